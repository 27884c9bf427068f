/*
 * Loads one system message record by id and marks messages as read. Each call first publishes a
 * loading ListModel and then its outcome into the LiveData the caller passes. The two calls are
 * independent, and nothing here requires a detail to be loaded before it is marked read.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SystemMessageRecordsBean
import com.ixlavia.app.data.bean.body.ReadSystemMessageBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class NoticeDetailRepository (private val remoteDataSource: RemoteDataSource) {

    /**
     * id may be null and is passed straight to getSystemMessageDetail; on success the single
     * record is posted as data.
     */
    suspend fun getNoticeDetail(id:String?,listModel: MutableLiveData<ListModel<SystemMessageRecordsBean>>?){
        listModel?.postValue(ListModel(isShowLoading = true))
        when(val result=remoteDataSource.getSystemMessageDetail(id)){
            is ResultData.Success -> {
                listModel?.postValue(ListModel(data = result.data, isShowLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isShowLoading = false, errorMessage = result.message, errorCode = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isShowLoading = false, errorMessage = result.message, errorCode = result.code))
            }
        }
    }

    suspend fun readNoticeDetail(body: ReadSystemMessageBody?,listModel: MutableLiveData<ListModel<Int>>?){
        listModel?.postValue(ListModel(isShowLoading = true))
        when(val result=remoteDataSource.readSystemMessage(body)){
            is ResultData.Success -> {
                // Success carries only isSuccess = true and ignores the response body, so the Int
                // value of this LiveData's ListModel is never filled here.
                listModel?.postValue(ListModel(isShowLoading = false, isSuccess = true))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isShowLoading = false, errorMessage = result.message, errorCode = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isShowLoading = false, errorMessage = result.message, errorCode = result.code))
            }
        }
    }
}
