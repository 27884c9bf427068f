package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.ActivityTabInfoBean
import com.ixlavia.app.data.bean.ClassroomNodesBean
import com.ixlavia.app.data.bean.QuestionCountBean
import com.ixlavia.app.data.bean.QuestionDataBean
import com.ixlavia.app.data.bean.body.ActivityInteractionCountBody
import com.ixlavia.app.data.bean.body.AddQuestionBody
import com.ixlavia.app.data.bean.body.ClassroomNotesPageBody
import com.ixlavia.app.data.bean.body.CourseQuestionBody
import com.ixlavia.app.data.bean.body.QuestionCountBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

/**
 * Each public method wraps a private request function in safeApiCall, and the request function
 * turns the server envelope into a ResultData.
 */
class RemoteDataSource {

    suspend fun getClassroomQuestionList(body: CourseQuestionBody): ResultData<QuestionDataBean> = safeApiCall { requestClassroomQuestionList(body) }
    private suspend fun requestClassroomQuestionList(body: CourseQuestionBody): ResultData<QuestionDataBean> = RetrofitClient().service.getClassroomQuestionList(body).run {
        // Only code 0 counts as success. Any other code, including a non-zero one sent with data,
        // becomes ErrorMessage with the server's code and msg.
        if (code == 0) {
            // The success value is passed through without a null check.
            ResultData.Success(data)
        } else {
            ResultData.ErrorMessage(code, msg)
        }
    }

    /**
     * The payload is typed Any because nothing in this file reads it.
     */
    suspend fun addClassroomQuestion(body: AddQuestionBody): ResultData<Any> = safeApiCall { requestAddClassroomQuestion(body) }
    private suspend fun requestAddClassroomQuestion(body: AddQuestionBody): ResultData<Any> = RetrofitClient().service.addClassroomQuestion(body).run {
        if (code == 0) {
            ResultData.Success(data)
        } else {
            ResultData.ErrorMessage(code, msg)
        }
    }

    suspend fun getClassroomQuestionCount(body: QuestionCountBody): ResultData<QuestionCountBean> = safeApiCall { requestClassroomQuestionCount(body) }
    private suspend fun requestClassroomQuestionCount(body: QuestionCountBody): ResultData<QuestionCountBean> = RetrofitClient().service.getClassroomQuestionCount(body).run {
        if (code == 0) {
            ResultData.Success(data)
        } else {
            ResultData.ErrorMessage(code, msg)
        }
    }

    suspend fun getClassActivityInteractionCount(body: ActivityInteractionCountBody): ResultData<ActivityTabInfoBean> = safeApiCall { requestClassActivityInteractionCount(body) }
    /**
     * This takes the same body and result type as the class-wide count but calls a separate
     * endpoint.
     */
    suspend fun getSingleClassFileInteractionCount(body: ActivityInteractionCountBody): ResultData<ActivityTabInfoBean> = safeApiCall { requestSingleClassFileInteractionCount(body) }
    private suspend fun requestClassActivityInteractionCount(body: ActivityInteractionCountBody): ResultData<ActivityTabInfoBean> = RetrofitClient().service.getClassActivityInteractionCount(body).run {
        if (code == 0) {
            ResultData.Success(data)
        } else {
            ResultData.ErrorMessage(code, msg)
        }
    }

    private suspend fun requestSingleClassFileInteractionCount(body: ActivityInteractionCountBody): ResultData<ActivityTabInfoBean> = RetrofitClient().service.getSingleClassFileInteractionCount(body).run {
        if (code == 0) {
            ResultData.Success(data)
        } else {
            ResultData.ErrorMessage(code, msg)
        }
    }

    suspend fun getClassroomNodes(body: ClassroomNotesPageBody): ResultData<ClassroomNodesBean> = safeApiCall { requestClassroomNodes(body) }

}
