/*
 * Backs SMS login and what follows it: requesting a code, logging in with it, WeChat login,
 * loading user info, the user's apply records and a company list. Each method runs its repository
 * call on Dispatchers.IO inside launchUI with its own LiveData. The repository writes the results,
 * and the view model does not enforce an order, so the caller must send the SMS before smsLogin
 * has a code to use.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ApplyRecordsBean
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.repository.PhoneLoginRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneLoginViewModel(private val repository: PhoneLoginRepository) : BaseViewModel() {

    val mSendStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mLoginStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mWechatLoginStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mInfo2Status: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mMyApplyStatus: MutableLiveData<ListModel<List<ApplyRecordsBean>>> = MutableLiveData()
    val mYqcCompaniesStatus: MutableLiveData<ListModel<List<YqcCompanyBean>>> = MutableLiveData()

    /**
     * mobile and type are nullable and forwarded as given, unlike smsLogin, which requires
     * non-null values.
     */
    fun sendSms(mobile: String?, type: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.sendSms(mobile, type, mSendStatus)
        }
    }

    fun smsLogin(mobile: String, sms: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.smsLogin(mobile, sms, mLoginStatus)
        }
    }

    fun weChatLogin() = launchUI {
        withContext(Dispatchers.IO) {
            repository.weChatLogin(mWechatLoginStatus)
        }
    }

    fun getUserInfo2() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getUserInfo2(mInfo2Status)
        }
    }

    fun getMyApply() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getMyApply(mMyApplyStatus)
        }
    }

    /**
     * Takes no argument; the company list arrives as a list of YqcCompanyBean in
     * mYqcCompaniesStatus.
     */
    fun getYqcCompanies() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getYqcCompanies(mYqcCompaniesStatus)
        }
    }
}
