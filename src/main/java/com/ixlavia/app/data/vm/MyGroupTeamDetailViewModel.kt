/*
 * Holds MyGroupTeamDetailRepository but defines no LiveData or request methods of its own.
 */
package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.MyGroupTeamDetailRepository
import com.ixlavia.base.BaseViewModel

class MyGroupTeamDetailViewModel(private val repository: MyGroupTeamDetailRepository) : BaseViewModel()
