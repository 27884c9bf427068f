/*
 * Hosts one web page inside a fragment with a title bar and pull-to-refresh. The page's address
 * and title are picked from a JSON list in the arguments by matching a tab type. The page talks
 * back through a JavaScript bridge named "Phone" that can lock or unlock pull-to-refresh and show
 * or hide a share button. The share button then either opens a share dialog or sends a message
 * back into the page. Links with http or https addresses open in a separate web activity instead
 * of here, and initView must run after the view exists, since every view lookup goes through
 * requireView.
 */
package com.ixlavia.app.ui.fragment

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class ScrmCommonFragment : BaseFragment() {
    /**
     * Zero means neither share action is armed, so the share button click does nothing until the
     * page calls openShareButton or showShareButton.
     */
    private var mShareType = 0 //1显示微信分享按钮 2显示定制分享按钮
    /**
     * Read lazily from the arguments set by newInstance; reading it on a fragment without
     * arguments throws from requireArguments.
     */
    private val mJson: String? by lazy { requireArguments().getString("Json") }
    private val mType: String? by lazy { requireArguments().getString("Type") }
    /**
     * When false, scroll changes no longer touch pull-to-refresh, so the page's choice from
     * refreshable(2) holds while scrolling.
     */
    private var refreshFlag = true // 刷新标志位
    /**
     * Values 1 to 4 choose which activity the back and close buttons return to; any other value
     * makes both buttons do nothing.
     */
    private val appType: Int = ManifestPlaceholdersUtil.getInt("APP")
    companion object {
        // Both values go into a Bundle, so they survive fragment re-creation and are read lazily
        // by mJson and mType.
        fun newInstance(json: String?, type: String): ScrmCommonFragment {
            val fragment = ScrmCommonFragment()
            val bundle = Bundle()
            bundle.putString("Json", json)
            bundle.putString("Type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // Hidden at start; only the page's bridge calls make it visible.
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility = View.GONE
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.setOnClickListener {
            if (mShareType == 1) {
                XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(false)
                    .isViewMode(true)
                    .asCustom(WeChatShareDialog(requireContext(), 2))
                    .show()
            }else if (mShareType == 2) {
                // Builds a message of type "shareBtnClick" with shareBtnClick set to "1",
                // serialises it with Gson and passes it to the page's callback as a quoted string
                // inside a javascript: URL.
                var result = ShareClickBean()
                result.shareBtnClick = "1"
                val value = WebHostBean<ShareClickBean>()
                value.result = result
                value.type = "shareBtnClick"
                val json = GsonUtils.toJson(value)
                if (requireView().findViewById<CustomWebView>(R.id.webView) != null) {
                    requireView().findViewById<CustomWebView>(R.id.webView)
                        .loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('$json')")
                }
            }
        }
        var ivBack = requireView().findViewById<CommonTitleBar>(R.id.titleBar).leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivBack)
        var ivClose = requireView().findViewById<CommonTitleBar>(R.id.titleBar).leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivClose)
        // Finishing every other activity leaves the chosen main activity on top, which closes this
        // screen along with the rest of the stack.
        ivBack.setOnClickListener {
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
        // Behaves exactly like the back button.
        ivClose.setOnClickListener {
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
        // A pull reloads the page; the spinner is stopped by the chrome client once progress
        // reaches 100.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            requireView().findViewById<CustomWebView>(R.id.webView).reload()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        initWebView()
        // Tied to the fragment's lifecycle; any login or logout event reloads the page, whatever
        // the boolean value carried.
        LiveEventBus.get("login_logout", Boolean::class.java)
            .observe(this) { requireView().findViewById<CustomWebView>(R.id.webView).reload() }
    }

    private fun initWebView() {
        // 监听WebView滚动，控制刷新状态
        requireView().findViewById<CustomWebView>(R.id.webView).setOnScrollListener(object :CustomWebView.IScrollListener{
            // Example: with refreshFlag true, scrollY 0 enables pulling and scrollY 120 disables
            // it, so a pull can only start from the top of the page.
            override fun onScrollChanged(scrollY: Int) {
                if (refreshFlag) {
                    if (scrollY <= 0) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                    }
                }
            }
        })
        requireView().findViewById<CustomWebView>(R.id.webView).setWebViewClient(CustomerWebClient())
        requireView().findViewById<CustomWebView>(R.id.webView).setWebChromeClient(CustomerWebChromeClient())
        // Returning true consumes long presses, so the web view's default long-press handling does
        // not run.
        requireView().findViewById<CustomWebView>(R.id.webView).setOnLongClickListener(View.OnLongClickListener { true })
        requireView().findViewById<CustomWebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_DEFAULT
        requireView().findViewById<CustomWebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.domStorageEnabled = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.allowFileAccess = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.useWideViewPort = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.loadWithOverviewMode = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.defaultTextEncodingName = "UTF-8"
        // Images are held back until progress reaches 100, where the chrome client lifts this
        // block.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowFileAccessFromFileURLs(false)
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowUniversalAccessFromFileURLs(false)
        var userAgentString = requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString
        // Appends a marker to the default user agent so the loaded page can tell it runs inside
        // the app.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString = "$userAgentString;zgjyApp"
        // WebApp looks up the web view through requireView, so it can only be created here, after
        // the view exists.
        requireView().findViewById<CustomWebView>(R.id.webView).addJavascriptInterface(WebApp(), "Phone")
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
        // 初始化加载数据
        if (!mJson.isNullOrEmpty()) {
            // TypeToken keeps the List<CeLinkBean> generic type, so Gson builds CeLinkBean items
            // instead of plain maps.
            val type = object : TypeToken<List<CeLinkBean>>() {}.type
            var list = GsonUtils.fromJson<List<CeLinkBean>>(mJson, type)
            list.forEach {
                // Every entry whose tabType equals mType loads its url and sets its title, so with
                // several matches the last one's title stays shown. If none match, nothing is
                // loaded.
                if (it.tabType == mType) {
                    requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(it.url)
                    requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = it.title
                }
            }
        }
    }

    override fun setLayoutResId(): Int {
        return R.layout.fragment_scrm_project
    }

    inner class CustomerWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        /**
         * Empty URLs get the default handling. Http and https links open in CustomWebActivity, and
         * other schemes are dropped; in both cases returning true keeps this web view on its
         * current page. A null request becomes the text "null", which is neither empty nor http,
         * so it is dropped too.
         */
        override fun shouldOverrideUrlLoading(web: WebView?, request: WebResourceRequest?): Boolean {
            if (shouldInterceptUrl(request?.url.toString())) {
                return super.shouldOverrideUrlLoading(web, request)
            }
            if (isValidUrl(request?.url.toString())) {
                CustomWebActivity.startActivity(requireContext(), request?.url.toString())
            }
            return true
        }

        /**
         * Same rules as the request-based overload, for callers that pass a plain URL string.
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
        override fun onProgressChanged(webView: WebView?, newProgress: Int) {
            super.onProgressChanged(webView, newProgress)
            // Only a finished load lifts the image block and ends a pull-to-refresh in progress.
            if (newProgress == 100) {
                // The load can finish after the fragment's view is gone, so this returns early
                // instead of calling requireView.
                val root = this@ScrmCommonFragment.view ?: return
                if (root.findViewById<CustomWebView>(R.id.webView) != null && root.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                    root.findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = false
                    if (root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                        root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                    }
                }
            }
        }

        override fun onReceivedTitle(webView: WebView?, title: String?) {
            super.onReceivedTitle(webView, title)
        }
    }

    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        return url.startsWith("http://") || url.startsWith("https://")
    }

    /**
     * True only for null or empty URLs, which are then left to the web view's default handling.
     */
    fun shouldInterceptUrl(url: String?): Boolean {
        return url.isNullOrEmpty()
    }

    /**
     * Exposed to the page as "Phone"; each bridge method posts its view changes through
     * runOnUiThread, while the fields it sets are written directly.
     */
    inner class WebApp constructor() : BaseWebApp(requireView().findViewById<CustomWebView>(R.id.webView), activity as BaseActivity) {
        @JavascriptInterface
        override fun refreshable(flag: Int) {
            // Flag 1 turns pull-to-refresh on and 2 turns it off. refreshFlag is set at once, so
            // the scroll listener resumes or stops overriding that choice. Other values change
            // nothing.
            when (flag) {
                1 -> {
                    refreshFlag = true
                    ThreadUtils.runOnUiThread(Runnable {
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                        }
                    })
                }
                2 -> {
                    refreshFlag = false
                    ThreadUtils.runOnUiThread(Runnable {
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                        }
                    })
                }
            }
        }

        @JavascriptInterface
        fun openShareButton() {
            // The change only happens when DoubleClickUtil.isFastClick returns true.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread(Runnable {
                    // Arms the dialog branch of the share button's click handler.
                    mShareType = 1
                    requireView().findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility = View.VISIBLE
                })
            }
        }

        @JavascriptInterface
        fun showShareButton() {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread(Runnable {
                    // Arms the branch that sends the shareBtnClick message back to the page.
                    mShareType = 2
                    requireView().findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility = View.VISIBLE
                })
            }
        }

        @JavascriptInterface
        fun closeShareButton() {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread(Runnable {
                    // Hides the button but leaves mShareType as it was, so showing it again
                    // without a new share type keeps the earlier action.
                    requireView().findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility = View.GONE
                })
            }
        }
    }
}
