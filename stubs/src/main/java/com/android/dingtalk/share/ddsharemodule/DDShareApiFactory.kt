// Stand-in for the DingTalk share SDK (ddsharemodule), which no registry serves: only what this app calls.
package com.android.dingtalk.share.ddsharemodule

import android.content.Context
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD

/** DingTalk can't be reached from here: nothing is sent and sendReq answers false. */
object DDShareApiFactory {
    fun createDDShareApi(context: Context?, appId: String?, checkSignature: Boolean): IDDShareApi =
        object : IDDShareApi {
            override fun sendReq(req: SendMessageToDD.Req) = false
        }
}
