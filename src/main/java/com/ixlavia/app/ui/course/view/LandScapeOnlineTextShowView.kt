/*
 * Shows a web page in a landscape panel with a title, a close button, and a full-screen button
 * that swaps places with a back arrow. The constructor inflates the layout, takes its
 * CustomWebView, and configures it before any click listener is wired. Callers then use setTitle
 * and loadUrl to show content, and showBackBtn to switch the top control. Button clicks do not
 * change the page themselves; they send numeric events to CourseManager's state machine, and
 * nothing is sent while that machine is null.
 */
package com.ixlavia.app.ui.course.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixlavia.app.R
import com.ixlavia.app.databinding.LandscapeOnlineTextViewBinding
import com.ixlavia.app.ui.course.statemachine.CourseManager
import com.ixlavia.app.ui.course.webview.BaseCustomerWebChromeClient
import com.ixlavia.app.ui.course.webview.BaseCustomerWebClient
import com.ixlavia.app.view.CustomWebView

class LandScapeOnlineTextShowView : ConstraintLayout {

    private lateinit var webView: CustomWebView
    private var binding: LandscapeOnlineTextViewBinding? = null

    @SuppressLint("SetJavaScriptEnabled")
    constructor(context: Context) : super(context) {
        binding = LandscapeOnlineTextViewBinding.bind(
            inflate(context, R.layout.landscape_online_text_view, this)
        )
        // The binding was assigned just above, and webView must be set before initViews because
        // initWebView reads it.
        webView = binding!!.webView
        initViews(context)
    }

    private fun initViews(context: Context) {
        initWebView()
        binding?.closeBtn?.setOnClickListener {
            CourseManager.stateMachine?.handleEvent(18)
        }
        binding?.fullScreenBtn?.setOnClickListener {
            CourseManager.stateMachine?.handleEvent(12)
        }
        binding?.backArrow?.setOnClickListener {
            // Hides the arrow and restores the full-screen button before the event is sent.
            showBackBtn(false)
            CourseManager.stateMachine?.handleEvent(13)
        }
    }

    fun loadUrl(url: String) {
        val map = HashMap<String, String>()
        // Every load sends this fixed Referer header along with the URL.
        map["Referer"] = "https://payment.example"
        webView.loadUrl(url, map)
    }

    fun showBackBtn(isShow: Boolean) {
        if (isShow) {
            binding?.fullScreenBtn?.visibility = View.GONE
            binding?.backArrow?.visibility = View.VISIBLE
        } else {
            binding?.fullScreenBtn?.visibility = View.VISIBLE
            binding?.backArrow?.visibility = View.GONE
        }
    }

    fun setTitle(title: String) {
        binding?.courseTabContentViewClassTitle?.text = title
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webView.setOnScrollListener(object : CustomWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {

            }
        })
        webView.webViewClient = BaseCustomerWebClient()
        webView.webChromeClient = BaseCustomerWebChromeClient()
        webView.setOnLongClickListener { true }
        webView.settings.cacheMode = -1 //设置缓存模式
        webView.settings.javaScriptEnabled = true

        webView.settings.domStorageEnabled = true //开启DOM
        webView.settings.allowFileAccess = true //  可以读取文件
        webView.settings.useWideViewPort = true //将图片调整到适合webView的大小
        webView.settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webView.settings.defaultTextEncodingName = "UTF-8"
        // Network images are not fetched while this stays true.
        webView.settings.blockNetworkImage = true
        webView.settings.setAllowFileAccessFromFileURLs(false)
        webView.settings.setAllowUniversalAccessFromFileURLs(false)

        var ua = webView.settings.userAgentString
        //添加标识
        webView.settings.userAgentString = "$ua;zgjyApp"
        // Exposes a BaseWebApp bound to this WebView to page scripts under the global name Phone.
        webView.addJavascriptInterface(BaseWebApp(webView), "Phone")
    }

    fun reset() {

    }
}
