/*
 * Shows a web page inside a pull-to-refresh layout, sends link taps to a separate activity, and
 * lets page script turn pull-to-refresh on or off. initView wires the title bar and the refresh
 * listener, then calls initWebView, which adds the scroll listener, the clients, the settings and
 * the "Phone" bridge before loading the company home URL. refreshFlag is shared by the scroll
 * listener and the bridge, so once script clears it, scrolling no longer changes refresh state.
 * Network images stay blocked until progress reaches 100, and that same point ends any running
 * refresh. Every view is looked up through requireView(), so these calls need the fragment's view
 * to exist.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class CompanyHomeFragment : BaseFragment() {

    /**
     * Starts true and is changed only by refreshable from page script; while it is false the
     * scroll listener leaves refresh alone.
     */
    private var refreshFlag = true
    override fun initView() {
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivBack)
            .setOnClickListener {
                activity?.finish()
            }

        requireView().findViewById<CommonTitleBar>(R.id.titleBar).leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivClose)
            .setOnClickListener {
                activity?.finish()
            }

        requireView().findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility = View.GONE

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setOnRefreshListener {
                // Reloading does not stop the spinner here; it is finished in onProgressChanged
                // when progress reaches 100.
                requireView().findViewById<CustomWebView>(R.id.webView).reload()
            }
            setEnableLoadMore(false)
        }

        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(){
        requireView().findViewById<CustomWebView>(R.id.webView).setOnScrollListener(
            object :
                CustomWebView.IScrollListener {
                override fun onScrollChanged(scrollY: Int) {
                    // With the flag set, scrolling to 120 turns pull-to-refresh off and scrolling
                    // back to 0 turns it on again; with the flag cleared, the state the bridge
                    // last set is kept.
                    if(refreshFlag){
                        if (scrollY <= 0) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                        }
                    }
                }
            })
        requireView().findViewById<CustomWebView>(R.id.webView).apply {
            webViewClient = CustomerWebClient()
            webChromeClient = CustomerWebChromeClient()
        }
        // Returning true consumes the long press, so the WebView's own long-press handling never
        // runs.
        requireView().findViewById<CustomWebView>(R.id.webView).setOnLongClickListener {  true}
        requireView().findViewById<CustomWebView>(R.id.webView).settings.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "UTF-8"
            // Images are held back here and let through only when onProgressChanged reports 100.
            blockNetworkImage = true
            setAllowFileAccessFromFileURLs(false)
            setAllowUniversalAccessFromFileURLs(false)

            // Appends ";zgjyApp" to the agent string the engine already reports, keeping the
            // original text in front.
            userAgentString = "$userAgentString;zgjyApp"
        }

        // Native bridge exposed to page scripts as "Phone"
        requireView().findViewById<CustomWebView>(R.id.webView).addJavascriptInterface(WebApp(), "Phone")

        // The bridge is added before this load, so scripts on the first page can already reach
        // "Phone".
        requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.company_home_url)
    }

    inner class CustomerWebClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        /**
         * An empty URL gets the default handling, http or https is opened in CustomWebActivity,
         * and anything else is dropped; returning true keeps this WebView on its current page. A
         * null request becomes the text "null", which fails both checks, so it is dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (shouldInterceptUrl(request?.url.toString())) {
                return super.shouldOverrideUrlLoading(view, request)
            }
            if (isValidUrl(request?.url.toString())) {
                CustomWebActivity.startActivity(requireContext(),request?.url.toString())
            }
            return true
        }

        /**
         * Same rules as the request overload; url!! cannot throw here because isValidUrl has
         * already returned false for null.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (shouldInterceptUrl(url)) {
                return super.shouldOverrideUrlLoading(view, url)
            }

            if (isValidUrl(url)) {
                CustomWebActivity.startActivity(requireContext(),url!!)
            }
            return true
        }
    }

    inner class CustomerWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if(newProgress == 100){
                // Progress can arrive after the fragment's view is gone, in which case nothing is
                // done.
                val root = this@CompanyHomeFragment.view ?: return
                if(root.findViewById<CustomWebView>(R.id.webView) != null && root.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null){
                    root.findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = false
                    // Only an active pull is finished, so an ordinary load leaves the refresh
                    // layout untouched.
                    if(root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing){
                        root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                    }
                }
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Empty titles are skipped so the bar keeps its previous text.
            if(!title.isNullOrEmpty() && requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView != null){
                requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = title
            }
        }
    }

    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        // Only these two schemes pass; for example "tel:123" returns false and the tap is ignored.
        return url.startsWith("http://") || url.startsWith("https://")
    }

    fun shouldInterceptUrl(url: String?): Boolean {
        // True only for null or empty input, which the clients hand to the default handling.
        return url.isNullOrEmpty()
    }

    /**
     * Created inside initWebView, so it binds the WebView of the current view; the host context
     * must be a BaseActivity or the cast throws.
     */
    inner class WebApp : BaseWebApp(requireView().findViewById(R.id.webView), context as BaseActivity){
        @JavascriptInterface
        override fun refreshable(flag: Int) {
            when(flag){
                1 -> {
                    refreshFlag = true
                    ThreadUtils.runOnUiThread{
                        if(requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null){
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                        }
                    }
                }
                2-> {
                    refreshFlag = false
                    ThreadUtils.runOnUiThread{
                        if(requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null){
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                        }
                    }
                }
            }
        }
    }

    override fun setLayoutResId() = R.layout.fragment_company_home

    override fun initData() {
    }
}
