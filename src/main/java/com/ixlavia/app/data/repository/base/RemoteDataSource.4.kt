package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.CategoryContentBean
import com.ixlavia.app.data.bean.CategoryListBean
import com.ixlavia.app.data.bean.CategoryTabBean
import com.ixlavia.app.data.bean.CourseTeacherBean
import com.ixlavia.app.data.bean.body.CategoryTabBody
import com.ixlavia.app.data.bean.body.JoinInFaceBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

// Suspend helpers that call the category, course teacher, join-in-face and handle-state
// endpoints, and the unhandled-count lookup, turning each response into a ResultData.
class RemoteDataSource {

    private suspend fun requestCategoryContent(categoryTabKey: String, materialCategoryId: String): ResultData<List<CategoryContentBean>> {
        // Every request builds a new RetrofitClient instead of reusing one kept in a field.
        val response = RetrofitClient().service.queryCategoryContent(categoryTabKey, materialCategoryId)
        // Only code 0 counts as success. Any other code comes back as ErrorMessage with the
        // server's own code and msg, so callers can tell a server rejection apart from a
        // successful empty result.
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun queryCategoryList(tenantId: String, categoryTabKey: String): ResultData<List<CategoryListBean>> =
            safeApiCall { requestCategoryList(tenantId, categoryTabKey) }

    private suspend fun requestCategoryList(tenantId: String, categoryTabKey: String): ResultData<List<CategoryListBean>> {
        // The third argument is always "1". Only the tenant and the tab key change from call to
        // call.
        val response = RetrofitClient().service.queryCategoryList(tenantId, categoryTabKey, "1")
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getCategoryTab(body: CategoryTabBody): ResultData<List<CategoryTabBean>> =
            safeApiCall { requestCategoryTab(body) }

    private suspend fun requestCategoryTab(body: CategoryTabBody): ResultData<List<CategoryTabBean>> {
        val response = RetrofitClient().service.getCategoryTab(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getCourseTeacherList(courseId: String): ResultData<List<CourseTeacherBean>> =
            safeApiCall { requestCourseTeacherList(courseId) }

    private suspend fun requestCourseTeacherList(courseId: String): ResultData<List<CourseTeacherBean>> {
        val response = RetrofitClient().service.getCourseTeacherList(courseId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * The payload comes back typed as Any, so a caller that needs its fields must cast it.
     */
    suspend fun joinInFace(body: JoinInFaceBody): ResultData<Any> =
            safeApiCall { requestJoinInFace(body) }

    private suspend fun requestJoinInFace(body: JoinInFaceBody): ResultData<Any> {
        val response = RetrofitClient().service.joinInFace(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * handleState is sent unchanged. The Int in the result is whatever data the server returns,
     * not necessarily the state that was set.
     */
    suspend fun updateHandleState(id: String, handleState: Int): ResultData<Int> =
            safeApiCall { requestUpdateHandleState(id, handleState) }

    private suspend fun requestUpdateHandleState(id: String, handleState: Int): ResultData<Int> {
        val response = RetrofitClient().service.updateHandleState(id, handleState)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getUnHandleCount(): ResultData<String> = safeApiCall { requestUnHandleCount() }
}
