/*
 * Marks notices and fetches system messages, each through the same pattern: post a loading
 * ListModel, await the remote source, then post one final state. Both methods take a nullable body
 * and pass it to the remote call unchanged.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SystemMessageDataBean
import com.ixlavia.app.data.bean.body.MarkNoticeBody
import com.ixlavia.app.data.bean.body.SystemMessageBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class HomeSystemMessageRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun markNotice(body: MarkNoticeBody?, listModel: MutableLiveData<ListModel<Int>>?) {
        // postValue hands values to the main thread. If the final state is posted before that
        // dispatch runs, only the last value is delivered, so observers may never see this loading
        // state.
        listModel?.postValue(ListModel(isLoading = true))

        when (val data = remoteDataSource.markNotice(body)) {
            is ResultData.Success -> {
                // A successful mark posts only load = true and no getObj, so any data in the
                // success result is not passed on.
                listModel?.postValue(ListModel(isLoading = false, load = true))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, message = data.message, code = data.code))
            }
        }
    }

    suspend fun getSystemMessage(body: SystemMessageBody?, listModel: MutableLiveData<ListModel<SystemMessageDataBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))

        when (val data = remoteDataSource.getSystemMessage(body)) {
            is ResultData.Success -> {
                // The whole SystemMessageDataBean is posted as returned; no merging with earlier
                // pages happens here.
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
