/*
 * Submits a school verification request through RemoteDataSource and posts loading, then success
 * or a failure's message and code, to the caller's LiveData.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.body.AddVerifyBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class SchoolApplyRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * Any returned data is dropped; the LiveData is typed Any yet only carries flags and messages.
     */
    suspend fun addVerify(body: AddVerifyBody, listModel: MutableLiveData<ListModel<Any>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.addVerify(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
