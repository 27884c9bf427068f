// Stand-in for the DingTalk share SDK (ddsharemodule), which no registry serves: only what this app calls.
package com.android.dingtalk.share.ddsharemodule.message

import android.graphics.Bitmap

class DDImageMessage(val mImage: Bitmap?) : DDMediaMessage.IMediaObject
