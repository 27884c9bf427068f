// Stand-in for the DingTalk share SDK (ddsharemodule), which no registry serves: only what this app calls.
package com.android.dingtalk.share.ddsharemodule.message

import android.graphics.Bitmap

class DDMediaMessage {
    var mMediaObject: IMediaObject? = null
    var mTitle: String? = null
    var mContent: String? = null
    var mThumbImage: Bitmap? = null

    fun setThumbImage(bitmap: Bitmap?) {
        mThumbImage = bitmap
    }

    interface IMediaObject
}
