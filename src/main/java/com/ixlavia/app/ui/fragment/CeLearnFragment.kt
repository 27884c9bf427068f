/*
 * Shows a web-based learning page inside a fragment, with pull-to-refresh and a title bar whose
 * buttons depend on the APP manifest value. initView wires the buttons and the refresh layout,
 * then initWebView sets up the X5 web view, installs the link-handling clients and the Phone
 * script bridge, and finally picks a page. For APP 3 that page is the fixed learning URL, gated by
 * temporary and visitFlag; otherwise it is any tabType 2 entry of the JSON argument. In APP 3
 * mode, school and token events rerun that choice through refreshSchool. The bridge and the scroll
 * listener share refreshFlag to decide when a pull may reload, and onProgressChanged ends the
 * refresh and lifts the image block.
 */
package com.ixlavia.app.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Create it through newInstance when APP is not 3: mJson reads the arguments with
 * requireArguments, which throws if none were set.
 */
class CeLearnFragment : BaseVMFragment<CeCollegeViewModel>() {
    /**
     * Lazy, so the bundle is read only on first use, in the non-3 branch of initWebView; a null or
     * empty value leaves the web view without a page.
     */
    private val mJson by lazy {
        requireArguments().getString("Json")
    }

    override fun setLayoutResId(): Int {
        return R.layout.fragment_ce_learn
    }

    override fun initVM():CeCollegeViewModel {
        return getViewModel()
    }

    /**
     * Gate for the scroll listener: while true, pull-to-refresh is on only at the top of the page;
     * while false, scrolling leaves it as the script bridge set it. Written in WebApp.refreshable
     * and read in the scroll listener.
     */
    private var refreshFlag = true
    /**
     * Read once when the fragment is constructed; the value 3 selects the school-switching mode
     * everywhere in this class.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    /**
     * initWebView runs before the event observers are registered, so the clients and the bridge
     * are in place before any event-driven reload.
     */
    override fun initView() {

        val ivBack =
            requireView().findViewById<CommonTitleBar>(R.id.titleBar).getLeftCustomView()
                .findViewById<ImageView>(com.ixlavia.cloud.R.id.ivBack)
        val ivClose =
            requireView().findViewById<CommonTitleBar>(R.id.titleBar).getLeftCustomView()
                .findViewById<ImageView>(com.ixlavia.cloud.R.id.ivClose)
        val ivChanging =
            requireView().findViewById<CommonTitleBar>(R.id.titleBar).getLeftCustomView()
                .findViewById<ImageView>(R.id.ivChanging)
        // Both buttons only finish the host activity; in APP 3 mode they are hidden and the
        // fragment offers no exit button of its own.
        ivBack.setOnClickListener {
            activity?.finish()
        }
        ivClose.setOnClickListener {
            activity?.finish()
        }

        if (appType == 3) {
            ivBack.visibility = View.GONE
            ivClose.visibility = View.GONE
            ivChanging.visibility = View.VISIBLE
        } else {
            ivBack.visibility = View.VISIBLE
            ivClose.visibility = View.VISIBLE
            ivChanging.visibility = View.GONE
        }

        // Opens the school switcher from the left, anchored to the title bar; it is destroyed on
        // dismiss, so each tap builds a new SwitchSchoolPopup.
        ivChanging.setOnClickListener {
            XPopup.Builder(requireContext())
                .atView(requireView().findViewById<CommonTitleBar>(R.id.titleBar))
                .hasShadowBg(true)
                .popupPosition(PopupPosition.Left)
                .hasStatusBarShadow(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(SwitchSchoolPopup(requireContext()))
                .show()
        }
        val mRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        mRefreshLayout.run {
            // A pull reloads the current page; the spinner is stopped later, in onProgressChanged,
            // once progress reaches 100.
            this.setOnRefreshListener {
                requireView().findViewById<CustomWebView>(R.id.webView).reload()
            }
            this.setEnableLoadMore(false)
        }
        initWebView()
        if (appType == 3) {
            // Both observers are tied to the view's lifecycle, so events stop arriving once
            // the view is destroyed.
            LiveEventBus.get("refresh_school", Boolean::class.java).observe(viewLifecycleOwner) {
                // The reload waits 500 ms here and 100 ms for a token event; the null check keeps
                // refreshSchool, which uses requireView, from throwing if the view is gone by
                // then.
                ThreadUtils.runOnUiThreadDelayed({
                    if (view != null) refreshSchool()
                }, 500)
            }
            LiveEventBus.get("refresh_token", Boolean::class.java).observe(viewLifecycleOwner) {
                ThreadUtils.runOnUiThreadDelayed({
                    if (view != null) refreshSchool()
                }, 100)
            }
        }
    }

    /**
     * Reapplies the APP 3 page choice: resets the title, then loads ce_learn_url unless a
     * temporary visit is in state -1 or an unknown state. Mirrors the APP 3 branch of initWebView,
     * so a change to one needs the same change in the other.
     */
    private fun refreshSchool() {
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text =
            com.blankj.utilcode.util.StringUtils.getString(R.string.ce_fragment_title)
        // Not temporary: the learning URL is loaded with no visitFlag check.
        if (temporary) {
            // For -1 no page is loaded; the initiate button opens the school application form for
            // the current schoolId and schoolName instead. A visitFlag other than -1, 0 or 1
            // matches no branch and leaves the page as it was.
            if (visitFlag == "-1") {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                    View.VISIBLE
                // Setting the listener again on each refresh replaces the earlier one, so repeated
                // events do not stack handlers.
                requireView().findViewById<TextView>(R.id.tvInitiate).setOnClickListener {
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
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                    View.VISIBLE
                requireView().findViewById<CustomWebView>(R.id.webView)
                    .loadUrl(BaseConstants.ce_learn_url)
            } else if (visitFlag == "1") {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                    View.VISIBLE
                requireView().findViewById<CustomWebView>(R.id.webView)
                    .loadUrl(BaseConstants.ce_learn_url)
            }
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                View.VISIBLE
            requireView().findViewById<CustomWebView>(R.id.webView)
                .loadUrl(BaseConstants.ce_learn_url)
        }
    }

    override fun startObserve() {
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        // The page, its bridge and its clients go with the view, so no late callback reaches it.
        view?.findViewById<CustomWebView>(R.id.webView)?.destroy()
        super.onDestroyView()
    }

    /**
     * Runs once while the view exists; settings, the user agent and the bridge are applied before
     * the loadUrl at its end, so the first page already sees the Phone interface.
     */
    private fun initWebView() {
        requireView().findViewById<CustomWebView>(R.id.webView).setOnScrollListener(object :
            CustomWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {
                // Example: with refreshFlag true, scrollY 0 enables pull-to-refresh and scrollY
                // 120 disables it, so a pull in mid-page scrolls the page instead of reloading.
                if (refreshFlag) {
                    if (scrollY <= 0) requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .setEnableRefresh(true) else requireView().findViewById<SmartRefreshLayout>(
                        R.id.refreshLayout
                    ).setEnableRefresh(false)
                }
            }
        })
        //设置WebViewClient
        requireView().findViewById<CustomWebView>(R.id.webView).setWebViewClient(CustomerWebClient())
        //设置WebChromeClient
        requireView().findViewById<CustomWebView>(R.id.webView)
            .setWebChromeClient(CustomerWebChromeClient())

        //防止拖拽图片
        requireView().findViewById<CustomWebView>(R.id.webView)
            .setOnLongClickListener(object : View.OnLongClickListener {
                // Returning true consumes the long press, so the web view runs no default
                // long-press action such as dragging an image.
                override fun onLongClick(v: View?): Boolean {
                    return true
                }
            })

        requireView().findViewById<CustomWebView>(R.id.webView).settings.cacheMode =
            WebSettings.LOAD_DEFAULT
        requireView().findViewById<CustomWebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.domStorageEnabled = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.allowFileAccess =
            true  //设置可以访问文件
        requireView().findViewById<CustomWebView>(R.id.webView).settings.useWideViewPort = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.loadWithOverviewMode = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.defaultTextEncodingName =
            "UTF-8"
        // Images stay blocked until progress reaches 100, when onProgressChanged lifts the block,
        // so page text loads without waiting on images.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = true
        // File access is on, but pages loaded from files still cannot read other files or
        // cross-origin content.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowFileAccessFromFileURLs(false)
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowUniversalAccessFromFileURLs(false)
        val userAgent =
            requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString;
        // The suffix marks requests as coming from this app, and the bridge below exposes WebApp
        // to page scripts as window.Phone.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString =
            "$userAgent;zgjyApp"
        //注册js调用原生方法

        requireView().findViewById<CustomWebView>(R.id.webView)
            .addJavascriptInterface(WebApp(), "Phone")

        // Type 3 loads the fixed learning URL, with the same visitFlag branches as refreshSchool.
        if (appType == 3) {
            requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text =
                com.blankj.utilcode.util.StringUtils.getString(R.string.ce_fragment_title)
            if (temporary) {
                if (visitFlag == "-1") {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvInitiate).setOnClickListener {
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
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                        View.VISIBLE
                    requireView().findViewById<CustomWebView>(R.id.webView)
                        .loadUrl(BaseConstants.ce_learn_url)
                } else if (visitFlag == "1") {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                        View.VISIBLE
                    requireView().findViewById<CustomWebView>(R.id.webView)
                        .loadUrl(BaseConstants.ce_learn_url)
                }
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                    View.VISIBLE
                requireView().findViewById<CustomWebView>(R.id.webView)
                    .loadUrl(BaseConstants.ce_learn_url)
            }
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                View.VISIBLE
            // With no JSON nothing is loaded and the web view stays empty.
            if (!mJson.isNullOrEmpty()) {
                val mType = object : TypeToken<List<CeLinkBean>>() {}.type
                // The cast is unchecked; Gson builds the list from the TypeToken, so its elements
                // are CeLinkBean.
                val bean = GsonUtils.fromJson<Any>(mJson, mType) as List<CeLinkBean>
                for (tempBean in bean) {
                    // Every entry with tabType 2 is loaded; with two such entries the second
                    // loadUrl replaces the first, so the last one sets both the page and the
                    // title.
                    if (tempBean.tabType == "2") {
                        requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(tempBean.url)
                        requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text =
                            tempBean.title
                    }
                }
            }
        }
    }

    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        return url.startsWith("http://") || url.startsWith("https://")
    }

    /**
     * True only for a null or empty URL, which the clients hand back to the default handling.
     */
    fun shouldInterceptUrl(url: String?): Boolean {
        if (url.isNullOrEmpty())
            return true
        return false
    }

    /**
     * Keeps the embedded page where it is: navigation to any non-empty URL is cancelled, and http
     * or https targets open in CustomWebActivity instead.
     */
    inner class CustomerWebClient : WebViewClient() {

        override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
            super.onPageStarted(p0, p1, p2)
        }

        override fun onPageFinished(p0: WebView?, p1: String?) {
            super.onPageFinished(p0, p1)
        }

        override fun shouldOverrideUrlLoading(
            web: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request turns into the string null, which is not empty, fails isValidUrl and
            // is cancelled by returning true.
            if (shouldInterceptUrl("${request?.url}"))
                return super.shouldOverrideUrlLoading(web, request)
            return if (isValidUrl("${request?.url}")) {
                CustomWebActivity.startActivity(
                    requireContext(),
                    "${request?.url ?: null}"
                )
                true
            } else {
                // Other schemes are consumed and loaded neither here nor in another screen.
                true
            }
        }

        /**
         * Single-argument variant with the same rules; past isValidUrl the url is non-null, so the
         * !! cannot throw.
         */
        override fun shouldOverrideUrlLoading(
            web: WebView?,
            url: String?
        ): Boolean {
            if (shouldInterceptUrl(url))
                return super.shouldOverrideUrlLoading(web, url)
            return if (isValidUrl(url)) {
                CustomWebActivity.startActivity(
                    requireContext(),
                    url!!
                )
                true
            } else {
                true
            }
        }
    }


    inner class CustomerWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(p0: WebView?, newProgress: Int) {
            super.onProgressChanged(p0, newProgress)
            // Progress can arrive after onDestroyView; returning here keeps the lookups below off
            // a missing view.
            val root = this@CeLearnFragment.view ?: return
            if (newProgress == 100 && root.findViewById<CustomWebView>(R.id.webView) != null && root.findViewById<SmartRefreshLayout>(
                    R.id.refreshLayout
                ) != null
            ) {
                // Lifts the image block set in initWebView, once for each completed load.
                root.findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage =
                    false
                // Only a pull in progress is finished; loads started by loadUrl do not start the
                // spinner.
                if (root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing)
                    root.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh(true)
            }
        }

        override fun onReceivedTitle(p0: WebView?, title: String?) {
            super.onReceivedTitle(p0, title)
        }
    }


    /**
     * Built during initWebView, while the view exists; the host activity must be a BaseActivity,
     * or the cast throws at that point.
     */
    inner class WebApp : BaseWebApp(
        requireView().findViewById<CustomWebView>(R.id.webView),
        context as BaseActivity
    ) {
        /**
         * Page script calls this through window.Phone; the view changes are posted to the UI
         * thread. Flag 1 allows pull-to-refresh, 2 forbids it, and any other value is ignored.
         */
        @JavascriptInterface
        override fun refreshable(flag: Int) {
            when (flag) {
                1 -> {
                    // Refresh is enabled at once even if the page is scrolled down; the scroll
                    // listener corrects it on the next scroll event.
                    refreshFlag = true
                    ThreadUtils.runOnUiThread {
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) requireView().findViewById<SmartRefreshLayout>(
                            R.id.refreshLayout
                        ).setEnableRefresh(
                            true
                        )
                    }
                }
                2 -> {
                    // While false the scroll listener stops toggling, so refresh stays off until
                    // page script sends 1.
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null)
                            requireView().findViewById<SmartRefreshLayout>(
                                R.id.refreshLayout
                            ).setEnableRefresh(false)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stores the JSON, which may be null, under the Json key that mJson reads; it is parsed
         * only when APP is not 3.
         */
        fun newInstance(json: String?): CeLearnFragment {
            val fragment = CeLearnFragment()
            val bundle = Bundle().apply {
                putString("Json", json)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
