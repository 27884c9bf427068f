/*
 * Adds the password login to PhoneLoginRepository's calls. On success it stores the returned User
 * through saveLoginUser and then posts success=true; failures post their message and code.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

/** The password login; the WeChat login and what follows a login are PhoneLoginRepository's. */
class PassWordLoginRepository(private val remoteDataSource: RemoteDataSource) : PhoneLoginRepository(remoteDataSource) {

    suspend fun passwordLogin(mobile: String, password: String, code: String, key: String, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.passwordLogin(mobile, password, code, key)) {
            is ResultData.Success -> {
                // The User is stored before success is posted, so observers of success find the
                // token already set. A Success with null data still posts success but stores
                // nothing.
                result.data?.let { saveLoginUser(it) }
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            else -> {}
        }
    }
}
