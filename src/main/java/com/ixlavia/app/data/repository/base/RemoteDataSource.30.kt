package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.CompanyIsEnableBean
import com.ixlavia.app.data.bean.CourseInfoBean
import com.ixlavia.app.data.bean.StudentStatusBody
import com.ixlavia.app.data.bean.TeacherInfoBean
import com.ixlavia.app.data.bean.TeacherInfoBeanModel
import com.ixlavia.app.data.bean.body.CheckIsHasLessonBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall
import com.ixlavia.base.schoolId

/**
 * Holds no state; every request builds its own RetrofitClient, so calls share nothing through this
 * class.
 */
class RemoteDataSource {

    /**
     * 获取公司app是否可以使用
     */
    private suspend fun requestCompanyIsEnable(id: String): ResultData<CompanyIsEnableBean> {
        val service = RetrofitClient().getService()
        val response = service.getCompanyIsEnableInfo(id)
        // Only code 0 counts as success; any other server code is returned as ErrorMessage with
        // the server's code and msg, not thrown.
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取公司认证信息
     */
    suspend fun fetchCompanyAuthInfo(tenantId: String): ResultData<Int> =
        safeApiCall(call = { requestCompanyAuthInfo(tenantId) })

    /**
     * 根据 id 获取教师列表
     */
    private suspend fun requestTeacherListById(id: String): ResultData<List<TeacherInfoBean>> {
        val service = RetrofitClient().getService()
        val response = service.getTeacherListById(id)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 根据 id 获取教师列表
     */
    suspend fun fetchTeacherListById(id: String): ResultData<List<TeacherInfoBean>> =
        safeApiCall(call = { requestTeacherListById(id) })

    /**
     * 获取课程列表
     */
    suspend fun fetchCourseListById(): ResultData<CourseInfoBean> =
        safeApiCall(call = { requestCourseListById() })

    /**
     * 获取课程列表
     */
    private suspend fun requestCourseListById(): ResultData<CourseInfoBean> {
        val service = RetrofitClient().getService()
        // The body is built from fixed values and the shared schoolId, so callers cannot change
        // the query; any change must be made here.
        val map = StudentStatusBody(
            1,100,
            TeacherInfoBeanModel(
                schoolId,listOf(1,2,3)
            )
        )
        val response = service.fetchStudentStatus(map)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取公司认证信息
     */
    private suspend fun requestCompanyAuthInfo(tenantId: String): ResultData<Int> {
        val service = RetrofitClient().getService()
        val response = service.getCompanyAuthStatus(tenantId)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * The return type is inferred from requestCheckIsHasLesson, so changing that method's result
     * type also changes this public signature.
     */
    suspend fun requestCheckIsHasLessonCall(body:CheckIsHasLessonBody)= safeApiCall(call = { requestCheckIsHasLesson(body) })

    /**
     * 查询剩余课时信息
     */
    private suspend fun requestCheckIsHasLesson(body:CheckIsHasLessonBody):ResultData<List<CompanyIsEnableBean>> {
        val retrofit = RetrofitClient()
        val service = retrofit.getService()
        val response = service.queryRemainLessonInfo(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

}
