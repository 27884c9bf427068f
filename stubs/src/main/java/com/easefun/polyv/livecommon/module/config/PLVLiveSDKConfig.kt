// Stand-in for PLVLiveSDKConfig (Polyv live SDK), which no registry serves: only what this app calls. The live SDK is not set up here.
package com.easefun.polyv.livecommon.module.config

import android.app.Application

object PLVLiveSDKConfig {
    fun init(parameter: Parameter) {}

    class Parameter(val application: Application) {
        fun isOpenDebugLog(open: Boolean) = this

        fun isEnableHttpDns(enable: Boolean) = this
    }
}
