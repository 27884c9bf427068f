// Stand-in for the NetEase IM chat UI kit repositories (com.netease.yunxin.kit:chatkit, not served by any registry):
// reads and writes the in-process store for the logged-in account. Callbacks run on the main looper.
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.NimStore
import com.netease.nimlib.sdk.friend.model.AddFriendNotify
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.model.ConversationInfo
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.FriendNotify
import com.netease.yunxin.kit.corekit.im.model.FriendVerifyType
import com.netease.yunxin.kit.corekit.im.model.SystemMessageInfo
import com.netease.yunxin.kit.corekit.im.model.SystemMessageInfoStatus
import com.netease.yunxin.kit.corekit.im.model.SystemMessageInfoType
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

private fun <T> reply(callback: FetchCallback<in T>?, code: Int, result: T?) {
    if (callback != null) NimStore.post { if (code == 200) callback.onSuccess(result) else callback.onFailed(code) }
}

/** Answers with block's result for the logged-in account, or code 1000 when nobody is logged in. */
private fun <T> withAccount(callback: FetchCallback<in T>?, block: (String) -> T?) {
    val me = NimStore.account
    reply(callback, if (me == null) 1000 else 200, me?.let(block))
}

private fun userInfo(account: String) = NimStore.user(account).let { UserInfo(account, it.name, it.avatar) }

private fun friendInfo(owner: String, account: String) =
    NimStore.friendsOf(owner)[account]?.let { FriendInfo(account, it.alias, userInfo(account), it.extension) }

private fun conversation(sessionId: String?, type: SessionTypeEnum) =
    NimStore.account?.let { if (sessionId.isNullOrEmpty()) null else NimStore.conversation(it, sessionId, type) }

object ContactRepo {
    @JvmStatic
    fun isFriend(account: String?) = getFriend(account) != null

    @JvmStatic
    fun getFriend(account: String?): FriendInfo? = NimStore.account?.let { me -> account?.let { friendInfo(me, it) } }

    /** The friend with alias; for someone who is not a friend, just the user. */
    @JvmStatic
    fun getFriendWithUserInfo(account: String, callback: FetchCallback<FriendInfo>?) =
        withAccount(callback) { me -> friendInfo(me, account) ?: FriendInfo(account, null, userInfo(account), null) }

    @JvmStatic
    fun getContactList(callback: FetchCallback<List<FriendInfo>>?) =
        withAccount(callback) { me -> ArrayList(NimStore.friendsOf(me).keys.mapNotNull { friendInfo(me, it) }) }

    @JvmStatic
    fun getTeamList(callback: FetchCallback<List<Team>>?) = withAccount(callback) { me -> ArrayList(NimStore.teamsOf(me)) }

    @JvmStatic
    fun getNotificationList(offset: Int, limit: Int, callback: FetchCallback<List<SystemMessageInfo>>?) =
        withAccount(callback) { me -> ArrayList(NimStore.systemMessagesOf(me).drop(offset).take(limit).map(::systemMessageInfo)) }

    @JvmStatic
    fun clearNotification() {
        NimStore.account?.let { NimStore.systemMessagesOf(it).clear() }
    }

    @JvmStatic
    fun clearNotificationUnreadCount() {
        NimStore.account?.let { me -> NimStore.systemMessagesOf(me).forEach { it.isUnread = false } }
    }

    private fun systemMessageInfo(message: SystemMessage): SystemMessageInfo {
        val notify = message.attachObject as AddFriendNotify
        return SystemMessageInfo(
            message.messageId,
            SystemMessageInfoType.AddFriend,
            SystemMessageInfoStatus.values()[message.status.ordinal],
            message.fromAccount,
            userInfo(message.fromAccount),
            message.content,
            message.time,
            message.isUnread,
            FriendNotify(notify.account, FriendVerifyType.values()[notify.event.ordinal], notify.msg),
        )
    }
}

object ConversationRepo {
    @JvmStatic
    fun getMsgUnreadCount() = NimStore.account?.let { me -> NimStore.conversationsOf(me).sumOf { it.unread } } ?: 0

    @JvmStatic
    fun isNotify(sessionId: String?, type: SessionTypeEnum) = conversation(sessionId, type)?.notify ?: true

    @JvmStatic
    fun setNotify(sessionId: String?, type: SessionTypeEnum, notify: Boolean, callback: FetchCallback<Void>?) {
        val conversation = conversation(sessionId, type)
        conversation?.notify = notify
        reply(callback, if (conversation == null) 1000 else 200, null)
    }

    @JvmStatic
    fun isStickTop(sessionId: String?, type: SessionTypeEnum) = conversation(sessionId, type)?.stickTop != null

    @JvmStatic
    fun addStickTop(sessionId: String?, type: SessionTypeEnum, ext: String?, callback: FetchCallback<StickTopSessionInfo>?) {
        val conversation = conversation(sessionId, type)
        conversation?.stickTop = StickTopSessionInfo(conversation?.sessionId.orEmpty(), type, ext)
        reply(callback, if (conversation == null) 1000 else 200, conversation?.stickTop)
    }

    @JvmStatic
    fun removeStickTop(sessionId: String?, type: SessionTypeEnum, ext: String?, callback: FetchCallback<Void>?) {
        val conversation = conversation(sessionId, type)
        conversation?.stickTop = null
        reply(callback, if (conversation == null) 1000 else 200, null)
    }

    /** Conversations with messages or stuck on top: stuck ones first, then the latest message first. */
    @JvmStatic
    fun getSessionList(limit: Int, callback: FetchCallback<List<ConversationInfo>>?) = withAccount(callback) { me ->
        val list = NimStore.conversationsOf(me).filter { it.messages.isNotEmpty() || it.stickTop != null }
            .sortedWith(compareBy({ it.stickTop == null }, { -(it.messages.lastOrNull()?.time ?: 0L) }))
        ArrayList(list.take(limit).map {
            val p2p = it.type == SessionTypeEnum.P2P
            ConversationInfo(
                it.sessionId, it.type, if (p2p) userInfo(it.sessionId) else null, NimStore.team(it.sessionId),
                if (p2p) friendInfo(me, it.sessionId) else null, it.messages.lastOrNull(), it.unread, it.stickTop != null, !it.notify,
            )
        })
    }
}

object TeamRepo {
    @JvmStatic
    fun getTeamInfo(teamId: String?, callback: FetchCallback<Team>?) {
        val team = NimStore.team(teamId)
        reply(callback, if (team == null) 803 else 200, team)
    }
}

/**
 * sendMessage ignores resend here, whereas in the NetEase IM SDK's sendMessage true marks the
 * message as a retry of an earlier failed send rather than a new one.
 */
object ChatRepo {
    /** Stores the message for both sides and tells the receiver; fails with the NIM code (1000 = not logged in). */
    @JvmStatic
    fun sendMessage(message: IMMessage, resend: Boolean, callback: FetchCallback<in Void>?) = reply(callback, NimStore.send(message), null)
}
