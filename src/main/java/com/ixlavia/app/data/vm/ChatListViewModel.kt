package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.ChatListRepository
import com.ixlavia.base.BaseViewModel

class ChatListViewModel(private val repository: ChatListRepository) : BaseViewModel()
