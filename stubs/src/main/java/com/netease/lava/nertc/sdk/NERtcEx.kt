// Stand-in for NetEase NERtc (com.netease.yunxin:nertc, not served by any registry): calls can't connect here.
package com.netease.lava.nertc.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

/** The RTC engine: it takes the app key, but a room can't be joined here, which the callback reports. */
class NERtcEx private constructor() {
    private var callback: NERtcCallback? = null

    fun init(context: Context, appKey: String?, callback: NERtcCallback, option: NERtcOption?) {
        this.callback = callback
    }

    /** Answers 0 (the request was taken) and then reports through the callback that the room couldn't be reached. */
    fun joinChannel(token: String?, channelName: String?, uid: Long): Int {
        val callback = callback ?: return NOT_INITIALIZED
        Handler(Looper.getMainLooper()).post { callback.onJoinChannel(CONNECT_FAILED, 0, 0, uid) }
        return 0
    }

    fun leaveChannel(): Int = 0

    fun release() {
        callback = null
    }

    companion object {
        const val NOT_INITIALIZED = 30005
        const val CONNECT_FAILED = 30200
        private val instance = NERtcEx()

        @JvmStatic
        fun getInstance(): NERtcEx = instance
    }
}
