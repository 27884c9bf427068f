/*
 * Backs a password change from the old password, with one LiveData for its result.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.body.ChangePasswordBody
import com.ixlavia.app.data.repository.ChangePassWordRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePassWordViewModel(private val repository: ChangePassWordRepository) : BaseViewModel() {

    val mChangeStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    fun changePassword(oldPassword: String, password: String) = launchUI {
        withContext(Dispatchers.IO) {
            // The new password fills both the second and the third argument of ChangePasswordBody,
            // so the body always carries two equal copies of it.
            repository.changePassword(ChangePasswordBody(oldPassword, password, password), mChangeStatus)
        }
    }
}
