// Stand-in for the DingTalk share SDK (ddsharemodule), which no registry serves: only what this app calls.
package com.android.dingtalk.share.ddsharemodule

import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD

interface IDDShareApi {
    fun sendReq(req: SendMessageToDD.Req): Boolean
}
