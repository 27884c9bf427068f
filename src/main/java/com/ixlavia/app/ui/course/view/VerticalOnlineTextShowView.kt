/*
 * Shows a web page in a portrait panel whose buttons move it in and out of a full-screen mode that
 * CourseManager handles. The constructor inflates the layout, keeps its CustomWebView, configures
 * it with the same settings as the landscape panel, and then wires three buttons. Outside full
 * screen, the full-screen and close buttons are visible and the close-full-screen button is
 * hidden; the full-screen button flips all three. In each click handler the visibilities change
 * before CourseManager is called. enterFullScreenMode hides every button, and reset restores the
 * non-full-screen layout.
 */
package com.ixlavia.app.ui.course.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixlavia.app.R
import com.ixlavia.app.databinding.OnlineTextViewBinding
import com.ixlavia.app.ui.course.statemachine.CourseManager
import com.ixlavia.app.ui.course.webview.BaseCustomerWebChromeClient
import com.ixlavia.app.ui.course.webview.BaseCustomerWebClient
import com.ixlavia.app.view.CustomWebView

class VerticalOnlineTextShowView : ConstraintLayout {

    private lateinit var webView: CustomWebView
    private var binding: OnlineTextViewBinding? = null

    @SuppressLint("SetJavaScriptEnabled")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = OnlineTextViewBinding.bind(
            inflate(context, R.layout.online_text_view, this)
        )
        // The binding was assigned just above, and webView must be set before initViews because
        // initWebView reads it.
        webView = binding!!.webView
        initViews(context)
    }

    private fun initViews(context: Context) {
        initWebView()

        binding?.fullScreenBtn?.setOnClickListener {
            binding?.fullScreenBtn?.visibility = View.GONE
            binding?.fullScreenBtnClose?.visibility = View.VISIBLE
            binding?.closeBtn?.visibility = View.GONE
            CourseManager.showVerticalFullScreenOnlineText()
        }
        binding?.fullScreenBtnClose?.setOnClickListener {
            //关闭课件全屏展示模式
            binding?.fullScreenBtn?.visibility = View.VISIBLE
            binding?.fullScreenBtnClose?.visibility = View.GONE
            binding?.closeBtn?.visibility = View.VISIBLE
            // Undoes the three visibility changes made by the full-screen button before
            // CourseManager leaves full screen.
            CourseManager.closeVerticalFullScreenOnlineText()
        }
        binding?.closeBtn?.setOnClickListener {
            CourseManager.closeCloseOnlineText()
        }
    }

    fun loadUrl(url: String) {
        val map = HashMap<String, String>()
        map["Referer"] = "https://payment.example"
        webView.loadUrl(url, map)
    }

    fun setTitle(title: String) {
        binding?.courseTabContentViewClassTitle?.text = title
    }

    fun enterFullScreenMode() {
        binding?.fullScreenBtn?.visibility = View.GONE
        // Unlike the full-screen button click, this also hides the close-full-screen button, so no
        // control is left on the panel.
        binding?.fullScreenBtnClose?.visibility = View.GONE
        binding?.closeBtn?.visibility = View.GONE
    }

    fun reset() {
        binding?.fullScreenBtn?.visibility = View.VISIBLE
        binding?.fullScreenBtnClose?.visibility = View.GONE
        // Restores the non-full-screen button layout whatever state the panel was in, including
        // after enterFullScreenMode.
        binding?.closeBtn?.visibility = View.VISIBLE
    }

    fun reloadUrl() {
        // Reloads the current page through the binding's webView, which is the same view held in
        // the webView field.
        binding?.webView?.reload()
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
}
