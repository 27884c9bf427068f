package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.WxUserBean
import com.ixlavia.app.data.bean.body.BindWeChatBody
import com.ixlavia.app.data.bean.body.PasswordLoginBody
import com.ixlavia.app.data.bean.body.SmsLoginBody
import com.ixlavia.app.data.bean.body.WeChatLoginBody
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.ResultData
import com.ixlavia.base.User
import com.ixlavia.base.safeApiCall
import com.ixlavia.base.userId
import com.ixlavia.base.weChatCode

class RemoteDataSource {


    /**
     * Read once when the instance is built, so every login request from this instance carries the
     * same value.
     */
    private val loginType = ManifestPlaceholdersUtil.getString("loginType")

    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    suspend fun smsLogin(mobile: String, sms: String): ResultData<User?>? {
        return safeApiCall {
            requestSmsLogin(mobile, sms)
        }
    }

    private suspend fun requestSmsLogin(mobile: String, sms: String): ResultData<User?> {
        // Apps 1 and 4 share one channel. Any other appType sends an empty path rather than
        // failing. Each login request repeats this mapping, so changes must be made in all three.
        val path = when (appType) {
            1, 4 -> "ANDROID_YQC"
            2 -> "ANDROID_ZGJY"
            3 -> "ANDROID_SZYX"
            else -> ""
        }
        // Arguments are positional, so their order must match the SmsLoginBody constructor. The
        // nulls fill fields this login type leaves unset.
        val loginBody = SmsLoginBody(
            null, null,
            "MOBILE_LOGIN_REGISTER",
            sms,
            null, null,
            mobile,
            null, null,
            loginType,
            BaseConstants.TerminalType,
            path
        )
        val response = RetrofitClient().service.smsLogin(loginBody)
        // Only code 0 counts as success, and its data may still be null. Any other code is passed
        // on with the server's code and message.
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }


    suspend fun passwordLogin(
        mobile: String,
        password: String,
        code: String,
        key: String
    ): ResultData<User?>? {
        return safeApiCall {
            requestPasswordLogin(mobile, password, code, key)
        }
    }

    private suspend fun requestPasswordLogin(
        mobile: String,
        password: String,
        code: String,
        key: String,
    ): ResultData<User?> {
        val path = when (appType) {
            1, 4 -> "ANDROID_YQC"
            2 -> "ANDROID_ZGJY"
            3 -> "ANDROID_SZYX"
            else -> ""
        }
        // The code and key are sent alongside the "CAPTCHA" type, in the constructor's positional
        // order.
        val loginBody: PasswordLoginBody = PasswordLoginBody(
            mobile, password,
            "CAPTCHA",
            code,
            key,
            null, null,
            null, null,
            loginType,
            BaseConstants.TerminalType,
            path
        )
        val response = RetrofitClient().service.passwordLogin(loginBody)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun weChatLogin(): ResultData<User?>? {
        return safeApiCall {
            requestWeChatLogin()
        }
    }

    private suspend fun requestWeChatLogin(): ResultData<User?> {
        val path = when (appType) {
            1, 4 -> "ANDROID_YQC"
            2 -> "ANDROID_ZGJY"
            3 -> "ANDROID_SZYX"
            else -> ""
        }
        // weChatCode is read here, so the WeChat authorization code must be stored before
        // weChatLogin is called.
        val loginBody = WeChatLoginBody(
            "WXOPEN_OAUTH2",
            BaseConstants.WECHAT_APP_ID,
            weChatCode,
            loginType,
            BaseConstants.TerminalType,
            path
        )
        val response = RetrofitClient().service.weChatLogin(loginBody)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun bindWeChat(): ResultData<*>? {
        return safeApiCall {
            requestBindWeChat()
        }
    }

    private suspend fun requestBindWeChat(): ResultData<*> {
        // Uses the current weChatCode, so it must be set before bindWeChat is called.
        val loginBody = BindWeChatBody(
            BaseConstants.WECHAT_APP_ID,
            weChatCode
        )
        val response = RetrofitClient().service.bindWeChat(loginBody)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getWxUser(): ResultData<WxUserBean?>? {
        return safeApiCall {
            requestWxUser()
        }
    }

    private suspend fun requestWxUser(): ResultData<WxUserBean?> {
        // userId is read at call time, so the lookup follows whichever user is current.
        val response = RetrofitClient().service.getWxUser(BaseConstants.WECHAT_APP_ID, userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }
}
