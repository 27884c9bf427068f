/*
 * Shows one web page inside a pull-to-refresh layout with a title bar, taking the page URL and
 * title from a JSON list passed through the fragment arguments. initView wires up the title bar
 * and the refresh layout, then initWebView configures the web view, registers the "Phone"
 * JavaScript bridge and loads the entry whose tabType is "2". Page scripts call the bridge to
 * choose what the share button does (mShareType) and whether pull-to-refresh is allowed
 * (refreshFlag), and the scroll listener and the share click read those fields. The chrome client
 * ends refreshes and unblocks images once loading completes, and the web client sends non-empty
 * link navigations out to CustomWebActivity instead of loading them here.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CeLinkBean
import com.ixlavia.app.data.bean.ShareClickBean
import com.ixlavia.app.data.bean.WebHostBean
import com.ixlavia.app.ui.CeCollegeActivity
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.Main2Activity
import com.ixlavia.app.ui.Main3Activity
import com.ixlavia.app.ui.YqcEnterpriseActivity
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.ui.dialog.WeChatShareDialog
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseFragment
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.fragment_scrm_project.*

class ScrmProjectFragment : BaseFragment() {

    companion object {
        /**
         * Stores the raw JSON under the "Json" key. A null value is allowed and makes initWebView
         * load nothing.
         */
        fun newInstance(json: String?) = ScrmProjectFragment().apply {
            arguments = Bundle().apply {
                putString("Json", json)
            }
        }
    }

    // Written only inside runOnUiThread by the bridge methods. While it is still 0 the share click
    // does nothing.
    private var mShareType = 0  //0-不显示，1-跳微信分享弹框，2-js回调

    // Lazy, so the arguments are first read in initWebView. requireArguments() throws if the
    // fragment was built without arguments.
    private val mJson by lazy { requireArguments().getString("Json") }

    // When false, the scroll listener stops toggling refresh, so a page's refreshable(2) choice is
    // not undone by scrolling back to the top.
    private var refreshFlag = true

    // Values 1 to 4 pick which home activity the back and close buttons keep. Any other value
    // makes both buttons do nothing.
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    override fun setLayoutResId(): Int = R.layout.fragment_scrm_project

    override fun initView() {
        // Hidden until a page calls openShareButton or showShareButton.
        titleBar.rightImageButton.visibility = View.GONE
        titleBar.rightImageButton.setOnClickListener {
            if (mShareType == 1) {
                XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false) //按返回键是否关闭弹窗，默认为true
                    .dismissOnTouchOutside(false) //触摸外部是否关闭弹窗，默认为true
                    .moveUpToKeyboard(false)
                    .enableDrag(false) //是否启用拖拽
                    .isDestroyOnDismiss(false)
                    .isViewMode(true).asCustom(WeChatShareDialog(requireContext(), 2)).show()
            } else if (mShareType == 2) {
                // Mode 2 reports the click to the page instead of sharing natively: the bean is
                // wrapped with type "shareBtnClick", serialized by Gson and passed as a quoted
                // string to the page's callback.
                val shareClickBean = ShareClickBean()
                shareClickBean.shareBtnClick = "1"

                val webBean = WebHostBean<ShareClickBean>()
                webBean.result = shareClickBean
                webBean.type = "shareBtnClick"

                val json = GsonUtils.toJson(webBean)

                webView?.apply {
                    webView.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('$json')")
                }
            }
        }

        // These ids come from the cloud module's R, not this app's R.
        val leftBackView = titleBar.leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivBack)
        val ivCloseView = titleBar.leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivClose) //左侧关闭按钮

        // Back and close behave the same: they finish every other activity and keep the home
        // activity for this app type. For example, APP = 3 keeps only CeCollegeActivity, so this
        // screen closes unless that activity hosts it.
        leftBackView.setOnClickListener {
            if (appType == 1) {
                ActivityUtils.finishOtherActivities(Main2Activity::class.java)
            } else if (appType == 2) {
                ActivityUtils.finishOtherActivities(Main3Activity::class.java)
            } else if (appType == 3) {
                ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
            } else if (appType == 4) {
                ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
            }
        }
        ivCloseView.setOnClickListener {
            if (appType == 1) {
                ActivityUtils.finishOtherActivities(Main2Activity::class.java)
            } else if (appType == 2) {
                ActivityUtils.finishOtherActivities(Main3Activity::class.java)
            } else if (appType == 3) {
                ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
            } else if (appType == 4) {
                ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
            }
        }

        // A pull reloads the page. The refresh indicator is stopped in CustomerWebChromeClient
        // once progress reaches 100.
        refreshLayout.setOnRefreshListener {
            webView.reload()
        }
        refreshLayout.setEnableLoadMore(false)

        initWebView()

        // Observed with this fragment as lifecycle owner. Any login or logout event reloads the
        // page, whatever its Boolean payload.
        LiveEventBus.get("login_logout", Boolean::class.java).observe(this) {
            webView.reload()    //刷新数据
        }
    }

    override fun initData() {

    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebView() {
        // Pull-to-refresh is enabled at scrollY <= 0 and disabled at any positive offset, but only
        // while refreshFlag is true.
        webView.setOnScrollListener(object : CustomWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {
                if (refreshFlag) {
                    if (scrollY <= 0) {
                        refreshLayout.setEnableRefresh(true) //打开下拉刷新开关
                    } else {
                        refreshLayout.setEnableRefresh(false) //关闭下拉刷新开关
                    }
                }
            }
        })

        webView.webViewClient = CustomerWebClient()
        webView.webChromeClient = CustomerWebChromeClient()
        // Consuming every long press stops the web view's default long-press behaviour.
        webView.setOnLongClickListener { true }
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.javaScriptEnabled = true// 设置使用够执行JS脚本
        webView.settings.domStorageEnabled = true //设置适应Html5
        webView.settings.allowFileAccess = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.defaultTextEncodingName = "UTF-8"
        // Network images stay blocked until progress reaches 100, when the chrome client lifts the
        // block.
        webView.settings.blockNetworkImage = true

        webView.settings.setAllowFileAccessFromFileURLs(false)
        webView.settings.setAllowUniversalAccessFromFileURLs(false)

        // The marker is appended to the existing user agent, so the default tokens are kept.
        val ua = webView.settings.userAgentString
        webView.settings.userAgentString = "$ua;zgjyApp"

        // Exposed to page scripts as window.Phone. Its methods are called off the UI thread, which
        // is why they post view changes through ThreadUtils.
        webView.addJavascriptInterface(WebApp(), "Phone")

        refreshLayout.visibility = View.VISIBLE
        // Null or empty JSON skips loading and leaves the web view blank.
        if (!mJson.isNullOrEmpty()) {
            val typeToken = object : TypeToken<List<CeLinkBean>>() {}.type
            val linkList = GsonUtils.fromJson<Any>(mJson, typeToken) as List<CeLinkBean>

            // Each entry with tabType "2" loads its URL and sets the title, so with several
            // matches the last one's title remains. With no match, nothing loads.
            for (item in linkList) {
                if (item.tabType == "2") {
                    webView.loadUrl(item.url)
                    titleBar.getCenterTextView().text = item.title
                }
            }
        }
    }

    // Built when initWebView runs, so it captures the current webView and host activity.
    inner class WebApp : BaseWebApp(webView, activity as BaseActivity) {

        @JavascriptInterface
        fun openShareButton() {
            // Proceeds only when DoubleClickUtil.isFastClick() returns true. Otherwise the call is
            // dropped and the button state is unchanged.
            if (!DoubleClickUtil.isFastClick()) {
                return
            }

            ThreadUtils.runOnUiThread {
                // Mode 1 makes the share button open the WeChat share dialog.
                mShareType = 1
                titleBar.rightImageButton.visibility = View.VISIBLE
            }
        }

        @JavascriptInterface
        fun showShareButton() {
            if (!DoubleClickUtil.isFastClick()) {
                return
            }

            ThreadUtils.runOnUiThread {
                // Mode 2 makes the share button call back into the page.
                mShareType = 2
                titleBar.rightImageButton.visibility = View.VISIBLE
            }
        }

        @JavascriptInterface
        override fun refreshable(flag: Int) {
            // Flags other than 1 or 2 are ignored. refreshFlag is written on the bridge thread,
            // while the layout change is posted to the UI thread.
            when (flag) {
                1 -> {
                    //支持下拉刷新
                    refreshFlag = true
                    ThreadUtils.runOnUiThread {
                        refreshLayout?.apply {
                            this.setEnableRefresh(true)
                        }
                    }
                }
                2 -> {
                    //不支持下拉刷新
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        refreshLayout?.apply {
                            this.setEnableRefresh(false)
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun closeShareButton() {
            // Hides the button but leaves mShareType unchanged, so a later show call picks the
            // mode again.
            if (!DoubleClickUtil.isFastClick()) {
                return
            }

            ThreadUtils.runOnUiThread {
                titleBar.rightImageButton.visibility = View.GONE
            }
        }

    }

    // 获取WebChromeClient
    inner class CustomerWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // Progress below 100 does nothing. At 100 it lifts the image block and ends a pending
            // refresh as successful, provided the views still exist.
            if (newProgress == 100 && webView != null && refreshLayout != null) {
                webView.settings.blockNetworkImage = false

                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh(true)
                }
            }

        }

        override fun onReceivedTitle(web: WebView?, title: String?) {
            super.onReceivedTitle(web, title)
        }
    }

    // 获取WebClient信息
    inner class CustomerWebClient : WebViewClient() {

        override fun onPageStarted(web: WebView?, url: String?, favorIcon: Bitmap?) {
            super.onPageStarted(web, url, favorIcon)
        }

        override fun onPageFinished(web: WebView?, url: String?) {
            super.onPageFinished(web, url)
        }

        /**
         * Only an empty URL reaches the default handling. Any other link is kept out of this view
         * by returning true: http or https links open in CustomWebActivity and the rest are
         * dropped. A null request becomes the text "null" through toString, which is neither empty
         * nor http(s), so it is dropped.
         */
        override fun shouldOverrideUrlLoading(web: WebView?, request: WebResourceRequest?): Boolean {
            if (shouldInterceptUrl(request?.url.toString())) {
                return super.shouldOverrideUrlLoading(web, request)
            } else {
                if (isValidUrl(request?.url.toString())) {
                    CustomWebActivity.startActivity(requireContext(), request?.url.toString())
                }
                return true
            }
        }

        override fun shouldOverrideUrlLoading(web: WebView?, url: String?): Boolean {
            if (shouldInterceptUrl(url)) {
                return super.shouldOverrideUrlLoading(web, url)
            } else {
                if (isValidUrl(url)) {
                    // The url!! is reached only after isValidUrl has ruled out null.
                    CustomWebActivity.startActivity(requireContext(), url!!)
                }
                return true
            }
        }
    }

    /**
     * 判断链接有效性
     */
    fun isValidUrl(url: String?): Boolean {
        return when {
            url.isNullOrEmpty() -> false
            url.startsWith("http://") || url.startsWith("https://") -> true
            else -> false
        }
    }

    /**
     * 判断是否拦截链接
     */
    fun shouldInterceptUrl(url: String?): Boolean {
        // True only for null or empty URLs. These are the only ones the web client passes to
        // default handling.
        return when {
            url.isNullOrEmpty() -> true
            else -> false
        }
    }
}
