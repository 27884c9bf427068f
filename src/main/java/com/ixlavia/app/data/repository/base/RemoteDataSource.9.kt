package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.ChannelStreamBean
import com.ixlavia.app.data.bean.CheckSumBean
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.app.data.bean.TemporaryBean
import com.ixlavia.app.data.bean.TenantBaseBean
import com.ixlavia.app.data.bean.body.ChannelStreamBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

/**
 * Each public call runs its private request inside safeApiCall. The request maps a response code
 * of 0 to Success, and any other code to ErrorMessage carrying the server's code and msg.
 */
class RemoteDataSource {

    /**
     * 获取校验码
     * **/
    private suspend fun requestCheckSum(): ResultData<CheckSumBean> {
        val service = RetrofitClient().getService()
        val response = service.getCheckSum()
        // Only code 0 counts as success. Any other value, positive or negative, becomes an
        // ErrorMessage.
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * Any failure comes back through the returned ResultData produced by safeApiCall.
     */
    suspend fun getChannelStream(body: ChannelStreamBody): ResultData<ChannelStreamBean> {
        return safeApiCall { requestChannelStream(body) }
    }

    private suspend fun requestChannelStream(body: ChannelStreamBody): ResultData<ChannelStreamBean> {
        // A new RetrofitClient is built on every request rather than kept in a field.
        val service = RetrofitClient().getService()
        val response = service.getChannelStream(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getFlashFigures(tenantId: String): ResultData<TenantBaseBean> {
        return safeApiCall { requestFlashFigures(tenantId) }
    }

    private suspend fun requestFlashFigures(tenantId: String): ResultData<TenantBaseBean> {
        val service = RetrofitClient().getService()
        val response = service.getFlashFigures(tenantId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * The payload is typed Any because callers only check whether the call succeeded.
     */
    suspend fun updateIsShow(id: String): ResultData<Any> {
        return safeApiCall { requestUpdateShow(id) }
    }

    private suspend fun requestUpdateShow(id: String): ResultData<Any> {
        val service = RetrofitClient().getService()
        val response = service.updateIsShow(id)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 查询账号申请情况
     * **/
    suspend fun queryApplyRecords(userId: String): ResultData<HashMap<String, List<StudentApplyAuthBean>>> {
        return safeApiCall { requestApplyRecords(userId) }
    }

    private suspend fun requestApplyRecords(userId: String): ResultData<HashMap<String, List<StudentApplyAuthBean>>> {
        val service = RetrofitClient().getService()
        val response = service.queryApplyRecords(userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * This takes the same userId as queryApplyRecords, but returns a flat list instead of lists
     * grouped under string keys.
     */
    suspend fun queryApplyRecords2(userId: String): ResultData<List<StudentApplyAuthBean>> {
        return safeApiCall { requestApplyRecords2(userId) }
    }
    private suspend fun requestApplyRecords2(userId: String): ResultData<List<StudentApplyAuthBean>> {
        val service = RetrofitClient().getService()
        val response = service.queryApplyRecords2(userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 查询转正记录
     * **/
    suspend fun queryTemporaryList(userId: String): ResultData<HashMap<String, List<TemporaryBean>>> {
        return safeApiCall { requestTemporaryList(userId) }
    }

}
