/*
 * Loads the Yqc company list from the remote data source and reports it through a nullable
 * LiveData: a loading ListModel first, then one carrying either the data or the error message and
 * code.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class SwitchPersonalCompanyRepository(private val remoteDataSource: RemoteDataSource){

    suspend fun getYqcCompanies(listModel: MutableLiveData<ListModel<List<YqcCompanyBean>>>?){
        // With a null listModel nothing is posted, but the remote call still runs.
        listModel?.postValue(ListModel(isLoading = true))
        val result = remoteDataSource.getYqcCompanies()
        if (result is ResultData.Success) {
            listModel?.postValue(ListModel(data = result.data, isLoading = false))
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(ListModel(isLoading = false, errMsg = result.message, errCode = result.code))
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isLoading = false, errMsg = result.message, errCode = result.code))
        }
    }
}
