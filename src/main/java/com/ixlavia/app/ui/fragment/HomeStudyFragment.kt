/*
 * Shows a learning web page in a WebView inside a pull-to-refresh layout, and reloads it on
 * event-bus messages about login, user info, site or career changes. Page JavaScript calls into
 * the fragment through the "Phone" bridge, and its refreshable call sets refreshFlag. While that
 * flag is true, the scroll listener allows pull-to-refresh only at the top of the page. Links that
 * resolve to http or https open in CustomWebActivity instead of this WebView. Images stay blocked
 * until the page reports progress 100, which also ends any running refresh.
 */
package com.ixlavia.app.ui.fragment

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseFragment
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.loginState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.fragment_home_study.view.*

class HomeStudyFragment: BaseFragment() {

    // In initWebView, values 1 or 4 load person_learn_url, 2 loads main_learn_url, and any other
    // value leaves the WebView empty.
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    override fun setLayoutResId(): Int {
        return R.layout.fragment_home_study
    }

    override fun initView() {
        // The refresh is finished later in onProgressChanged, when loading reaches 100.
        requireView().refreshLayout.setOnRefreshListener {
            requireView().webView.reload()
        }
        requireView().refreshLayout.setEnableLoadMore(false)
        initWebView()
        // The observers are bound to this fragment's lifecycle.
        LiveEventBus.get("login_logout", Boolean::class.java).observe(this) {
            requireView().webView.reload()
        }
        LiveEventBus.get("update_user_info", Boolean::class.java).observe(this) {
            // Reloads on user info changes only while logged in.
            if (loginState) {
                requireView().webView.reload()
            }
        }
        LiveEventBus.get("refresh_site", Boolean::class.java).observe(this) {
            requireView().webView.reload()
        }
        // selectCareerDone in WebApp posts this event, so the page's own call ends up reloading
        // it.
        LiveEventBus.get("refresh_Career", Boolean::class.java).observe(this) {
            requireView().webView.reload()
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initWebView() {
        requireView().webView.setOnScrollListener(object :
            CustomWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {
                // When refreshable(2) has cleared the flag, scrolling leaves refresh off;
                // otherwise scrollY 0 enables it and scrollY 120 disables it.
                if (refreshFlag) {
                    if (scrollY <= 0) {
                        requireView().refreshLayout.setEnableRefresh(true)
                    } else {
                        requireView().refreshLayout.setEnableRefresh(false)
                    }
                }
            }
        })
        requireView().webView.webViewClient = CustomerWebClient()
        requireView().webView.webChromeClient = CustomerWebChromeClient()
        // Returning true consumes long presses, so the WebView's default long-press handling does
        // not run.
        requireView().webView.setOnLongClickListener { true }
        // 设置缓存模式
        requireView().webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        requireView().webView.settings.javaScriptEnabled = true
        // 设置是否启用 DOM Storage API。
        requireView().webView.settings.domStorageEnabled = true
        requireView().webView.settings.allowFileAccess = true
        // 加载的页面的宽度
        requireView().webView.settings.useWideViewPort = true
        // 设置Web视图是否应该概览越来越宽的页面
        requireView().webView.settings.loadWithOverviewMode = true
        //设置编码格式
        requireView().webView.settings.defaultTextEncodingName = "UTF-8"
        //开启图片不加载,提升用户体验
        requireView().webView.settings.blockNetworkImage = true
        requireView().webView.settings.setAllowFileAccessFromFileURLs(false)
        requireView().webView.settings.setAllowUniversalAccessFromFileURLs(false)
        // Appends a fixed marker to the existing user agent instead of replacing it.
        var userAgent = requireView().webView.settings.userAgentString + ";zgjyApp"
        requireView().webView.settings.userAgentString = userAgent
        // Page scripts reach WebApp's methods through the name Phone, e.g. Phone.refreshable(2).
        requireView().webView.addJavascriptInterface(WebApp(), "Phone") //将Android原生写的程序与WebView里面的JS通信实现接口暴露出去
        when (appType) {
            1, 4 -> requireView().webView.loadUrl(BaseConstants.person_learn_url)
            2 -> requireView().webView.loadUrl(BaseConstants.main_learn_url)
        }
    }

    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        return url.startsWith("http://") || url.startsWith("https://")
    }

    // Only null or empty URLs fall back to the default WebView handling.
    fun shouldInterceptUrl(url: String?): Boolean {
        return url.isNullOrEmpty()
    }

    // Picks a length from 10 to 30 inclusive, then draws each character independently from the
    // set, so repeats are possible.
    private fun randomStr(): String {
        val list = ArrayList<Char>()
        val chars = "123456789zxcvbnmasdfghjklqwertyuiop"
        for (c in chars) {
            list.add(c)
        }

        var builder = StringBuilder()
        (1..(10..30).random()).forEach { _ ->
            builder.append(list.random())
        }
        return builder.toString()
    }

    // Written by the JavaScript bridge and read by the scroll listener. It starts true, so refresh
    // works before the page calls refreshable.
    private var refreshFlag: Boolean = true

    // Built in initWebView, so the fragment's view must already exist, and the hosting context
    // must be a BaseActivity.
    inner class WebApp : BaseWebApp(requireView().webView, context as BaseActivity) {
        // 选择职业完成  刷新页面
        @JavascriptInterface
        fun selectCareerDone() {
            // Posts only when isFastClick returns true. Bridge methods run off the UI thread, so
            // the post is moved onto it.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    LiveEventBus.get("refresh_Career", Boolean::class.java).post(true)
                }
            }
        }
        @JavascriptInterface
        override fun refreshable(flag: Int) {
            // Any flag other than 1 or 2 is ignored and changes nothing.
            when (flag) {
                1 -> { //可刷新
                    refreshFlag = true
                    // The flag is set right away, but the layout can only be changed on the UI
                    // thread.
                    ThreadUtils.runOnUiThread {
                        if (requireView().refreshLayout != null)
                            requireView().refreshLayout.setEnableRefresh(true)
                    }
                }
                2 -> { //不可刷新
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        if (requireView().refreshLayout != null)
                            requireView().refreshLayout.setEnableRefresh(false)
                    }
                }
            }
        }
    }

    inner class CustomerWebClient : WebViewClient() {
        override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(webview, url, favicon)
        }

        override fun onPageFinished(webview: WebView?, url: String?) {
            super.onPageFinished(webview, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A valid http(s) URL opens CustomWebActivity. Every other non-empty URL, such as
            // "tel:123", still returns true, so this WebView neither loads it nor opens anything
            // else.
            if (shouldInterceptUrl(request?.url.toString())) {
                return super.shouldOverrideUrlLoading(view, request)
            }
            if (isValidUrl(request?.url.toString())) {
                CustomWebActivity.startActivity(requireContext(), request?.url.toString())
            }
            return true
        }

        /**
         * Same rules as the request-based overload, applied to the plain URL string.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (shouldInterceptUrl(url)) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            if (isValidUrl(url)) {
                // url is non-null here because isValidUrl returned true.
                CustomWebActivity.startActivity(requireContext(), url!!)
            }
            return true
        }
    }

    inner class CustomerWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // At 100, images are unblocked and an active refresh is finished.
            if (newProgress == 100) {
                // Returns early once the fragment's view is gone, e.g. after a late callback from
                // a destroyed view.
                val root = this@HomeStudyFragment.view ?: return
                if (root.webView != null && root.refreshLayout != null) {
                    root.webView.settings.blockNetworkImage = false
                    if (root.refreshLayout.isRefreshing) {
                        root.refreshLayout.finishRefresh(true)
                    }
                }

            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }
}
