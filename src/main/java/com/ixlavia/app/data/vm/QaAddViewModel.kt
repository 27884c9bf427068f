/*
 * Submits a classroom question: the body goes to the repository on Dispatchers.IO inside launchUI,
 * and the Int status arrives in mAddQuestionStatus.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.body.AddQuestionBody
import com.ixlavia.app.data.repository.QaAddRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QaAddViewModel(private val repository: QaAddRepository) : BaseViewModel() {

    val mAddQuestionStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    fun addClassroomQuestion(body: AddQuestionBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.addClassroomQuestion(body, mAddQuestionStatus)
        }
    }
}
