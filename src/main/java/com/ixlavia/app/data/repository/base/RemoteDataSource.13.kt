package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.ApplyAuthBean
import com.ixlavia.app.data.bean.ImageBean
import com.ixlavia.app.data.bean.OnlineSaveSign
import com.ixlavia.app.data.bean.SwitchTenantDefaultBean
import com.ixlavia.app.data.bean.body.AddVerifyBody
import com.ixlavia.app.data.bean.body.FeedbackBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Each public call runs its private request inside safeApiCall. A server code of 0 means success
 * and its data is returned. Any other code returns its code and msg as ErrorMessage.
 */
class RemoteDataSource {

    private suspend fun requestSwitchTenantDefault(tenantId: String): ResultData<SwitchTenantDefaultBean> {
        // A new RetrofitClient is built on every request here and in the methods below.
        val response = RetrofitClient().service.switchTenantAndSetDefault(tenantId = tenantId)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /*反馈*/
    suspend fun addFeedback(body: FeedbackBody): ResultData<Any> {
        return safeApiCall {
            return@safeApiCall requestFeedback(body)
        }
    }

    private suspend fun requestFeedback(body: FeedbackBody): ResultData<Any> {
        val response = RetrofitClient().service.addFeedback(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /*上传图片*/
    suspend fun updateImage(pathUrl: String): ResultData<ImageBean> {
        return safeApiCall {
            return@safeApiCall requestUpdateImage(pathUrl)
        }
    }

    private suspend fun requestUpdateImage(pathUrl: String): ResultData<ImageBean> {
        val file = File(pathUrl)
        // The file is not read here. OkHttp reads it when the request body is written, so a
        // missing or unreadable path fails during the upload call.
        val photo: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val documents: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, photo)
        val response = RetrofitClient().service.updateImage("DEF__FEEDBACKLOG__FILE", documents)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /*获取授权口令验证信息*/
    suspend fun getApplyAuth(userId: String, tenantId: String): ResultData<ApplyAuthBean> {
        return safeApiCall {
            return@safeApiCall requestApplyAuth(userId,tenantId)
        }
    }

    private suspend fun requestApplyAuth(userId: String, tenantId: String): ResultData<ApplyAuthBean> {
        val response = RetrofitClient().service.getApplyAuth(userId,tenantId)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /*上传认证信息*/
    suspend fun addVerify(body: AddVerifyBody): ResultData<Any> {
        return safeApiCall {
            return@safeApiCall requestAddVerify(body)
        }
    }

    private suspend fun requestAddVerify(body: AddVerifyBody): ResultData<Any> {
        val response = RetrofitClient().service.addVerify(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * On success the Int comes straight from the response data.
     */
    suspend fun saveOnlineSign(body: OnlineSaveSign): ResultData<Int> {
        return safeApiCall {
            return@safeApiCall requestSaveOnlineSign(body)
        }
    }

    private suspend fun requestSaveOnlineSign(body: OnlineSaveSign): ResultData<Int> {
        val response = RetrofitClient().service.saveOnlineSign(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

}
