package com.ixlavia.app.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

/**
 * The app's web view (X5): reports its vertical scroll, so pages' containers can turn pull-to-refresh on
 * only at the top.
 */
class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    interface IScrollListener {
        fun onScrollChanged(scrollY: Int)
    }

    private var scrollListener: IScrollListener? = null

    fun setOnScrollListener(listener: IScrollListener?) {
        scrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.onScrollChanged(t)
    }
}
