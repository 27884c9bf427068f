/*
 * Exposes one LiveData that observers watch for the outcome of adding student notes. This class
 * never writes it; it hands the LiveData to the repository, whose call runs on the IO dispatcher.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.body.AddNotesBody
import com.ixlavia.app.data.repository.AddCourseNoteRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddCourseNoteViewModel(private val repository: AddCourseNoteRepository) : BaseViewModel() {
    val mAddStatus = MutableLiveData<ListModel<Int>>()

    fun addStudentNotes(body: AddNotesBody) = launchUI {
        withContext(Dispatchers.IO) { repository.addStudentNotes(body, mAddStatus) }
    }
}
