/*
 * Hosts a web page inside the fragment and connects it to native refresh, school-membership and
 * sharing features. What gets loaded depends on appType. For type 3, the URL is built from
 * schoolId and the visitFlag/temporary state. For other types, it is the first-tab link found in
 * the JSON argument. The web view, the SmartRefreshLayout and the title bar are looked up from the
 * root view each time they are used. The page talks back through the "Phone" JavaScript bridge,
 * which toggles the share button and pull-to-refresh. For type 3, sharing goes fetch school info,
 * then show the share dialog, then handle the wechat_share event, then get a thumbnail (download,
 * decode, compress), then send to WeChat or DingTalk.
 */
package com.ixlavia.app.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.allen.library.SuperButton
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.IDDShareApi
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CeLinkBean
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.bean.ShareClickBean
import com.ixlavia.app.data.bean.WebHostBean
import com.ixlavia.app.data.vm.CeCollegeViewModel
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.ui.dialog.WeChatShareDialog
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.setTenantId
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.schoolId
import com.ixlavia.base.schoolName
import com.ixlavia.base.schoolType
import com.ixlavia.base.temporary
import com.ixlavia.base.tenantId
import com.ixlavia.base.userId
import com.ixlavia.base.visitFlag
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

import com.google.gson.reflect.TypeToken

import java.io.File
import java.lang.reflect.Type
import java.net.URL

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Fragment backed by CeCollegeViewModel. Its three LiveData observers drive the progress dialog,
 * error toasts, logout, and the membership banner. Network responses arrive only through these
 * observers, so every request method in this class returns nothing directly.
 */
class CeHomeFragment : BaseVMFragment<CeCollegeViewModel>() {

    companion object {

        /**
         * Stores the raw JSON under the "Json" key. initWebView later parses it as a list of
         * CeLinkBean when appType is not 3. A null json is stored as-is and makes initWebView load
         * nothing.
         */
        fun newInstance(json:String?): CeHomeFragment {
            val fragment = CeHomeFragment()
            val bundle = Bundle()
            bundle.putString("Json", json)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so the arguments bundle is read only on first access from initWebView.
     * requireArguments throws if the fragment was built without newInstance.
     */
    private val mJson: String? by lazy { requireArguments().getString("Json") }

    /**
     * Filled only when getInfoByTenantId succeeds. The wechat_share observer reads it and silently
     * ignores share events while it is still null.
     */
    private var mSchoolInfoBean:SchoolDetailBean? = null

    //为 true 时，下拉刷新随网页滚动位置启用或禁用
    private var refreshFlag = true

    //应用类型，取自 manifest 占位符 APP
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    override fun setLayoutResId(): Int {
        return R.layout.fragment_ce_home
    }

    override fun initVM(): CeCollegeViewModel = getViewModel()

    /**
     * Registers the three observers. The school-info and banner-hide observers follow the same
     * pattern: show or hide the progress dialog, handle the payload, toast errors, then react to
     * two server error codes. Both loading observers dismiss the dialog on every non-loading
     * emission, so a success and an error in one state still leave it closed.
     */
    override fun startObserve() {
        mViewModel.mSchoolInfoStatus.observe(this, Observer {
            if (it.showLoading) {
                showProgressDialog("")
            } else {
                dismissProgressDialog()
            }
            // A successful school-info load is what opens the share channel dialog. The right
            // title button for appType 3 starts this request rather than sharing directly.
            it.showSuccess?.apply {
                dismissProgressDialog()
                mSchoolInfoBean = this
                doShare()
            }
            it.showError?.apply {
                dismissProgressDialog()
                showToast(this)
            }
            // Code 40001 logs the user out, and code 40008 is broadcast as "handler_999" for
            // another listener to handle. The same pair of checks is repeated in every observer.
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })

        mViewModel.mUpdateShowStatus.observe(this, Observer {
            if (it.showLoading) {
                showProgressDialog("")
            } else {
                dismissProgressDialog()
            }
            // When the banner is hidden, the value 1 is posted on "close_show". This fragment only
            // reacts to the value 2 on that channel, so posting 1 does not trigger its own reload.
            if (it.showEnd) {
                dismissProgressDialog()
                LiveEventBus.get("close_show", Int::class.java).post(1)
            }
            it.showError?.apply {
                dismissProgressDialog()
                showToast(this)
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })

        // Switches the result banner on the apply state string: "-2" shows the apply button, "-1"
        // shows the reject button with the reviewer comment, "0" shows a waiting tip with no
        // buttons, and "1" shows the close icon. Any other state leaves the banner as it was.
        mViewModel.mStudentApplyAuthStatus.observe(this, Observer {
            it.showSuccess?.apply {
                if (this.state == "-2"){
                    requireView().findViewById<ImageView>(R.id.ivResultTip).setImageResource(R.mipmap.pic_apply)
                    requireView().findViewById<TextView>(R.id.tvResultTip).setText("成为学校用户享更多服务")
                    requireView().findViewById<ImageView>(R.id.ivResultClose).visibility = View.GONE
                    requireView().findViewById<SuperButton>(R.id.sbApply).visibility = View.VISIBLE
                    requireView().findViewById<SuperButton>(R.id.sbReject).visibility = View.GONE
                    requireView().findViewById<SuperButton>(R.id.sbApply).setOnClickListener {
                        showSchoolApply()
                    }
                }else if (this.state == "-1"){
                    // Rejected state. Tapping the reject button shows approveComment in a confirm
                    // dialog, and confirming reopens the apply popup so the user can resubmit.
                    requireView().findViewById<ImageView>(R.id.ivResultTip).setImageResource(R.mipmap.pic_reject)
                    requireView().findViewById<TextView>(R.id.tvResultTip).setText("你的申请已被驳回")
                    requireView().findViewById<ImageView>(R.id.ivResultClose).visibility = View.GONE
                    requireView().findViewById<SuperButton>(R.id.sbApply).visibility = View.GONE
                    requireView().findViewById<SuperButton>(R.id.sbReject).visibility = View.VISIBLE
                    requireView().findViewById<SuperButton>(R.id.sbReject).setOnClickListener {
                        var dialog = EnsureDialog()
                        dialog.message(this.approveComment)
                        dialog.confirmBtn(""){ _, _, _ ->
                            dialog.dismiss()
                            showSchoolApply()
                        }
                        dialog.showInFragment(this@CeHomeFragment)
                    }
                }else if (this.state == "0"){
                    requireView().findViewById<ImageView>(R.id.ivResultTip).setImageResource(R.mipmap.pic_submit)
                    requireView().findViewById<TextView>(R.id.tvResultTip).setText("已成功提交，请耐心等待")
                    requireView().findViewById<ImageView>(R.id.ivResultClose).visibility = View.GONE
                    requireView().findViewById<SuperButton>(R.id.sbApply).visibility = View.GONE
                    requireView().findViewById<SuperButton>(R.id.sbReject).visibility = View.GONE
                }else if (this.state == "1"){
                    // Approved state. The close icon is the only way to hide this banner, and it
                    // asks the server to stop showing it by record id.
                    requireView().findViewById<ImageView>(R.id.ivResultTip).setImageResource(R.mipmap.pic_complete)
                    requireView().findViewById<TextView>(R.id.tvResultTip).setText("恭喜成为学校用户")
                    requireView().findViewById<ImageView>(R.id.ivResultClose).visibility = View.VISIBLE
                    requireView().findViewById<SuperButton>(R.id.sbApply).visibility = View.GONE
                    requireView().findViewById<SuperButton>(R.id.sbReject).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivResultClose).setOnClickListener {
                        // Does nothing when the record has no id, so the banner stays visible.
                        this.id?.let { id -> mViewModel.updateIsShow(id) }
                    }
                }
            }
            it.showError?.apply {
                showToast(this)
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
    }

    override fun initData() {
    }

    /**
     * Wires the title bar, pull-to-refresh and web view. For appType 3 it also subscribes to the
     * event-bus channels used for sharing and school switching. initWebView must run before
     * anything reads the web view's settings, and it is also what triggers the first page load.
     */
    override fun initView() {
        val titleSelect = requireView().findViewById<CommonTitleBar>(R.id.titleBar).leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivBack)
        val titleFinish = requireView().findViewById<CommonTitleBar>(R.id.titleBar).leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivClose)
        val titleChanging = requireView().findViewById<CommonTitleBar>(R.id.titleBar).leftCustomView.findViewById<ImageView>(R.id.ivChanging)
        titleSelect.setOnClickListener {
            activity?.finish()
        }
        titleFinish.setOnClickListener {
            activity?.finish()
        }
        // Type 3 swaps the back and close icons for the school-switch icon and shows the share
        // button. Every other type does the reverse.
        if (appType == 3){
            titleSelect.visibility = View.GONE
            titleFinish.visibility = View.GONE
            titleChanging.visibility = View.VISIBLE
            requireView().findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility  = View.VISIBLE
        }else{
            titleSelect.visibility = View.VISIBLE
            titleFinish.visibility = View.VISIBLE
            titleChanging.visibility = View.GONE
            requireView().findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility  = View.GONE
        }
        titleChanging.setOnClickListener {
            XPopup.Builder(requireContext())
                    .atView(requireView().findViewById<CommonTitleBar>(R.id.titleBar))  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .hasShadowBg(true)
                    .popupPosition(PopupPosition.Left)//手动指定位置
                    .hasStatusBarShadow(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .isViewMode(true)
                    .asCustom(SwitchSchoolPopup(requireContext()))
                    .show()
        }
        // For type 3, sharing starts by fetching school info, and the dialog opens in the
        // observer. For the other types, the tap is forwarded to the page as a JSON callback, and
        // the page performs the share itself.
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.setOnClickListener {
            if (appType == 3){
                mViewModel.getInfoByTenantId(schoolId)
            }else{
                val share = ShareClickBean()
                share.shareBtnClick = "1"
                val webHostBean = WebHostBean<ShareClickBean>()
                webHostBean.result = share
                webHostBean.type = "shareBtnClick"
                // Example payload: {"result":{"shareBtnClick":"1"},"type":"shareBtnClick"}. It is
                // inlined between single quotes in a javascript: URL, so the JSON must not contain
                // a single quote.
                val json2: String = GsonUtils.toJson(webHostBean)
                if (requireView().findViewById<CustomWebView>(R.id.webView) != null) {
                    requireView().findViewById<CustomWebView>(R.id.webView).loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('$json2')")
                }
            }
        }
        //刷新上拉控件
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            //下拉刷新时重新加载网页
            setOnRefreshListener {
                // Reload re-enters onProgressChanged. That method calls finishRefresh when
                // progress reaches 100, which is what ends the pull-to-refresh spinner.
                requireView().findViewById<CustomWebView>(R.id.webView).reload()
            }
            setEnableLoadMore(false)
        }
        initWebView()

        // These subscriptions exist only for type 3. Other app types never receive school refresh
        // or share events here.
        if (appType == 3){
            // Only the value 2 re-queries the apply state. The banner-hide observer posts 1, which
            // is ignored here.
            LiveEventBus.get("close_show", Int::class.java).observe(this, {
                if (it != null && it == 2){
                    mViewModel.getStudentApplyAuth(userId, schoolId)
                }
            })
            //分享渠道选择回调
            LiveEventBus.get("wechat_share", Int::class.java).observe(this, {
                // Builds the shared link from ce_home_url plus schoolId. The title is projectName
                // and universityName joined by "-". Without a logo, the launcher icon is used as
                // the thumbnail. Otherwise the logo goes through inShare, which downloads or
                // decodes it first.
                if (mSchoolInfoBean == null) return@observe
                val http = BaseConstants.ce_home_url+ schoolId
                val title = mSchoolInfoBean!!.projectName + "-" + mSchoolInfoBean!!.universityName
                val desc = "欢迎进入数字云校！我们一起成长，共创未来"
                var photoUrl:String? = mSchoolInfoBean!!.logo
                if (photoUrl.isNullOrEmpty()){
                    val bitmap = ImageUtils.getBitmap(R.mipmap.ic_launcher)
                    shareWebPage(bitmap,http, title, desc,it)
                }else{
                    inShare(http,title,desc,photoUrl!!,it)
                }
            })
            // Both refresh events are delayed (500 ms and 100 ms) and check view before reloading.
            // The callback can fire after the view is destroyed, and refreshSchool would then
            // throw from requireView.
            LiveEventBus.get("refresh_school", Boolean::class.java).observe(viewLifecycleOwner, {
                ThreadUtils.runOnUiThreadDelayed(
                    {
                        if (view != null) refreshSchool()
                    },500
                )
            })
            //token刷新回调
            LiveEventBus.get("refresh_token", Boolean::class.java).observe(viewLifecycleOwner, {
                ThreadUtils.runOnUiThreadDelayed(
                    {
                        if (view != null) refreshSchool()
                    },100
                )
            })
        }
    }

    /**
     * Repeats the type-3 loading branch of initWebView. For temporary access, visitFlag "-1" only
     * shows the layout and wires the apply button. Flags "0" and "1" load the school page, and "0"
     * also shows a toast. In the temporary case the apply state is always re-queried afterwards.
     */
    private fun refreshSchool(){
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = ""
        if (temporary){
            if (visitFlag == "-1"){
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvInitiate).setOnClickListener {
                    showSchoolApply()
                }
            }else if (visitFlag == "0"){
                showToast("恭喜你，获得该学校的临时访问权限")
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.ce_home_url+ schoolId)
            }else if (visitFlag == "1"){
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.ce_home_url+ schoolId)
            }
            mViewModel.getStudentApplyAuth(userId, schoolId)
        }else{
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
            requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.ce_home_url+ schoolId)
        }
    }

    /**
     * Configures the web view and then performs the initial load. The settings must be applied
     * before loadUrl so that the first page already has JavaScript, DOM storage and the
     * blocked-images setting.
     */
    private fun initWebView() {
        // Pull-to-refresh is allowed only when the page is scrolled to the top, so a downward drag
        // inside a scrolled page scrolls the page instead. When the page has called
        // refreshable(2), refreshFlag is false and this listener leaves the state alone.
        requireView().findViewById<CustomWebView>(R.id.webView).setOnScrollListener(object : CustomWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {
                if (refreshFlag) {
                    //检测是否滑动到顶部
                    if (scrollY <= 0) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                    }
                }
            }
        })
        requireView().findViewById<CustomWebView>(R.id.webView).webViewClient = CustomerWebClient()
        requireView().findViewById<CustomWebView>(R.id.webView).webChromeClient = CustomerWebChromeClient()
        // Returning true consumes long presses, so the web view's default long-press handling does
        // not run.
        requireView().findViewById<CustomWebView>(R.id.webView).setOnLongClickListener { true }
        requireView().findViewById<CustomWebView>(R.id.webView).settings.cacheMode = -1 //缓存模式（默认）
        requireView().findViewById<CustomWebView>(R.id.webView).settings.javaScriptEnabled = true // 开启 JavaScript
        requireView().findViewById<CustomWebView>(R.id.webView).settings.domStorageEnabled = true //打开本地缓存提供JS调用
        //设置 WebView 是否允许访问文件
        requireView().findViewById<CustomWebView>(R.id.webView).settings.allowFileAccess = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.useWideViewPort = true // 将图片调整到适合WebView的大小
        requireView().findViewById<CustomWebView>(R.id.webView).settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        //设置编码格式
        requireView().findViewById<CustomWebView>(R.id.webView).settings.defaultTextEncodingName = "UTF-8"
        //先阻止加载网络图片，页面加载完成后再放开
        requireView().findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowFileAccessFromFileURLs(false)
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowUniversalAccessFromFileURLs(false)

        var userAgent = requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString
        //设置 WebView 的 User-Agent
        requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString = "$userAgent"
        // Exposes WebApp to page scripts as the global object "Phone". WebApp's constructor reads
        // the web view and the activity, so it must be created after the view exists.
        requireView().findViewById<CustomWebView>(R.id.webView).addJavascriptInterface(WebApp(), "Phone")

        // appType 3 builds the URL from the stored schoolId. The other types take their URL from
        // the JSON argument.
        if (appType == 3){
            requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = ""
            if (temporary){
                if (visitFlag == "-1"){
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvInitiate).setOnClickListener {
                        showSchoolApply()
                    }
                }else if (visitFlag == "0"){
                    showToast("恭喜你，获得该学校的临时访问权限")
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                    requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.ce_home_url+ schoolId)
                }else if (visitFlag == "1"){
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                    requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.ce_home_url+ schoolId)
                }
                mViewModel.getStudentApplyAuth(userId, schoolId)
            }else{
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.ce_home_url+ schoolId)
            }
        }else{
            requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = ""
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE

            // Expects a JSON array of CeLinkBean. Every entry with tabType "1" is loaded in order,
            // so with several matches the last loadUrl wins and schoolId ends up holding that
            // entry's value.
            if (!mJson.isNullOrEmpty()){
                val listType: Type = object : TypeToken<List<CeLinkBean>>() {}.type
                val list: List<CeLinkBean> = GsonUtils.fromJson(mJson, listType)
                for (ceLinkBean in list){
                    if (ceLinkBean.tabType == "1"){
                        //获取queryParameters
                        val queryParameters = getQueryParameters(URL(ceLinkBean.url))
                        // schoolId is taken from the link's own query, for example schoolId=42 in
                        // "…?schoolId=42&x=1". It falls back to an empty string when absent. new
                        // URL throws on a malformed link, which stops the loop.
                        schoolId = queryParameters["schoolId"] ?: ""
                        // Types 1 and 4 keep the current tenant id. The other types set it from
                        // the same schoolId query value, which may be null.
                        if (appType == 1 || appType == 4){
                            Timber.d("这里是易前程，不做任何处理")
                        }else{
                            setTenantId(queryParameters["schoolId"])
                        }
                        requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(ceLinkBean.url)
                    }
                }
            }
        }
    }


    //获取queryParameters
    private fun getQueryParameters(url: URL): Map<String, String>{
        // Splits the query on '&' and then '='. For example, "a=1&b" gives {a="1", b=""}, and
        // "a=1=2" keeps only "1". A URL without a query yields the single entry ""="". If a key
        // repeats, the last value wins.
        return url.query.orEmpty().split('&').map { it.split('=') }.map { Pair(it[0], it.getOrElse(1) { "" }) }.toMap()
    }

    /**
     * 申请加入学校
     * */
    private fun showSchoolApply(){
        // Picks SchoolApplyPopup when schoolType equals "" and SchoolApplyPopup2 otherwise. Both
        // receive the current schoolId and schoolName, and neither can be dismissed by back press
        // or outside touch.
        if (schoolType == "" || schoolType == ""){
            XPopup.Builder(requireContext())
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .isViewMode(true)
                    .asCustom(SchoolApplyPopup(requireContext(),schoolId,schoolName))
                    .show()
        }else{
            XPopup.Builder(requireContext())
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .isViewMode(true)
                    .asCustom(SchoolApplyPopup2(requireContext(),schoolId,schoolName))
                    .show()
        }
    }

    /**
     * 分享
     * */
    private fun doShare() {
        // Shows the channel picker and sends nothing by itself. The actual share is carried out by
        // the wechat_share observer in initView, which receives a channel number and calls inShare
        // or shareWebPage.
        XPopup.Builder(requireContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(false)
                .isViewMode(true)//开启View实现弹窗，避免PopupWindow的生命周期问题
                .asCustom(WeChatShareDialog(requireContext(),1))
                .show()
    }

    /**
     * Obtains a thumbnail bitmap for the share and passes it on. An "http…" value is downloaded.
     * Anything else is treated as a data URL, and the base64 after the first comma is decoded.
     * Images over 100 KB go through Luban first. On Android 11 and above, storage permission is
     * not checked. Below that, WRITE_EXTERNAL_STORAGE must already be granted, or the user is
     * asked for it before the same steps run.
     */
    private fun inShare(videoUrl:String,videoTitle:String,videoDesc:String,photoUrl:String, shareType:Int){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //android 11适配
            if (photoUrl.startsWith("http")) {
                downLoadImageFile(videoUrl,videoTitle,videoDesc,photoUrl, shareType)
            } else {    //本地加密的数据
                // For example, "data:image/jpeg;base64,AAAA" splits into a header and "AAAA". A
                // value without a comma makes splitData[1] throw inside the try, so bitmap stays
                // null and nothing is shared.
                val splitData = photoUrl.split(",").toTypedArray()
                var bitmap:Bitmap? = null
                try {
                    val decodedString = Base64.decode(splitData[1], Base64.DEFAULT)
                    bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (bitmap != null) {
                    // Named by the current time in milliseconds, so repeated shares write new
                    // files under downLoadPath rather than overwriting one.
                    val picPath = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                    //保存到相册
                    if (ImageUtils.save(bitmap, picPath, Bitmap.CompressFormat.JPEG)) {
                        val file = File(picPath)
                        if (file.exists()) {
                            // 100 * 1024 = 102400 bytes. A 150 KB file is compressed by Luban and
                            // then shared from the callback, while an 80 KB file is shared
                            // straight away after half-size decoding.
                            if (file.length() > 100 * 1024) {
                                doCompress(videoUrl,videoTitle,videoDesc,shareType, file);
                            } else {
                                shareWebPage(compressImage(file.path),videoUrl,videoTitle,videoDesc, shareType)
                            }
                        }
                    }
                }
            }
        } else {
            // If the save fails or the decoded bitmap is null, the share silently stops, with no
            // toast.
            if (XXPermissions.isGranted(requireContext(), arrayOf(Permission.WRITE_EXTERNAL_STORAGE))) {
                if (photoUrl.startsWith("http")) {
                    downLoadImageFile(videoUrl,videoTitle,videoDesc,photoUrl, shareType)
                } else {    //本地加密的数据
                    val splitData = photoUrl.split(",").toTypedArray()
                    var bitmap:Bitmap? = null
                    try {
                        val decodedString = Base64.decode(splitData[1], Base64.DEFAULT)
                        bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (bitmap != null) {
                        val picPath = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                        //保存到相册
                        if (ImageUtils.save(bitmap, picPath, Bitmap.CompressFormat.JPEG)) {
                            val file = File(picPath)
                            if (file.exists()) {
                                if (file.length() > 100 * 1024) {
                                    doCompress(videoUrl,videoTitle,videoDesc,shareType, file);
                                } else {
                                    shareWebPage(compressImage(file.path),videoUrl,videoTitle,videoDesc, shareType)
                                }
                            }
                        }
                    }
                }
            } else {
                // Explains why storage access is needed before the system request. Cancelling this
                // dialog ends the share with nothing sent.
                var dialog = EnsureDialog()
                dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_save_download_photo))
                dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)){ _, _, _ ->
                    dialog.dismiss()
                    XXPermissions.with(this) .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                if (photoUrl.startsWith("http")) {
                                    downLoadImageFile(videoUrl,videoTitle,videoDesc,photoUrl, shareType)
                                } else {    //本地加密的数据
                                    val splitData = photoUrl.split(",").toTypedArray()
                                    var bitmap:Bitmap? = null
                                    try {
                                        val decodedString = Base64.decode(splitData[1], Base64.DEFAULT)
                                        bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    if (bitmap != null) {
                                        val picPath = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                                        //保存到相册
                                        if (ImageUtils.save(bitmap, picPath, Bitmap.CompressFormat.JPEG)) {
                                            val file = File(picPath)
                                            if (file.exists()) {
                                                if (file.length() > 100 * 1024) {
                                                    doCompress(videoUrl,videoTitle,videoDesc,shareType, file);
                                                } else {
                                                    shareWebPage(compressImage(file.path),videoUrl,videoTitle,videoDesc, shareType)
                                                }
                                            }
                                        }
                                    }
                                }

                            }

                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                // Only a permanent denial offers the system settings page. A plain
                                // denial just ends the share.
                                if (doNotAskAgain) {
                                    var dialog = EnsureDialog()
                                    dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                                    dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips))
                                    dialog.cancelBtn(""){ _, _, _ ->
                                        dialog.dismiss()
                                    }
                                    dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)){ _, _, _ ->
                                        dialog.dismiss()
                                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                                    }
                                    dialog.showInFragment(this@CeHomeFragment)
                                }
                            }
                        })

                }
                dialog.cancelBtn(""){ _, _, _ ->
                    dialog.dismiss()
                }
                dialog.showInFragment(this)
            }
        }
    }

    /**
     * Downloads the image to a time-stamped path and shows the progress dialog while it runs. Only
     * the completed callback continues the share. warn, error and paused just close the dialog, so
     * the share ends silently.
     */
    fun downLoadImageFile(videoUrl:String,videoTitle:String,videoDesc:String,imgUrl: String?, shareType: Int) {
        val fileUri = BaseConstants.downLoadPath+"/" + System.currentTimeMillis() + ".jpeg"
        FileDownloader.getImpl().create(imgUrl).setPath(fileUri).setListener(object : FileDownloadListener() {
            override fun started(task: BaseDownloadTask?) {
                super.started(task)
                showProgressDialog("")
            }

            override fun warn(task: BaseDownloadTask?) {
                dismissProgressDialog()
            }

            // Uses the same size threshold as inShare. If the file is missing, nothing is shared.
            override fun completed(task: BaseDownloadTask?) {
                dismissProgressDialog()
                val file = File(fileUri)
                if (file.exists()) {
                    if (file.length() > 100 * 1024) {
                        doCompress(videoUrl,videoTitle,videoDesc,shareType, file);
                    } else {
                        shareWebPage(compressImage(file.path),videoUrl,videoTitle,videoDesc, shareType)
                    }
                }
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                e?.printStackTrace()
                dismissProgressDialog()
            }

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                dismissProgressDialog()
            }

            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
        }).start()
    }

    /**
     * Luban writes the compressed copy into downLoadPath, and onSuccess shares that copy. On
     * error, the dialog closes and no share happens.
     */
    fun doCompress(videoUrl:String,videoTitle:String,videoDesc:String,shareType: Int, imgFile: File?) {
        Luban.with(requireContext())
            .load(imgFile)
            .setTargetDir(BaseConstants.downLoadPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    showProgressDialog("")
                }

                override fun onSuccess(file: File?) {
                    dismissProgressDialog()
                    if (file != null) shareWebPage(compressImage(file.path),videoUrl,videoTitle,videoDesc, shareType)
                }

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    dismissProgressDialog()
                }
            })
            .launch()
    }

    /**
     * inSampleSize 2 halves each dimension, so a 1200×800 image decodes at 600×400 with a quarter
     * of the pixels. An unreadable file falls back to the launcher icon, so the caller always gets
     * a bitmap.
     */
    fun compressImage(filePath:String): Bitmap {

        val options = BitmapFactory.Options()

        options.inSampleSize = 2     //图片压缩比例，为原图的1/2。

        val bitmap: Bitmap? = BitmapFactory.decodeFile(filePath, options)
        return bitmap ?: ImageUtils.getBitmap(R.mipmap.ic_launcher)
    }

    /**
     * shareType 2 sends to DingTalk. Any other value goes to WeChat, where 1 means timeline and 0
     * means chat session. Both paths scale the bitmap to a 150×150 thumbnail, whatever its aspect
     * ratio.
     */
    fun shareWebPage(bitmap:Bitmap,url:String,title:String,desc:String, shareType: Int) {
        if (shareType == 2) { //钉钉分享
            val mDDShareApi: IDDShareApi = DDShareApiFactory.createDDShareApi(requireContext(), BaseConstants.appKey_Ding_Ding, true)
            val webpageObject = DDWebpageMessage()
            webpageObject.mUrl = url

            val mediaMessage = DDMediaMessage()
            mediaMessage.mMediaObject = webpageObject
            mediaMessage.mTitle = title

            mediaMessage.mContent = desc
            // The thumbnail is JPEG-encoded at quality 10 and decoded back, so the DingTalk
            // thumbnail carries heavy compression artifacts.
            mediaMessage.setThumbImage(ImageUtils.bytes2Bitmap(ImageUtils.bitmap2Bytes(Bitmap.createScaledBitmap(bitmap, 150, 150, true), Bitmap.CompressFormat.JPEG, 10)))
            val req: SendMessageToDD.Req = SendMessageToDD.Req()
            req.mMediaMessage = mediaMessage
            mDDShareApi.sendReq(req)
        } else {
            val api: IWXAPI = WXAPIFactory.createWXAPI(requireContext(), BaseConstants.WECHAT_APP_ID, false)
            api.registerApp(BaseConstants.WECHAT_APP_ID)

            val webpage = WXWebpageObject()
            // Adds shareAppClient with "&" when the URL already has a query and with "?"
            // otherwise. For example, "…/home?id=5" becomes "…/home?id=5&shareAppClient=…". For
            // any appType other than 1 to 4, webpageUrl is never set.
            if (url.contains("?")) {
                when {
                    appType == 1 || appType == 4 -> {
                        webpage.webpageUrl = "$url&shareAppClient=yqc"
                    }
                    appType == 2 -> {
                        webpage.webpageUrl = "$url&shareAppClient=zgjy"
                    }
                    appType == 3 -> {
                        webpage.webpageUrl = "$url&shareAppClient=szyx"
                    }
                }
            } else {
                when {
                    appType == 1 || appType == 4 -> {
                        webpage.webpageUrl = "$url?shareAppClient=yqc"
                    }
                    appType == 2 -> {
                        webpage.webpageUrl = "$url?shareAppClient=zgjy"
                    }
                    appType == 3 -> {
                        webpage.webpageUrl = "$url?shareAppClient=szyx"
                    }
                }
            }

            val msg = WXMediaMessage(webpage)
            msg.title = title;
            msg.description = desc;

            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)

            // Quality 50 keeps the 150×150 JPEG small, since it travels inside the WeChat request
            // as thumbData.
            msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.JPEG, 50)

            val req = SendMessageToWX.Req()
            // Example: "webpage1700000000000". The time suffix makes each request's transaction
            // distinct.
            req.transaction = buildTransaction("webpage")
            req.message = msg
            // Values other than 0 and 1 leave scene at the request's default value.
            when (shareType) {
                //朋友圈分享
                1 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
                //微信好友分享
                0 -> req.scene = SendMessageToWX.Req.WXSceneSession
                else -> {
                }
            }

            api.sendReq(req)
        }
    }

    private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    //给WebView的Url设置拦截
    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return url.startsWith("http://") || url.startsWith("https://")
    }

    /**
     * True only for null or empty URLs. Those are handed back to the default WebViewClient
     * behaviour.
     */
    fun shouldInterceptUrl(url: String?): Boolean {
        return url.isNullOrEmpty()
    }

    /**
     * 自定义WebViewClient：拦截 url，有效的 http(s) 链接交给 CustomWebActivity 打开
     */
    inner class CustomerWebClient : WebViewClient() {
        /**
         * Every non-empty navigation is consumed, so the page in this fragment never changes by
         * link. A valid http(s) link opens in CustomWebActivity, and anything else is ignored. A
         * null request becomes the text "null", which is not empty and not http, so it is also
         * consumed without opening anything.
         */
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
         * Same routing as the request-based overload, for callers that pass the URL as a plain
         * string.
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

        override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
            super.onPageStarted(p0, p1, p2)
        }

        override fun onPageFinished(p0: WebView?, p1: String?) {
            super.onPageFinished(p0, p1)
        }
    }

    /**
     * WebChromeClient主要辅助 WebView 处理 Javascript 的对话框,网站图标,网站 title,加载进度等
     */
    inner class CustomerWebChromeClient : WebChromeClient() {
        /**
         * 获得网页的加载进度显示
         */
        override fun onProgressChanged(p0: WebView?, newProgress: Int) {
            // At 100%, network images are unblocked, which undoes the block set in initWebView. An
            // active pull-to-refresh is also ended.
            super.onProgressChanged(p0, newProgress)
            if (newProgress == 100) {
                // Returns early when the view is gone, since progress can still be reported after
                // the fragment's view is destroyed.
                val root = this@CeHomeFragment.view ?: return
                if (root.findViewById<CustomWebView>(R.id.webView) != null && root.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                    root.findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = false
                    if (root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                        root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                        // After a completed pull-to-refresh in type 3 with temporary access, the
                        // apply state is fetched again so the banner matches the reloaded page.
                        if (appType == 3 && temporary){
                            mViewModel.getStudentApplyAuth(userId, schoolId)
                        }
                    }
                }
            }
        }

        override fun onReceivedTitle(p0: WebView?, title: String?) {
            super.onReceivedTitle(p0, title)
        }

    }

    /**
     * Bridge object exposed to page scripts as "Phone". Besides the share-button toggles and
     * refreshable, it inherits whatever BaseWebApp exposes. It casts the host context to
     * BaseActivity, so the fragment must be hosted by one.
     */
    inner class WebApp : BaseWebApp(requireView().findViewById<CustomWebView>(R.id.webView), context as BaseActivity) {
        @JavascriptInterface
        fun closeShareButton() {
            // The button is hidden only when DoubleClickUtil.isFastClick() returns true. Otherwise
            // the call has no effect.
            if (DoubleClickUtil.isFastClick()) {
                // JavaScript bridge calls do not arrive on the main thread, so the view change is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(
                    {
                        requireView().findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility = View.GONE
                    }
                )
            }
        }

        @JavascriptInterface
        fun openShareButton() {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread(
                    {
                        requireView().findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility = View.VISIBLE
                    }
                )
            }
        }

        @JavascriptInterface
        override fun refreshable(flag: Int) {
            when (flag) {
                1 -> {
                    refreshFlag = true
                    ThreadUtils.runOnUiThread(
                        {
                            if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                            }
                        }
                    )
                }
                2 -> {
                    refreshFlag = false
                    ThreadUtils.runOnUiThread(
                        {
                            if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                            }
                        }
                    )
                }
            }
        }
    }
}
