package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.NotReadNoticeCountBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class ChatListRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getMyNotReadNoticeCount(listModel: MutableLiveData<ListModel<NotReadNoticeCountBean>>?) {
        listModel?.postValue(
            ListModel(
                isLoading = true
            )
        )

        val result = remoteDataSource.getMyNotReadNoticeCount()

        if (result is ResultData.Success) {
            listModel?.postValue(
                ListModel(
                    list = result.data,
                    isLoading = false,
                )
            )
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    isLoading = false,
                    errorMsg = result.message,
                    errorCode = result.code,
                )
            )
        } else if (result is ResultData.Error) {
            listModel?.postValue(
                ListModel(
                    isLoading = false,
                    errorMsg = result.message,
                    errorCode = result.code,
                )
            )
        }
    }
}
