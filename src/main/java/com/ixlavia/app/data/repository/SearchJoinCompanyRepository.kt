/*
 * Runs three company lookups against the remote data source and publishes each outcome into the
 * LiveData the caller passes in. Each call first posts a loading marker, then awaits its request
 * and posts a second ListModel that holds either the data or the error message and code. Calls
 * share no state.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SearchCompanyBean
import com.ixlavia.app.data.bean.SearchYqcCompanyPageBean
import com.ixlavia.app.data.bean.body.SearchYqcCompanyBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

@Suppress("BlockingMethodInNonBlockingContext")
class SearchJoinCompanyRepository(
    private val remoteDataSource: RemoteDataSource,
) {
    // 根据企业名称任务检索企业
    suspend fun searchCompany(name: String?,listModel: MutableLiveData<ListModel<List<SearchCompanyBean>>>?){
        listModel?.postValue(ListModel(isLoading = true))
        // This method makes no check on name, so a null or blank value is sent to the data source
        // unchanged.
        when(val result = remoteDataSource.searchCompany(name)){
            is ResultData.Success -> listModel?.postValue(ListModel(result.data, isLoading = false))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
        }
    }
    // 根据企业信息搜索企业
    suspend fun searchYqcCompany(body: SearchYqcCompanyBody,listModel: MutableLiveData<ListModel<SearchYqcCompanyPageBean>>?){
        listModel?.postValue(ListModel(isLoading = true))
        // Unlike the other methods, body is non-null here, so callers must build a
        // SearchYqcCompanyBody before calling.
        when(val result = remoteDataSource.searchYqcCompany(body)){
            is ResultData.Success -> listModel?.postValue(ListModel(result.data, isLoading = false))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
        }
    }

    // 企业认证信息
    suspend fun getCompanyAuthStatus(id: String?,listModel:MutableLiveData<ListModel<Int>>?){
        // Every result posts a second value that replaces this loading value.
        listModel?.postValue(ListModel(isLoading = true))
        // The status is fetched through fetchCompanyAuthInfo and arrives as a bare Int in the
        // Success branch. Both error kinds pass no data and carry only the message and code.
        when(val result = remoteDataSource.fetchCompanyAuthInfo(id)){
            is ResultData.Success -> listModel?.postValue(ListModel(result.data, isLoading = false))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, error = result.message, errorCode = result.code))
        }
    }

}
