/*
 * Resets a password with a number and an SMS code; all three nullable arguments go unchanged to
 * the repository on Dispatchers.IO.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.repository.ResetPassWordRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetPassWordViewModel(private val repository: ResetPassWordRepository) : BaseViewModel() {

    val mResetStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    fun resetPassword(mobile: String?, sms: String?, password: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.resetPassword(mobile, sms, password, mResetStatus)
        }
    }
}
