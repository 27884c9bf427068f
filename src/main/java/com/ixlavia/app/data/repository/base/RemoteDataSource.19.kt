package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.body.BindWxBody
import com.ixlavia.app.data.bean.body.PasswordResetBody
import com.ixlavia.app.data.bean.body.UnBindWxBody
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.ResultData
import com.ixlavia.base.getUserId
import com.ixlavia.base.getWeChatCode
import com.ixlavia.base.safeApiCall

// Remote calls for WeChat binding and unbinding, SMS sending, password reset and the
// batch message calls. Each public call wraps a private request that talks to the API.
class RemoteDataSource {

    suspend fun bindWx() = safeApiCall { requestBindWx() }

    private suspend fun requestBindWx(): ResultData<Any> {
        // The WeChat code is read when the body is built, not when this class is created. The
        // grant type is sent as the literal "WXOPEN_OAUTH2".
        val body = BindWxBody(BaseConstants.WECHAT_APP_ID, getWeChatCode(), "WXOPEN_OAUTH2")
        // A new RetrofitClient is created for every request.
        val response = RetrofitClient().service.bindWx(body)
        // Only code 0 counts as success. Any other code is returned as ErrorMessage with the
        // server's code and msg unchanged. Every request below follows the same rule.
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun unBindWx() = safeApiCall { requestUnBindWx() }

    private suspend fun requestUnBindWx(): ResultData<Any> {
        // Unbinding identifies the account by the stored user id, not by a WeChat code.
        val body = UnBindWxBody(BaseConstants.WECHAT_APP_ID, getUserId())
        val response = RetrofitClient().service.unBindWx(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * mobile and type are passed on unchecked, so null values reach the service call as they are.
     */
    suspend fun sendSms(mobile: String?, type: String?) = safeApiCall { requestSendSms(mobile, type) }

    private suspend fun requestSendSms(mobile: String?, type: String?): ResultData<Any> {
        val response = RetrofitClient().service.sendSms(mobile, type)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun resetPassword(mobile: String?, sms: String?, password: String?) = safeApiCall { requestResetPassword(mobile, sms, password) }

    private suspend fun requestResetPassword(mobile: String?, sms: String?, password: String?): ResultData<Any> {
        // The new password is sent twice: as password and as its confirmation
        val body = PasswordResetBody(mobile, sms, password, password)
        val response = RetrofitClient().service.forgetPasswordReset(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun allBatchMessage() = safeApiCall { requestAllBatchMessage() }

    private suspend fun requestAllBatchMessage(): ResultData<Any> {
        val response = RetrofitClient().service.allBatchMessage()
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun batchMessage(id: String?) = safeApiCall { requestBatchMessage(id) }

    private suspend fun requestBatchMessage(id: String?): ResultData<Any> {
        // id is forwarded as given, null included.
        val response = RetrofitClient().service.batchMessage(id)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }
}
