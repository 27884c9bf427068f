/*
 * Loads one page of classroom notes: the body goes to the repository on Dispatchers.IO, and the
 * result arrives in mNotesStatus.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ClassroomNodesBean
import com.ixlavia.app.data.bean.body.ClassroomNotesPageBody
import com.ixlavia.app.data.repository.CourseNoteRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseNoteViewModel(private val repository: CourseNoteRepository) : BaseViewModel() {
    val mNotesStatus = MutableLiveData<ListModel<ClassroomNodesBean>>()

    fun getClassroomNodes(body: ClassroomNotesPageBody) = launchUI {
        withContext(Dispatchers.IO) { repository.getClassroomNodes(body, mNotesStatus) }
    }
}
