// Stand-in for NetEase NERtc (com.netease.yunxin:nertc, not served by any registry): only what this app calls.
package com.netease.lava.nertc.sdk

/** What the room reports to its user: here only whether joining worked (result 0). */
interface NERtcCallback {
    fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long)
}
