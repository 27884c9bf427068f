/*
 * Holds CreateGroupTeamRepository but defines no LiveData or request methods of its own.
 */
package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.CreateGroupTeamRepository
import com.ixlavia.base.BaseViewModel

class CreateGroupTeamViewModel(private val repository: CreateGroupTeamRepository) : BaseViewModel()
