/*
 * Hosts the enterprise home screen: a web view whose start page depends on the APP manifest
 * placeholder, with a tenant indicator, search, scan and growth entries above it and
 * pull-to-refresh around it. Company lists loaded through HomeIndexViewModel decide the next step.
 * The observer either sends the user back to Main2Activity, switches to personal mode, or opens
 * SwitchPersonalCompanyDialog. The page and the native side share refreshFlag: the WebApp bridge
 * sets it from JavaScript, and the scroll listener checks it before toggling pull-to-refresh.
 * MyApplication.flag works as a one-shot marker: initData requests companies only while it is set
 * for app type 1, and the first result clears it.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.analysys.AnalysysHelper
import com.ixlavia.app.app.MyApplication
import com.ixlavia.app.data.bean.DYPlayBean
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.bean.obtainPersonalBean
import com.ixlavia.app.data.vm.HomeIndexViewModel
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.Main2Activity
import com.ixlavia.app.ui.PhoneLoginActivity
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
import com.ixlavia.base.companyPageIsShowedGuide
import com.ixlavia.base.firstLoadPerson
import com.ixlavia.base.loginState
import com.ixlavia.base.siteTenantId
import com.ixlavia.base.tenantId
import com.ixlavia.base.tenantName
import com.ixlavia.base.WebHostUrl
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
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

import kotlinx.android.synthetic.main.fragment_yqc_home.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

class YqcEnterpriseHomeFragment : BaseVMFragment<HomeIndexViewModel>() {
    /**
     * Read once when the fragment is built. Values 1 and 4 select the company handling and the
     * enterprise home URL; any other value loads main_home_url, and company results then match no
     * branch.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    override fun setLayoutResId(): Int = R.layout.fragment_yqc_home

    override fun initVM(): HomeIndexViewModel = getViewModel()

    /**
     * Companies are fetched here only when the flag is set and the app type is 1; otherwise the
     * flag is cleared, so later company results take the normal path. For example, flag true with
     * appType 4 just sets the flag to false and sends no request.
     */
    override fun initData() {
        if (MyApplication.flag && appType == 1) {
            mViewModel.getYqcCompanies()
        } else {
            MyApplication.flag = false
        }
    }

    /**
     * Set by the page through refreshable(). While it is false, the scroll listener leaves the
     * refresh state alone, so the page's choice holds. It starts as true, so scrolling controls
     * refresh by default.
     */
    private var refreshFlag = true

    override fun startObserve() {
        // This event always forces the mask, ignoring both the stored "guide shown" state and the
        // login state.
        LiveEventBus.get("event_show_guide_mask", String::class.java)
            .observe(this) {
                checkShowGuideMask(true)
            }
        mViewModel.apply {
            mLoginLogStatus.observe(this@YqcEnterpriseHomeFragment) {

            }
            // One status object carries loading, success and error. The progress dialog is shown
            // or hidden on every emission, before any result is handled.
            mYqcCompaniesStatus.observe(this@YqcEnterpriseHomeFragment) {
                if (it.showLoading) {
                    showProgressDialog("正在加载")
                } else {
                    dismissProgressDialog()
                }
                it.showSuccess?.let { companies ->
                    when (appType) {
                        1 -> {
                            // A set flag means this result answers the check started in initData.
                            // The flag is consumed, and the code only checks that the current
                            // tenant is still in the list, then returns without a dialog. Example:
                            // tenantId "A" with companies [B, C] gives an empty filter, so a toast
                            // appears, Main2Activity starts and all other activities finish.
                            if(MyApplication.flag){
                                MyApplication.flag = false
                                if(companies.isNotEmpty()){
                                   val filter = companies.filter { tenantId ==  it.tenantId }
                                    if (filter.isEmpty()){
                                        showToast("您已经退出该企业，切换个人页")
                                        Timber.d( "没有加入任何企业，现在切换个人版(有其他企业存在)")
                                        ActivityUtils.startActivity(Main2Activity::class.java)
                                        ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                                    }
                                }else{
                                    Timber.d( "没有加入任何企业，现在切换个人版")
                                    showToast("您已经退出该企业，切换个人页")
                                    ActivityUtils.startActivity(Main2Activity::class.java)
                                    ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                                }
                                return@observe
                            }
                            Timber.d( "没有加入任何企业，现在切换个人版,  ji xu")
                            // Normal path, for example after the indicator is tapped while the
                            // flag is already cleared.
                            if ((companies.isNotEmpty())) {
                                // With exactly one company whose openPersonalState is not 1, that
                                // tenant becomes current and the indicator is redrawn first.
                                // showSelectPersonalCompanyDialog then marks it as selected,
                                // because its tenantId now matches.
                                if (companies.size == 1
                                    && companies[0].openPersonalState != 1
                                ) {
                                    //只有一个企业，且未开启个人入口,更新租户ID和名称，弹窗提示选择
                                    setTenantId(companies[0].tenantId)
                                    tenantName = companies[0].tenantName ?: ""
                                    initIndicatorView()
                                    showSelectPersonalCompanyDialog(companies)
                                } else {
                                    //有一个 且开了个人 或者 有两个及以上
                                    val mutableCompanies = mutableListOf<YqcCompanyBean>()
                                    //确定是否开启个人入口
                                    val personalOpen = companies.all {
                                        it.openPersonalState == 1
                                    }
                                    if (personalOpen)
                                        mutableCompanies.add(obtainPersonalBean())
                                    mutableCompanies.addAll(companies)
                                    showSelectPersonalCompanyDialog(mutableCompanies)
                                }
                            } else {
                                //没有企业则切换到个人模式
                                tenantId = siteTenantId
                                LiveEventBus.get("switchPersonalCompany", Int::class.java)
                                    .post(1)
                            }
                        }
                        4 -> {
                            // App type 4 consumes the flag the same way but skips the membership
                            // check.
                            if(MyApplication.flag){
                                MyApplication.flag = false
                                return@observe
                            }
                            // For app type 4 the list is shown as it is, with no personal entry,
                            // whatever its size.
                            if ((companies.isNotEmpty())) {
                                showSelectPersonalCompanyDialog(companies)
                            } else {
                                //发送消息，是否显示去掉企业dialog
                                Timber.d("dimission ogr: send event show dialog")
                                LiveEventBus.get("check_show_break_out_dialog", Int::class.java).post(0)
                            }
                        }
                    }
                }

                it.showError?.let { message ->
                    dismissProgressDialog()
                    // checkLoginEnable judges the error code. When it returns true, the user is
                    // logged out and the host activity finishes. The error toast is shown in both
                    // cases.
                    if (checkLoginEnable(it.errorCode)) {
                        LogoutUtils.logOut3()
                        activity?.finish()
                    }
                    showToast(message)
                }
            }
        }
    }

    /**
     * Marks the beans whose tenantId equals the current one by setting isSelected on the passed
     * objects themselves, so the dialog receives that selection. Back and outside touches are
     * disabled, so the dialog closes only through its own controls. Without a context, nothing is
     * marked or shown.
     */
    private fun showSelectPersonalCompanyDialog(companies: List<YqcCompanyBean>) {
        context?.let { context ->
            companies.filter { company ->
                company.tenantId == tenantId
            }.forEach {
                it.isSelected = true
            }
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(false)
                .asCustom(
                    SwitchPersonalCompanyDialog(context, companies)
                ).show()
        }
    }

    /**
     * forceShow skips both conditions. Nothing in this method records that the guide was shown.
     */
    private fun checkShowGuideMask(forceShow: Boolean) {
        //强制显示，或已登录且未显示过引导时显示
        if (forceShow || (!companyPageIsShowedGuide && loginState)) {
            activity?.let {
                XPopup.Builder(it)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .isViewMode(false)
                    .asCustom(YQCGuideMaskDialog(2, it))
                    .show()
            }
        }

    }

    override fun initView() {
        // The status bar is made transparent, so the refresh layout is pushed down by the status
        // bar height to keep the content below it.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        (refreshLayout.layoutParams as RelativeLayout.LayoutParams).topMargin =
            BarUtils.getStatusBarHeight()
        initIndicatorView()
        // Shared by the indicator text and icon. When logged in and tenantId is not "1", it
        // fetches companies, and the observer then opens the selection dialog. Otherwise it opens
        // phone login. The tap is tracked in either case.
        val clickSwitchCompanyListener = View.OnClickListener {
            if (loginState && tenantId != "1") {
                mViewModel.getYqcCompanies()
            } else {
                ActivityUtils.startActivity(PhoneLoginActivity::class.java)
            }
            context?.let { AnalysysHelper.trackClickSwitchCompany(it) }
        }
        tvIndicator.setOnClickListener(clickSwitchCompanyListener)
        ivIndicator.setOnClickListener(clickSwitchCompanyListener)
        tvGrowUp.setOnClickListener {
            if (loginState) {
                CustomWebActivity.startActivity(requireContext(), BaseConstants.person_grow_up_url)
                context?.let { ctx -> AnalysysHelper.trackClickGrowUpBank(ctx) }
            } else {
                ActivityUtils.startActivity(PhoneLoginActivity::class.java)
            }
        }
        tvSearchContent.setOnClickListener {
            CustomWebActivity.startActivity(requireContext(), BaseConstants.yqc_search_url)
        }
        ivScan.setOnClickListener {
            authPermission()
        }
        // A pull reloads the page. The refresh animation ends in CustomerWebChromeClient once
        // progress reaches 100.
        refreshLayout.setRefreshHeader(CustomRefreshHeader(requireContext()))
        refreshLayout.setOnRefreshListener {
            webView.reload()
        }
        refreshLayout.setEnableLoadMore(false)
        initWebView()
        LiveEventBus.get("login_logout", Boolean::class.java).observe(this) {
            webView.reload()
        }
        LiveEventBus.get("update_user_info", Boolean::class.java).observe(this) {
            if (loginState) {
                webView.reload()
            }
        }
        // A value of 1 leaves for Main2Activity and finishes the host. Any other value keeps this
        // screen, redraws the indicator with the new tenantName and reloads the page.
        LiveEventBus.get("switchPersonalCompany", Int::class.java).observe(this) {
            if (it == 1) {
                activity?.let { context ->
                    Main2Activity.startActivity(context)
                    context.finish()
                }
            } else {
                initIndicatorView()
                webView.reload()
            }
        }
    }

    /**
     * The non-forced guide check runs 1000 ms after the fragment first becomes visible. It runs in
     * lifecycleScope, so it is cancelled if that lifecycle ends first.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        lifecycleScope.launch {
            delay(1000)
            checkShowGuideMask(false)
        }
    }


    /**
     * Request code 1024 pairs this with the scan started in authPermission. The scanner returns
     * its text in "codedContent". Text that RegexUtils.isURL accepts opens in CustomWebActivity;
     * other text is shown as a toast; missing or empty results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1024 && resultCode == AppCompatActivity.RESULT_OK) {
            if (data != null) {
                val content = data.getStringExtra("codedContent")
                if (content != null && content.isNotEmpty()) {
                    if (RegexUtils.isURL(content)) {
                        CustomWebActivity.startActivity(requireContext(), content)
                    } else {
                        showToast(content)
                    }
                }
            }
        }
    }

    /**
     * Requests the camera permission. Once granted, it opens CaptureActivity with the album option
     * off and request code 1024. A denial shows a dialog only when `never` is true, and that
     * dialog can open the permission settings page; an ordinary denial does nothing.
     */
    private fun authPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    val intent = Intent(requireContext(), CaptureActivity::class.java)
                    val mZxingConfig = ZxingConfig()
                    mZxingConfig.isShowAlbum = false
                    intent.putExtra("zxingConfig", mZxingConfig)
                    startActivityForResult(intent, 1024)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        val dialog = EnsureDialog()
                        dialog.title(
                            BaseApplication.CONTEXT.getString(R.string.permission_tips_content)
                        )
                        dialog.message(
                            BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips)
                        )
                        dialog.cancelBtn("拒绝") { _, _, _ ->
                            dialog.dismiss()
                        }
                        dialog.confirmBtn(
                            BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)
                        ) { _, _, _ ->
                            dialog.dismiss()
                            XXPermissions.startPermissionActivity(requireContext(), permissions)
                        }
                        dialog.showInFragment(this@YqcEnterpriseHomeFragment)
                    }
                }
            })
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webView.setBackgroundColor(resources.getColor(R.color.transparent))
        webView.background.alpha = 0
        // Only while refreshFlag is true: at the top (scrollY 0 or less) pull-to-refresh is
        // enabled, and anywhere lower it is disabled. This keeps the pull gesture from competing
        // with page scrolling.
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
        // Returning true consumes long presses, so the web view's default long-press handling does
        // not run.
        webView.setOnLongClickListener { true }
        webView.settings.apply {
            //设置缓存模式
            cacheMode = WebSettings.LOAD_DEFAULT
            //可与 javaScript 进行交互
            javaScriptEnabled = true
            domStorageEnabled = true
            //允许访问文件
            allowFileAccess = true
            //参照webViews网站的大小进行缩放
            useWideViewPort = true
            //自动缩放自适应屏幕
            loadWithOverviewMode = true
            defaultTextEncodingName = "UTF-8"
            blockNetworkImage = true //进行异步加载图片可以让webview处理网络图片
            setAllowFileAccessFromFileURLs(false)
            setAllowUniversalAccessFromFileURLs(false)
            userAgentString += ";zgjyApp"
        }
        //添加交互对象
        webView.addJavascriptInterface(WebApp(), "Phone")
        // For app types 1 and 4, firstLoadPerson gates loginLog. It is set to 1 before the call,
        // so the log is sent only while the stored value is still 0.
        when (appType) {
            1, 4 -> {
                webView.loadUrl(BaseConstants.yqc_enterprise_home_url)
                if (firstLoadPerson == 0) {
                    firstLoadPerson = 1
                    mViewModel.loginLog()
                }
            }
            else -> {
                webView.loadUrl(BaseConstants.main_home_url)
            }
        }

    }

    /**
     * Called again after tenant changes. When logged out, the indicator shows a login prompt and
     * icon instead of the tenant name.
     */
    private fun initIndicatorView() {
        if (loginState) {
            tvIndicator.text = tenantName
            ivIndicator.setImageResource(R.mipmap.ic_home_change)
        } else {
            tvIndicator.text = "您好，请先进行登录"
            ivIndicator.setImageResource(R.mipmap.ic_go_login)
        }
    }

    /**
     * Network images stay blocked, as set in initWebView, until progress reaches 100. They are
     * unblocked then, together with ending any active refresh. The null checks cover the views no
     * longer existing when the callback arrives.
     */
    inner class CustomerWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            //加载完成后再加载网络图片，并结束下拉刷新
            if (newProgress == 100 && webView != null && refreshLayout != null) {
                webView.settings.blockNetworkImage = false
                if (refreshLayout!!.isRefreshing) refreshLayout!!.finishRefresh(true)
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * Both overloads behave the same way. A null or empty URL goes to default handling. Any other
     * URL returns true, so the web view never navigates by itself: http and https links open in
     * CustomWebActivity, and other schemes such as "tel:123" are consumed with nothing opened.
     */
    inner class CustomerWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        //拦截网页内链接跳转，合法链接用新页面打开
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

        //拦截网页内链接跳转，合法链接用新页面打开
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


    /**
     * 校验路由是否合法
     */
    fun isValidUrl(url: String?): Boolean {
        return when {
            url.isNullOrEmpty() -> false
            url.startsWith("http://") -> true
            url.startsWith("https://") -> true
            else -> false
        }
    }

    /**
     * 链接为空时交由默认处理
     */
    fun shouldInterceptUrl(url: String?): Boolean {
        // Returns true only for null or empty input, which the overrides pass to the default
        // WebViewClient handling.
        return when {
            url.isNullOrEmpty() -> true
            else -> false
        }
    }


    private fun randomStr(): String {
        val list = mutableListOf<Char>()
        val code = "123456789zxcvbnmasdfghjklqwertyuiop"
        code.forEach {
            list.add(it)
        }
        val sb = StringBuilder()
        for (i in 1..(10..30).random()) {
            sb.append(list.random())
        }
        return sb.toString()
    }


    /**
     * 与web交互类
     */
    inner class WebApp : BaseWebApp(webView, context as BaseActivity) {
        @JavascriptInterface
        fun selectCareerDone() {
            // The refresh_Career event is posted only when DoubleClickUtil.isFastClick returns
            // true.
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
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(true)
                        }
                    }
                }
                2 -> {
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(false)

                        }
                    }
                }
            }
        }

        //已登录时通知刷新用户信息
        @JavascriptInterface
        fun switchEdition() {
            // Posts directly without switching threads, and only when the click gate passes and
            // the user is logged in.
            if (DoubleClickUtil.isFastClick()) {
                if (loginState)
                    LiveEventBus.get("refresh_user_info", Boolean::class.java).post(true)
            }
        }

        /**
         * 跳转透明的webActivity
         */
        @JavascriptInterface
        fun goTransparentTitleBarWeb(url: String, type: Int) {
            // The page passes a path relative to WebHostUrl; it is joined with a single "/".
            WebMutualUtils.goTransparentTitleBarWeb(requireContext(), WebHostUrl + "/" + url, type)
        }

        /**
         * 跳转企业微信客服
         */
        @JavascriptInterface
        fun goCustomerService(corpId: String, url: String) {
            // corpId and url come from the page and are passed through unchanged.
            WebMutualUtils.weChatCustomerService(requireContext(), corpId, url)
        }

        /**
         * 解析播放参数
         */
        @JavascriptInterface
        fun pushToDYPlayer(jsonStr: String) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    GsonUtils.fromJson(jsonStr, DYPlayBean::class.java).apply {
                    }
                }
            }
        }
    }
}
