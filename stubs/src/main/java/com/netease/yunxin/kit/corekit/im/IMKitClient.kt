// Stand-in for the NetEase IM UI kit core (com.netease.yunxin.kit:corekit-im, not served by any registry): logs in to the in-process store.
package com.netease.yunxin.kit.corekit.im

import android.content.Context
import com.netease.nimlib.sdk.NimStore
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler
import com.netease.yunxin.kit.corekit.im.login.LoginCallback

object IMKitClient {
    internal var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context, loginInfo: LoginInfo?, options: SDKOptions?) {
        this.context = context.applicationContext
        if (loginInfo != null) loginIM(loginInfo, null)
    }

    @JvmStatic
    fun hasInit() = context != null

    /** Any non-empty account and token log in (the token is the one the app got from its own server). */
    @JvmStatic
    fun loginIM(loginInfo: LoginInfo, callback: LoginCallback<in LoginInfo>?) {
        val account = loginInfo.account
        val ok = !account.isNullOrEmpty() && !loginInfo.token.isNullOrEmpty()
        if (ok) NimStore.login(account!!)
        if (callback != null) NimStore.post {
            if (ok) callback.onSuccess(loginInfo) else callback.onError(302, "account or token is empty")
        }
    }

    @JvmStatic
    fun hasLogin() = NimStore.account != null

    @JvmStatic
    fun account(): String? = NimStore.account

    @JvmStatic
    fun logoutIM(callback: LoginCallback<in Void>?) {
        NimStore.logout()
        if (callback != null) NimStore.post { callback.onSuccess(null) }
    }

    /** Status-bar notifications on or off; this stand-in posts none either way. */
    @JvmStatic
    fun toggleNotification(open: Boolean) {}

    /** Vendor push clicks never arrive here. */
    @JvmStatic
    fun registerMixPushMessageHandler(handler: MixPushMessageHandler?) {}
}
