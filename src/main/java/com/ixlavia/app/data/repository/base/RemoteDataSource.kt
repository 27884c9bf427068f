package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.AccIdUserInfoBean
import com.ixlavia.app.data.bean.CompanySplashDataBean
import com.ixlavia.app.data.bean.ImTeacherBean
import com.ixlavia.app.data.bean.SearchSchoolBean
import com.ixlavia.app.data.bean.body.SearchSchoolBody
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

// Wraps remote API calls: each public call runs its matching private request
// through safeApiCall and maps a response code of 0 to success.
class RemoteDataSource {
    /***
     * 登录类型
     */
    private val loginType = ManifestPlaceholdersUtil.getString("loginType")

    /***
     * 应用类型
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    /***
     * 获取选择的公司
     */
    suspend fun getSelectedCompany(): ResultData<CompanySplashDataBean> {
        // The request is passed as a lambda so it runs inside safeApiCall. Calling
        // requestSelectedCompany() directly would start the request before the wrapper can handle
        // anything it throws.
        return safeApiCall(call = { requestSelectedCompany() })
    }

    /**
     * Nothing is caught here, so a failure from the service call propagates out to safeApiCall.
     * The other request functions follow the same rule.
     */
    private suspend fun requestSelectedCompany(): ResultData<CompanySplashDataBean> {
        // A new RetrofitClient is built on every call, so each request gets its service from a
        // fresh instance.
        val service = RetrofitClient().service
        val response = service.getSelectedCompany()
        // Only code 0 counts as success. Every other value, negative ones included, becomes an
        // ErrorMessage.
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            // The server's code and msg are passed on unchanged, so callers can tell failures
            // apart by code.
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /***
     * 查询云校列表
     */
    suspend fun searchSchoolList(body: SearchSchoolBody): ResultData<List<SearchSchoolBean>> {
        return safeApiCall(call = { requestSearchSchoolList(body) })
    }

    private suspend fun requestSearchSchoolList(body: SearchSchoolBody): ResultData<List<SearchSchoolBean>> {
        val service = RetrofitClient().service
        val response = service.searchSchoolList(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /***
     * 获取老师列表
     */
    suspend fun getUserTeacherList(userId: String): ResultData<List<ImTeacherBean>> {
        return safeApiCall(call = { requestUserTeacherList(userId) })
    }

    private suspend fun requestUserTeacherList(userId: String): ResultData<List<ImTeacherBean>> {
        val service = RetrofitClient().service
        val response = service.getUserTeacherList(userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /***
     * 修改用户名称
     */
    suspend fun updateAccName(accid: String, accname: String): ResultData<Any> {
        // The result is typed Any, so callers should check for Success rather than read meaning
        // into the returned data.
        return safeApiCall(call = { requestUpdateAccName(accid, accname) })
    }

    private suspend fun requestUpdateAccName(accid: String, accname: String): ResultData<Any> {
        val service = RetrofitClient().service
        val response = service.updateAccName(accid, accname)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /***
     * 通过Accid获取用户信息
     */
    suspend fun getInfoByAccid(accid: String): ResultData<AccIdUserInfoBean> {
        return safeApiCall(call = { requestInfoByAccid(accid) })
    }

    private suspend fun requestInfoByAccid(accid: String): ResultData<AccIdUserInfoBean> {
        val service = RetrofitClient().service
        val response = service.getInfoByAccid(accid)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /***
     * 删除评论
     */
    suspend fun removeCommentsById(id: String): ResultData<Any> {
        return safeApiCall(call = { requestRemoveCommentsById(id) })
    }

    private suspend fun requestRemoveCommentsById(id: String): ResultData<Any> {
        val service = RetrofitClient().service
        val response = service.removeCommentsById(id)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

}
