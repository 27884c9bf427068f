/*
 * Holds ChatGroupTeamRepository but defines no LiveData or request methods of its own.
 */
package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.ChatGroupTeamRepository
import com.ixlavia.base.BaseViewModel

class ChatGroupTeamViewModel(private val repository: ChatGroupTeamRepository) : BaseViewModel()
