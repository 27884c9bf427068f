/*
 * Hosts the home page inside an X5 WebView and wraps it with a native header: a greeting that
 * leads to login or account switching, a location label, and grow-up, search and QR-scan entries.
 * initView sets up the header and pull-to-refresh, then initWebView chooses between the person and
 * enterprise home URL based on appType and exposes the WebApp bridge to the page as "Phone".
 * Events on LiveEventBus from elsewhere in the app refresh the greeting or reload the page. The
 * company list from the view model decides between showing a selection dialog and jumping straight
 * to the enterprise activity. Pull-to-refresh is controlled jointly by refreshFlag, which the page
 * sets through the bridge, and by the web view's scroll position.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.analysys.AnalysysHelper
import com.ixlavia.app.data.bean.DYPlayBean
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.bean.obtainPersonalBean
import com.ixlavia.app.data.vm.HomeIndexViewModel
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.PhoneLoginActivity
import com.ixlavia.app.ui.SelectSiteActivity
import com.ixlavia.app.ui.YqcEnterpriseActivity
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.ui.dialog.SwitchPersonalCompanyDialog
import com.ixlavia.app.ui.dialog.YQCGuideMaskDialog
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.WebMutualUtils
import com.ixlavia.app.view.CustomRefreshHeader
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.setTenantId
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.checkLoginEnable
import com.ixlavia.base.cityId
import com.ixlavia.base.cityName
import com.ixlavia.base.DuBugTip
import com.ixlavia.base.firstLoadPerson
import com.ixlavia.base.loginState
import com.ixlavia.base.personPageIsShowedGuide
import com.ixlavia.base.showSquare
import com.ixlavia.base.siteName
import com.ixlavia.base.siteTenantId
import com.ixlavia.base.tenantId
import com.ixlavia.base.tenantName
import com.ixlavia.base.userName
import com.ixlavia.base.WebHostUrl
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import kotlinx.android.synthetic.main.fragment_home_index.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 主页webView的fragment
 */
class HomeIndexFragment : BaseVMFragment<HomeIndexViewModel>() {
    /**
     * Values 1 and 4 are treated as the person-facing app: the person home URL is loaded, the
     * one-time login log runs, and the location label opens site selection. Any other value loads
     * the enterprise home URL.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    override fun initVM(): HomeIndexViewModel = getViewModel()

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Waits one second after the first visibility before making the automatic check, which
        // still respects the already-shown flag and the login state.
        lifecycleScope.launch {
            delay(1000)
            checkShowGuideMask(false)
        }
    }

    /**
     * An automatic call returns early when the guide has already been shown or nobody is logged
     * in, while a manual call always shows it. The dialog ignores back presses and outside
     * touches, so only its own controls can close it, and nothing is shown if the fragment has no
     * activity.
     */
    private fun checkShowGuideMask(isManual: Boolean) {
        if (!isManual && (personPageIsShowedGuide || !loginState)) {
            return
        }

        activity?.run {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(false)
                .asCustom(YQCGuideMaskDialog(1, this))
                .show()
        }
    }

    override fun startObserve() {
        // Any post to this event forces the guide to show, whatever the payload and whatever the
        // shown flag says.
        LiveEventBus.get("event_show_guide_mask", String::class.java)
            .observe(this) {
                checkShowGuideMask(true)
            }

        mViewModel.mLoginLogStatus.observe(this) {}

        // Results come from getYqcCompanies, which is triggered by the greeting tap. The loading
        // flag toggles the progress dialog, and the success list picks one of three paths by its
        // size and openPersonalState.
        mViewModel.mYqcCompaniesStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在加载") else dismissProgressDialog()
            it.showSuccess?.run {
                when {
                    isEmpty() -> {//如果为空 只显示个人
                        showSelectPersonalCompanyDialog(mutableListOf<YqcCompanyBean>().apply {
                            add(obtainPersonalBean().apply {
                                isSelected = true
                            })
                        })
                    }
                    // Exactly one company whose openPersonalState is not 1 skips the dialog. Its
                    // tenant becomes current, showSquare is true only when openSquareState is 1,
                    // and the enterprise activity becomes the only one left open, which also
                    // closes this fragment's host.
                    count() == 1 && this[0].openPersonalState != 1 -> {
                        val company = this[0]
                        setTenantId(company.tenantId)
                        tenantName = company.tenantName ?: ""
                        showSquare = company.openSquareState == 1
                        activity?.run {
                            YqcEnterpriseActivity.startActivity(this)
                        }
                        ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
                    }
                    else -> {//如果大于1或者==1并且是专属个人账号 都可以进行切换
                        // The personal entry is prepended and preselected only when every company
                        // has openPersonalState 1. For example, one company with state 1 gives
                        // [personal, company], while two companies where one has state 0 give just
                        // those two companies.
                        showSelectPersonalCompanyDialog(mutableListOf<YqcCompanyBean>().apply {
                            if (this@run.all { obj -> obj.openPersonalState == 1 }) {
                                add(obtainPersonalBean().apply {
                                    isSelected = true
                                })
                                addAll(this@run)
                            } else {
                                addAll(this@run)
                            }
                        })
                    }
                }
            }
            // Here the error text is the receiver and errorCode comes from the status object. When
            // checkLoginEnable accepts the code, the user is logged out and the host activity
            // finishes, and the toast is shown either way.
            it.showError?.run {
                dismissProgressDialog()
                if (checkLoginEnable(it.errorCode)) {
                    LogoutUtils.logOut3()
                    activity?.finish()
                }
                showToast(this)
            }
        }
    }

    override fun initData() {
    }

    override fun setLayoutResId(): Int = R.layout.fragment_home_index

    @SuppressLint("SetJavaScriptEnabled") override fun initView() {
        // The status bar is made transparent and the refresh layout is pushed down by its height,
        // so the web content starts below the status bar.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        (refreshLayout.layoutParams as RelativeLayout.LayoutParams).topMargin = BarUtils.getStatusBarHeight()
        initIndicatorView()
        // With no stored site or city, a default site and city are written to storage. DuBugTip
        // selects a different siteTenantId; the city values are the same in both branches.
        if (siteName.isNotEmpty() && cityName.isNotEmpty()) {
            // The label joins the site and city with a dot, for example "广东省.广州市".
            tvLocationName.text = "$siteName.$cityName"
        } else {
            if (DuBugTip) {
                siteName = "广东省"
                siteTenantId = "332392767490064165"
                cityName = "广州市"
                cityId = "218856763011629057"
            } else {
                siteName = "广东省"
                siteTenantId = "348330579376761856"
                cityName = "广州市"
                cityId = "218856763011629057"
            }
            tvLocationName.text = "广东省.广州市"
        }
        // Shared by the greeting text and its icon. A logged-in user gets the company list, whose
        // result is handled in startObserve, and anyone else is sent to login. The analytics click
        // is recorded in both cases.
        val listener = View.OnClickListener {
            if (loginState) {
                mViewModel.getYqcCompanies()
            } else {
                ActivityUtils.startActivity(PhoneLoginActivity::class.java)
            }
            context?.let { it1 -> AnalysysHelper.trackClickSwitchCompany(it1) }
        }
        tvIndicator.setOnClickListener(listener)
        ivIndicator.setOnClickListener(listener)

        llLocation.setOnClickListener {
            // Other app types ignore taps on the location.
            if (appType == 1 || appType == 4) {
                ActivityUtils.startActivity(SelectSiteActivity::class.java)
            }
        }

        tvGrowUp.setOnClickListener {
            if (loginState) {
                CustomWebActivity.startActivity(requireContext(), BaseConstants.person_grow_up_url)
                context?.let { it1 -> AnalysysHelper.trackClickGrowUpBank(it1) }
            } else {
                ActivityUtils.startActivity(PhoneLoginActivity::class.java)
            }
        }

        tvSearchContent.setOnClickListener {
            CustomWebActivity.startActivity(requireContext(), BaseConstants.search_url)
        }

        ivScan.setOnClickListener {
            authPermission()
        }

        // A pull reloads the page. The refresh spinner is stopped in CustomerWebChromeClient once
        // progress reaches 100.
        refreshLayout.setRefreshHeader(CustomRefreshHeader(requireContext()))
        refreshLayout.setOnRefreshListener {
            webView.reload()
        }
        refreshLayout.setEnableLoadMore(false)
        initWebView()

        // After login or logout the greeting is redrawn and the page reloads so it picks up the
        // new session.
        LiveEventBus.get("login_logout", Boolean::class.java).observe(this) {
            initIndicatorView()
            webView.reload()
        }
        LiveEventBus.get("update_user_info", Boolean::class.java).observe(this) {
            if (loginState) {
                webView.reload()
            }
        }

        // The label is only rewritten when both site and city are non-empty, but the page reloads
        // regardless.
        LiveEventBus.get("refresh_site", Boolean::class.java).observe(this) {
            if (siteName.isNotEmpty() && cityName.isNotEmpty()) {
                tvLocationName.text = "$siteName.$cityName"
            }
            webView.reload()
        }

        //切换个人账号。切换成功，刷新webview
        LiveEventBus.get("switchPersonalCompany", Int::class.java).observe(this) {
            // Only 1 keeps the user on this page. Any other value is handled as an enterprise
            // switch.
            if (it != 1) {
                activity?.run {
                    //切换到企业，打开企业主页并关闭当前页面
                    YqcEnterpriseActivity.startActivity(this)
                    finish()
                }
            } else {
                initIndicatorView()
                webView.reload()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1024 is the request code used in authPermission. A cancelled scan or an empty
        // "codedContent" does nothing, a URL opens in CustomWebActivity, and any other scanned
        // text is shown as a toast.
        if (requestCode == 1024) {
            if (resultCode == Activity.RESULT_OK) {//相机扫描的结果返回
                val urlStr = data?.getStringExtra("codedContent")
                if (!urlStr.isNullOrEmpty()) {
                    if (RegexUtils.isURL(urlStr)) {
                        CustomWebActivity.startActivity(requireContext(), urlStr)
                    } else {
                        showToast(urlStr)
                    }
                }
            }
        }
    }

    private fun authPermission() {
        // When the camera is granted, the scanner starts from this fragment, so its result arrives
        // in this fragment's onActivityResult. An ordinary denial does nothing, and only a
        // permanent denial shows the dialog offering the settings page.
        XXPermissions.with(this).permission("android.permission.CAMERA").request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                val intent = Intent(requireContext(), CaptureActivity::class.java)
                val config = ZxingConfig()
                //不显示相册
                config.isShowAlbum = false
                intent.putExtra("zxingConfig", config)
                this@HomeIndexFragment.startActivityForResult(intent, 1024)
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {//权限永久禁止了，弹窗二次请求权限
                    val dialog = EnsureDialog()
                    dialog.apply {
                        title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                        message(BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips))
                        cancelBtn("拒绝") { _, _, _ ->
                            dismiss()
                        }
                        confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                            dismiss()
                            // Opens the system permission screen for the denied permissions.
                            // Nothing here relaunches the scanner afterwards, so the user has to
                            // tap scan again.
                            XXPermissions.startPermissionActivity(requireContext(), permissions)
                        }
                    }.showInFragment(this@HomeIndexFragment)
                }
            }
        })
    }

    private fun initWebView() {
        webView.setBackgroundColor(resources.getColor(R.color.transparent))
        // 设置背景色的透明度
        webView.background.alpha = 0
        // While the page allows refreshing, pull-to-refresh is enabled only at the top (scrollY <=
        // 0), so dragging down mid-page scrolls the page instead. When refreshFlag is false, the
        // listener leaves the state as the bridge set it.
        webView.setOnScrollListener(object : CustomWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {
                if (refreshFlag) {
                    if (scrollY <= 0) {
                        refreshLayout.setEnableRefresh(true)
                    } else {
                        refreshLayout.setEnableRefresh(false)
                    }
                }


            }
        })
        webView.webViewClient = CustomerWebClient()
        webView.webChromeClient = CustomerWebChromeClient()
        // Returning true consumes every long press, so the web view's default long-press handling
        // never runs.
        webView.setOnLongClickListener(View.OnLongClickListener { true })
        webView.settings.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "UTF-8"
            // Images start blocked and are unblocked in onProgressChanged at 100%, so text renders
            // before images load.
            blockNetworkImage = true
            this.setAllowFileAccessFromFileURLs(false)
            this.setAllowUniversalAccessFromFileURLs(false)
            val userAgent = this.userAgentString
            // Keeps the default user agent and appends a suffix to it.
            userAgentString = "$userAgent;zgjyApp"

        }
        // Methods of WebApp annotated with @JavascriptInterface become callable from page scripts
        // as Phone.<method>.
        webView.addJavascriptInterface(WebApp(), "Phone")

        if (appType == 1 || appType == 4) {
            //面向个人的APP打开的是个人首页
            webView.loadUrl(BaseConstants.person_home_url)
            // firstLoadPerson is a stored flag flipped from 0 to 1 before the call, so loginLog
            // runs once and later initializations skip it.
            if (firstLoadPerson == 0) {
                firstLoadPerson = 1
                mViewModel.loginLog()
            }
        } else {
            //面向企业的APP打开的是企业首页
            webView.loadUrl(BaseConstants.main_home_url)
        }
    }


    /**
     * Written from bridge calls and read by the scroll listener on the UI thread. Starting as true
     * means refresh is allowed until the page says otherwise.
     */
    private var refreshFlag = true
    private var isFirstInto = true

    /**
     * Bridge calls arrive off the main thread, which is why UI work inside them is posted with
     * ThreadUtils.runOnUiThread. The constructor casts the context to BaseActivity, so the host
     * activity must be one.
     */
    inner class WebApp : BaseWebApp(webView, context as BaseActivity) {
        @JavascriptInterface
        fun selectCareerDone() {
            // The event is posted only when DoubleClickUtil.isFastClick() returns true.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    LiveEventBus.get("refresh_Career", Boolean::class.java).post(true)
                }
            }
        }

        @JavascriptInterface
        override fun refreshable(flag: Int) {
            when (flag) {
                1 -> {
                    refreshFlag = true
                    ThreadUtils.runOnUiThread {
                        if (refreshLayout != null) refreshLayout.setEnableRefresh(true)
                    }
                }
                2 -> {
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        if (refreshLayout != null) refreshLayout.setEnableRefresh(false)
                    }
                }
                else -> {}
            }
        }

        @JavascriptInterface
        fun switchEdition() {
            if (DoubleClickUtil.isFastClick()) {
                if (loginState) {
                    LiveEventBus.get("refresh_user_info", Boolean::class.java).post(true)
                }
            }
        }

        @JavascriptInterface
        fun goTransparentTitleBarWeb(url: String, type: Int) {
            // The relative path is joined to WebHostUrl with a slash; for example "a/b" becomes
            // "$WebHostUrl/a/b".
            WebMutualUtils.goTransparentTitleBarWeb(requireContext(), "$WebHostUrl/$url", type)
        }

        /**
         * The corpId and url are forwarded unchanged.
         */
        @JavascriptInterface
        fun goCustomerService(corpId: String, url: String) {
            WebMutualUtils.weChatCustomerService(requireContext(), corpId, url)
        }

        @JavascriptInterface
        fun pushToDYPlayer(jsonStr: String) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    val bean = GsonUtils.fromJson<DYPlayBean>(jsonStr, DYPlayBean::class.java)
                }
            }
        }
    }


    /**
     * 展示个人企业选择
     */
    private fun showSelectPersonalCompanyDialog(data: MutableList<YqcCompanyBean>) {
        // Nothing is shown without a context. The dialog cannot be closed by back or by an outside
        // touch.
        context?.run {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(false)
                .asCustom(SwitchPersonalCompanyDialog(this, data))
                .show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initIndicatorView() {
        if (loginState) {
            tvIndicator.text = userName + "，您好"
            ivIndicator.setImageResource(R.mipmap.ic_home_change)
        } else {
            tvIndicator.text = "您好，请先进行登录"
            ivIndicator.setImageResource(R.mipmap.ic_go_login)
        }
    }

    /**
     * Both overloads apply the same rule. A null or empty URL falls back to default handling,
     * http(s) links open in a new CustomWebActivity, and every other non-empty URL, such as
     * "tel:123", is consumed without opening anything, so the home page never navigates by itself.
     */
    inner class CustomerWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)


        }

        /**
         * 页面内的跳转链接，合法链接在新页面中打开
         */
        override fun shouldOverrideUrlLoading(web: WebView?, request: WebResourceRequest?): Boolean {
            //不拦截
            if (shouldInterceptUrl(request?.url.toString())) {
                return super.shouldOverrideUrlLoading(web, request)
            }
            //验证链接是否合法
            if (isValidUrl(request?.url.toString()))
                CustomWebActivity.startActivity(
                    this@HomeIndexFragment.requireContext(), request?.url.toString()
                )
            return true
        }

        override fun shouldOverrideUrlLoading(web: WebView?, url: String?): Boolean {
            //不拦截
            if (shouldInterceptUrl(url)) {
                return super.shouldOverrideUrlLoading(web, url)
            }
            //验证链接是否合法
            if (isValidUrl(url))
                // isValidUrl has already rejected null and empty values, so the non-null assertion
                // holds here.
                CustomWebActivity.startActivity(this@HomeIndexFragment.requireContext(), url!!)
            return true
        }
    }

    /**
     * Builds a random string between 10 and 30 characters long, inclusive. Each character is
     * picked independently, with repetition, from the digits 1 to 9 and the 26 lowercase letters,
     * 35 symbols in all.
     */
    private fun randomStr(): String {
        var list = ArrayList<Char>()
        for (c in "123456789zxcvbnmasdfghjklqwertyuiop") {
            list.add(c)
        }
        val sb = StringBuilder()
        (1..(10..30).random()).forEach {
            sb.append(list.random())
        }
        return sb.toString()
    }

    inner class CustomerWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The null checks cover progress callbacks that arrive after the views are gone. At
            // 100% images are unblocked and any running pull-to-refresh is closed as successful.
            if (newProgress == 100 && webView != null &&refreshLayout!=null) {
                webView.settings.blockNetworkImage = false
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh(true)
                }
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }


    /**
     * 验证URL是否合法
     */
    fun isValidUrl(url: String?): Boolean {
        return if (url.isNullOrEmpty()) {
            false
        } else {
            url.startsWith("http://") || url.startsWith("https://")
        }
    }

    /**
     * 判断URL是否为空
     * true -> 不拦截
     */
    fun shouldInterceptUrl(url: String?): Boolean {
        // Despite the name, this returns true only for a null or empty URL, and true makes the
        // caller use the default WebViewClient handling.
        if (url.isNullOrEmpty()) {
            return true
        }
        return false
    }
}
