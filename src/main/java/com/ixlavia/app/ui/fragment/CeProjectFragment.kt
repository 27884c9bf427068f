/*
 * Shows a web page in a Tencent X5 WebView inside a pull-to-refresh layout. initView wires the
 * title bar buttons and the refresh listener, then calls initWebView, which configures the
 * WebView, installs its clients and the "Phone" JavaScript bridge, and loads the first page. The
 * page URL is either the fixed ce_project_url or a URL chosen from a JSON list of CeLinkBean
 * passed in the arguments. Scroll position and the page's refreshable calls share refreshFlag to
 * decide when pull-to-refresh is enabled. When appType is 3, bus events rerun refreshSchool, and
 * http(s) links tapped in the page open in CustomWebActivity.
 */
package com.ixlavia.app.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CeLinkBean
import com.ixlavia.app.data.vm.CeCollegeViewModel
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.schoolId
import com.ixlavia.base.schoolName
import com.ixlavia.base.temporary
import com.ixlavia.base.visitFlag
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.lang.reflect.Type
import kotlinx.android.synthetic.main.fragment_ce_learn.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CeProjectFragment : BaseVMFragment<CeCollegeViewModel>() {
    /**
     * Read lazily under the key "Json". requireArguments throws if the fragment has no arguments,
     * so instances are expected to come from newInstance. The value is null when newInstance was
     * given null.
     */
    private val mJson by lazy {
        requireArguments().getString("Json")
    }

    companion object {
        /**
         * The string is stored in the arguments bundle, so mJson can read it back after the
         * fragment is recreated.
         */
        fun newInstance(Json : String?): CeProjectFragment {
            val fragment = CeProjectFragment()
            val bundle = Bundle()
            bundle.putString("Json", Json)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The page sets this through refreshable. While it is false, the scroll listener stops
     * toggling pull-to-refresh, so the page's choice holds.
     */
    private var refreshFlag: Boolean = true
    /**
     * Read once when the fragment is constructed, from the manifest placeholder "APP".
     */
    private val appType: Int = ManifestPlaceholdersUtil.getInt("APP")

    override fun initView() {
        val imgBack: ImageView = titleBar.leftCustomView.findViewById(com.ixlavia.cloud.R.id.ivBack)
        val imgClose: ImageView = titleBar.leftCustomView.findViewById(com.ixlavia.cloud.R.id.ivClose)
        val imgChange: ImageView = titleBar.leftCustomView.findViewById(R.id.ivChanging)
        imgBack.setOnClickListener {
            activity?.finish()
        }
        imgClose.setOnClickListener {
            activity?.finish()
        }
        // When appType is 3, the back and close buttons are swapped for the school-switch button.
        if (appType == 3) {
            imgBack.visibility = View.GONE
            imgClose.visibility = View.GONE
            imgChange.visibility = View.VISIBLE
        } else {
            imgBack.visibility = View.VISIBLE
            imgClose.visibility = View.VISIBLE
            imgChange.visibility = View.GONE
        }
        // Opens SwitchSchoolPopup anchored to the title bar, on its left side.
        imgChange.setOnClickListener {
            XPopup.Builder(requireContext())
                .atView(titleBar)  // 默认位置依附于目标点，上下左右智能调整显示
                .hasShadowBg(true)
                .popupPosition(PopupPosition.Left) //手动指定Left上
                .hasStatusBarShadow(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .isViewMode(true) //是否是通过View高性能绘制，Popup和同样定位的Attach弹窗默认false
                .asCustom(SwitchSchoolPopup(requireContext()))
                .show()
        }
        // Pulling reloads the current page. The spinner is stopped in onProgressChanged once
        // progress reaches 100.
        refreshLayout.setOnRefreshListener {
            webView.reload()
        }
        refreshLayout.setEnableLoadMore(false)
        initWebView()
        if (appType == 3) { //APP改变院校
            // The observer is bound to the fragment's lifecycle, so it stops when the fragment is
            // destroyed. A school change waits 500 ms and a token refresh waits 100 ms before the
            // refresh runs.
            LiveEventBus.get("refresh_school", Boolean::class.java).observe(this, Observer {
                ThreadUtils.runOnUiThreadDelayed(
                    {
                        refreshSchool() //刷新数据
                    },
                    500
                )
            })
            //刷新登录token，加载数据
            LiveEventBus.get("refresh_token", Boolean::class.java).observe(this, Observer {
                ThreadUtils.runOnUiThreadDelayed(
                    {
                        refreshSchool() //刷新数据
                    },
                    100
                )
            })
        }
    }

    //刷新数据
    private fun refreshSchool() {
        // Branches on temporary and visitFlag. For "-1" nothing is loaded, and only tvInitiate
        // gets a handler that opens SchoolApplyPopup with schoolId and schoolName. For "0" and
        // "1", or when not temporary, ce_project_url is loaded. Any other visitFlag under
        // temporary changes nothing here.
        titleBar.centerTextView.text = StringUtils.getString(R.string.project_fragment_title)
        if (temporary) {
            if (visitFlag == "-1") {
                refreshLayout.visibility = View.VISIBLE
                tvInitiate.setOnClickListener {
                    XPopup.Builder(requireContext())
                        .hasShadowBg(false) // 去掉半透明背景
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .isViewMode(true)
                        .asCustom(SchoolApplyPopup(requireContext(),schoolId,schoolName))
                        .show()
                }
            }else if(visitFlag == "0"){
                refreshLayout.visibility = View.VISIBLE
                // The load is posted, so it is queued and runs after the reload call at the end of
                // this method has been issued.
                webView.post { webView.loadUrl(BaseConstants.ce_project_url) }
            }else if(visitFlag == "1"){
                refreshLayout.visibility = View.VISIBLE
                webView.post { webView.loadUrl(BaseConstants.ce_project_url) }
            }
        } else {
            refreshLayout.visibility = View.VISIBLE
            webView.post { webView.loadUrl(BaseConstants.ce_project_url) }
        }
        // This runs in every branch, including "-1", where it only reloads whatever page is
        // already shown.
        webView.reload()
    }

    private fun initWebView() {
        // Pull-to-refresh is enabled only when the page is scrolled to the top (scrollY <= 0), so
        // pulling down mid-page scrolls the content instead.
        webView.setOnScrollListener(object : CustomWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {
                if (refreshFlag){
                    if (scrollY <= 0) {
                        refreshLayout.setEnableRefresh(true)
                    } else {
                        refreshLayout.setEnableRefresh(false)
                    }
                }
            }
        })
        webView.setWebViewClient(CustomerWebClient())
        webView.setWebChromeClient(CustomerWebChromeClient())
        // Returning true consumes the long press, so the WebView's own long-press handling never
        // runs.
        webView.setOnLongClickListener { v: View? -> true } // 禁止长按事件
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT)
        webView.getSettings().setJavaScriptEnabled(true) // 与js交互
        webView.getSettings().setDomStorageEnabled(true) // 设置适应Html5 //重点是这个设置
        webView.getSettings().setAllowFileAccess(true) // 允许访问文件
        webView.getSettings().setUseWideViewPort(true) // 将图片调整到适合WebView的大小
        webView.getSettings().setLoadWithOverviewMode(true) // 缩放至屏幕的大小
        webView.getSettings().setDefaultTextEncodingName("UTF-8")
        // Network images stay blocked until onProgressChanged sees 100, so text and layout load
        // first.
        webView.getSettings().setBlockNetworkImage(true)
        webView.getSettings().setAllowFileAccessFromFileURLs(false)
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false)
        val userAgent: String = webView.getSettings().getUserAgentString();
        // The marker ";zgjyApp" is appended to the default user agent, and pages can check for it.
        webView.getSettings().setUserAgentString("$userAgent;zgjyApp");
        // Exposed to page scripts as window.Phone, through which they call refreshable.
        webView.addJavascriptInterface(WebApp(), "Phone")
        // This is the same visitFlag branching as refreshSchool, but the URL loads directly, with
        // no post and no following reload.
        if (appType == 3) { //APP
            titleBar.centerTextView.text = StringUtils.getString(R.string.project_fragment_title)
            if (temporary) {
                if (visitFlag == "-1") {
                    refreshLayout.visibility = View.VISIBLE
                    tvInitiate.setOnClickListener {
                        XPopup.Builder(requireContext())
                            .hasShadowBg(false) // 去掉半透明背景
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .moveUpToKeyboard(true)
                            .isDestroyOnDismiss(true)
                            .isViewMode(true)
                            .asCustom(SchoolApplyPopup(requireContext(),schoolId,schoolName))
                            .show()
                    }
                }else if(visitFlag == "0"){
                    refreshLayout.visibility = View.VISIBLE
                    webView.loadUrl(BaseConstants.ce_project_url)
                }else if(visitFlag == "1"){
                    refreshLayout.visibility = View.VISIBLE
                    webView.loadUrl(BaseConstants.ce_project_url)
                }
            } else {
                refreshLayout.visibility = View.VISIBLE
                webView.loadUrl(BaseConstants.ce_project_url)
            }
        } else {
            refreshLayout.visibility = View.VISIBLE
            // Every bean with tabType "2" loads its url and sets the title, so when several match,
            // the last one wins. For example, [{tabType "1"}, {tabType "2", url A}, {tabType "2",
            // url B}] ends on B. A null or empty JSON string leaves the page blank and the title
            // unchanged.
            if (!mJson.isNullOrEmpty()){
                val listType: Type = object : TypeToken<List<CeLinkBean>>() {}.type
                val datas = GsonUtils.fromJson<Any>(mJson, listType) as List<CeLinkBean>
                for (bean in datas) {
                    if (bean.tabType == "2") {
                        webView.loadUrl(bean.url)
                        titleBar.centerTextView.text = bean.title
                    }
                }
            }

        }
    }

    /**
     * The bridge is built with this fragment's webView and the host activity, so the host must be
     * a BaseActivity for the cast to succeed.
     */
    inner class WebApp : BaseWebApp(webView, context as BaseActivity) {
        @JavascriptInterface
        override fun refreshable(isNeed: Int) {
            // Values other than 1 or 2 are ignored. The view change is posted to the UI thread
            // because JavaScript calls arrive off the main thread. The null check covers the case
            // where the fragment's view is already gone, since the synthetic lookup then returns
            // null.
            when (isNeed) {
                1 ->{
                    //可刷新
                    refreshFlag = true
                    ThreadUtils.runOnUiThread {
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(true)
                        }
                    }
                }
                2 ->{
                    //不可刷新
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        if (refreshLayout != null){
                            refreshLayout.setEnableRefresh(false)
                        }
                    }
                }
            }
        }
    }

    inner class CustomerWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(p0: WebView?, p1: String?) {
            super.onReceivedTitle(p0, p1)
        }

        /**
         * At 100 percent, network images are unblocked and a running refresh spinner is finished.
         * The null checks matter because the synthetic view lookups return null once the
         * fragment's view is destroyed.
         */
        override fun onProgressChanged(p0: WebView?, p1: Int) {
            super.onProgressChanged(p0, p1)
            if (p1 == 100) {
                if (webView != null && refreshLayout != null){
                    webView.getSettings().setBlockNetworkImage(false)
                    if (refreshLayout.isRefreshing) {
                        refreshLayout.finishRefresh(true)
                    }
                }
            }
        }
    }

    inner class CustomerWebClient : WebViewClient() {
        override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(webView, s, bitmap)
        }

        override fun onPageFinished(webView: WebView?, s: String?) {
            super.onPageFinished(webView, s)
        }

        override fun shouldOverrideUrlLoading(web: WebView?, request: WebResourceRequest?): Boolean {
            if (shouldInterceptUrl(request?.url.toString())) {
                return super.shouldOverrideUrlLoading(web, request)
            }
            if (isValidUrl(request?.url.toString())) {
                CustomWebActivity.startActivity(requireContext(), request?.url.toString())
                return true
            }
            return true
        }

        /**
         * This string overload follows the same rules as the request overload. Here url is
         * non-null, because isValidUrl returns false for null.
         */
        override fun shouldOverrideUrlLoading(web: WebView?, url: String?): Boolean {
            if (shouldInterceptUrl(url)) {
                return super.shouldOverrideUrlLoading(web, url)
            }
            if (isValidUrl(url)) {
                CustomWebActivity.startActivity(requireContext(), url!!)
                return true
            }
            return true
        }
    }

    //验证URL
    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return url.startsWith("http://") || url.startsWith("https://")
    }

    //是否需要拦截
    fun shouldInterceptUrl(url: String?): Boolean {
        // Returns true only for null or empty URLs, and those alone fall through to the
        // WebViewClient defaults.
        if (url.isNullOrEmpty()) return true
        // 其他不需要拦截
        return false
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    /**
     * The view model comes from Koin's getViewModel. initData and startObserve above are empty, so
     * nothing observes it here.
     */
    override fun initVM(): CeCollegeViewModel = getViewModel()

    /**
     * This layout provides titleBar, refreshLayout, webView and tvInitiate through the synthetic
     * import.
     */
    override fun setLayoutResId(): Int = R.layout.fragment_ce_learn
}
