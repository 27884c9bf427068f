// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.friend

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify

interface FriendService {
    fun addFriend(data: AddFriendData): InvocationFuture<Void>

    fun ackAddFriendRequest(account: String?, agree: Boolean): InvocationFuture<Void>

    fun deleteFriend(account: String?, deleteAlias: Boolean): InvocationFuture<Void>

    fun addToBlackList(account: String?): InvocationFuture<Void>

    fun removeFromBlackList(account: String?): InvocationFuture<Void>

    fun isInBlackList(account: String?): Boolean

    fun updateFriendFields(account: String?, fields: Map<FriendFieldEnum, Any?>): InvocationFuture<Void>
}

interface FriendServiceObserve {
    fun observeBlackListChangedNotify(observer: Observer<BlackListChangedNotify>, register: Boolean)
}
