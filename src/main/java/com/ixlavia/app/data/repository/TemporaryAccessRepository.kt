/*
 * Wraps two remote calls, a school user login and a temporary list query, so each reports through
 * a LiveData the caller passes in. Each method posts a loading ListModel, suspends on the remote
 * data source, then posts the data on success or the message and code on either error type.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.TemporaryBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class TemporaryAccessRepository(private val remoteDataSource: RemoteDataSource){

    suspend fun schoolUserLogin(body: SchoolUserLoginBody?, listModel: MutableLiveData<ListModel<VisitBean>>?){
        // postValue hands values to the main thread, so if the result is posted before that thread
        // runs, observers may never see this loading value.
        listModel?.postValue(ListModel(isLoading = true))
        val result = remoteDataSource.schoolUserLogin2(body)
        if (result is ResultData.Success) {
            listModel?.postValue(ListModel(data = result.data, isLoading = false))
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(ListModel(isLoading = false, errMsg = result.message, errCode = result.code))
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isLoading = false, errMsg = result.message, errCode = result.code))
        }
    }


    suspend fun queryTemporaryList(userId: String?, listModel: MutableLiveData<ListModel<HashMap<String,List<TemporaryBean>>>>?){
        listModel?.postValue(ListModel(isLoading = true))
        val result = remoteDataSource.queryTemporaryList(userId)
        if (result is ResultData.Success) {
            listModel?.postValue(ListModel(data = result.data, isLoading = false))
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(ListModel(isLoading = false, errMsg = result.message, errCode = result.code))
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isLoading = false, errMsg = result.message, errCode = result.code))
        }
    }
}
