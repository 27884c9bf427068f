/*
 * Loads a course's chapter list, its teacher list and its situation record from the remote source,
 * each into its own LiveData of ListModel. All three methods share one shape: post a loading
 * state, await the remote call, then post either the data or the failure's message and code. They
 * post to separate LiveData, so callers may run them in any order or together and each observer
 * sees only its own request.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.CourseCatalogueOneBean
import com.ixlavia.app.data.bean.CourseSituationBean
import com.ixlavia.app.data.bean.CourseTeacherBean
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class CourseCatalogueRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * Null ids become empty strings before the call; for example a null studentId is sent as ""
     * while non-null classId and courseId pass through unchanged.
     */
    suspend fun getCourseChapter(classId: String?, courseId: String?, studentId: String?, listModel: MutableLiveData<ListModel<List<CourseCatalogueOneBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getCourseChapter(classId.orEmpty(), courseId.orEmpty(), studentId.orEmpty())) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Keyed by courseId alone, so the teacher list does not depend on class or student; a null
     * courseId is sent as an empty string.
     */
    suspend fun getCourseTeacherList(courseId: String?, listModel: MutableLiveData<ListModel<List<CourseTeacherBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getCourseTeacherList(courseId.orEmpty())) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Takes the same three ids as getCourseChapter and empties nulls the same way, but posts a
     * single CourseSituationBean rather than a list.
     */
    suspend fun getCourseSituation(classId: String?, courseId: String?, studentId: String?, listModel: MutableLiveData<ListModel<CourseSituationBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getCourseSituation(classId.orEmpty(), courseId.orEmpty(), studentId.orEmpty())) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
