package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.ExamActivityDetailBean
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.app.data.bean.TemporaryBean
import com.ixlavia.app.data.bean.body.ActivityDetailBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

// Wraps remote API calls: each public entry point runs the request through safeApiCall and a
// private method calls the API service and maps the response into a ResultData.
class RemoteDataSource{

    private suspend fun requestTemporaryList(userId:String): ResultData<HashMap<String, List<TemporaryBean>>> {
        // A new RetrofitClient is built on every call rather than kept in a field.
        val response = RetrofitClient().service.queryTemporaryList(userId)
        // Only code 0 counts as success. Any other code becomes ErrorMessage with the server's
        // code and msg passed through unchanged, even if data is present, so callers branch on the
        // ResultData type rather than on response.code.
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun queryTenantList(userId:String): ResultData<List<TemporaryBean>> {
        return safeApiCall { requestTenantList(userId) }
    }

    private suspend fun requestTenantList(userId:String): ResultData<List<TemporaryBean>> {
        val response = RetrofitClient().service.queryTenantList(userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * The result type matches queryTenantList, so callers can handle both lists the same way.
     */
    suspend fun queryTenantList2(userId:String,tenantName:String): ResultData<List<TemporaryBean>> {
        return safeApiCall { requestTenantList2(userId,tenantName) }
    }

    private suspend fun requestTenantList2(userId:String,tenantName:String): ResultData<List<TemporaryBean>> {
        val response = RetrofitClient().service.queryTenantList2(userId,tenantName)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getStudentApplyAuth(userId: String, schoolId: String): ResultData<StudentApplyAuthBean> {
        return safeApiCall { requestStudentApplyAuth(userId, schoolId) }
    }

    private suspend fun requestStudentApplyAuth(userId: String, schoolId: String): ResultData<StudentApplyAuthBean> {
        val response = RetrofitClient().service.getStudentApplyAuth(userId, schoolId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * The Int in Success is the server's data value as returned, with no interpretation applied
     * here.
     */
    suspend fun checkApplyRecords(userId: String): ResultData<Int> {
        return safeApiCall { requestCheckApplyRecords(userId) }
    }

    private suspend fun requestCheckApplyRecords(userId: String): ResultData<Int> {
        val response = RetrofitClient().service.checkApplyRecords(userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getEvaluateActivityDetail(body: ActivityDetailBody): ResultData<ExamActivityDetailBean> {
        return safeApiCall { requestEvaluateActivityDetail(body) }
    }

    private suspend fun requestEvaluateActivityDetail(body: ActivityDetailBody): ResultData<ExamActivityDetailBean> {
        // The body is forwarded to the service as given; no fields are checked or filled in here.
        val response = RetrofitClient().service.getEvaluateActivityDetail(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

}
