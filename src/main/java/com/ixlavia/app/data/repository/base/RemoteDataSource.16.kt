package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.ClassSettingBean
import com.ixlavia.app.data.bean.CompanyApplyBean
import com.ixlavia.app.data.bean.InviteCodeBean
import com.ixlavia.app.data.bean.body.ApplyCompanyBody
import com.ixlavia.app.data.bean.body.StudyDurationBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

/**
 * Each public method routes a private request method through safeApiCall; the private method turns
 * the response's code and msg into a ResultData.
 */
class RemoteDataSource {

    suspend fun getStudyDuration(body: StudyDurationBody): ResultData<Int> {
        return safeApiCall { requestStudyDuration(body) }
    }

    private suspend fun requestStudyDuration(body: StudyDurationBody): ResultData<Int> {
        // A new RetrofitClient is constructed on every call here.
        val response = RetrofitClient().service.getStudyDuration(body)
        // Only code 0 counts as success. Any other code becomes ErrorMessage carrying the server's
        // code and msg unchanged, so callers can branch on the code.
        return if (response.code == 0) {
            // response.data is passed on as returned.
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 班级配置 */
    suspend fun getClassSetting(classId: String): ResultData<ClassSettingBean> {
        return safeApiCall { requestClassSetting(classId) }
    }

    private suspend fun requestClassSetting(classId: String): ResultData<ClassSettingBean> {
        val response = RetrofitClient().service.getClassSetting(classId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun verifyInviteCode(code: String): ResultData<InviteCodeBean> {
        return safeApiCall { requestInviteCode(code) }
    }

    private suspend fun requestInviteCode(code: String): ResultData<InviteCodeBean> {
        val response = RetrofitClient().service.verifyInviteCode(code)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun verifyCompanyInviteCode(code: String): ResultData<InviteCodeBean> {
        return safeApiCall { requestCompanyInviteCode(code) }
    }

    private suspend fun requestCompanyInviteCode(code: String): ResultData<InviteCodeBean> {
        // This goes to verifyYqcInviteCode, not verifyInviteCode, though both yield
        // InviteCodeBean.
        val response = RetrofitClient().service.verifyYqcInviteCode(code)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 企业申请 */
    suspend fun applyCompany(body: ApplyCompanyBody): ResultData<Any> {
        return safeApiCall { requestApplyCompany(body) }
    }

    /**
     * The result is typed Any, so callers get success or failure but no typed payload.
     */
    private suspend fun requestApplyCompany(body: ApplyCompanyBody): ResultData<Any> {
        val response = RetrofitClient().service.applyCompany(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 查询自己的申请 */
    suspend fun getMyApply(): ResultData<CompanyApplyBean> {
        return safeApiCall { requestMyApply() }
    }

    private suspend fun requestMyApply(): ResultData<CompanyApplyBean> {
        val response = RetrofitClient().service.getMyApply()
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

}
