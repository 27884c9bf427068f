/*
 * Shows one web tab inside a fragment: it parses a JSON list of links from its arguments, loads
 * the entry whose tabType matches its own, and shows that entry's title in the title bar with
 * pull-to-refresh. The page calls back through a JavaScript interface registered as "Phone", which
 * can switch refreshing on or off and show or hide a share button. Which share button mode is
 * active is kept in mShareType and read when the button is clicked. Links tapped inside the page
 * never load in this view: http/https links open in CustomWebActivity and other non-empty links
 * are dropped. Pull-to-refresh is enabled only while the page is scrolled to the top and the page
 * has allowed it.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import androidx.lifecycle.Observer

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
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.fragment_scrm_me.*

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Argument key used both by newInstance to store the tab type and by initWebView to match it
 * against each CeLinkBean.tabType.
 */
const val KEY_TAB_TYPE = "tabType"

class PromotionMeFragment : BaseFragment() {


    /**
     * 0 means no mode, so clicks on the right button do nothing. openShareButton sets 1 and
     * showShareButton sets 2. closeShareButton only hides the button and leaves the value as it
     * was.
     */
    private var mShareType = 0

    /**
     * Read lazily from the arguments on first use. requireArguments throws if the fragment was
     * created without arguments, so it should be built through newInstance.
     */
    private val mJson: String? by lazy {
        requireArguments().getString("Json")
    }


    private val mTabType: String? by lazy {
        requireArguments().getString(KEY_TAB_TYPE)
    }
    override fun setLayoutResId(): Int    = R.layout.fragment_scrm_me


    @SuppressLint("SetTextI18n")
    override fun initView() {
        titleBar.rightImageButton.visibility = View.GONE

        titleBar.rightImageButton.setOnClickListener{


            // Mode 1 opens the native share dialog. Mode 2 hands the click back to the page.
            if (mShareType == 1)
            {
                XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false) // 按返回键是否关闭弹窗
                    .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗
                    .moveUpToKeyboard(false) // 是否移动到软键盘上面
                    .enableDrag(false) // 是否允许拖动
                    .isDestroyOnDismiss(false) // 关闭时是否销毁该弹窗对象
                    .isViewMode(true) // 是否是View实现的弹窗
                    .asCustom(
                        WeChatShareDialog(requireContext(), 2),

                ).show()
            }
            else if (mShareType == 2)
            {
                val shareClickBean = ShareClickBean()
                shareClickBean.shareBtnClick = "1"

                val eventData = WebHostBean<ShareClickBean>()
                eventData.result = shareClickBean
                eventData.type = "shareBtnClick"

                // The event wraps a ShareClickBean with shareBtnClick "1" under the type
                // "shareBtnClick", serialized by Gson.
                val json = GsonUtils.toJson(eventData)
                if (webView != null) {
                    // The page must define the global ZgjyAppSdk.zgjyAppCallback to receive this.
                    // The JSON is passed as a single-quoted string argument.
                    webView.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('$json')")
                }
            }

        }


        // The back and close icons both live in the title bar's custom left view and both run the
        // same code.
        val ivBack:ImageView =  titleBar!!.leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivBack)
        val ivClose:ImageView =  titleBar!!.leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivClose)
        //点击返回
        ivBack.setOnClickListener{
            // Clears every activity except the main screen for the flavor given by appType (1 to
            // 4). Any other value matches no branch, so the click does nothing.
            when (appType) {
                1 -> ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                2 -> ActivityUtils.finishOtherActivities(Main3Activity::class.java)
                3 -> ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
                4 -> ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
            }
        }

        //点击关闭
        ivClose.setOnClickListener{
            when (appType) {
                1 -> ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                2 -> ActivityUtils.finishOtherActivities(Main3Activity::class.java)
                3 -> ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
                4 -> ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
            }
        }

        //开启刷新
        refreshLayout.setOnRefreshListener {
            // The refresh indicator is not stopped here; CustomerWebChromeClient finishes it when
            // loading reaches 100 percent.
            webView.reload()
        }
        refreshLayout.setEnableLoadMore(false)

        initWebView()



        // Observed with the fragment as lifecycle owner, so reloads happen only while it is
        // active. Each login or logout reloads the page for the new session.
        LiveEventBus.get("login_logout", Boolean::class.java).observe(this, Observer {
            webView.reload()
        })

    }


    /**
     * Initialized at construction from the manifest placeholder "APP", before initView can read
     * it.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP") // 获取appType

    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        // 仅允许 http/https 协议
        return url.startsWith("http://") || url.startsWith("https://")
    }

    /**
     * True only for null or "". For those, the callers fall back to the WebView's default
     * handling.
     */
    fun shouldInterceptUrl(url: String?): Boolean {
        // 空链接交由WebView默认处理
        return url.isNullOrEmpty()
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun initWebView() {
        //可滚动视图监听
        webView.setOnScrollListener(object : CustomWebView.IScrollListener{
            override fun onScrollChanged(scrollY: Int) {
                //禁止刷新的情况下不能设置
                if(refreshFlag){
                    // scrollY 0 means the top of the page. Refresh is allowed only there, so a
                    // downward drag inside the page scrolls it rather than refreshing. When
                    // refreshFlag is false the listener leaves the setting alone.
                    if (scrollY <= 0 ) {
                        //滚动到顶部
                        refreshLayout.setEnableRefresh(true)
                    }else{
                        //滚动到非顶部
                        refreshLayout.setEnableRefresh(false)
                    }
                }

            }
        })

        //Web视图
        webView.setWebViewClient(CustomerWebClient())
        webView.setWebChromeClient(CustomerWebChromeClient())
        // Returning true consumes the long press, so the WebView shows no default long-press menu
        // or selection.
        webView.setOnLongClickListener { true }

        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT //设置缓存可用

        //支持App内部JavaScript
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        //允许访问文件
        webView.settings.allowFileAccess = true
        // 设置WebView推荐使用的窗口，使HTML5的“viewport”元标记适用于宽视图。
        webView.settings.useWideViewPort = true
        // 使WebView加载页面自适应手机屏幕
        webView.settings.loadWithOverviewMode = true
        webView.settings.defaultTextEncodingName = "UTF-8"

        // Images stay blocked until onProgressChanged sees 100 percent and unblocks them.
        webView.settings.blockNetworkImage = true
        webView.settings.setAllowFileAccessFromFileURLs(false)
        webView.settings.setAllowUniversalAccessFromFileURLs(false)


        val oldUserAgent = webView.settings.userAgentString

        // 在 User-Agent 中添加App标识
        val loggedInUserAgent = "$oldUserAgent;zgjyApp"

        // The agent string gets ";zgjyApp" appended. For example, "Mozilla/5.0 (...)" becomes
        // "Mozilla/5.0 (...);zgjyApp".
        webView.settings.userAgentString = loggedInUserAgent


        //设置JS与App交互
        webView.addJavascriptInterface(WebApp(), "Phone")

        refreshLayout.setVisibility(View.VISIBLE)

        if (!mJson.isNullOrEmpty()) {
            val type: Type = object : TypeToken<List<CeLinkBean>>() {}.type
            // Parse errors are not caught here, so malformed JSON propagates out of initView.
            val list: List<CeLinkBean> = GsonUtils.fromJson((mJson), type)
            for (bean in list) {
                // Kotlin's nullable equals treats two nulls as equal. Every matching entry is
                // loaded and titled in turn, so with duplicates the last match wins. With no
                // match, nothing is loaded and the title is not set.
                if (bean.tabType.equals(mTabType)) {
                    webView.loadUrl(bean.url)

                     titleBar.getCenterTextView().text = bean.title
                }
            }
        }

    }

    //允许刷新
    private var refreshFlag = true
    /**
     * The cast fails if the hosting activity is not a BaseActivity. JavaScript-interface calls do
     * not arrive on the UI thread, so every view change below is posted with runOnUiThread.
     */
    inner class WebApp : BaseWebApp(webView, context as BaseActivity) {
        @JavascriptInterface
        override fun refreshable(flag: Int) {
            // 1 allows refreshing and 2 forbids it; any other value is ignored. refreshFlag is
            // what the scroll listener checks before toggling refresh by scroll position.
            when (flag) {
                1 -> {
                    refreshFlag = true
                    ThreadUtils.runOnUiThread {
                        refreshLayout?.setEnableRefresh(true)
                    }
                }
                2 -> {
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        refreshLayout?.setEnableRefresh(false)
                    }
                }
            }
        }

        //页面显示分享按钮
        @JavascriptInterface
        fun openShareButton() {
            if(DoubleClickUtil.isFastClick()){
                ThreadUtils.runOnUiThread {
                    // mShareType is written on the UI thread, the same thread where the button's
                    // click handler reads it.
                    mShareType = 1
                    titleBar.rightImageButton.visibility = View.VISIBLE
                }
            }
        }

        //显示兼容性分享,h5 不作特殊处理
        @JavascriptInterface
        fun showShareButton() {
            if(DoubleClickUtil.isFastClick()){
                ThreadUtils.runOnUiThread {
                    mShareType = 2
                    titleBar.rightImageButton.visibility = View.VISIBLE
                }
            }
        }

        //页面关闭分享按钮
        @JavascriptInterface
        fun closeShareButton() {
            if(DoubleClickUtil.isFastClick()){
                ThreadUtils.runOnUiThread {
                    // mShareType is kept, so the mode from the last open or show call stays set.
                    titleBar.rightImageButton.visibility = View.GONE
                }
            }
        }

    }


    inner class CustomerWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The views are checked for null because progress callbacks can still arrive after the
            // fragment's views are gone.
            if (newProgress == 100 && webView != null && refreshLayout != null) {
                webView.settings.blockNetworkImage = false
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh( true)
                }
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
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
         * Empty URLs go to the default handling. http/https URLs open in CustomWebActivity, and
         * true stops this WebView from loading them. Anything else, such as a "tel:" link, is
         * dropped. A null request turns into the string "null", which lands in the dropped case.
         */
        override fun shouldOverrideUrlLoading(web: WebView?, request: WebResourceRequest?): Boolean {
            // 检查链接是否符合要求
            if (shouldInterceptUrl(request?.url.toString())) {
                return super.shouldOverrideUrlLoading(web, request)
            } else if (isValidUrl(request?.url.toString())) {
                CustomWebActivity.startActivity(requireContext(), request?.url.toString())
            }
            return true
        }

        /**
         * Older overload with the same routing as the request-based one. url is non-null at the
         * startActivity call because isValidUrl already returned true for it.
         */
        override fun shouldOverrideUrlLoading(web: WebView?, url: String?): Boolean {
            // 检查链接是否符合要求
            if (shouldInterceptUrl(url)) {
                return super.shouldOverrideUrlLoading(web, url)
            } else if (isValidUrl(url)) {
                CustomWebActivity.startActivity(requireContext(), url!!)
            }

            return true

        }
    }



    override fun initData() {
    }

    companion object {
        /**
         * Either value may be null. A null or empty json makes initWebView load nothing.
         */
        fun newInstance(json:String?,tabType:String?) =
            PromotionMeFragment().apply {
                arguments = Bundle().apply {
                    putString("Json", json)
                    putString(KEY_TAB_TYPE, tabType)
                }
            }
    }
}
