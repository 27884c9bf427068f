/*
 * A BaseViewModel that holds a private UserDataRepository and adds no members of its own.
 */
package com.ixlavia.app.data.vm

import com.ixlavia.app.data.repository.UserDataRepository
import com.ixlavia.base.BaseViewModel

class UserDataViewModel(private val repository: UserDataRepository) : BaseViewModel()
