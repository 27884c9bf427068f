package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.NoteDetailRepository
import com.ixlavia.base.BaseViewModel

class NoteDetailViewModel(private val repository: NoteDetailRepository) : BaseViewModel()
