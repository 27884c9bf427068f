/*
 * Receives the result of a Polyv live-scene login. On success it registers the account keys from
 * BaseConstants with PLVLiveChannelConfigFiller, then launches the e-commerce live activity for
 * channel_id with the stored userId and userName. Each step reports its outcome through a toast on
 * the web app's context. A failed login only shows the message, and nothing is launched.
 */
package com.ixlavia.app.ui.base

import android.app.Activity
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult
import com.easefun.polyv.liveecommerce.scenes.PLVECLiveEcommerceActivity
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.userId
import com.ixlavia.base.userName
import com.plv.livescenes.feature.login.IPLVSceneLoginManager
import com.plv.livescenes.feature.login.PLVLiveLoginResult

/**
 * 保利威登录回调：登录成功后进入直播
 * @property liveType Int 直播类型：1-普通直播
 * @property channel_id String 频道id
 */
class GoAppLiveLoginListener(private val webApp: BaseWebApp, private val liveType: Int, private val channel_id: String) :
    IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult?> {
    override fun onLoginSuccess(plvLiveLoginResult: PLVLiveLoginResult?) {
        webApp.context.showToast("登录保利威成功")
        // The account setup runs before the launch. A liveType other than 1 still gets this setup
        // but then launches nothing and shows no further toast.
        PLVLiveChannelConfigFiller.setupAccount(
            BaseConstants.PLV_UserId,
            BaseConstants.PLV_AppId,
            BaseConstants.PLV_AppSecret
        )
        // The !! throws if the login reports success with a null result. The channel type taken
        // from the result is passed to launchLive as its fourth argument.
        val activityName = plvLiveLoginResult!!.channelTypeNew
            when (liveType) {
                //普通直播
                1 -> {
                    val result: PLVLaunchResult =
                        PLVECLiveEcommerceActivity.launchLive(webApp.context as Activity, channel_id,
                        activityName, userId, userName, "", "2")
                    if (result.isSuccess) {
                        webApp.context.showToast("进入直播成功")
                    } else {
                        webApp.context.showToast("进入直播失败，失败原因：" + result.errorMessage)
                    }
                }
            }
    }

    override fun onLoginFailed(message: String?, throwable: Throwable?) {
        webApp.context.showToast("登录保利威失败，失败原因：$message")
    }
}
