package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.ClassRoomDetailBean
import com.ixlavia.app.data.bean.ReportCurrentChatToTeacherBody
import com.ixlavia.app.data.bean.ReportRecordEnterPlayingPageBody
import com.ixlavia.app.data.bean.body.ClassActivityPageRecord
import com.ixlavia.app.data.bean.body.QueryClassActivityPageBody
import com.ixlavia.app.data.bean.body.UpdateClassroomStudyBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

/**
 * Each public call wraps a private request in safeApiCall, and the private request only maps the
 * server's code/data/msg reply to a ResultData.
 */
class RemoteDataSource {
    /**
     * The result is ResultData<*>, so callers of logOut can only tell success from error, not read
     * a typed payload.
     */
    suspend fun logOut():ResultData<*> = safeApiCall { requestLogOut() }
    private suspend fun requestLogOut():ResultData<*> {
        val response = RetrofitClient().service.logOut()
        // Only code 0 counts as success. Any other code, zero excepted, becomes ErrorMessage with
        // the server's own code and msg, so callers can tell server errors apart by code.
        return if (response.code == 0){
            ResultData.Success(response.data)
        }else ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getClassRoomDetail(id: String): ResultData<ClassRoomDetailBean> =
     safeApiCall { requestClassRoomDetail(id) }
    private suspend fun requestClassRoomDetail(id: String): ResultData<ClassRoomDetailBean> {
        // A new RetrofitClient is built for every request, here and in each method below.
        val response = RetrofitClient().service.getClassRoomDetail(id)
        return if (response.code == 0){
            ResultData.Success(response.data)
        }else ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun updateClassroomStudy(body: UpdateClassroomStudyBody):ResultData<*> =
        safeApiCall { requestUpdateClassroomStudy(body) }

    private suspend fun requestUpdateClassroomStudy(body: UpdateClassroomStudyBody):ResultData<*> {
        val response = RetrofitClient().service.updateClassroomStudy(body)
        return if (response.code == 0){
            ResultData.Success(response.data)
        }else ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun queryClassActivityPage(body: QueryClassActivityPageBody):
            ResultData<ClassActivityPageRecord> =
        safeApiCall { requestQueryClassActivityPage(body) }

    private suspend fun requestQueryClassActivityPage(body: QueryClassActivityPageBody):
            ResultData<ClassActivityPageRecord> {
        val response = RetrofitClient().service.queryClassActivityPage(body)
        return if (response.code == 0){
            ResultData.Success(response.data)
        }else ResultData.ErrorMessage(response.code, response.msg)
    }



    suspend fun updateRecordEnterPlayPageAction(body: ReportRecordEnterPlayingPageBody):
            ResultData<*> =
        safeApiCall { requestUpdateRecordEnterPlayPageAction(body) }

    private suspend fun requestUpdateRecordEnterPlayPageAction(body: ReportRecordEnterPlayingPageBody):
            ResultData<*> {
        val response = RetrofitClient().service.updateRecordEnterPlayPageAction(body)
        return if (response.code == 0){
            ResultData.Success(response.data)
        }else ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun sendUserLocation(body: ReportCurrentChatToTeacherBody): ResultData<*> =
        safeApiCall { requestSendUserLocation(body) }

}
