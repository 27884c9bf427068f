/*
 * Shows a home page in a web view whose start URL and title-bar header depend on the manifest's
 * APP integer, and keeps a pull-to-refresh layout in step with that page. initView sets up the
 * title bar, the refresh layout and the event-bus listeners, then calls initWebView. initWebView
 * adds scroll tracking, the clients, the settings and the "Phone" JavaScript bridge before it
 * loads the URL. Pull-to-refresh is allowed only while the page is scrolled to the top and the
 * page has not turned it off through the bridge; the shared refreshFlag carries that choice.
 * Tapped http or https links open in CustomWebActivity, and reaching 100% progress ends a running
 * refresh and lets images load.
 */
package com.ixlavia.app.ui.fragment

import android.graphics.Bitmap
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.SelectSiteActivity
import com.ixlavia.app.ui.SwitchCompanyActivity
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseFragment
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.getCityName
import com.ixlavia.base.getLoginState
import com.ixlavia.base.getSiteName
import com.ixlavia.base.getTenantName
import com.ixlavia.base.isLastCompany
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class HomeSquareFragment : BaseFragment() {

    /**
     * Read once when the fragment is built. Values 1 and 4 take the same branches everywhere, 2
     * shows the tenant name, 3 hides the header, and any other value keeps the layout defaults and
     * loads no URL.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    private lateinit var leftView: View
    private lateinit var llLocation: LinearLayout
    private lateinit var tvLocationName: TextView
    private lateinit var tvCompanyName: TextView
    private lateinit var ivArrow: ImageView

    /**
     * Must run after the view is created, because it and initWebView call requireView.
     */
    override fun initView() {
        val titleBar = requireView().findViewById<CommonTitleBar>(R.id.titleBar)
        leftView = titleBar.leftCustomView
        llLocation = leftView.findViewById(com.ixlavia.cloud.R.id.llLocation)
        tvLocationName = leftView.findViewById(com.ixlavia.cloud.R.id.tvLocationName)
        tvCompanyName = leftView.findViewById(com.ixlavia.cloud.R.id.tvCompanyName)
        ivArrow = leftView.findViewById(R.id.ivArrow)

        // For appType 3 or any unlisted value the click does nothing.
        llLocation.setOnClickListener {
            when(appType){
                1, 4 -> {
                    ActivityUtils.startActivity(SelectSiteActivity::class.java)
                }
                2 -> {
                    ActivityUtils.startActivity(SwitchCompanyActivity::class.java)
                }
            }
        }

        // This hides the location row for every appType, and no later branch shows it again.
        if (isLastCompany()){
            llLocation.visibility = View.GONE
        }

        when(appType){
            1, 4 -> {
                tvCompanyName.visibility = View.GONE
            }
            2 -> {
                leftView.visibility = View.VISIBLE
                tvLocationName.visibility = View.GONE
                tvCompanyName.visibility = View.VISIBLE
                tvCompanyName.text = getTenantName()
            }
            3 -> {
                leftView.visibility = View.GONE
            }
        }

        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The reload restarts the page load; the refresh indicator stops in
        // CustomerWebChromeClient when progress reaches 100.
        refreshLayout.setOnRefreshListener {
            requireView().findViewById<CustomWebView>(R.id.webView).reload()
        }
        refreshLayout.setEnableLoadMore(false)

        initWebView()

        // The observers are bound to this fragment's lifecycle. After a login or logout, type 2
        // re-reads the tenant name and the page reloads so it reflects the new session.
        LiveEventBus.get("login_logout", Boolean::class.java).observe(this, Observer {
            if (appType == 2) {
                tvCompanyName.text = getTenantName()
            }
            requireView().findViewById<CustomWebView>(R.id.webView).reload()
        })
        // The page reloads only while logged in; otherwise the event is ignored.
        LiveEventBus.get("update_user_info", Boolean::class.java).observe(this, Observer {
            if (getLoginState())
                requireView().findViewById<CustomWebView>(R.id.webView).reload()
        })

        //个人端切换站点回调,设置顶部站点名称
        LiveEventBus.get("refresh_site", Boolean::class.java).observe(this, Observer {
            // The label changes only when both names are non-empty. For example, site "A" and city
            // "B" give "A B"; otherwise the old text stays, but the page still reloads.
            if (getSiteName().isNotEmpty() && getCityName().isNotEmpty()){
                tvLocationName.text = "${getSiteName()} ${getCityName()}"
            }
            requireView().findViewById<CustomWebView>(R.id.webView).reload()
        })
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun setLayoutResId(): Int {
        return R.layout.fragment_home_square
    }

    //是否支持下拉刷新
    private var refreshFlag = true

    /**
     * Every access looks the web view up again by id, so this must run while the fragment's view
     * exists.
     */
    private fun initWebView() {
        requireView().findViewById<CustomWebView>(R.id.webView).setOnScrollListener(object : CustomWebView.IScrollListener {
            override fun onScrollChanged(t: Int) {
                // t is the vertical scroll offset, and t <= 0 means the page is at the top. While
                // refreshFlag is false, scrolling leaves the refresh state set by the bridge
                // untouched.
                if (refreshFlag) {
                    if (t <= 0) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                    }
                }
            }


        })
        requireView().findViewById<CustomWebView>(R.id.webView).setWebViewClient(CustomerWebClient())
        requireView().findViewById<CustomWebView>(R.id.webView).setWebChromeClient(CustomerWebChromeClient())
        requireView().findViewById<CustomWebView>(R.id.webView).setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                //禁止长按点击事件
                return true
            }

        })

        requireView().findViewById<CustomWebView>(R.id.webView).settings.cacheMode = -1
        requireView().findViewById<CustomWebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.domStorageEnabled = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.allowFileAccess = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.useWideViewPort = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.loadWithOverviewMode = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setDefaultTextEncodingName("UTF-8")
        // Network images stay blocked until CustomerWebChromeClient clears this at 100% progress,
        // and nothing sets it back for later reloads.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowFileAccessFromFileURLs(false)
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowUniversalAccessFromFileURLs(false)
        // The page receives the default user agent with ";zgjyApp" appended.
        var userAgent = requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString
        requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString = "$userAgent;zgjyApp"

        // Page scripts reach WebApp as window.Phone, for example Phone.refreshable(2).
        requireView().findViewById<CustomWebView>(R.id.webView).addJavascriptInterface(WebApp(), "Phone")

        //主页默认加载的界面
        when(appType){
            // For appType 3 or any other value, nothing is loaded.
            1, 4 -> {
                requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.person_square_url)
            }
            2 -> {
                requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.main_square_url)
            }
        }

    }

    inner class CustomerWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        /**
         * Null or empty URLs go to the default handling. An http or https URL opens in
         * CustomWebActivity, and returning true keeps this view on its page. Any other scheme also
         * returns true, so it is not loaded. A null request turns into the string "null", which
         * falls through to true.
         */
        override fun shouldOverrideUrlLoading(web: WebView?, request: WebResourceRequest?): Boolean {
            if (shouldInterceptUrl(request?.url.toString())) {
                return super.shouldOverrideUrlLoading(web, request)
            }
            if (isValidUrl(request?.url.toString())) {
                CustomWebActivity.startActivity(this@HomeSquareFragment.requireContext(), request?.url.toString())
            }
            return true
        }

        /**
         * Same decision for the string overload. url!! cannot throw here, because isValidUrl
         * returns false for null.
         */
        override fun shouldOverrideUrlLoading(web: WebView?, url: String?): Boolean {
            if (shouldInterceptUrl(url)) {
                return super.shouldOverrideUrlLoading(web, url)
            }
            if (isValidUrl(url)) {
                CustomWebActivity.startActivity(this@HomeSquareFragment.requireContext(), url!!)
            }
            return true
        }
    }

    inner class CustomerWebChromeClient : WebChromeClient() {
        /**
         * p1 is the load progress in percent. The view check returns early if the callback arrives
         * after the fragment's view is gone. finishRefresh runs only when a pull actually started
         * the load.
         */
        override fun onProgressChanged(p0: WebView?, p1: Int) {
            super.onProgressChanged(p0, p1)
            if (p1 == 100) {
                val root = this@HomeSquareFragment.view ?: return
                if (root.findViewById<CustomWebView>(R.id.webView) == null ||
                        root.findViewById<SmartRefreshLayout>(R.id.refreshLayout) == null)
                    return
                root.findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = false
                if (root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                    root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                }
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * 校验网址格式
     */
     fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return url!!.startsWith("http://") || url.startsWith("https://")
    }

    /**
     * True only for null or empty, so those URLs are handed back to the client's default handling.
     */
    fun shouldInterceptUrl(url: String?): Boolean {
        return url.isNullOrEmpty()
    }

    /**
     * Built inside initWebView, where requireView already succeeds. The cast throws
     * ClassCastException if the host context is not a BaseActivity.
     */
    inner class WebApp : BaseWebApp(requireView().findViewById<CustomWebView>(R.id.webView), context as BaseActivity) {

        @JavascriptInterface
        override fun refreshable(refreshable: Int) {
            when (refreshable) {
                1 -> {
                    refreshFlag = true
                    ThreadUtils.runOnUiThread {
                        val root = this@HomeSquareFragment.view ?: return@runOnUiThread
                        if (root.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null)
                            root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                    }
                }
                2 -> {
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        val root = this@HomeSquareFragment.view ?: return@runOnUiThread
                        if (root.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null)
                            root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                    }
                }
            }
        }

    }

    /**
     * Returns 10 to 30 characters, each drawn independently from 35 symbols: the digits 1 through
     * 9 and the 26 lowercase letters. Repeats are allowed, and zero never appears.
     */
    private fun randomStr(): String {
        val list = mutableListOf<Char>()
        val string = "123456789zxcvbnmasdfghjklqwertyuiop"
        for (c in string) {
            list.add(c)
        }
        val sb = StringBuilder()
        for (i in 1..(10..30).random()) {
            sb.append(list.random())
        }
        return sb.toString()
    }
}
