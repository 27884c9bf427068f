/*
 * Wraps three remote calls, a school user login and two tenant list queries, behind one pattern:
 * post a loading ListModel to the optional LiveData, suspend on the remote data source, then post
 * either the returned data or the error message and code. The login path matches
 * TemporaryAccessRepository's and uses the same schoolUserLogin2 call.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.TemporaryBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class TemporaryRepository(private val remoteDataSource: RemoteDataSource){

    suspend fun schoolUserLogin(body: SchoolUserLoginBody?, listModel: MutableLiveData<ListModel<VisitBean>>?){
        listModel?.postValue(ListModel(isLoading = true))
        // The body may be null and is passed on as it is; on success the login result arrives as a
        // VisitBean.
        val result = remoteDataSource.schoolUserLogin2(body)
        if (result is ResultData.Success) {
            listModel?.postValue(ListModel(data = result.data, isLoading = false))
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(ListModel(isLoading = false, errMsg = result.message, errCode = result.code))
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isLoading = false, errMsg = result.message, errCode = result.code))
        }
    }

    /**
     * Takes only the user id; queryTenantList2 below adds a tenant name, and the two differ only
     * in the remote call they make.
     */
    suspend fun queryTenantList(userId: String?, listModel: MutableLiveData<ListModel<List<TemporaryBean>>>?){
        listModel?.postValue(ListModel(isLoading = true))
        val result = remoteDataSource.queryTenantList(userId)
        if (result is ResultData.Success) {
            listModel?.postValue(ListModel(data = result.data, isLoading = false))
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(ListModel(isLoading = false, errMsg = result.message, errCode = result.code))
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isLoading = false, errMsg = result.message, errCode = result.code))
        }
    }

    suspend fun queryTenantList2(userId: String?, tenantName: String?, listModel: MutableLiveData<ListModel<List<TemporaryBean>>>?){
        listModel?.postValue(ListModel(isLoading = true))
        // A null tenantName is forwarded unchanged, and how it narrows the list is decided by the
        // remote data source.
        val result = remoteDataSource.queryTenantList2(userId, tenantName)
        if (result is ResultData.Success) {
            listModel?.postValue(ListModel(data = result.data, isLoading = false))
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(ListModel(isLoading = false, errMsg = result.message, errCode = result.code))
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isLoading = false, errMsg = result.message, errCode = result.code))
        }
    }
}
