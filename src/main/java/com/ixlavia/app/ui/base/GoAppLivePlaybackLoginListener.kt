/*
 * Receives the result of a Polyv login and, on success, opens playback of videoId in channel_id
 * rather than a live stream. It first fills the account keys from BaseConstants. For liveType 1 it
 * then calls launchPlayback with the PLAYBACK list type and toasts whether the launch worked. A
 * failed login only toasts the message.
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
import com.plv.livescenes.playback.video.PLVPlaybackListType

class GoAppLivePlaybackLoginListener(private val webApp: BaseWebApp, private val liveType: Int, private val channel_id: String, private val videoId: String) :
    IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult?> {

    /**
     * 登录保利威成功回调
     */
    override fun onLoginSuccess(plvLiveLoginResult: PLVLiveLoginResult?) {
        webApp.context.showToast("登录保利威成功")
        PLVLiveChannelConfigFiller.setupAccount(
            BaseConstants.PLV_UserId,
            BaseConstants.PLV_AppId,
            BaseConstants.PLV_AppSecret
        )

        // Only liveType 1 is handled, so any other value ends after the account setup with just
        // the login-success toast.
        when (liveType) {
            //普通直播回放
            1 -> {
                val result: PLVLaunchResult =
                    PLVECLiveEcommerceActivity.launchPlayback(webApp.context as Activity, channel_id, videoId,
                        userId, userName, "", PLVPlaybackListType.PLAYBACK, "2")
                // A failed launch is reported only by a toast carrying the launcher's error
                // message, and nothing is retried.
                if (result.isSuccess) {
                    webApp.context.showToast("进入直播回放成功")
                } else {
                    webApp.context.showToast("进入直播回放失败，失败原因：" + result.errorMessage)
                }
            }
        }
    }

    override fun onLoginFailed(message: String?, throwable: Throwable?) {
        webApp.context.showToast("登录保利威失败，失败原因：$message")
    }

}
