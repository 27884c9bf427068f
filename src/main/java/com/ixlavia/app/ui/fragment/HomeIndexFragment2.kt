/*
 * Hosts a web-based home page inside a pull-to-refresh layout, under a title bar that shows the
 * tenant name and opens the company switcher when tapped. initView wires the title bar and the
 * event-bus listeners, then calls initWebView, which configures the web view, registers the WebApp
 * bridge and loads one of two home URLs chosen by the APP manifest value. Pull-to-refresh follows
 * the web view's scroll position only while refreshFlag is true, and the page sets that flag
 * through the bridge. Taps on links in the page never navigate the web view itself, and http or
 * https targets open in CustomWebActivity.
 */
package com.ixlavia.app.ui.fragment

import android.graphics.Bitmap
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.DYPlayBean
import com.ixlavia.app.data.vm.HomeIndexViewModel
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.SwitchCompanyActivity
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.util.WebMutualUtils
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.getFirstLoadPerson
import com.ixlavia.base.getLoginState
import com.ixlavia.base.getTenantName
import com.ixlavia.base.setFirstLoadPerson
import com.ixlavia.base.WebHostUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeIndexFragment2 : BaseVMFragment<HomeIndexViewModel>() {

    /**
     * Read once from the "APP" manifest placeholder when the fragment is built; initWebView uses
     * it to pick the home URL and to decide whether to send the login log.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")
    /**
     * Written by the page through refreshable(1) or refreshable(2). While it is false, the scroll
     * listener leaves the refresh layout alone, so refresh stays in whatever state refreshable
     * last set.
     */
    private var refreshFlag = true
    /**
     * These four views are assigned in initView and must not be read before it runs.
     */
    private lateinit var leftView: View
    private lateinit var llLocation: LinearLayout
    private lateinit var tvCompanyName: TextView
    private lateinit var ivArrow: ImageView
    override fun initVM(): HomeIndexViewModel = getViewModel()
    override fun setLayoutResId(): Int {
        return R.layout.fragment_home_index2
    }

    override fun startObserve() {
        mViewModel.mLoginLogStatus.observe(this) {

        }
    }

    override fun initView() {

        leftView = requireView().findViewById<CommonTitleBar>(R.id.titleBar).leftCustomView
        llLocation = leftView.findViewById(com.ixlavia.cloud.R.id.llLocation)
        tvCompanyName = leftView.findViewById(com.ixlavia.cloud.R.id.tvCompanyName)
        ivArrow = leftView.findViewById(R.id.ivArrow)

        llLocation.setOnClickListener {
            ActivityUtils.startActivity(SwitchCompanyActivity::class.java)
        }

        // The tenant name is read only here and again on the login_logout event, so other changes
        // to it do not show until one of these runs.
        tvCompanyName.text = getTenantName()

        val refreshLayout: SmartRefreshLayout = requireView().findViewById(R.id.refreshLayout)
        // The refresh animation started here is finished by CustomerWebChromeClient once loading
        // progress reaches 100.
        refreshLayout.setOnRefreshListener {
            requireView().findViewById<CustomWebView>(R.id.webView).reload()
        }
        refreshLayout.setEnableLoadMore(false)
        initWebView()
        // After login or logout, the name and page are updated so both match the new session.
        LiveEventBus.get("login_logout", Boolean::class.java).observe(this) {
            tvCompanyName.text = getTenantName()
            requireView().findViewById<CustomWebView>(R.id.webView).reload()
        }

        // A user-info change reloads the page only when getLoginState() is true.
        LiveEventBus.get("update_user_info", Boolean::class.java)
            .observe(this) {
                if (getLoginState()) {
                    requireView().findViewById<CustomWebView>(R.id.webView).reload()
                }
            }

        // WebApp.selectCareerDone posts this same event, so that page call comes back here as a
        // reload.
        LiveEventBus.get("refresh_Career", Boolean::class.java).observe(this) {
            requireView().findViewById<CustomWebView>(R.id.webView).reload()
        }
    }

    override fun initData() {


    }

    override fun onResume() {
        super.onResume()
    }

    private fun initWebView() {
        // When refreshFlag is true, pull-to-refresh is on only at the top of the page. For
        // example, scrollY 0 enables it and scrollY 120 disables it, so a downward drag in
        // mid-page scrolls the content instead of refreshing.
        requireView().findViewById<CustomWebView>(R.id.webView).setOnScrollListener(object :
            CustomWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {
                if (refreshFlag) {
                    if (scrollY <= 0) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .setEnableRefresh(true)
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .setEnableRefresh(false)
                    }
                }
            }
        })

        requireView().findViewById<CustomWebView>(R.id.webView)
            .setWebViewClient(CustomerWebClient())
        requireView().findViewById<CustomWebView>(R.id.webView)
            .setWebChromeClient(CustomerWebChromeClient())
        // Returning true consumes every long press, so the web view's default long-press handling
        // never runs.
        requireView().findViewById<CustomWebView>(R.id.webView).setOnLongClickListener {
            return@setOnLongClickListener true
        }
        requireView().findViewById<CustomWebView>(R.id.webView).settings.cacheMode =
            WebSettings.LOAD_DEFAULT
        requireView().findViewById<CustomWebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.domStorageEnabled = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.allowFileAccess = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.useWideViewPort = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.loadWithOverviewMode = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.defaultTextEncodingName =
            "UTF-8"
        // Network images stay blocked until onProgressChanged reaches 100 and clears this flag.
        // Nothing sets it back to true, so later reloads fetch images straight away.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowFileAccessFromFileURLs(false)
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowUniversalAccessFromFileURLs(false)
        // Pages in this view see ";zgjyApp" appended to the existing user agent.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString =
            requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString + ";zgjyApp"

        // Page scripts reach the bridge as window.Phone, and only its @JavascriptInterface methods
        // are callable from them.
        requireView().findViewById<CustomWebView>(R.id.webView)
            .addJavascriptInterface(WebApp(), "Phone")

        if (appType == 1 || appType == 4) {//个人版
            //个人版首次登录调用一次登录日志接口
            requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.person_home_url)
            // The flag is stored as 1 before loginLog runs, so the log request is made once per
            // stored flag, whatever its result.
            if (getFirstLoadPerson() == 0) {
                setFirstLoadPerson(1)
                mViewModel.loginLog()
            }
        } else {
            requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.main_home_url)
        }

    }

    inner class CustomerWebChromeClient : WebChromeClient() {
        /**
         * p1 is the load progress from 0 to 100. The early return covers callbacks that arrive
         * after the fragment's view is gone.
         */
        override fun onProgressChanged(p0: WebView?, p1: Int) {
            super.onProgressChanged(p0, p1)
            if (p1 == 100) {
                val root = this@HomeIndexFragment2.view ?: return
                if (root.findViewById<CustomWebView>(R.id.webView) != null) {
                    if (root.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                        root.findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage =
                            false
                        if (root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing)
                            root.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .finishRefresh(true)
                    }
                }
            }
        }

        override fun onReceivedTitle(p0: WebView?, p1: String?) {
            super.onReceivedTitle(p0, p1)
        }
    }

    fun isValidUrl(url: String?): Boolean {
        return when {
            url.isNullOrEmpty() -> false
            url.startsWith("http://") || url.startsWith("https://") -> true
            else -> false
        }
    }

    /**
     * Returns true only for null or empty text. True means the request goes to the default
     * handling instead of being diverted.
     */
    fun shouldInterceptUrl(url: String?): Boolean {

        return url.isNullOrEmpty()

    }

    inner class CustomerWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(p0: WebView?, p1: WebResourceRequest?): Boolean {
            // If p1 is null, p1?.url.toString() yields the text "null". That text is not empty,
            // fails isValidUrl, and the method returns true without opening anything.
            if (shouldInterceptUrl(p1?.url.toString())) {
                return super.shouldOverrideUrlLoading(p0, p1)
            } else {
                if (isValidUrl(p1?.url.toString())) {
                    CustomWebActivity.startActivity(requireContext(), p1?.url.toString())
                }

                // Returning true stops the web view from loading any non-empty URL itself.
                // Non-http schemes are swallowed with no action.
                return true

            }
        }

        /**
         * The string overload follows the same rules. p1 is non-null at the !! because isValidUrl
         * returns false for null.
         */
        override fun shouldOverrideUrlLoading(p0: WebView?, p1: String?): Boolean {
            if (shouldInterceptUrl(p1)) {
                return super.shouldOverrideUrlLoading(p0, p1)
            } else {
                if (isValidUrl(p1)) {
                    CustomWebActivity.startActivity(requireContext(), p1!!)
                }
                return true
            }
        }
    }

    /**
     * The constructor arguments are evaluated when initWebView creates the instance, so the view
     * must exist and the fragment's context must be a BaseActivity or the cast throws.
     */
    inner class WebApp : BaseWebApp(
        requireView().findViewById<CustomWebView>(R.id.webView),
        context as BaseActivity
    ) {
        @JavascriptInterface
        fun selectCareerDone() {
            // The event is posted only when DoubleClickUtil.isFastClick() returns true.
            if (DoubleClickUtil.isFastClick()) {
                // Bridge calls come in on a thread other than the main one, so the event is posted
                // from the UI thread.
                ThreadUtils.runOnUiThread {
                    LiveEventBus.get("refresh_Career", Boolean::class.java).post(true)
                }
            }
        }

        @JavascriptInterface
        override fun refreshable(flag: Int) {
            // 1 enables refresh and 2 disables it; any other value changes nothing. refreshFlag is
            // set on the calling thread, while the layout change is posted to the UI thread.
            when (flag) {
                1 -> {
                    refreshFlag = true
                    ThreadUtils.runOnUiThread {
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null)
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .setEnableRefresh(true)
                    }
                }
                2 -> {
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null)
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .setEnableRefresh(false)
                    }
                }
            }
        }

        @JavascriptInterface
        fun switchEdition() {
            if (DoubleClickUtil.isFastClick()) {
                // refresh_user_info is posted only when the user is logged in.
                if (getLoginState())
                    LiveEventBus.get("refresh_user_info", Boolean::class.java).post(true)
            }
        }

        @JavascriptInterface
        fun goTransparentTitleBarWeb(url: String, type: Int) {
            // The page passes a path, which is joined to WebHostUrl with one slash. For example,
            // "a/b" becomes "$WebHostUrl/a/b", and a path that starts with "/" gives a double
            // slash.
            WebMutualUtils.goTransparentTitleBarWeb(requireContext(), "$WebHostUrl/$url", type)
        }

        @JavascriptInterface
        fun goCustomerService(corpId: String, url: String) {
            // corpId and url are passed through unchanged.
            WebMutualUtils.weChatCustomerService(requireContext(), corpId, url)
        }

        @JavascriptInterface
        fun pushToDYPlayer(jsonStr: String) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    // The JSON text is parsed into a DYPlayBean on the UI thread.
                    val bean = GsonUtils.fromJson(jsonStr, DYPlayBean::class.java)
                }
            }
        }
    }

    /**
     * Builds a string of random length, with each character drawn uniformly and with repetition
     * from the 35-character pool below.
     */
    private fun randomStr(): String {
        val arr = arrayListOf<Char>()
        val str = "123456789zxcvbnmasdfghjklqwertyuiop"

        for (i in 0 until str.length) {
            arr.add(str[i])
        }


        // Both ends are inclusive, so the length is anywhere from 10 to 30 characters.
        val count = (10..30).random()

        val str2 = StringBuilder()

        for (i in 1..count) {
            str2.append(arr.random())
        }

        return str2.toString()
    }
}
