// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.friend.constant

enum class FriendFieldEnum { ALIAS, EXTENSION }

enum class VerifyType { DIRECT_ADD, VERIFY_REQUEST }
