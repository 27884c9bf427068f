/*
 * Extends the Tencent SDK WebChromeClient with progress and title callbacks that only pass through
 * to the base class, so its behaviour stays the library default.
 */
package com.ixlavia.app.ui.course.webview

import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class BaseCustomerWebChromeClient : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}
