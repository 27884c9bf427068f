// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.msg.attachment

import java.io.Serializable

interface MsgAttachment : Serializable {
    fun toJson(send: Boolean): String
}
