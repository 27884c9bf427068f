// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.uinfo.model

import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import java.io.Serializable
import java.util.EnumMap

class NimUserInfo(val account: String) : Serializable {
    internal val fields = EnumMap<UserInfoFieldEnum, Any?>(UserInfoFieldEnum::class.java)
    val name: String get() = fields[UserInfoFieldEnum.Name] as? String ?: ""
    val avatar: String? get() = fields[UserInfoFieldEnum.AVATAR] as? String
}
