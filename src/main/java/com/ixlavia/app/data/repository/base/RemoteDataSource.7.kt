package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.NotReadNoticeCountBean
import com.ixlavia.app.data.bean.NoticeDataBean
import com.ixlavia.app.data.bean.SystemMessageDataBean
import com.ixlavia.app.data.bean.body.NoticeBody
import com.ixlavia.app.data.bean.body.NoticeModelBody
import com.ixlavia.app.data.bean.body.ReadSystemMessageBody
import com.ixlavia.app.data.bean.body.SystemMessageBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

/**
 * Notice, system message and unread-count requests. Each public function wraps
 * a private request function against the API service in [safeApiCall].
 */
class RemoteDataSource {

    private suspend fun requestNotReadNoticeCount(): ResultData<NotReadNoticeCountBean> {
        val response = RetrofitClient().service.getMyNotReadNoticeCount()
        return if (response.code == 0) ResultData.Success(response.data) else ResultData.ErrorMessage(
            response.code,
            response.msg
        )

    }

    suspend fun getSystemNotice(current: Int, size: Int, employeeId: String) = safeApiCall {
        requestSystemNotice(current, size, employeeId)
    }

    private suspend fun requestSystemNotice(
        current: Int,
        size: Int,
        employeeId: String
    ): ResultData<NoticeDataBean> {
        val noticeBody = NoticeModelBody(employeeId)
        val body = NoticeBody(current, size, noticeBody)
        val response = RetrofitClient().service.getSystemNotice(body)
        return if (response.code == 0) ResultData.Success(response.data) else ResultData.ErrorMessage(
            response.code,
            response.msg
        )
    }

    suspend fun getServiceNotice(current: Int, size: Int, employeeId: String) = safeApiCall {
        requestServiceNotice(current, size, employeeId)
    }

    private suspend fun requestServiceNotice(
        current: Int,
        size: Int,
        employeeId: String
    ): ResultData<NoticeDataBean> {
        val noticeBody = NoticeModelBody(employeeId)
        val body = NoticeBody(current, size, noticeBody)
        val response = RetrofitClient().service.getServiceNotice(body)
        return if (response.code == 0) ResultData.Success(response.data) else ResultData.ErrorMessage(
            response.code,
            response.msg
        )
    }

    suspend fun getWorkerNotice(current: Int, size: Int, employeeId: String) = safeApiCall {
        requestWorkerNotice(current, size, employeeId)
    }

    private suspend fun requestWorkerNotice(
        current: Int,
        size: Int,
        employeeId: String
    ): ResultData<NoticeDataBean> {
        val noticeBody = NoticeModelBody(employeeId)
        val body = NoticeBody(current, size, noticeBody)
        val response = RetrofitClient().service.getWorkerNotice(body)
        return if (response.code == 0) ResultData.Success(response.data) else ResultData.ErrorMessage(
            response.code,
            response.msg
        )
    }

    suspend fun readSystemMessage(body: ReadSystemMessageBody) = safeApiCall {
        requestReadSystemMessage(body)
    }

    private suspend fun requestReadSystemMessage(body: ReadSystemMessageBody): ResultData<Any> {
        val response = RetrofitClient().service.readSystemMessage(body)
        return if (response.code == 0) ResultData.Success(response.data) else ResultData.ErrorMessage(
            response.code,
            response.msg
        )
    }

    suspend fun getSystemMessage(body: SystemMessageBody) = safeApiCall {
        requestSystemMessage(body)
    }

    private suspend fun requestSystemMessage(body: SystemMessageBody): ResultData<SystemMessageDataBean> {
        val response = RetrofitClient().service.getSystemMessage(body)
        return if (response.code == 0) ResultData.Success(response.data) else ResultData.ErrorMessage(
            response.code,
            response.msg
        )
    }


}
