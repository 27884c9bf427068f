/*
 * Holds MyGroupTeamRepository but defines no LiveData or request methods of its own.
 */
package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.MyGroupTeamRepository
import com.ixlavia.base.BaseViewModel

class MyGroupTeamViewModel(private val repository: MyGroupTeamRepository) : BaseViewModel()
