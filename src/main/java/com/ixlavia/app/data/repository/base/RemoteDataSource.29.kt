package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.CompanyIsEnableBean
import com.ixlavia.app.data.bean.InviteCodeBean
import com.ixlavia.app.data.bean.SearchYqcCompanyPageBean
import com.ixlavia.app.data.bean.YqcApplyCompanyBean
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.bean.YqcDepartmentBean
import com.ixlavia.app.data.bean.body.SearchYqcCompanyBody
import com.ixlavia.app.data.bean.body.SearchYqcCompanyBodyQYB
import com.ixlavia.app.data.bean.body.SearchYqcCompanyInfoQYB
import com.ixlavia.app.data.bean.body.YqcApplyCompanyBody
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

/**
 * Each request builds a new RetrofitClient and maps the server response to ResultData.
 */
class RemoteDataSource {

    /**
     * Read once when the instance is created from the "APP" manifest placeholder; it picks the
     * search endpoint and platformType.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")
    private suspend fun requestYqcCompanies(platformType: Int): ResultData<List<YqcCompanyBean>> {
        val response = RetrofitClient().service.getYqcCompanies(platformType)
        return if (response.code == 0) ResultData.Success(response.data)
        else ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * Public calls go through safeApiCall; the private request functions return ResultData
     * directly.
     */
    suspend fun searchYqcCompany(body: SearchYqcCompanyBody) =
        safeApiCall(call = { requestSearchYqcCompany(body) })

    private suspend fun requestSearchYqcCompany(body: SearchYqcCompanyBody): ResultData<SearchYqcCompanyPageBean> {
        // Overwrites platformType on the caller's body: app type 4 sends 1, every other app type
        // sends 0.
        if (appType == 4) body.model.platformType = 1
        else body.model.platformType = 0


        // App type 4 searches with the full body; every other app type uses the QYB search body.
        val response = if (appType == 4) {
            RetrofitClient().service.searchYqcCompany(body)
        } else {
            // The QYB body carries only current, size and companyName, so platformType and any
            // other model fields are not sent on this path.
            val body2 = SearchYqcCompanyBodyQYB(
                body.current,
                body.size,
                SearchYqcCompanyInfoQYB(body.model.companyName)
            )
            RetrofitClient().service.searchYqcCompanyQYB(body2)
        }

            // Only response code 0 counts as success; any other code becomes ErrorMessage with the
            // server's code and msg.
            return if (response.code == 0) ResultData.Success(response.data)
            else ResultData.ErrorMessage(response.code, response.msg)

    }

    suspend fun verifyYqcInviteCode(code: String) =
        safeApiCall(call = { requestYqcInviteCode(code) })

    private suspend fun requestYqcInviteCode(code: String): ResultData<InviteCodeBean> {
        val response = RetrofitClient().service.verifyInviteCode(code)
        return if (response.code == 0) ResultData.Success(response.data)
        else ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun yqcApplyCompany(body: YqcApplyCompanyBody) =
        safeApiCall(call = { requestYqcApplyCompany(body) })

    suspend fun fetchYqcDepartmentData(body: YqcApplyCompanyBody) =
        safeApiCall(call = { requestFetchYqcDepartmentData(body) })

    private suspend fun requestYqcApplyCompany(body: YqcApplyCompanyBody): ResultData<YqcApplyCompanyBean> {
        val response = RetrofitClient().service.yqcApplyCompany(body)
        return if (response.code == 0) ResultData.Success(response.data)
        else ResultData.ErrorMessage(response.code, response.msg)
    }

    private suspend fun requestFetchYqcDepartmentData(body: YqcApplyCompanyBody): ResultData<List<YqcDepartmentBean>> {
        val response = RetrofitClient().service.fetchYqcDepartmentData(body)
        return if (response.code == 0) ResultData.Success(response.data)
        else ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun fetchCompanyIsEnable(id: String) =
        safeApiCall(call = { requestCompanyIsEnable(id) })

}
