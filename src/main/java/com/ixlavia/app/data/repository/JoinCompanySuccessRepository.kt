/*
 * Refreshes user info from the remote source, hands non-null data to saveUserInfo2, and posts
 * loading, then a success flag or the failure's message and code.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class JoinCompanySuccessRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getUserInfo2(listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getUserInfo2()) {
            is ResultData.Success -> {
                // Runs before the success post; null data skips the save but success is still
                // reported.
                result.data?.let { saveUserInfo2(it) }
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
