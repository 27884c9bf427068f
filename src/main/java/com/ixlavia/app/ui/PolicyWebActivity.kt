/*
 * Shows a policy page in a com.tencent.smtt WebView inside a pull-to-refresh layout, with agree
 * and disagree buttons. Callers open it through the companion's startActivity with a URL, which
 * initView reads back from the "URL" extra before initWebView loads it. refreshFlag is shared
 * between the page's script bridge and the scroll listener, so once the page turns refresh off,
 * scrolling no longer turns it back on. Network images stay blocked until the chrome client sees
 * progress 100, which also ends a pending refresh.
 */
package com.ixlavia.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.widget.ImageView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.setPolicy
import com.ixlavia.cloud.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_policy_web.*

class PolicyWebActivity : BaseActivity() {
    companion object {
        /**
         * context only builds the intent; the start itself goes through ActivityUtils. The "URL"
         * key must match the one initView reads.
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, PolicyWebActivity::class.java)
            val bundle = Bundle()
            bundle.putString("URL", url)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }

    // Set from the "URL" extra in initView; stays null when the intent carries no extras.
    private var mUrl: String? = null
    // Decides whether the scroll listener may toggle pull-to-refresh; starts true and changes only
    // through WebApp.refreshable.
    private var refreshFlag = true

    override fun setLayoutId() = com.ixlavia.app.R.layout.activity_policy_web

    override fun initView(savedInstanceState: Bundle?) {
        if (intent.extras != null) {
            mUrl = intent.extras!!.getString("URL")
        }
        // Walks WebView history first and closes the screen only when there is none, matching the
        // hardware back key in onKeyDown.
        titleBar.leftCustomView.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else finish()
        }
        titleBar.leftCustomView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finish()
        }
        refreshLayout.apply {
            setOnRefreshListener {
                webView.reload()
            }
            setEnableLoadMore(false)
        }
        initWebView()
        // Declining closes every activity, not just this one.
        btnDisagree.setOnClickListener {
            ActivityUtils.finishAllActivities()
        }
        btnAgree.setOnClickListener {
            // setPolicy stores the agreement, then the "policy_agree" event lets listeners
            // elsewhere react before this screen closes.
            setPolicy(true)
            LiveEventBus.get("policy_agree", Boolean::class.java).post(true)
            finish()
        }
    }

    override fun initData() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else finish()
                // Returning true consumes the key, so the default back handling does not finish
                // the activity as well.
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        webView.apply {
            setOnScrollListener(object : CustomWebView.IScrollListener {
                override fun onScrollChanged(scrollY: Int) {
                    // Only while the page allows refresh: at scrollY 0 or less, pull-to-refresh is
                    // on, while at scrollY 120 it is off, so a downward drag inside the page
                    // scrolls instead of reloading.
                    if (refreshFlag) {
                        if (scrollY <= 0) {
                            refreshLayout.setEnableRefresh(true)
                        } else refreshLayout.setEnableRefresh(false)
                    }
                }
            })
            webViewClient = CustomerWebClient()
            webChromeClient = CustomerWebChromeClient()
            // Returning true marks every long press as handled, so the WebView does not act on it.
            setOnLongClickListener { true }
            settings.apply {
                cacheMode = WebSettings.LOAD_DEFAULT
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                useWideViewPort = true
                loadWithOverviewMode = true
                defaultTextEncodingName = "UTF-8"
                // Images are held back during loading and unblocked in onProgressChanged at
                // progress 100.
                blockNetworkImage = true
                setAllowFileAccessFromFileURLs(false)
                setAllowUniversalAccessFromFileURLs(false)
                userAgentString = "${userAgentString};zgjyApp"
            }
            // Exposes WebApp to page scripts under the name "Phone"; only its @JavascriptInterface
            // methods, such as refreshable, are callable.
            addJavascriptInterface(WebApp(), "Phone")
            val map = HashMap<String, String>()
            map["Referer"] = "https://pays.example"
            loadUrl(mUrl, map)
        }
    }

    inner class WebApp : BaseWebApp(webView, this@PolicyWebActivity) {
        @JavascriptInterface
        override fun refreshable(flag: Int) {
            when (flag) {
                1 -> {
                    refreshFlag = true
                    ThreadUtils.runOnUiThread {
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(true)
                        }
                    }
                }
                2 -> {
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(false)
                        }
                    }
                }
            }
        }
    }

    inner class CustomerWebClient : WebViewClient() {
        override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
            super.onPageStarted(p0, p1, p2)
        }

        override fun onPageFinished(p0: WebView?, p1: String?) {
            super.onPageFinished(p0, p1)
        }
    }

    inner class CustomerWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(p0: WebView?, newProgress: Int) {
            super.onProgressChanged(p0, newProgress)
            // At full progress, network images are re-enabled and a pull-to-refresh started by
            // reload() is finished as a success.
            if (newProgress == 100) {
                if (webView != null && refreshLayout != null) {
                    webView.settings.blockNetworkImage = false
                    if (refreshLayout.isRefreshing) refreshLayout.finishRefresh(true)
                }
            }
        }

        override fun onReceivedTitle(p0: WebView?, title: String?) {
            super.onReceivedTitle(p0, title)
            // A null or empty title leaves the previous title text in place.
            if (!title.isNullOrEmpty() && titleBar.centerTextView != null) {
                titleBar.centerTextView.text = title
            }
        }
    }
}
