// Stand-in for NetEase NERtc (com.netease.yunxin:nertc, not served by any registry): a plain view, no video arrives here.
package com.netease.lava.nertc.sdk.video

import android.content.Context
import android.util.AttributeSet
import android.view.View

class NERtcVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
