/*
 * Sends an AddEvaluationBody to the remote source and reports the outcome to the caller's
 * LiveData: a loading state first, then either the returned EvaluationBean or the failure's
 * message and code.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.EvaluationBean
import com.ixlavia.app.data.bean.body.AddEvaluationBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class CourseAddAppraiseRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun addEvaluation(body: AddEvaluationBody, listModel: MutableLiveData<ListModel<EvaluationBean>>?) {
        // postValue hands the value to the main thread, so a fast reply can replace this loading
        // state before observers ever see it.
        listModel?.postValue(ListModel(isLoading = true))
        // Both failure kinds post identically, so observers cannot tell ErrorMessage from Error; a
        // null listModel still sends the request but reports nothing.
        when (val result = remoteDataSource.addEvaluation(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
