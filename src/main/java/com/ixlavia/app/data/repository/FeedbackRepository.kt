/*
 * Submits feedback and uploads an image, each posting a loading ListModel to the caller's LiveData
 * before its remote call and the outcome after it.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ImageBean
import com.ixlavia.app.data.bean.body.FeedbackBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class FeedbackRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * On success only success = true is posted and any reply data is dropped; failures carry
     * message and code.
     */
    suspend fun addFeedback(body: FeedbackBody, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.addFeedback(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * The returned ImageBean is posted as data; pathUrl is non-null, so it needs no orEmpty.
     */
    suspend fun updateImage(pathUrl: String, listModel: MutableLiveData<ListModel<ImageBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.updateImage(pathUrl)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
