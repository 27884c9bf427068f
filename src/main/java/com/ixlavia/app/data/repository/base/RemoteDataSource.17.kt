package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.bean.AreaBean
import com.ixlavia.app.data.bean.NewSchoolDetailBean
import com.ixlavia.app.data.bean.TenantBaseBean
import com.ixlavia.app.data.bean.body.RefreshTokenBody
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.ResultData
import com.ixlavia.base.User
import com.ixlavia.base.UserInfo2
import com.ixlavia.base.getToken
import com.ixlavia.base.safeApiCall

/**
 * Each public suspend function wraps a private request in safeApiCall. Callers get a ResultData
 * back instead of the raw response.
 */
class RemoteDataSource {
    /**
     * This is read from the manifest placeholders once per instance, so every refresh from this
     * instance sends the same type.
     */
    private val loginType = ManifestPlaceholdersUtil.getString("loginType")

    /**
     * 刷新登录验证信息
     */
    suspend fun refreshToken(): ResultData<User?> = safeApiCall({requestRefreshToken()})
    private suspend fun requestRefreshToken(): ResultData<User?> {
        // The refresh request sends the currently stored token under grant type "REFRESH_TOKEN",
        // along with this build's login type and terminal.
        val refreshTokenBody = RefreshTokenBody(
            "REFRESH_TOKEN",
            refreshToken = getToken(),
            type = loginType,
            terminal = BaseConstants.terminalType
        )

        val resp = RetrofitClient().service.refreshToken(refreshTokenBody)
        // Only code 0 counts as success. Any other code is passed on with the server's msg. data
        // stays nullable, so Success can carry null.
        return if (resp.code == 0) {
            ResultData.Success(resp.data)
        } else {
            ResultData.ErrorMessage(resp.code, resp.msg)
        }
    }

    /**
     * 获取站点信息
     */
    suspend fun getTenantBase(tenantId: String): ResultData<TenantBaseBean?> = safeApiCall({requestTenantBase(tenantId)})
    private suspend fun requestTenantBase(tenantId: String): ResultData<TenantBaseBean?> {
        val resp = RetrofitClient().service.getTenantBase(tenantId = tenantId)
        return if (resp.code == 0) {
            ResultData.Success(resp.data)
        } else {
            ResultData.ErrorMessage(resp.code, resp.msg)
        }
    }

    /**
     * 获取完整的站点信息
     */
    suspend fun getCurrentTenantIdBaseInfo(tenantId: String): ResultData<NewSchoolDetailBean?> = safeApiCall({requestCurrentTenantIdBaseInfo(tenantId)})
    private suspend fun requestCurrentTenantIdBaseInfo(tenantId: String): ResultData<NewSchoolDetailBean?> {
        val resp = RetrofitClient().service.getCurrentTenantIdBaseInfo(tenantId = tenantId)
        return if (resp.code == 0) {
            ResultData.Success(resp.data)
        } else {
            ResultData.ErrorMessage(resp.code, resp.msg)
        }
    }


    /**
     * 获取最新版本
     */
    suspend fun checkUpdate(appCode: String, version: String): ResultData<AppUpdateBean> = safeApiCall({requestCheckUpdate(appCode, version)})
    private suspend fun requestCheckUpdate(appCode: String, version: String): ResultData<AppUpdateBean> {
        val resp = RetrofitClient().service.checkUpdateNew()
        // Success is returned without checking resp.code, and a null data throws at the !! instead
        // of becoming an ErrorMessage.
        return ResultData.Success(resp.data!!.covert())
    }


    /**
     * 获取用户信息
     */
    suspend fun getUserInfo2(): ResultData<UserInfo2?> = safeApiCall({requestUserInfo2()})
    private suspend fun requestUserInfo2(): ResultData<UserInfo2?> {
        val resp = RetrofitClient().service.getUserInfo2()
        return if (resp.code == 0) {
            ResultData.Success(resp.data)
        } else {
            ResultData.ErrorMessage(resp.code, resp.msg)
        }
    }


    /**
     * 获取地区列表
     */

    suspend fun getArea(parentId: String): ResultData<List<AreaBean>?> = safeApiCall({requestArea(parentId)})
    private suspend fun requestArea(parentId: String): ResultData<List<AreaBean>?> {
        val resp = RetrofitClient().service.getArea(parentId = parentId)
        return if (resp.code == 0) {
            ResultData.Success(resp.data)
        } else {
            ResultData.ErrorMessage(resp.code, resp.msg)
        }
    }


}
