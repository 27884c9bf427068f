/*
 * Holds CreateGroupTeamNameRepository but defines no LiveData or request methods of its own.
 */
package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.CreateGroupTeamNameRepository
import com.ixlavia.base.BaseViewModel

class CreateGroupTeamNameViewModel(private val repository: CreateGroupTeamNameRepository) : BaseViewModel()
