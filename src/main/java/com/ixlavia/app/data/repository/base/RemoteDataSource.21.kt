package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.ClassroomSituationBean
import com.ixlavia.app.data.bean.ReportCurrentChatToTeacherBody
import com.ixlavia.app.data.bean.StudentEvaluateBean
import com.ixlavia.app.data.bean.StudentLikeBean
import com.ixlavia.app.data.bean.body.StudentEvaluateBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

// This file shows one part of the RemoteDataSource class: the suspend calls that
// fetch student classroom situation, evaluation and like data from the API service
// and report the user location.
// Members used here but declared in other parts of the class:
//   private suspend fun requestLike(relateId: String, relateType: String, studentId: String, classId: String): ResultData<out Any>
class RemoteDataSource
{

    // The public entry points hand the private request function to safeApiCall and return its
    // ResultData. Each private function makes exactly one service call.
    suspend fun getStudentEvaluate(
        classId: String,
        studentId: String,
        relateId: String,
        evaluateType: String
    ): ResultData<StudentEvaluateBean> = safeApiCall { requestStudentEvaluate(classId,studentId,relateId,evaluateType) }

    private suspend fun requestStudentEvaluate(
        classId: String,
        studentId: String,
        relateId: String,
        evaluateType: String
    ): ResultData<StudentEvaluateBean> {
        val response = RetrofitClient().service.getStudentEvaluate(
            classId, studentId, relateId, evaluateType)
        // Only code 0 counts as success. Any other code becomes ErrorMessage carrying the server's
        // code and msg, so callers can tell server-side rejections apart.
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun studentEvaluate(
        classId: String,
        studentId: String,
        relateId: String,
        evaluateType: String,
        evaluateLevel:String
    ): ResultData<StudentEvaluateBean> = safeApiCall { requestEvaluate(classId,studentId,relateId,evaluateType,evaluateLevel) }

    private suspend fun requestEvaluate(
        classId: String,
        studentId: String,
        relateId: String,
        evaluateType: String,
        evaluateLevel:String
    ): ResultData<StudentEvaluateBean> {

        // StudentEvaluateBody is built positionally from five Strings, so this order must match
        // its constructor. A swap would still compile.
        val body=StudentEvaluateBody(classId,studentId,relateId,evaluateType,evaluateLevel)
        val response = RetrofitClient().service.studentEvaluate(
            body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    // relateType is passed through unchanged. This layer places no restriction on its value.
    suspend fun getStudentLike(
        relateId: String,
        relateType: String,
        studentId: String
    ): ResultData<StudentLikeBean> = safeApiCall { requestStudentLike(relateId,relateType,studentId) }

    private suspend fun requestStudentLike(
        relateId: String,
        relateType: String,
        studentId: String
    ): ResultData<StudentLikeBean> {
        val response = RetrofitClient().service.getStudentLike(relateId, relateType, studentId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    // Same code-0 rule as the others. The result is untyped (Any), so callers get whatever data
    // the server returned.
    private suspend fun requestSendUserLocation(locationBody: ReportCurrentChatToTeacherBody): ResultData<Any> {
        val response = RetrofitClient().service.sendUserLocation(locationBody)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun studentLike(
        relateId: String,
        relateType: String,
        studentId: String,
        classId: String
    ): ResultData<Any> = safeApiCall { requestLike(relateId,relateType,studentId,classId) }

    suspend fun getStudentClassroomSituation(classroomId: String, studentId: String,
                                             classId: String,courseId: String
    ): ResultData<ClassroomSituationBean> = safeApiCall { requestStudentClassroomSituation(classroomId,studentId,classId,courseId) }

    private suspend fun requestStudentClassroomSituation(classroomId: String, studentId: String,
                                                         classId: String,courseId:String): ResultData<ClassroomSituationBean> {
        // The service takes these as classId, classroomId, courseId, studentId, unlike this
        // method's parameter order. All four are Strings, so swapping any two still compiles and
        // sends the wrong ids.
        val response = RetrofitClient().service.getStudentClassroomSituation(classId, classroomId, courseId, studentId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

}
