// Stand-in for NetEase CallKit UI (com.netease.yunxin.kit.call:call-ui, not served by any registry): a call started
// through the call route only reports that calls can't connect here.
package com.netease.yunxin.nertc.ui

import android.content.Context
import android.widget.Toast
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.yunxin.kit.corekit.route.XKitRouter

object CallKitUI {
    @JvmStatic
    var init = false
        private set

    @JvmStatic
    fun init(context: Context, options: CallKitUIOptions?) {
        init = true
        XKitRouter.registerAction("imkit://call/single.page") { ctx, _ ->
            Toast.makeText(ctx, "Calls are not available here", Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun destroy() {
        init = false
    }
}

class CallKitUIOptions private constructor(val rtcAppKey: String?, val currentUserAccId: String?, val timeOutMillisecond: Long) {
    class Builder {
        private var rtcAppKey: String? = null
        private var currentUserAccId: String? = null
        private var timeOutMillisecond = 30_000L

        fun rtcAppKey(key: String?) = apply { rtcAppKey = key }

        fun currentUserAccId(account: String?) = apply { currentUserAccId = account }

        fun timeOutMillisecond(millis: Long) = apply { timeOutMillisecond = millis }

        /**
         * This setter and the next two ignore their argument in this stub and return the builder
         * unchanged, while the CallKit UI builder keeps these options for the call engine.
         */
        fun resumeBGInvitation(resume: Boolean) = this

        fun rtcSdkOption(option: NERtcOption?) = this

        fun initRtcMode(mode: Int) = this

        fun build() = CallKitUIOptions(rtcAppKey, currentUserAccId, timeOutMillisecond)
    }
}
