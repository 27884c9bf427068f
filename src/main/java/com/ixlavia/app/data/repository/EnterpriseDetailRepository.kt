/*
 * Fetches a company tree for a CompanyTreeBody and posts a loading ListModel, then the
 * CompanyTreeBean or the failure's message and code, to the caller's LiveData.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.CompanyTreeBean
import com.ixlavia.app.data.bean.body.CompanyTreeBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class EnterpriseDetailRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getCompanyTree(body: CompanyTreeBody, listModel: MutableLiveData<ListModel<CompanyTreeBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // A null listModel still sends the request; both failure kinds post the same message and
        // code fields.
        when (val result = remoteDataSource.getCompanyTree(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
