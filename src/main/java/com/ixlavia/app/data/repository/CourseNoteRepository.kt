/*
 * Requests a page of classroom notes for a ClassroomNotesPageBody and posts a loading ListModel,
 * then the returned ClassroomNodesBean or the failure's message and code, to the caller's
 * LiveData.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ClassroomNodesBean
import com.ixlavia.app.data.bean.body.ClassroomNotesPageBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class CourseNoteRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getClassroomNodes(body: ClassroomNotesPageBody, listModel: MutableLiveData<ListModel<ClassroomNodesBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // When listModel is null the call still runs and its result is dropped; ErrorMessage and
        // Error are posted with the same fields.
        when (val result = remoteDataSource.getClassroomNodes(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
