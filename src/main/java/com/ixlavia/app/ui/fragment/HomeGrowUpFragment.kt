/*
 * Shows a web page inside a pull-to-refresh layout when the user is logged in, and a login prompt
 * when not. The page URL is chosen by the APP manifest value. The LiveEventBus events
 * "login_logout" and "update_user_info" switch between these two states, and loadWebFlag decides
 * whether an event loads the page for the first time or reloads it. Pull-to-refresh is enabled
 * only while the web view is scrolled to the top, unless the page fixes it through refreshable on
 * the "Phone" JavaScript bridge. Navigations inside the page never stay in this view: http and
 * https targets open in CustomWebActivity, and other non-empty targets are dropped.
 */
package com.ixlavia.app.ui.fragment

import android.graphics.Bitmap
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.PhoneLoginActivity
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.util.WebMutualUtils
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseFragment
import com.ixlavia.base.getLoginState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class HomeGrowUpFragment : BaseFragment() {

    //加了此标识，第一次登录成功加载页面，非第一次则刷新web页面
    private var loadWebFlag = false

    /**
     * Values 1 and 4 load person_grow_up_url and 2 loads main_grow_up_url. Any other value loads
     * nothing, which leaves an empty web view visible while logged in.
     */
    private val appType = com.ixlavia.base.ManifestPlaceholdersUtil.getInt("APP")

    //是否能够刷新
    private var refreshFlag = true

    override fun setLayoutResId(): Int {
        return R.layout.fragment_home_grow_up
    }

    override fun initView() {
        // The refresh spinner is ended only in onProgressChanged, when progress reaches 100.
        requireView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            requireView()!!.findViewById<CustomWebView>(R.id.webView).reload()
        }
        requireView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        // initWebView has to run before any loadUrl below so that the clients, settings, user
        // agent and JavaScript bridge apply to the first load.
        initWebView()

        if(getLoginState()){
            loadWebFlag = true
            requireView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility=View.VISIBLE
            when(appType){
                1,4-> requireView()!!.findViewById<CustomWebView>(R.id.webView).loadUrl(com.ixlavia.base.BaseConstants.person_grow_up_url)

                2-> requireView()!!.findViewById<CustomWebView>(R.id.webView).loadUrl(com.ixlavia.base.BaseConstants.main_grow_up_url)

            }
        }else{
            loadWebFlag = false
            requireView()!!.findViewById<LinearLayout>(R.id.llNoLogin).visibility=View.VISIBLE
        }

        requireView()!!.findViewById<com.allen.library.SuperButton>(R.id.btnLogin).setOnClickListener {
            ActivityUtils.startActivity(PhoneLoginActivity::class.java)
        }

        //登录状态发生变化
        LiveEventBus.get("login_logout", Boolean::class.java).observe(this,
            Observer<Boolean> { t ->
                if (getLoginState()) {
                    requireView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility=View.VISIBLE
                    requireView()!!.findViewById<LinearLayout>(R.id.llNoLogin).visibility=View.GONE
                    // A page loaded earlier is reloaded, so it picks up the new session state.
                    if(loadWebFlag){
                        requireView()!!.findViewById<CustomWebView>(R.id.webView).reload()
                    }else{
                        loadWebFlag = true
                        when(appType){
                            1,4-> requireView()!!.findViewById<CustomWebView>(R.id.webView).loadUrl(com.ixlavia.base.BaseConstants.person_grow_up_url)

                            2-> requireView()!!.findViewById<CustomWebView>(R.id.webView).loadUrl(com.ixlavia.base.BaseConstants.main_grow_up_url)

                        }
                    }

                } else {
                    requireView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility=View.GONE
                    requireView()!!.findViewById<LinearLayout>(R.id.llNoLogin).visibility=View.VISIBLE
                    // Clearing the flag means the next login loads the real URL again instead of
                    // reloading the blank page.
                    loadWebFlag = false
                    requireView()!!.findViewById<CustomWebView>(R.id.webView).loadUrl("about:blank")//切换用户避免个人信息数据显示

                }
            })

        //资料更新后刷新
        LiveEventBus.get("update_user_info", Boolean::class.java).observe(this,
            Observer<Boolean> { id ->
                if (getLoginState()) {
                    // This only reloads or loads the page and leaves visibility unchanged. When
                    // logged out it does nothing.
                    if(loadWebFlag){
                        requireView()!!.findViewById<CustomWebView>(R.id.webView).reload()
                    }else{
                        loadWebFlag = true
                        when(appType){
                            1,4-> requireView()!!.findViewById<CustomWebView>(R.id.webView).loadUrl(com.ixlavia.base.BaseConstants.person_grow_up_url)

                            2-> requireView()!!.findViewById<CustomWebView>(R.id.webView).loadUrl(com.ixlavia.base.BaseConstants.main_grow_up_url)

                        }
                    }
                }
            })
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initWebView() {
        requireView()!!.findViewById<CustomWebView>(R.id.webView).setOnScrollListener(object :
            CustomWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {
                // Example: at scrollY 0 refresh is enabled, so a pull at the top refreshes; at
                // scrollY 120 it is disabled, so the page scrolls instead.
                if(refreshFlag){
                    if(scrollY<=0){
                        requireView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                    }else{
                        requireView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                    }
                }
            }

        })
        requireView()!!.findViewById<CustomWebView>(R.id.webView).webViewClient = CustomerWebClient()
        requireView()!!.findViewById<CustomWebView>(R.id.webView).webChromeClient = CustomerWebChromeClient()
        requireView()!!.findViewById<CustomWebView>(R.id.webView).setOnLongClickListener { true }
        requireView()!!.findViewById<CustomWebView>(R.id.webView).settings.apply {
            this.cacheMode = WebSettings.LOAD_DEFAULT
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
            this.allowFileAccess = true
            this.useWideViewPort = true
            this.loadWithOverviewMode = true
            this.defaultTextEncodingName = "UTF-8"
            // Images stay blocked until onProgressChanged clears this at 100. It is never set back
            // to true, so later loads fetch images right away.
            this.blockNetworkImage = true
            this.setAllowFileAccessFromFileURLs(false)
            this.setAllowUniversalAccessFromFileURLs(false)
        }

        //UA中追加app标识
        val userAgent: String = requireView()!!.findViewById<CustomWebView>(R.id.webView).settings.userAgentString
        // The suffix ";zgjyApp" is appended to whatever default user agent the web view reports.
        requireView()!!.findViewById<CustomWebView>(R.id.webView).settings.userAgentString = userAgent + ";zgjyApp"
        //js交互
        requireView()!!.findViewById<CustomWebView>(R.id.webView).addJavascriptInterface(WebApp(), "Phone")
    }

    /**
     * 判断是否需要拦截地址
     */
    fun shouldInterceptUrl(url: String?): Boolean {
        // This is true only for null or empty URLs, which the callers pass to default handling.
        return url.isNullOrEmpty()
    }

    /**
     * 判断地址是否有效
     */
    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        // Only http and https count as valid. Other schemes, such as tel:, fail this check, and
        // the caller still returns true, so they are neither loaded nor opened.
        return url.startsWith("http://") || url.startsWith("https://")
    }

    /**
     * 从1-9、a-z中随机取10-30个字符组合
     */
    private fun randomStr(): String {
        // The pool has 35 characters: 0 is left out, and characters can repeat. Both length bounds
        // are inclusive, so a limit of 10 appends exactly 10 characters.
        val list = ArrayList<Char>()
        "123456789zxcvbnmasdfghjklqwertyuiop".forEach { list.add(it) }
        val limit = (10..30).random()
        val stringBuilder = StringBuilder()
        for (i in 1..limit) {
            stringBuilder.append(list.random())
        }
        return stringBuilder.toString()
    }

    inner class CustomerWebClient : WebViewClient() {


        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(
            web: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // When request is null, request?.url.toString() gives the string "null". That string
            // is neither empty nor valid, so nothing opens and the method returns true.
            if (shouldInterceptUrl(request?.url.toString())) {
                return super.shouldOverrideUrlLoading(web, request)
            }
            if (isValidUrl(request?.url.toString())) {
                CustomWebActivity.startActivity(requireContext(), request?.url.toString())
            }
            // Returning true keeps this view on its current page. Only valid URLs move on, and
            // they open in a new activity.
            return true
        }

        /**
         * This overload takes a plain URL string and follows the same rules as the one above.
         */
        override fun shouldOverrideUrlLoading(web: WebView?, url: String?): Boolean {
            if (shouldInterceptUrl(url)) {
                return super.shouldOverrideUrlLoading(web, url)
            }
            if (isValidUrl(url)) {
                CustomWebActivity.startActivity(requireContext(), url!!)
            }
            return true
        }
    }

    inner class CustomerWebChromeClient : WebChromeClient() {

        //页面加载进度
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress callbacks can arrive after the fragment's view is gone. In that case the
            // method returns before any lookup.
            val root = this@HomeGrowUpFragment.view ?: return
            if(newProgress==100
                && root.findViewById<CustomWebView>(R.id.webView) != null
                && root.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null){
                // This is where images blocked by the setting in initWebView are released.
                root.findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = false
                if(root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing){
                    root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                }
            }
        }
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * This is built once in initWebView, while the view exists. The host context must be a
     * BaseActivity, or the cast throws ClassCastException.
     */
    inner class WebApp : BaseWebApp(requireView()!!.findViewById<CustomWebView>(R.id.webView), context as BaseActivity) {

        @JavascriptInterface
        override fun refreshable(flag:Int){
            when(flag){
                1->{
                    refreshFlag = true
                    ThreadUtils.runOnUiThread {
                        if (requireView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                            requireView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                        }
                    }
                }
                2->{
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        if (requireView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                            requireView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun switchEdition() {
            // The event is posted only when isFastClick returns true and the user is logged in.
            if (com.ixlavia.app.util.DoubleClickUtil.isFastClick()) {
                if (getLoginState()) {
                    LiveEventBus.get("refresh_user_info", Boolean::class.java).post(true)
                }
            }
        }

        @JavascriptInterface
        fun goTransparentTitleBarWeb(url: String,type:Int){
            // The path is joined to the current web host with a slash: host H and url "p" give
            // "H/p", and a url that starts with "/" gives a double slash.
            WebMutualUtils.goTransparentTitleBarWeb(requireContext(),com.ixlavia.base.getCurrentWebHostUrl()+"/"+url,type)
        }

        @JavascriptInterface
        fun goCustomerService(corpId: String, url: String) {
            // corpId and url are passed on unchanged.
            WebMutualUtils.weChatCustomerService(requireContext(),corpId,url)
        }
    }



}
