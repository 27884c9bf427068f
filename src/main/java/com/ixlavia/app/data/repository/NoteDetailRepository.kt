/*
 * Deletes student notes remotely, given a list of strings, and signals the outcome through a
 * LiveData by posting a loading state first and then a success flag or error details.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class NoteDetailRepository (private val remoteDataSource: RemoteDataSource) {

    suspend fun deleteNodes(body:List<String>?,listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isShowLoading = true))
        when (val result = remoteDataSource.deleteStudentNotes(body)){
            is ResultData.Success -> {
                // The payload of a successful delete is discarded, so observers must check
                // isSuccess; data is not set here.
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
