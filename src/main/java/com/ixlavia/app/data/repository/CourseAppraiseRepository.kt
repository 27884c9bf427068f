/*
 * Fetches one page of evaluations for an EvaluationPageBody and posts a loading ListModel, then
 * the EvaluationPageBean or the failure's message and code, to the caller's LiveData.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.EvaluationPageBean
import com.ixlavia.app.data.bean.body.EvaluationPageBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class CourseAppraiseRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getEvaluation(body: EvaluationPageBody, listModel: MutableLiveData<ListModel<EvaluationPageBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // A null listModel does not stop the request; the result is simply not posted anywhere,
        // and both failure branches post the same fields.
        when (val result = remoteDataSource.getEvaluation(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
