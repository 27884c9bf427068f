// Stand-in for PLVLiveSDKConfig (Polyv live SDK), which no registry serves: only what this app calls.
package com.easefun.polyv.livecommon.module.config

import android.app.Application

object PLVLiveSDKConfig {
    var parameter: Parameter? = null
        private set

    fun init(parameter: Parameter) {
        this.parameter = parameter
    }

    class Parameter(val application: Application) {
        var openDebugLog = false
            private set
        var enableHttpDns = false
            private set

        fun isOpenDebugLog(open: Boolean) = apply { openDebugLog = open }

        fun isEnableHttpDns(enable: Boolean) = apply { enableHttpDns = enable }
    }
}
