/*
 * Fetches the unread notice count from the remote source and reports progress through an optional
 * LiveData holder. It posts a loading state first, then either the returned data or the error's
 * message and code.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.NotReadNoticeCountBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class HomeConversationRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getMyNotReadNoticeCount(listModel: MutableLiveData<ListModel<NotReadNoticeCountBean>>?) {
        // Posted before the suspend call so observers can show progress. A null holder skips every
        // post, but the request still runs.
        listModel?.postValue(ListModel(isLoading = true))

        when (val data = remoteDataSource.getMyNotReadNoticeCount()) {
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
