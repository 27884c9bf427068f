package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.EvaluationBean
import com.ixlavia.app.data.bean.EvaluationPageBean
import com.ixlavia.app.data.bean.PublicIpBean
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.bean.body.AddEvaluationBody
import com.ixlavia.app.data.bean.body.ChangePasswordBody
import com.ixlavia.app.data.bean.body.EvaluationPageBody
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.ResultData
import com.ixlavia.base.getSiteTenantId
import com.ixlavia.base.safeApiCall

class RemoteDataSource {

    suspend fun loginLog() = safeApiCall { requestLoginLog() }

    private suspend fun requestLoginLog(): ResultData<out Any?> {
        // The login log is recorded against the current site tenant id.
        val response = RetrofitClient().getService().loginLog(getSiteTenantId())
        // A code of 0 alone means success; any other code is passed on with the server's msg, and
        // data is then dropped.
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 修改密码
     */
    suspend fun changePassword(body: ChangePasswordBody) = safeApiCall { requestChangePassword(body) }

    private suspend fun requestChangePassword(body: ChangePasswordBody): ResultData<out Any?> {
        val response = RetrofitClient().getService().changePassword(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 学员反馈
     */
    suspend fun addEvaluation(body: AddEvaluationBody) = safeApiCall { requestAddEvaluation(body) }

    private suspend fun requestAddEvaluation(body: AddEvaluationBody): ResultData<EvaluationBean> {
        val response = RetrofitClient().getService().addEvaluation(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 我的反馈列表
     */
    suspend fun getEvaluation(body: EvaluationPageBody) = safeApiCall { requestGetEvaluation(body) }

    private suspend fun requestGetEvaluation(body: EvaluationPageBody): ResultData<EvaluationPageBean> {
        val response = RetrofitClient().getService().getEvaluation(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取公网ip
     */
    suspend fun getPublicIp() = safeApiCall { requestPublicIp() }

    private suspend fun requestPublicIp(): ResultData<PublicIpBean> {
        val response =
            RetrofitClient().getService().getPublicIp("json")
        // The public IP response is used as the bean itself, with no code field to check, so it is
        // always wrapped as Success; a failed request only propagates as an exception thrown out
        // of this method.
        return ResultData.Success(response)
    }

    /**
     * 获取 Yqc 企业列表，APP 为 4 时按平台类型 1 查询
     */
    suspend fun getYqcCompanies() = safeApiCall {
        // An APP manifest placeholder of 4 queries with platform type 1; every other value queries
        // with no platform type.
        if (ManifestPlaceholdersUtil.getInt("APP") == 4) {
            requestYqcCompanies(1)
        } else {
            requestYqcCompaniesNullPlatformType()
        }
    }

    /**
     * Used for every APP value other than 4.
     */
    private suspend fun requestYqcCompaniesNullPlatformType(): ResultData<out List<YqcCompanyBean>> {
        val response = RetrofitClient().getService().getYqcCompaniesNullPlatformType()
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

}
