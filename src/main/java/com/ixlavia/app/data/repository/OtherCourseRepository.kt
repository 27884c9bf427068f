/*
 * Loads a course's chapter catalogue and a classroom's detail from RemoteDataSource and posts each
 * to a caller's LiveData of ListModel; it also forwards play-page entry reports. Each fetch first
 * posts isLoading=true, then one final ListModel: the data on Success, or the message and code on
 * ErrorMessage or Error. When the LiveData is null, nothing is posted, but the remote call still
 * runs.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ClassRoomDetailBean
import com.ixlavia.app.data.bean.CourseCatalogueOneBean
import com.ixlavia.app.data.bean.ReportRecordEnterPlayingPageBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class OtherCourseRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun fetchCourseChapter(classId: String?, courseId: String?, studentId: String?, listModel: MutableLiveData<ListModel<List<CourseCatalogueOneBean>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Null ids become empty strings, so the remote call always gets three non-null arguments.
        when (val result = remoteDataSource.getCourseChapter(classId.orEmpty(), courseId.orEmpty(), studentId.orEmpty())) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun fetchClassRoomDetail(id: String?, listModel: MutableLiveData<ListModel<ClassRoomDetailBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // The id is passed unchanged, including when it is null.
        when (val result = remoteDataSource.getClassRoomDetail(id)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Nothing is posted and the result is dropped, so callers learn of neither success nor
     * failure.
     */
    suspend fun updateRecordEnterPlayPageAction(body: ReportRecordEnterPlayingPageBody) {
        remoteDataSource.updateRecordEnterPlayPageAction(body)
    }
}
