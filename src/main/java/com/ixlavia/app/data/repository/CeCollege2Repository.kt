/*
 * Checks for an app update and runs the school user login. Each posts a loading state to the
 * caller's live data and then a final state; with a null live data nothing is posted, but the
 * request still runs.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class CeCollege2Repository(private val remoteDataSource: RemoteDataSource) {

    suspend fun checkUpdate(appCode: String, version: String, listModel: MutableLiveData<ListModel<AppUpdateBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Success posts result.data as it is returned; both error kinds post message and code.
        when (val result = remoteDataSource.checkUpdate(appCode, version)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun schoolUserLogin(body: SchoolUserLoginBody, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Only the success flag is posted; any data the login returns is dropped.
        when (val result = remoteDataSource.schoolUserLogin(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
