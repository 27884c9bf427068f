package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.CourseCatalogueOneBean
import com.ixlavia.app.data.bean.CoursePlanDetailBean
import com.ixlavia.app.data.bean.SingleChapterClassFileDetailBean
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.bean.body.StudentLikeBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

/**
 * Holds no state. Each public getter hands its private request function to safeApiCall, and each
 * request calls RetrofitClient() when it runs, so nothing is shared between calls in this class.
 */
class RemoteDataSource {

    private suspend fun requestLike(
        relateId: String,
        relateType: String,
        studentId: String,
        classId: String
    ): ResultData<Any> {
        // The body fields are passed by position, so they must keep the order of the
        // StudentLikeBody constructor.
        val result = RetrofitClient().service.studentLike(
            StudentLikeBody(
                relateId,
                relateType,
                studentId,
                classId
            )
        )
        // Only code 0 counts as success. Any other code becomes ErrorMessage with the server's
        // code and msg passed on unchanged.
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 课程章节目录一级
     */
    suspend fun getCourseChapter(
        classId: String,
        courseId: String,
        studentId: String
    ): ResultData<List<CourseCatalogueOneBean>> {
        // requestCourseChapter catches nothing itself, so anything it throws reaches safeApiCall.
        return safeApiCall {
            requestCourseChapter(classId, courseId, studentId)
        }
    }

    /**
     * 课程章节目录一级
     */
    private suspend fun requestCourseChapter(
        classId: String,
        courseId: String,
        studentId: String
    ): ResultData<List<CourseCatalogueOneBean>> {
        // The order classId, courseId, studentId must match the parameter order of
        // getCourseChapterTree.
        val result = RetrofitClient().service.getCourseChapterTree(
            classId, courseId, studentId)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    //获取课程详情数据
    suspend fun getCoursePlanDetail(
        classId: String,
        courseId: String
    ): ResultData<CoursePlanDetailBean> {
        return safeApiCall {
            requestCoursePlanDetail(classId, courseId)
        }
    }

    suspend fun getClassOnlineActivityIds(
        classId: String,
        type: String,
        userId: String
    ): ResultData<List<String>> {
        return safeApiCall {
            requestClassOnlineActivityIds(classId, type, userId)
        }
    }

    suspend fun getUserClassActivityDetail(
        activityId: String,
        classId: String,
        userId: String
    ): ResultData<ClassRoomActivityDetailBean> {
        return safeApiCall {
            requestUserClassActivityDetail(activityId, classId, userId)
        }
    }

    /**
     * 获取用户的课堂活动详情
     */
    private suspend fun requestUserClassActivityDetail(
        activityId: String,
        classId: String,
        userId: String
    ): ResultData<ClassRoomActivityDetailBean> {
        // Here activityId comes first, unlike the other calls, which start with classId.
        val result = RetrofitClient().service.getUserClassActivityDetail(activityId, classId, userId)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 学生端活动-单独文件-获取文件详情
     */
    suspend fun getSingleClassFileDetail(
        studyTypeBean: StudyTypeBean
    ): ResultData<SingleChapterClassFileDetailBean> {
        return safeApiCall {
            requestSingleClassFileDetail(studyTypeBean)
        }
    }

    /**
     * 学生端活动-单独文件-获取文件详情
     */
    private suspend fun requestSingleClassFileDetail(
        studyTypeBean: StudyTypeBean
    ): ResultData<SingleChapterClassFileDetailBean> {
        // The four values are passed by position, so their order here must match the parameter
        // order of getSingleClassFileDetail.
        val result = RetrofitClient().service.getSingleClassFileDetail(
            studyTypeBean.classroomID,
            studyTypeBean.classId,
            studyTypeBean.courseId,
            studyTypeBean.studentId
        )
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    //获取课堂活动id列表
    private suspend fun requestClassOnlineActivityIds(
        classId: String,
        type: String,
        userId: String
    ): ResultData<List<String>> {
        val result = RetrofitClient().service.getClassOnlineActivityIds(classId, type, userId)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    //获取课程详情数据
    private suspend fun requestCoursePlanDetail(
        classId: String,
        courseId: String
    ): ResultData<CoursePlanDetailBean> {
        val result = RetrofitClient().service.getCoursePlanDetail(classId, courseId)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

}
