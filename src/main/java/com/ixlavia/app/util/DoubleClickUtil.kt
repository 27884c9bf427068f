package com.ixlavia.app.util

/**
 * 防重复点击: isFastClick() is true when the last click was at least a second ago, so the click may go on.
 */
object DoubleClickUtil {
    private const val MIN_DELAY_TIME = 1000
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val pass = now - lastClickTime >= MIN_DELAY_TIME
        lastClickTime = now
        return pass
    }
}
