// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.uinfo.constant

enum class UserInfoFieldEnum { Name, AVATAR, SIGNATURE, GENDER, EMAIL }
