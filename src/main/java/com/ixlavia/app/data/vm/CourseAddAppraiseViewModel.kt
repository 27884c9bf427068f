/*
 * Submits a course evaluation: addEvaluation runs the repository call on Dispatchers.IO inside
 * launchUI, and the saved EvaluationBean arrives in mAddStatus.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.EvaluationBean
import com.ixlavia.app.data.bean.body.AddEvaluationBody
import com.ixlavia.app.data.repository.CourseAddAppraiseRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseAddAppraiseViewModel(private val repository: CourseAddAppraiseRepository) : BaseViewModel() {
    val mAddStatus = MutableLiveData<ListModel<EvaluationBean>>()

    fun addEvaluation(body: AddEvaluationBody) = launchUI {
        withContext(Dispatchers.IO) { repository.addEvaluation(body, mAddStatus) }
    }
}
