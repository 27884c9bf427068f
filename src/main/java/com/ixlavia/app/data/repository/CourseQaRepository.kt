/*
 * Fetches a classroom's question list for a CourseQuestionBody, posting a loading ListModel and
 * then the QuestionDataBean or the failure's message and code to the caller's LiveData.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.QuestionDataBean
import com.ixlavia.app.data.bean.body.CourseQuestionBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class CourseQaRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getClassroomQuestionList(body: CourseQuestionBody, listModel: MutableLiveData<ListModel<QuestionDataBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Because postValue defers delivery to the main thread, a quick reply may overwrite the
        // loading post before any observer runs.
        when (val result = remoteDataSource.getClassroomQuestionList(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
