/*
 * Backs the first steps of password recovery: sendSms requests a code and checkPhoneCode verifies
 * it, each with its own LiveData written by the repository.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.repository.ForgetPassWordRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForgetPassWordViewModel(private val repository: ForgetPassWordRepository) : BaseViewModel() {

    val mSendStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mCheckStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    fun sendSms(mobile: String?, type: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.sendSms(mobile, type, mSendStatus)
        }
    }

    /**
     * The argument order is code first, then mobile, the reverse of the order sendSms uses for its
     * arguments.
     */
    fun checkPhoneCode(code: String, mobile: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.checkPhoneCode(code, mobile, mCheckStatus)
        }
    }
}
