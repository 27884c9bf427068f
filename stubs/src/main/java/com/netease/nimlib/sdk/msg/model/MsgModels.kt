// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.msg.model

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import java.io.Serializable

class SystemMessage(
    val messageId: Long,
    val type: SystemMessageType,
    val fromAccount: String,
    val targetId: String,
    val content: String?,
    val attachObject: Any?,
) : Serializable {
    val time = System.currentTimeMillis()
    var status = SystemMessageStatus.`init`
    var isUnread = true
}

/** Sent by the app's server through NetEase; none arrive in this process. */
class CustomNotification(val sessionType: SessionTypeEnum, val content: String?) : Serializable

class StickTopSessionInfo(val sessionId: String, val sessionType: SessionTypeEnum, val ext: String?) : Serializable {
    val updateTime = System.currentTimeMillis()
}
