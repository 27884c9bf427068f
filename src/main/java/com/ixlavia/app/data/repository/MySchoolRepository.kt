/*
 * Fetches a list of SchoolBean from the remote data source and reports each stage into a
 * caller-supplied LiveData as ListModel values: first a loading marker, then either the data or an
 * error message and code. Both methods post in the same order and differ only in which remote call
 * they make and whether a tenant name is forwarded.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class MySchoolRepository (private val remoteDataSource: RemoteDataSource) {

    /**
     * A null listModel still triggers the remote call; the outcome is simply not published
     * anywhere.
     */
    suspend fun getMySchool(listModel: MutableLiveData<ListModel<List<SchoolBean>>>?) {
        // postValue hands off to the main thread, so a fast result may replace this before
        // observers ever see the loading state.
        listModel?.postValue(ListModel(isShowLoading = true))
        when (val result = remoteDataSource.getMySchool()) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(data = result.data, isShowLoading = false))
            }
            is ResultData.ErrorMessage -> {
                // ErrorMessage and Error map to identical ListModels, so observers cannot tell the
                // two apart.
                listModel?.postValue(ListModel(isShowLoading = false, errorMessage = result.message, errorCode = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isShowLoading = false, errorMessage = result.message, errorCode = result.code))
            }
        }
    }

    suspend fun getMySchool2(tenantName:String?,listModel: MutableLiveData<ListModel<List<SchoolBean>>>?) {
        listModel?.postValue(ListModel(isShowLoading = true))
        // tenantName is forwarded unchanged, null included.
        when (val result = remoteDataSource.getMySchool2(tenantName)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(data = result.data, isShowLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isShowLoading = false, errorMessage = result.message, errorCode = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isShowLoading = false, errorMessage = result.message, errorCode = result.code))
            }
        }
    }
}
