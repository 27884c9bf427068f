/*
 * Loads the province list from RemoteDataSource and posts loading, then the list or a failure's
 * message and code, to a LiveData.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ProvinceBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class SelectSiteRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * Takes no filter. The list is posted as data without success=true, and a null listModel skips
     * posting.
     */
    suspend fun operateProvince(listModel: MutableLiveData<ListModel<List<ProvinceBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.operateProvince()) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
