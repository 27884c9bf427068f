/*
 * Backs phone binding in two steps: sendSms asks BindPhoneRepository for a code, and bindPhone
 * submits the number with that code. Each step has its own LiveData, which only the repository
 * writes.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.repository.BindPhoneRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindPhoneViewModel(private val repository: BindPhoneRepository) : BaseViewModel() {

    val mSendStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mBindStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    /**
     * mobile and type may be null and are forwarded unchanged; nothing here checks the number
     * before the request is made.
     */
    fun sendSms(mobile: String?, type: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.sendSms(mobile, type, mSendStatus)
        }
    }

    fun bindPhone(mobile: String, sms: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.bindPhone(mobile, sms, mBindStatus)
        }
    }
}
