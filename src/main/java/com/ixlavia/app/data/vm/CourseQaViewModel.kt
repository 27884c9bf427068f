/*
 * Loads classroom questions for a course: the body goes to the repository on Dispatchers.IO, and
 * the result arrives in mQuestionStatus.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.QuestionDataBean
import com.ixlavia.app.data.bean.body.CourseQuestionBody
import com.ixlavia.app.data.repository.CourseQaRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseQaViewModel(private val repository: CourseQaRepository) : BaseViewModel() {
    val mQuestionStatus = MutableLiveData<ListModel<QuestionDataBean>>()

    fun getClassroomQuestionList(body: CourseQuestionBody) = launchUI {
        withContext(Dispatchers.IO) { repository.getClassroomQuestionList(body, mQuestionStatus) }
    }
}
