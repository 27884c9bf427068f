/*
 * Loads one page of course evaluations: the request body goes to the repository on Dispatchers.IO,
 * and the page result arrives in mEvaluationStatus.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.EvaluationPageBean
import com.ixlavia.app.data.bean.body.EvaluationPageBody
import com.ixlavia.app.data.repository.CourseAppraiseRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseAppraiseViewModel(private val repository: CourseAppraiseRepository) : BaseViewModel() {
    val mEvaluationStatus = MutableLiveData<ListModel<EvaluationPageBean>>()

    fun getEvaluation(body: EvaluationPageBody) = launchUI {
        withContext(Dispatchers.IO) { repository.getEvaluation(body, mEvaluationStatus) }
    }
}
