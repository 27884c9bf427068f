/*
 * Hosts a web page in a fragment with its own top bar, pull-to-refresh and a JavaScript bridge.
 * initView offsets the bar below the status bar, wires the buttons and refresh, calls initWebView,
 * then subscribes to event-bus keys that reload or re-pick the page. initWebView configures the
 * web view and chooses what to load: when appType is 3, from temporary and visitFlag with
 * BaseConstants.ce_me_url; otherwise, from the tabType "3" entry of the JSON argument. refreshFlag
 * is shared by the scroll listener and the bridge's refreshable, and decides whether scroll
 * position may switch pull-to-refresh on. Link taps inside the page open CustomWebActivity rather
 * than navigating in place, and network images stay blocked until progress reaches 100.
 */
package com.ixlavia.app.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CeLinkBean
import com.ixlavia.app.data.vm.CeCollegeViewModel
import com.ixlavia.app.ui.AboutUsActivity
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.PromotionActivity
import com.ixlavia.app.ui.SettingActivity
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.loginState
import com.ixlavia.base.schoolId
import com.ixlavia.base.schoolName
import com.ixlavia.base.temporary
import com.ixlavia.base.visitFlag
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lxj.xpopup.XPopup
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CeMeFragment : BaseVMFragment<CeCollegeViewModel>() {

    companion object {
        /**
         * The JSON string is stored under the "Json" key that mJson reads back. It may be null;
         * for appTypes other than 3, a null or empty value means no page is loaded.
         */
        fun newInstance(json: String?): CeMeFragment {
            val homeFragment = CeMeFragment()
            val args = Bundle()
            args.putString("Json", json)
            homeFragment.arguments = args
            return homeFragment
        }
    }

    /**
     * Resolved on first use through requireArguments, so it throws if the fragment was created
     * without an arguments bundle, as happens when newInstance is bypassed.
     */
    private val mJson by lazy { requireArguments().getString("Json") }
    /**
     * Starts true, so scroll position controls pull-to-refresh until the page calls
     * refreshable(2). While it is false, the scroll listener never turns refresh back on.
     */
    private var refreshFlag = true
    /**
     * Read once, when the fragment is constructed, from the manifest placeholder "APP". Only the
     * value 3 selects the alternate branches below.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    override fun initVM(): CeCollegeViewModel = getViewModel()

    override fun setLayoutResId(): Int {
        return R.layout.fragment_ce_me
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()

        // The status bar is made transparent just above, so content draws behind it; a top margin
        // equal to its height keeps rlTop below it.
        val layoutParams = requireView().findViewById<RelativeLayout>(R.id.rlTop).layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()

        // Both the back and close icons finish the host activity, not only this fragment.
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener { activity?.finish() }
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener { activity?.finish() }
        if (appType == 3) {
            requireView().findViewById<LinearLayout>(R.id.llLeft).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llLeft).visibility = View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.ivSetting).setOnClickListener {
            ActivityUtils.startActivity(SettingActivity::class.java)
        }

        // A pull reloads the web view, and the spinner is closed in onProgressChanged once
        // progress reaches 100. Load-more is turned off because the page scrolls inside the web
        // view.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            setOnRefreshListener {
                requireView().findViewById<CustomWebView>(R.id.webView).reload()
            }
            setEnableLoadMore(false)
        }

        // Must run after the view exists, because it and the WebApp constructor both call
        // requireView.
        initWebView()

        // Bound to viewLifecycleOwner, so the observer goes away with the view. The posted Boolean
        // is ignored; the page reloads only when loginState is true at that moment.
        LiveEventBus.get("update_user_info", Boolean::class.java).observe(viewLifecycleOwner, Observer {
            if (loginState) {
                requireView().findViewById<CustomWebView>(R.id.webView).reload()
            }
        })

        // Both subscriptions exist only for appType 3. The delayed runnables check view, because
        // the view may be gone by the time they run and requireView inside refreshSchool would
        // then throw.
        if (appType == 3) {
            LiveEventBus.get("refresh_school", Boolean::class.java).observe(viewLifecycleOwner, Observer {
                ThreadUtils.runOnUiThreadDelayed({
                    if (view != null) refreshSchool()
                }, 500)
            })
            LiveEventBus.get("refresh_token", Boolean::class.java).observe(viewLifecycleOwner, Observer {
                ThreadUtils.runOnUiThreadDelayed({
                    if (view != null) refreshSchool()
                }, 100)
            })
        }
    }

    /**
     * Intentionally empty: the page load starts in initWebView, called from initView.
     */
    override fun initData() {

    }

    /**
     * Empty as well; no ViewModel data is observed here.
     */
    override fun startObserve() {

    }

    /**
     * Mirrors the appType 3 branch of `initWebView` and loads `ce_me_url` with `loadUrl`, so a
     * page that was never loaded (previous `visitFlag` "-1") is shown. When `visitFlag` is "-1",
     * nothing reloads; only the apply button is wired. When `temporary` is true and `visitFlag` is
     * any other value, only the title is set.
     */
    private fun refreshSchool() {
        requireView().findViewById<TextView>(R.id.tvCenterText).text = "我的"
        if (temporary) {
            if (visitFlag == "-1") {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvInitiate)
                        .setOnClickListener {
                            // Each tap builds a new popup with the schoolId and schoolName current
                            // at tap time. Because isDestroyOnDismiss is set, it is torn down on
                            // dismiss, and back presses or outside touches don't close it.
                            XPopup.Builder(requireContext())
                                    .hasShadowBg(false)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .moveUpToKeyboard(true)
                                    .isDestroyOnDismiss(true)
                                    .isViewMode(true)
                                    .asCustom(
                                            SchoolApplyPopup(
                                                    requireContext(),
                                                    schoolId,
                                                    schoolName
                                            )
                                    )
                                    .show()
                        }
            } else if (visitFlag == "0") {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.ce_me_url)
            } else if (visitFlag == "1") {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.ce_me_url)
            }
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
            requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.ce_me_url)
        }
    }

    private fun initWebView() {
        // Worked example: at a density of 3, dp2px(50f) is 150 px. A scrollY of 200 turns the bar
        // and status bar white, 150 or less keeps them transparent, and only a scrollY of 0 or
        // below lets refresh turn on, and then only while refreshFlag is true.
        requireView().findViewById<CustomWebView>(R.id.webView).setOnScrollListener(object : CustomWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {
                if (refreshFlag) {
                    if (scrollY <= 0) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                    }
                }
                if (scrollY > SizeUtils.dp2px(50f)) {
                    ImmersionBar.with(this@CeMeFragment).barColor("#FFFFFF").statusBarDarkFont(true).init()
                    requireView().findViewById<RelativeLayout>(R.id.rlTop).setBackgroundColor(Color.parseColor("#FFFFFF"))
                } else {
                    ImmersionBar.with(this@CeMeFragment).transparentStatusBar().statusBarDarkFont(true).init()
                    requireView().findViewById<RelativeLayout>(R.id.rlTop).setBackgroundColor(Color.TRANSPARENT)
                }
            }
        })
        requireView().findViewById<CustomWebView>(R.id.webView).webViewClient = CustomerWebClient()
        requireView().findViewById<CustomWebView>(R.id.webView).webChromeClient = CustomerWebChromeClient()
        // Returning true consumes the long press, so the web view's default long-press handling
        // does not run.
        requireView().findViewById<CustomWebView>(R.id.webView).setOnLongClickListener { true }
        requireView().findViewById<CustomWebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_DEFAULT
        requireView().findViewById<CustomWebView>(R.id.webView).settings.run {
            javaScriptEnabled = true
        }
        requireView().findViewById<CustomWebView>(R.id.webView).settings.domStorageEnabled = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.allowFileAccess = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.useWideViewPort = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.loadWithOverviewMode = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.defaultTextEncodingName = "UTF-8"
        // Images are held back so the rest of the page loads first; onProgressChanged lifts this
        // at 100.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowFileAccessFromFileURLs(false)
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowUniversalAccessFromFileURLs(false)

        val webSetting = requireView().findViewById<CustomWebView>(R.id.webView).settings
        val userAgent = webSetting.userAgentString
        // Reads the default user agent first so the suffix is appended to it rather than replacing
        // it.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString = "$userAgent;zgjyApp"
        // Exposes the bridge to page scripts as the global "Phone". Building WebApp here evaluates
        // its constructor arguments, and the cast of context to BaseActivity throws if the host
        // activity is not one.
        requireView().findViewById<CustomWebView>(R.id.webView).addJavascriptInterface(WebApp(), "Phone")

        // The same branch logic is repeated in refreshSchool, so the two must change together.
        // Here, under temporary, a visitFlag outside "-1", "0" and "1" loads nothing.
        if (appType == 3) {
            requireView().findViewById<TextView>(R.id.tvCenterText).text = "我的"
            if (temporary) {
                if (visitFlag == "-1") {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvInitiate)
                            .setOnClickListener {
                                XPopup.Builder(requireContext())
                                        .hasShadowBg(false)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .moveUpToKeyboard(true)
                                        .isDestroyOnDismiss(true)
                                        .isViewMode(true)
                                        .asCustom(
                                                SchoolApplyPopup(
                                                        requireContext(),
                                                        schoolId,
                                                        schoolName
                                                )
                                        )
                                        .show()
                            }
                } else if (visitFlag == "0") {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                    requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.ce_me_url)
                } else if (visitFlag == "1") {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                    requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.ce_me_url)
                }
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.ce_me_url)
            }
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
            // Every entry whose tabType is "3" is loaded in turn. If several match, the last one
            // sets both the page and the title, because each loadUrl replaces the previous one. If
            // none match, nothing loads and the title keeps its layout value.
            if (!mJson.isNullOrEmpty()) {
                val listType = object : TypeToken<List<CeLinkBean>>() {}.type
                val list = GsonUtils.fromJson<List<CeLinkBean>>(mJson, listType)
                for (i in list) {
                    if (i.tabType == "3") {
                        requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(i.url)
                        requireView().findViewById<TextView>(R.id.tvCenterText).text = i.title
                    }
                }
            }
        }
    }

    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return if (url.startsWith("http://") || url.startsWith("https://")) {
            true
        } else false
    }

    /**
     * Returns true only for a null or empty URL; every non-empty URL goes to the external-open
     * path.
     */
    fun shouldInterceptUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return true
        return false
    }

    inner class CustomerWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(web: WebView?, request: WebResourceRequest?): Boolean {
            return if (shouldInterceptUrl(request?.url.toString())) {
                super.shouldOverrideUrlLoading(web, request)
            } else {
                if (isValidUrl(request?.url.toString())) {
                    CustomWebActivity.startActivity(requireContext(), request?.url.toString())
                }
                true
            }
        }

        /**
         * Older overload with the same rule. url!! is reached only after isValidUrl has confirmed
         * the URL is non-empty.
         */
        override fun shouldOverrideUrlLoading(web: WebView?, url: String?): Boolean {
            return if (shouldInterceptUrl(url)) {
                super.shouldOverrideUrlLoading(web, url)
            } else {
                if (isValidUrl(url)) {
                    CustomWebActivity.startActivity(requireContext(), url!!)
                }
                true
            }
        }
    }

    inner class CustomerWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // On full load, images are released and any pull-to-refresh spinner is closed.
            if (newProgress == 100 && requireView().findViewById<CustomWebView>(R.id.webView) != null) {
                if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                    requireView().findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = false
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                    }
                }
            }
        }
    }

    /**
     * Created once, in initWebView. Its overrides are called by page scripts off the main thread,
     * which is why each one posts its view work through ThreadUtils.runOnUiThread.
     */
    inner class WebApp : BaseWebApp(requireView().findViewById(R.id.webView), context as BaseActivity) {
        @JavascriptInterface
        override fun refreshable(flag: Int) {
            // Only flags 1 and 2 have an effect; other values are ignored. refreshFlag is written
            // on the calling thread, before the UI update is posted, so the scroll listener sees
            // the new gate from then on.
            when (flag) {
                1 -> {
                    refreshFlag = true
                    ThreadUtils.runOnUiThread {
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                        }
                    }
                }

                2 -> {
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        override fun goAppAboutus() {
            // The activity starts only when DoubleClickUtil.isFastClick() returns true.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    ActivityUtils.startActivity(AboutUsActivity::class.java)
                }
            }
        }

        @JavascriptInterface
        override fun pushToTGHB(jsonStr: String) {
            // jsonStr is passed to PromotionActivity unchanged, under the same isFastClick gate as
            // goAppAboutus.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    PromotionActivity.startActivity(requireContext(), jsonStr)
                }
            }
        }
    }
}
