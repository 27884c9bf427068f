/*
 * Saves user info through remoteDataSource and reports the outcome on an optional LiveData. It
 * posts a loading state, then a success flag or the failure's message and code.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.body.EditUserInfoBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class UserEmailRepository(
    private val remoteDataSource: RemoteDataSource
) {

    /*
    *保存个人信息
    */
    suspend fun editUserInfo(
        body: EditUserInfoBody,
        listModel: MutableLiveData<ListModel<Int>>?
    ) {
        // With a null listModel the request still runs, but no state is posted.
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.editUserInfo(body)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = result.message, errorCode = result.code))
            }
            is ResultData.Error -> {
                // Both failure branches post identical models, differing only in the values
                // carried over.
                listModel?.postValue(ListModel(isLoading = false, message = result.message, errorCode = result.code))
            }
        }
    }
}
