package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.QueryOnlineSignStatus
import com.ixlavia.app.data.bean.QueryOnlineSignStatusResult
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.body.UpdateStudentSchoolBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.getUserId
import com.ixlavia.base.safeApiCall

/**
 * Each public call runs its request inside safeApiCall, so callers receive a ResultData.
 */
class RemoteDataSource {

    /** 保存在线签署状态 */
    suspend fun saveOnlineSignStatus(body: QueryOnlineSignStatus)
        = safeApiCall { requestSaveOnlineSignStatus(body) }

    private suspend fun requestSaveOnlineSignStatus(body: QueryOnlineSignStatus): ResultData<QueryOnlineSignStatusResult> {
        // A new RetrofitClient is created on every call, so nothing is shared between requests.
        val service = RetrofitClient().service
        val response = service.queryOnlineSignStatus(body)
        // Only code 0 counts as success; any other code is passed on with the server's msg as an
        // ErrorMessage.
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 更新学生所属院校 */
    suspend fun updateStudentSchool(body: UpdateStudentSchoolBody)
        = safeApiCall { requestStudentSchool(body) }

    private suspend fun requestStudentSchool(body: UpdateStudentSchoolBody): ResultData<Any> {
        val service = RetrofitClient().service
        val response = service.updateStudentSchool(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 查询当前用户所属院校 */
    suspend fun getMySchool()
            = safeApiCall { requestMySchool() }

    private suspend fun requestMySchool(): ResultData<List<SchoolBean>> {
        val service = RetrofitClient().service
        // Always queries for the current user from getUserId(), never for an id passed in by the
        // caller.
        val response = service.getMySchool(getUserId())
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 按租户名称查询当前用户所属院校 */
    suspend fun getMySchool2(tenantName: String)
            = safeApiCall { requestMySchool2(tenantName) }

    private suspend fun requestMySchool2(tenantName: String): ResultData<List<SchoolBean>> {
        val service = RetrofitClient().service
        val response = service.getMySchool2(getUserId(), tenantName)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 查询平台租户院校 */
    suspend fun queryPlatformTenants(userId: String?, tenantId: String?)
            = safeApiCall { requestPlatformTenants(userId, tenantId) }

    private suspend fun requestPlatformTenants(userId: String?, tenantId: String?): ResultData<List<SchoolBean>> {
        val service = RetrofitClient().service
        // A null id throws NullPointerException, and a non-numeric one throws
        // NumberFormatException, before any request is sent; neither becomes an ErrorMessage here.
        val response = service.queryPlatformTenants(userId!!.toLong(), tenantId!!.toLong())
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 按租户名称查询平台租户院校 */
    suspend fun queryPlatformTenants2(userId: String, tenantId: String, tenantName: String)
            = safeApiCall { requestPlatformTenants2(userId, tenantId, tenantName) }

}
