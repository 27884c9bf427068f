// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.SystemMessage

interface MsgService {
    fun clearChattingHistory(account: String?, sessionType: SessionTypeEnum, ignore: Boolean)

    /** Up to limit messages of the anchor's session older than the anchor (QUERY_OLD), in time order when asc. */
    fun queryMessageListEx(anchor: IMMessage, direction: QueryDirectionEnum, limit: Int, asc: Boolean): InvocationFuture<List<IMMessage>>

    fun clearUnreadCount(account: String?, sessionType: SessionTypeEnum)
}

enum class QueryDirectionEnum { QUERY_OLD, QUERY_NEW }

interface MsgServiceObserve {
    fun observeReceiveMessage(observer: Observer<MutableList<IMMessage>>, register: Boolean)

    fun observeCustomNotification(observer: Observer<CustomNotification>, register: Boolean)
}

interface SystemMessageObserver {
    fun observeReceiveSystemMsg(observer: Observer<SystemMessage>, register: Boolean)
}

object MessageBuilder {
    @JvmStatic
    fun createTextMessage(sessionId: String?, sessionType: SessionTypeEnum, text: String?) =
        IMMessage(sessionId, sessionType, MsgTypeEnum.text, text, null)

    @JvmStatic
    fun createEmptyMessage(sessionId: String?, sessionType: SessionTypeEnum, time: Long) =
        IMMessage(sessionId, sessionType, MsgTypeEnum.text, null, null, time)

    @JvmStatic
    fun createCustomMessage(sessionId: String?, sessionType: SessionTypeEnum, content: String?, attachment: MsgAttachment?) =
        IMMessage(sessionId, sessionType, MsgTypeEnum.custom, content, attachment)
}
