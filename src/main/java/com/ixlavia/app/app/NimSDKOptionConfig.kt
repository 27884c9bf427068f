package com.ixlavia.app.app

import android.content.Context
import com.netease.nimlib.sdk.SDKOptions

/**
 * IM SDK options: the app key the server gave (getImKey).
 */
object NimSDKOptionConfig {

    fun getSDKOptions(context: Context, appKey: String): SDKOptions {
        val options = SDKOptions()
        options.appKey = appKey
        return options
    }
}
