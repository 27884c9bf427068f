/*
 * Loads the cities under parentId from RemoteDataSource, posting loading and then the list or a
 * failure's message and code to the caller's LiveData.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SiteCityBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class SelectCityRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * The list items are nullable, so observers must handle null entries. The list is posted as
     * data without success=true.
     */
    suspend fun getCityList(parentId: String, listModel: MutableLiveData<ListModel<List<SiteCityBean?>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getCityList(parentId)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
