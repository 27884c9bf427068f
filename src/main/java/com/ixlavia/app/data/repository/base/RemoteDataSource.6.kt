package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.AcUserBean
import com.ixlavia.app.data.bean.CompanyListBean
import com.ixlavia.app.data.bean.GroupingBean
import com.ixlavia.app.data.bean.NotReadNoticeCountBean
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.bean.body.GroupingBody
import com.ixlavia.app.data.bean.body.LiveTokenBody
import com.ixlavia.app.data.bean.body.LiveViewLogBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

// This file shows part of the class RemoteDataSource. It holds the calls that fetch
// company, grouping, user, school, live and notice data from the API service.
// Members used here that are declared in other parts of the class:
//   suspend fun geAllCompany(): ResultData<out List<CompanyListBean>>
//   private suspend fun requestNotReadNoticeCount(): ResultData<NotReadNoticeCountBean>
class RemoteDataSource {

    private suspend fun requestAllCompany(): ResultData<List<CompanyListBean>> {
        // A new RetrofitClient is built on every call. This class keeps no service instance
        // between requests.
        val service = RetrofitClient().getService()
        val response = service.geAllCompany()
        // Only code 0 counts as success. Any other code is passed on with the server's msg
        // unchanged, so callers see the server's own code, not a local one.
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * The public call wraps the private request in safeApiCall. The list is sent as given, so an
     * empty list still reaches the server.
     */
    suspend fun getGrouping(body: MutableList<GroupingBody>) = safeApiCall { requestGrouping(body) }
    private suspend fun requestGrouping(body: MutableList<GroupingBody>): ResultData<GroupingBean> {
        val service = RetrofitClient().getService()
        val response = service.getGrouping(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * mobileOrUsername may be null and is forwarded to the service unchanged.
     */
    suspend fun searchUserAccid(mobileOrUsername: String?): ResultData<AcUserBean> =
        safeApiCall { requestSearchUserAccid(mobileOrUsername) }

    private suspend fun requestSearchUserAccid(mobileOrUsername: String?): ResultData<AcUserBean> {
        val service = RetrofitClient().getService()
        val response = service.searchUserAccid(mobileOrUsername)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getInfoByTenantId(tenantId: String): ResultData<SchoolDetailBean> =
        safeApiCall { requestInfoByTenantId(tenantId) }

    private suspend fun requestInfoByTenantId(tenantId: String): ResultData<SchoolDetailBean> {
        val service = RetrofitClient().getService()
        val response = service.getInfoByTenantId(tenantId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }



    /**
     * 上报直播看课记录
     */
    suspend fun reportLiveViewLog(body: LiveViewLogBody) = safeApiCall { requestLiveViewLog(body) }
    /**
     * The payload is typed as out Any, so callers can rely only on success versus error, not on
     * the shape of data.
     */
    private suspend fun requestLiveViewLog(body: LiveViewLogBody): ResultData<out Any> {
        val service = RetrofitClient().getService()
        val response = service.reportLiveViewLog(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取直播课token
     */
    suspend fun getLiveToken(body: LiveTokenBody) = safeApiCall { requestLiveToken(body) }
    /**
     * On success the token is the response's data string itself.
     */
    private suspend fun requestLiveToken(body: LiveTokenBody): ResultData<String> {
        val service = RetrofitClient().getService()
        val response = service.getLiveToken(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取未读通知数
     */
    suspend fun getMyNotReadNoticeCount(): ResultData<NotReadNoticeCountBean> =
        safeApiCall { requestNotReadNoticeCount() }


}
