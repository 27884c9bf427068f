// Stand-in for the NetEase IM chat UI kit (com.netease.yunxin.kit:chatkit-ui, not served by any registry): only what this app calls.
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo

class ConversationInfo(
    val contactId: String,
    val sessionType: SessionTypeEnum,
    val userInfo: UserInfo?,
    val teamInfo: Team?,
    val friendInfo: FriendInfo?,
    val lastMessage: IMMessage?,
    val unreadCount: Int,
    val isStickTop: Boolean,
    val isMute: Boolean,
) {
    val msgType get() = lastMessage?.msgType
    val attachment get() = lastMessage?.attachment
    val content: String get() = lastMessage?.content.orEmpty()
    val time: Long get() = lastMessage?.time ?: 0L
}

class IMMessageInfo(val message: IMMessage)
