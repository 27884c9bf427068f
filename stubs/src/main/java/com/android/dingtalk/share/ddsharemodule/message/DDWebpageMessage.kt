// Stand-in for the DingTalk share SDK (ddsharemodule), which no registry serves: only what this app calls.
package com.android.dingtalk.share.ddsharemodule.message

class DDWebpageMessage : DDMediaMessage.IMediaObject {
    var mUrl: String? = null
}
