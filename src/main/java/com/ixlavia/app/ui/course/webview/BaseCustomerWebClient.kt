/*
 * Steers navigation in a Tencent SDK WebView. WeChat and Alipay payment links are handed to an
 * external app through an ACTION_VIEW intent. Each shouldOverrideUrlLoading overload returns false
 * only for http and https addresses, so the WebView loads nothing else. The page start and finish
 * callbacks only defer to the base class.
 */
package com.ixlavia.app.ui.course.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class BaseCustomerWebClient : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    /**
     * Web links load in this WebView; every other request is handled here, so the WebView never
     * loads it itself.
     */
    override fun shouldOverrideUrlLoading(web: WebView?, request: WebResourceRequest?): Boolean {
        request?.let {
            if (request.url.toString().startsWith("weixin://wap/pay?") ||
                request.url.toString().startsWith("alipays://platformapi/startApp?")
            ) {
                try {
                    val uri = Uri.parse(request.url.toString())
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // If no installed app handles the scheme, the exception is caught and logged,
                    // and the link is still blocked by the return below.
                    web?.context?.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (request.url.toString().startsWith("tel:")) {
            }
            // Compares the parsed scheme: "alipays" gives true, so the WebView skips the link,
            // while "https" gives false, so the WebView loads it.
            return request.url.scheme != "http" && request.url.scheme != "https"
        }
        // A null request loads nothing.
        return true
    }

    override fun shouldOverrideUrlLoading(web: WebView?, url: String?): Boolean {
        url?.let {
            if (url.startsWith("weixin://wap/pay?") ||
                url.startsWith("alipays://platformapi/startApp?")
            ) {
                try {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    web?.context?.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (url.startsWith("tel:")) {
            }
            return !url.startsWith("http://") && !url.startsWith("https://")
        }
        // A null url loads nothing.
        return true
    }
}
