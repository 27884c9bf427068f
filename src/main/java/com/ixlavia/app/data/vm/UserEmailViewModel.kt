/*
 * Routes an email edit from callers to UserEmailRepository on a coroutine and exposes
 * mEditUserInfoStatus, which this class never sets itself, for observers.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.body.EditUserInfoBody
import com.ixlavia.app.data.repository.UserEmailRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserEmailViewModel(private val repository: UserEmailRepository): BaseViewModel() {

    val mEditUserInfoStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    //修改邮箱
    fun editUserInfo(body: EditUserInfoBody) = launchUI {
        // Switches to Dispatchers.IO for the repository call, so the call does not run on the
        // dispatcher launchUI starts on.
        withContext(Dispatchers.IO) {
            repository.editUserInfo(body, mEditUserInfoStatus)
        }
    }
}
