/*
 * Wraps three remote calls about a classroom: fetching its detail, fetching a report record, and
 * reporting study progress. Each posts a loading ListModel to the caller's optional LiveData,
 * awaits the remote result, and posts the outcome; the first two carry the returned data, while
 * the progress report posts only a success flag.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ClassRoomDetailBean
import com.ixlavia.app.data.bean.ReportRecordBean
import com.ixlavia.app.data.bean.body.StudyProcessBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class CourseTwoRepository(private val remoteDataSource: RemoteDataSource) {

    suspend fun getClassRoomDetail(id: String?, listModel: MutableLiveData<ListModel<ClassRoomDetailBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // Unlike the other two calls here, id is passed on as it is, null included, with no
        // orEmpty.
        when (val result = remoteDataSource.getClassRoomDetail(id)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun getReportRecord(activityContentId: String?, activityId: String?, bizId: String?, bizType: String?, userId: String, listModel: MutableLiveData<ListModel<ReportRecordBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // The four optional ids become empty strings when null, while userId is non-null and
        // passed as given.
        when (val result = remoteDataSource.getReportRecord(activityContentId.orEmpty(), activityId.orEmpty(), bizId.orEmpty(), bizType.orEmpty(), userId)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, data = result.data))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }

    suspend fun reportStudyProcess(body: StudyProcessBody, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val result = remoteDataSource.reportStudyProcess(body)) {
            is ResultData.Success -> listModel?.postValue(ListModel(isLoading = false, success = true))
            is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
            is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        }
    }
}
