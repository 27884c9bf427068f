// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.uinfo

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

interface UserService {
    fun fetchUserInfo(accounts: List<String>?): InvocationFuture<List<NimUserInfo>>

    fun updateUserInfo(fields: Map<UserInfoFieldEnum, Any?>): InvocationFuture<Void>
}
