/*
 * Backs a password change that is confirmed by SMS code. sendSms requests the code and
 * resetPassword submits the number, code and new password; each writes, through the repository, to
 * its own LiveData.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.repository.ChangePassWordCodeRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePassWordCodeViewModel(private val repository: ChangePassWordCodeRepository) : BaseViewModel() {

    val mSendStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mResetStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    fun sendSms(mobile: String?, type: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.sendSms(mobile, type, mSendStatus)
        }
    }

    /**
     * All three arguments are nullable and are forwarded without checks, so null values reach the
     * repository unchanged.
     */
    fun resetPassword(mobile: String?, sms: String?, password: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.resetPassword(mobile, sms, password, mResetStatus)
        }
    }
}
