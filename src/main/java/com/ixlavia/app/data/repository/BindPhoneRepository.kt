/*
 * Sends SMS codes and binds a phone by chaining login, WeChat binding and user loading. Each call
 * posts a loading state and then a final state to the caller's live data.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData
import com.ixlavia.base.UserInfo2

class BindPhoneRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun sendSms(mobile: String?, type: String?, listModel: MutableLiveData<ListModel<Int>>?) {
        // Loading is posted before the request. A success posts only success = true, while either
        // error kind passes on its message and code.
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.sendSms(mobile, type)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Logs in with the phone and its code, binds the stored WeChat code to that account and loads
     * the user; the first step that fails is posted.
     */
    suspend fun bindPhone(mobile: String, sms: String, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        val login = remoteDataSource.smsLogin(mobile, sms)
        // The login user is saved only on success with non-null data, and before bindWeChat is
        // called.
        if (login is ResultData.Success) login.data?.let { saveLoginUser(it) }
        // Each step runs only if the one before it succeeded; otherwise it carries that failure
        // forward. A failed login becomes bind and then result, so the login error is what gets
        // posted, and bindWeChat and getUserInfo2 never run.
        val bind = if (login is ResultData.Success) remoteDataSource.bindWeChat() else login
        when (val result = if (bind is ResultData.Success) remoteDataSource.getUserInfo2() else bind) {
            is ResultData.Success -> {
                (result.data as? UserInfo2)?.let { saveUserInfo2(it) }
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            else -> {}
        }
    }
}
