/*
 * Holds two suspend calls that share one pattern: post a loading ListModel, await a single remote
 * request, then post one final state chosen by the ResultData case. The first records a login and
 * reports only whether it succeeded. The second returns a list of companies as getObj.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class HomeIndexRepository(private val remoteDataSource: RemoteDataSource) {
    suspend fun loginLog(listModel: MutableLiveData<ListModel<List<Int>>>?) {
        listModel?.postValue(ListModel(isLoading = true))

        when (val data = remoteDataSource.loginLog()) {
            is ResultData.Success -> {
                // On success no payload reaches the holder, so load = true is the only sign that
                // the log call went through.
                listModel?.postValue(ListModel(isLoading = false, load = true))
            }
            is ResultData.ErrorMessage -> {
                // ErrorMessage and Error build the same ListModel here, so observers cannot tell
                // the two failure kinds apart except by message and code.
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
        }
    }

    suspend fun getYqcCompanies(listModel: MutableLiveData<ListModel<List<YqcCompanyBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))

        when (val data = remoteDataSource.getYqcCompanies()) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(getObj = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
        }
    }
}
