/*
 * Fetches a live room and a live token, each posting a loading ListModel and then the returned
 * data or the failure's message and code to its own optional LiveData.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.LiveRoomBean
import com.ixlavia.app.data.bean.body.LiveTokenBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class LiveWhiteBoardRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getLiveRoom(liveId: String?, listModel: MutableLiveData<ListModel<LiveRoomBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // A null liveId is sent as an empty string; a null listModel still makes the call but
        // posts nothing.
        when (val result = remoteDataSource.getLiveRoom(liveId.orEmpty())) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun getLiveToken(body: LiveTokenBody, listModel: MutableLiveData<ListModel<String>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // The token arrives as a plain String and is posted as data; the body goes to the remote
        // source untouched.
        when (val result = remoteDataSource.getLiveToken(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
