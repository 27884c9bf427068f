/*
 * Fetches and sends classroom data: classroom detail, a student's classroom situation, like state,
 * sending a like, updating classroom study, and logging entry to the playing page. The first four
 * methods take an EeBoardViewModel and post to a fixed LiveData field of it, so each request type
 * always lands in the same place and callers pass no LiveData. updateClassroomStudy takes an
 * optional LiveData instead, and updateRecordEnterPlayPageAction posts nothing. Each posting
 * method keeps the same order: loading, then data or success, or the failure's message and code.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ReportRecordEnterPlayingPageBody
import com.ixlavia.app.data.bean.body.UpdateClassroomStudyBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.app.data.vm.EeBoardViewModel
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

/**
 * The load and send calls post to the given EeBoardViewModel's LiveData.
 */
class EeBoardRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * The field is used without a null check, so this LiveData is always updated; id goes through
     * unchanged even when null.
     */
    suspend fun loadClassRoomDetail(viewModel: EeBoardViewModel, id: String?) {
        val listModel = viewModel.mDetailStatus
        listModel.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getClassRoomDetail(id)) {
            is ResultData.Success -> listModel.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Sends all four ids as given, nulls included, and posts the result to mSituationStatus.
     */
    suspend fun loadStudentClassroomSituation(viewModel: EeBoardViewModel, classroomId: String?, studentId: String?, classId: String?, courseId: String?) {
        val listModel = viewModel.mSituationStatus
        listModel.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getStudentClassroomSituation(classroomId, studentId, classId, courseId)) {
            is ResultData.Success -> listModel.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Posts to mStudentLikeStatus, kept apart from mLikeStatus so that fetching and sending a like
     * are observed separately.
     */
    suspend fun loadStudentLike(viewModel: EeBoardViewModel, relateId: String?, relateType: String?, studentId: String?) {
        val listModel = viewModel.mStudentLikeStatus
        listModel.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.getStudentLike(relateId, relateType, studentId)) {
            is ResultData.Success -> listModel.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Also sends classId, which the fetch does not take; the reply is dropped and only success =
     * true reaches mLikeStatus.
     */
    suspend fun sendStudentLike(viewModel: EeBoardViewModel, relateId: String?, relateType: String?, studentId: String?, classId: String?) {
        val listModel = viewModel.mLikeStatus
        listModel.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.studentLike(relateId, relateType, studentId, classId)) {
            is ResultData.Success -> listModel.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Does not touch the view model; a null listModel means the update is sent with nothing
     * posted.
     */
    suspend fun updateClassroomStudy(body: UpdateClassroomStudyBody, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.updateClassroomStudy(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    /**
     * Awaits the call but drops its ResultData, so no observer sees loading, success or failure.
     */
    suspend fun updateRecordEnterPlayPageAction(body: ReportRecordEnterPlayingPageBody) {
        remoteDataSource.updateRecordEnterPlayPageAction(body)
    }
}
