/*
 * Shows a remote page in a web view inside a pull-to-refresh layout, under a title bar whose back
 * and close buttons finish the activity. initView wires the buttons and pull-to-reload, then
 * initWebView sets up the web view, installs the two clients, exposes WebApp to page scripts and
 * loads BaseConstants.company_book_url. Pull-to-refresh is allowed only at the top of the page,
 * and the page can switch refreshFlag through the bridge. http/https links open in
 * CustomWebActivity instead of in place, while the chrome client unblocks images, stops the
 * refresh spinner at full progress and copies page titles to the title bar.
 */
package com.ixlavia.app.ui.fragment

import android.graphics.Bitmap
import android.text.TextUtils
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

class CompanyBookFragment: BaseFragment() {

    /**
     * Shared by the scroll listener and the bridge; while false, scrolling leaves the refresh
     * state alone, so a disable sent by the page stays in force.
     */
    private var refreshFlag: Boolean = true

    override fun setLayoutResId(): Int {
        return R.layout.fragment_company_book
    }

    override fun initView() {
        val back = requireView().findViewById<CommonTitleBar>(R.id.titleBar).leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivBack)
        val close = requireView().findViewById<CommonTitleBar>(R.id.titleBar).leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivClose)
        back.setOnClickListener {
            activity?.finish()
        }
        close.setOnClickListener {
            activity?.finish()
        }

        // A pull reloads the page; the spinner keeps running until onProgressChanged reports 100.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            requireView().findViewById<CustomWebView>(R.id.webView).reload()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)

        initWebView()
    }

    private fun initWebView(){
        requireView().findViewById<CustomWebView>(R.id.webView).setOnScrollListener(object : CustomWebView.IScrollListener{
            override fun onScrollChanged(scrollY: Int) {
                if(refreshFlag){
                    // For example scrollY 0 enables the pull gesture, while scrollY 1 disables it
                    // until the page is back at the top.
                    if (scrollY <= 0)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                    else
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                }
            }
        })

        requireView().findViewById<CustomWebView>(R.id.webView).setWebViewClient(CustomerWebClient())
        requireView().findViewById<CustomWebView>(R.id.webView).setWebChromeClient(CustomerWebChromeClient())
        // Returning true consumes the long press, so the web view's default long-press handling
        // does not run.
        requireView().findViewById<CustomWebView>(R.id.webView).setOnLongClickListener { true }
        requireView().findViewById<CustomWebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_DEFAULT
        requireView().findViewById<CustomWebView>(R.id.webView).settings.javaScriptEnabled = true//支持js
        requireView().findViewById<CustomWebView>(R.id.webView).settings.domStorageEnabled = true//启用本地DOM存储
        requireView().findViewById<CustomWebView>(R.id.webView).settings.allowFileAccess = true//设置可以访问文件
        requireView().findViewById<CustomWebView>(R.id.webView).settings.useWideViewPort = true// 支持内容重新布局
        requireView().findViewById<CustomWebView>(R.id.webView).settings.loadWithOverviewMode = true// 将图片调整到适合webview的大小
        requireView().findViewById<CustomWebView>(R.id.webView).settings.defaultTextEncodingName = "UTF-8"//设置编码格式
        // Images stay blocked during loading and are unblocked by CustomerWebChromeClient once
        // progress reaches 100.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = true//设置网页在加载的时候暂时不加载图片
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowFileAccessFromFileURLs(false)
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowUniversalAccessFromFileURLs(false)
        val userAgent: String = requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString
        // The page receives the default agent string with ";zgjyApp" appended to it.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString = "$userAgent;zgjyApp"
        // Page JavaScript reaches WebApp's @JavascriptInterface methods through the global name
        // "Phone".
        requireView().findViewById<CustomWebView>(R.id.webView).addJavascriptInterface(WebApp(), "Phone")
        requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.company_book_url)
    }

    /**
     * 判断链接是否为空(为空时交给WebView默认处理)
     *
     * @param url 要加载的链接
     * @return TRUE:链接为空, FALSE:链接不为空
     */
    fun shouldInterceptUrl(url: String?): Boolean {
        // True for null or "", and in that case the web client hands the URL to the default
        // handling.
        return if (TextUtils.isEmpty(url)) true else false
    }

    /**
     * 根据url来判断是否能够用CustomWebActivity加载
     *
     * @param url 要加载的链接
     * @return 是否为http/https链接
     */
    fun isValidUrl(url: String?): Boolean {
        if (TextUtils.isEmpty(url)) return false
        return url?.startsWith("http://") == true || url?.startsWith("https://") == true
    }

    /**
     * The hosting context is cast to BaseActivity, so attaching this fragment to any other kind of
     * context throws when WebApp is created.
     */
    inner class WebApp : BaseWebApp(requireView().findViewById<CustomWebView>(R.id.webView), (context as BaseActivity)){

        /*设置是否允许刷新*/
        @JavascriptInterface
        override fun refreshable(flag: Int){
            // Only 1 and 2 are acted on, and any other value is ignored; the flag is set on the
            // calling thread, while the layout change is posted to the main thread.
            when(flag){
                1 -> {
                    //允许刷新
                    refreshFlag = true

                    ThreadUtils.runOnUiThread {
                        if(requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null)
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                    }
                }
                2 -> {
                    //禁用刷新
                    refreshFlag = false

                    ThreadUtils.runOnUiThread {
                        if(requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null)
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                    }
                }
            }
        }
    }

    inner class CustomerWebClient: WebViewClient() {

        override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
            super.onPageStarted(p0, p1, p2)
        }

        override fun onPageFinished(p0: WebView?, p1: String?) {
            super.onPageFinished(p0, p1)
        }

        //http/https跳转链接用CustomWebActivity打开
        override fun shouldOverrideUrlLoading(web: WebView?, request: WebResourceRequest?): Boolean {
            // Empty URLs go to the default handling; http/https URLs open a new CustomWebActivity;
            // every other non-empty URL still returns true, so the web view loads nothing for it.
            if (shouldInterceptUrl(request?.url.toString()))
                return super.shouldOverrideUrlLoading(web, request)
            if (isValidUrl(request?.url.toString()))
                CustomWebActivity.startActivity(requireContext(), (request?.url ?: null).toString())
            return true
        }

        /**
         * Same routing as the request-based overload, but for the callback that passes the URL as
         * a string.
         */
        override fun shouldOverrideUrlLoading(web: WebView?, url: String?): Boolean {
            if (shouldInterceptUrl(url))
                return super.shouldOverrideUrlLoading(web, url)
            if (isValidUrl(url))
                CustomWebActivity.startActivity(requireContext(), url!!)
            return true
        }
    }

    inner class CustomerWebChromeClient: WebChromeClient(){

        override fun onProgressChanged(p0: WebView?, newProgress: Int) {
            super.onProgressChanged(p0, newProgress)
            // If the fragment's view is already gone, progress updates are dropped rather than
            // calling requireView, which would throw.
            val root = this@CompanyBookFragment.view ?: return
            /*加载完成*/
            if(newProgress == 100 && root.findViewById<CustomWebView>(R.id.webView) != null && root.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!= null){
                /**设置图片加载*/
                root.findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = false
                // finishRefresh is called only when a pull is in progress, so ordinary page loads
                // leave the layout untouched.
                if(root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing)
                    root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
            }
        }

        override fun onReceivedTitle(p0: WebView?, title: String?) {
            super.onReceivedTitle(p0, title)

            // Empty titles are skipped, so the title bar keeps its previous text.
            if(!TextUtils.isEmpty(title) && requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView != null)
                requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = title
        }
    }

    /**
     * Nothing is loaded here; the page load starts from initView through initWebView.
     */
    override fun initData() {
    }
}
