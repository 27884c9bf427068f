package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.CheckSumBean
import com.ixlavia.app.data.bean.GroupDataBean
import com.ixlavia.app.data.bean.LiveRoomBean
import com.ixlavia.app.data.bean.OrgTreeBean
import com.ixlavia.app.data.bean.SystemMessageRecordsBean
import com.ixlavia.app.data.bean.body.MarkNoticeBody
import com.ixlavia.app.data.bean.body.MeGroupBody
import com.ixlavia.app.data.bean.body.MeGroupIdBody
import com.ixlavia.app.data.bean.body.OrgTreeBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

/**
 * Each public call runs its private request function inside safeApiCall, and new endpoints follow
 * the same pair.
 */
class RemoteDataSource {

    suspend fun getSystemMessageDetail(id: String): ResultData<SystemMessageRecordsBean> = safeApiCall {
        requestSystemMessageDetail(id)
    }

    private suspend fun requestSystemMessageDetail(id: String): ResultData<SystemMessageRecordsBean> {

        // A new RetrofitClient is built on every request; this class holds none.
        val response = RetrofitClient().getService().getSystemMessageDetail(id)

        // Only code 0 counts as success. Any other code becomes ErrorMessage, with the server's
        // code and msg passed on as sent.
        if (response.code == 0) {
            // data is passed through unchecked, so Success can carry null even when the code is 0.
            return ResultData.Success(response.data)
        }

        return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * 消息已读标记
     */
    suspend fun markNotice(body: MarkNoticeBody): ResultData<Any> = safeApiCall {
        requestMarkNotice(body)
    }

    /**
     * The result type is Any, so callers should rely only on Success versus ErrorMessage, not on
     * the data, which may be null.
     */
    private suspend fun requestMarkNotice(body: MarkNoticeBody): ResultData<Any> {
        val response = RetrofitClient().getService().markNotice(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * 我的群组
     */
    suspend fun getMeGroup(current: Int, size: Int, createdOrgId: String, tenantId: String): ResultData<GroupDataBean?> = safeApiCall {
        requestMeGroup(current, size, createdOrgId, tenantId)
    }

    private suspend fun requestMeGroup(current: Int, size: Int, createdOrgId: String, tenantId: String): ResultData<GroupDataBean?> {
        // current and size sit at the top level of the body; createdOrgId and tenantId are nested
        // inside MeGroupIdBody.
        val param = MeGroupBody(current, size, MeGroupIdBody(createdOrgId, tenantId))
        val response = RetrofitClient().getService().getMeGroup(param)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * 获取通讯录组织机构树
     */
    suspend fun getOrgTree(body: OrgTreeBody): ResultData<OrgTreeBean?> = safeApiCall { requestOrgTree(body) }

    private suspend fun requestOrgTree(body: OrgTreeBody): ResultData<OrgTreeBean?> {
        val response = RetrofitClient().getService().getOrgTree(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取指定直播间信息
     */
    suspend fun getLiveRoom(liveId: String): ResultData<LiveRoomBean?> = safeApiCall { requestLiveRoom(liveId) }

    private suspend fun requestLiveRoom(liveId: String): ResultData<LiveRoomBean?> {
        val response = RetrofitClient().getService().getLiveRoom(liveId)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取校验和
     */
    suspend fun getCheckSum(): ResultData<CheckSumBean?> = safeApiCall { requestCheckSum() }

}
