/*
 * Sends an SMS code and resets a password with a mobile, a code and a new password. Each call
 * posts loading and then either a success flag or the error's message and code.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class ChangePassWordCodeRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun sendSms(mobile: String?, type: String?, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // type is passed to sendSms as given; a success posts only success = true.
        when (val result = remoteDataSource.sendSms(mobile, type)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun resetPassword(mobile: String?, sms: String?, password: String?, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // All three arguments may be null and are forwarded unchecked; a success posts no data.
        when (val result = remoteDataSource.resetPassword(mobile, sms, password)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
