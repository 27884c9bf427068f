// Stand-in for Polyv's DpOrPxUtils (Polyv live common module), which no registry serves: only what this app calls.
package com.easefun.polyv.livecommon.ui.widget.expandmenu.utils

import android.content.Context

object DpOrPxUtils {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun sp2px(context: Context, spValue: Int): Int =
        (spValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
