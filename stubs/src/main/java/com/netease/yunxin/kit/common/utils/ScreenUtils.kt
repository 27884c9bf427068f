// Stand-in for the NetEase UI kit common utils (com.netease.yunxin.kit:common, not served by any registry): only what this app calls.
package com.netease.yunxin.kit.common.utils

import android.content.res.Resources

object ScreenUtils {
    @JvmStatic
    fun getDisplayWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
