/*
 * Saves user info through remoteDataSource and mirrors the call's progress into an optional
 * LiveData. It posts loading first, then either a success flag or the failure's message and error
 * code.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.body.EditUserInfoBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class UserSignatureRepository(
    private val remoteDataSource: RemoteDataSource
) {

    /*
    *保存个人信息
    */
    suspend fun editUserInfo(
        body: EditUserInfoBody,
        listModel: MutableLiveData<ListModel<Int>>?
    ) {
        // A null listModel still sends the request, but nothing is posted.
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.editUserInfo(body)) {
            is ResultData.Success -> {
                // Any data in Success is dropped, and only the success flag reaches observers.
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = result.message, errorCode = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, message = result.message, errorCode = result.code))
            }
        }
    }
}
