// Stand-in for UMConfigure (Umeng; the served SDK needs native code): only what this app calls. Nothing is sent.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    fun preInit(context: Context, appKey: String?, channel: String?) {}

    fun init(context: Context, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {}
}
