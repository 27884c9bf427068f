// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.friend.model

import com.netease.nimlib.sdk.friend.constant.VerifyType
import java.io.Serializable

class AddFriendData(val account: String, val verifyType: VerifyType, val msg: String?)

/** Attachment of an AddFriend system message. Event order matches FriendVerifyType's. */
class AddFriendNotify(val account: String, val event: Event, val msg: String?) : Serializable {
    enum class Event { RECV_ADD_FRIEND_DIRECT, RECV_ADD_FRIEND_VERIFY_REQUEST, RECV_AGREE_ADD_FRIEND, RECV_REJECT_ADD_FRIEND }
}

class BlackListChangedNotify(val addedAccounts: List<String>, val removedAccounts: List<String>)
