// Stand-in for the NetEase IM UI kit core (com.netease.yunxin.kit:corekit-im, not served by any registry): only what this app calls.
package com.netease.yunxin.kit.corekit.im.model

import java.io.Serializable

class UserInfo(var account: String, name: String?, var avatar: String?) : Serializable {
    var name: String = name.orEmpty()
}

class FriendInfo(val account: String, val alias: String?, val userInfo: UserInfo?, val extension: Map<String, Any?>?) : Serializable {
    /** Alias, else the user's name, else the account. */
    val name: String get() = if (!alias.isNullOrEmpty()) alias else userInfo?.name?.ifEmpty { null } ?: account
    val avatar: String? get() = userInfo?.avatar
}

/** Same order as AddFriendNotify.Event. */
enum class FriendVerifyType { DirectAdd, VerifyRequest, AgreeAdd, RejectAdd }

class FriendNotify(val account: String, val type: FriendVerifyType, val message: String?) : Serializable

enum class SystemMessageInfoType { AddFriend }

enum class SystemMessageInfoStatus { Init, Passed, Declined, Ignored, Expired }

class SystemMessageInfo(
    val id: Long,
    val infoType: SystemMessageInfoType,
    val infoStatus: SystemMessageInfoStatus,
    val fromAccount: String,
    val fromUserInfo: UserInfo?,
    val content: String?,
    val time: Long,
    val unread: Boolean,
    val attachObject: Any?,
) : Serializable
