package com.ixlavia.app.ui.course

import com.ixlavia.base.BaseApplication

/** The screen's size in pixels, as it is turned now. */
object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(): Int = BaseApplication.CONTEXT.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = BaseApplication.CONTEXT.resources.displayMetrics.heightPixels
}
