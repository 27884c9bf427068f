package com.ixlavia.app.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.ImageView

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.coder.zzq.smartshow.dialog.NotificationDialog
import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.DYPlayBean
import com.ixlavia.app.data.bean.GoodsInfoBean
import com.ixlavia.app.data.bean.ImUnreadCountBean
import com.ixlavia.app.data.bean.PictureBean
import com.ixlavia.app.data.bean.ScanDataBean
import com.ixlavia.app.data.bean.ShareClickBean
import com.ixlavia.app.data.bean.ShareContentBean
import com.ixlavia.app.data.bean.ShareProjectBean
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.bean.SuperviseBean
import com.ixlavia.app.data.bean.VerifyFaceResultBean
import com.ixlavia.app.data.bean.WebHostBean
import com.ixlavia.app.data.bean.WebLiveBean
import com.ixlavia.app.data.bean.WebLiveRecordBean
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.bean.body.StudyDurationBody
import com.ixlavia.app.data.bean.body.UploadFileBody
import com.ixlavia.app.data.bean.obtainPersonalBean
import com.ixlavia.app.data.vm.CustomWebViewModel
import com.ixlavia.app.ui.course.NewCourseActivity
import com.ixlavia.app.ui.dialog.SwitchPersonalCompanyDialog
import com.ixlavia.app.ui.dialog.WeChatShareDialog
import com.ixlavia.app.util.ConvertUtils
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.util.GlideEngine
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.MD5Utils
import com.ixlavia.app.util.WebMutualUtils
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseApplication.Companion.CONTEXT
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.checkLoginEnable
import com.ixlavia.base.getCloudUserId
import com.ixlavia.base.getLoginState
import com.ixlavia.base.getSchoolId
import com.ixlavia.base.getSiteTenantId
import com.ixlavia.base.getTenantId
import com.ixlavia.base.getCurrentWebHostUrl
import com.ixlavia.base.setSchoolId
import com.ixlavia.base.setShowSquare
import com.ixlavia.base.setTenantId
import com.ixlavia.base.setTenantName
import com.ixlavia.whiteboard.app.WhiteBoardConstant
import com.github.gzuliyujiang.filepicker.ExplorerConfig
import com.github.gzuliyujiang.filepicker.FilePicker
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import com.plv.livescenes.feature.login.IPLVSceneLoginManager
import com.plv.livescenes.feature.login.PLVLiveLoginResult
import com.plv.livescenes.feature.login.PLVSceneLoginManager
import com.plv.livescenes.playback.video.PLVPlaybackListType
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebHistoryItem
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.yzq.zxinglibrary.android.CaptureActivity

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Overrides the BaseVMActivity hooks initVM, setLayoutId, initView, startObserve and initData.
 * Views are fetched with findViewById each time they are used instead of being held in fields, so
 * every R.id.webView lookup reaches the same CustomWebView from activity_custom_web, and many call
 * sites null-check the lookup before using it.
 */
class CustomWebActivity : BaseVMActivity<CustomWebViewModel>() {

    companion object{
        /**
         * Opens another instance of this activity. The url travels in the "URL" extra, which
         * initView reads into mUrl and initWebView loads. CustomerWebClient also calls this for
         * http and https links while newFlag is true, so each such link stacks one more activity
         * on top of this one.
         */
        fun startActivity(context: Context,url:String){
            val intent = Intent(context, CustomWebActivity::class.java)
            val bundle = Bundle().apply {
                putString("URL", url)
            }
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Start page, read from the "URL" extra in initView and loaded once, with the extra headers,
     * at the end of initWebView.
     */
    private var mUrl:String?=null
    /**
     * Set by the page through openAndroidWebView. While true, CustomerWebClient opens http and
     * https navigations in a new CustomWebActivity and keeps this WebView where it is; while false
     * they load in place.
     */
    private var newFlag = false
    /**
     * shareTitle, shareContent, shareImageUrl and shareUrl are written together by setShareContent
     * and read by shareWechatResult. shareImageUrl may hold an http URL or a comma-separated data
     * string whose part after the first comma is Base64 image data.
     */
    private var shareTitle: String? = null
    private var shareContent: String? = null
    private var shareImageUrl: String? = null
    private var shareUrl: String? = null
    /**
     * Set by classroomStudy and notCourseStudy. onResume clears it and reloads the page, so the
     * reload happens once per return rather than on every resume.
     */
    private var isRefresh = false
    /**
     * 0 until the page calls openShareButton (1) or showShareButton (2). The title bar's right
     * button does nothing while it is 0, opens the WeChat share dialog for 1 and notifies the page
     * for 2.
     */
    private var mShareType = 0
    /**
     * Pending file-chooser callbacks: the single-Uri form stored by openFileChooser and the array
     * form stored by onShowFileChooser. Every picker path delivers a value to whichever one is
     * non-null and then sets it to null, so a stored callback is answered at most once.
     */
    private var uploadFile: ValueCallback<Uri>? = null
    private var uploadFiles: ValueCallback<Array<Uri>>? = null
    /**
     * Recorded by scan from its needCallback argument. onActivityResult forwards the scan result
     * to the page only when the latest scan request asked for it with needCallback 1.
     */
    private var scanNeedCallback = false
    /**
     * Public lock for leaving the page. The back arrow, the close icon and onKeyDown all show
     * disableCloseBackBtnTips through showCompleteTip instead of leaving while it is true. This
     * class itself never assigns either field.
     */
    var isDisableCloseBackBtn = false
    var disableCloseBackBtnTips = ""

    /**
     * Fullscreen view handed over by onShowCustomView, together with its callback. Both are null
     * when no custom view is on screen, and onHideCustomView uses a null mCustomView to ignore a
     * hide that has no matching show.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    /**
     * Set when an entry of the bottom list in openFilePhotoChoose is picked, so that the list's
     * own dismissal leaves the pending upload callback for the picker that was chosen. The
     * dismissal handler resets it every time.
     */
    private var xPopupFlag = false
    /**
     * Switch set by the page through refreshable. While false, the scroll listener stops toggling
     * pull-to-refresh, so whatever refreshable last set stays in force.
     */
    private var refreshFlag = true


    /**
     * lateinit: assigned in classroomStudy before getClassSetting is requested, and read by the
     * mClassSettingStatus observer to build StudyDurationBody. A class-setting success arriving
     * before classroomStudy has ever run would throw UninitializedPropertyAccessException when
     * that observer reads it.
     */
    private lateinit var mStudyTypeBean: StudyTypeBean

    /**
     * Supervision settings from the latest class-setting response. null means the course opens
     * with no time-window or duration check; it is also passed to NewCourseActivity and quoted in
     * the over-limit dialog.
     */
    private var mSuperviseBean: SuperviseBean? = null

    private var mFlagToShowCompanyView = false
    /**
     * Raw JSON from the last classroomStudy call that took the class-setting path; passed
     * unchanged to NewCourseActivity once the checks pass.
     */
    private var mJson: String = ""
    private var upLoadType = 1 // 1-图片 2-视频 3-文件 其他-全部

    /**
     * Integer read once from the manifest placeholder "APP". The code branches on the values 1 to
     * 4 for tenant switching, the root screen in popToRootView, the login screen choice and the
     * shareAppClient value added to shared links.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")


    /**
     * Resolves the ViewModel through Koin's getViewModel for this activity.
     */
    override fun initVM() = getViewModel<CustomWebViewModel>()

    /**
     * Registers one observer per ViewModel status stream. Most follow the same shape: showLoading
     * shows or dismisses the progress dialog, showSuccess carries the result, showError is
     * dismissed and toasted, errorCode 40001 calls LogoutUtils.logOut() and 40008 posts
     * handler_999. The two company streams handle errors differently, as noted on each.
     */
    override fun startObserve() {
        // Answers the page's takePicture call. When mViewModel.uploadFile succeeds, the returned
        // url is wrapped as a PictureBean inside a WebHostBean of type TakePicture and passed to
        // ZgjyAppSdk.zgjyAppCallback, so the page receives the uploaded picture address.
        mViewModel.mUploadStatus.observe(this){
            if(it.showLoading){
                showProgressDialog("正在上传")
            }else{
                dismissProgressDialog()
            }
            it.showSuccess?.let { result ->
                dismissProgressDialog()
                // The serialized JSON is inlined between the single quotes of the javascript: URL,
                // so the page's callback receives it as one string argument that it must parse
                // itself.
                var bean = WebHostBean<Any?>()
                val pic = PictureBean()
                pic.picUrl = result.url
                bean.type = "TakePicture"
                bean.result = pic
                val json = GsonUtils.toJson(bean)
                findViewById<CustomWebView>(R.id.webView).loadUrl(
                    "javascript:ZgjyAppSdk.zgjyAppCallback('$json')"
                )
            }
            it.showError?.let { error ->
                dismissProgressDialog()
                showToast(error)
            }
            it.errorCode?.apply {
                // The 40001 logout check appears in every status observer except the two company
                // streams, which use checkLoginEnable and logOut3 instead.
                if(this == 40001)
                    LogoutUtils.logOut()
            }
            it.errorCode?.apply {
                if (this == 40008)
                    // 40008 is rebroadcast as handler_999 on LiveEventBus; userOffLine posts the
                    // same event when the page asks for it.
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        // Completes authDone and modifyUserInfo. When getUserInfo2 reports showEnd, the page is
        // reloaded and update_user_info is posted with true on LiveEventBus.
        mViewModel.mInfo2Status.observe(this){
            if(it.showEnd){
                findViewById<CustomWebView>(R.id.webView)?.reload()

                LiveEventBus.get("update_user_info", Boolean::class.java).post(true)
            }
            it.errorCode?.apply {
                if(this == 40001)
                    LogoutUtils.logOut()
            }
            it.errorCode?.apply {
                if (this == 40008)
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        // Last step of the classroomStudy chain, reached from the class-setting observer.
        // showSuccess holds the remaining study amount: a positive value opens NewCourseActivity
        // with mJson and mSuperviseBean, while zero or less shows a non-cancelable notice quoting
        // learningTimeLimit, e.g. a limit of 2 reads as 2 hours in the message.
        mViewModel.mStudyDurationStatus.observe(this){
            if(it.showLoading){
                showProgressDialog("正在加载")
            }else{
                dismissProgressDialog()
            }
            it.showSuccess?.let { remain ->
                dismissProgressDialog()
                if (remain > 0) {
                    NewCourseActivity.startActivity(this, mJson, mSuperviseBean)
                } else {
                    val dialog = NotificationDialog()
                    dialog.cancelable(false)
                        .cancelableOnTouchOutside(false)
                        .title("提示")
                        .message("你已超出今天学习时长(${mSuperviseBean?.learningTimeLimit}小时)，明天再来学习吧~")
                        .confirmBtn("好的") { _, _, _ ->
                            dialog.dismiss()
                        }
                        .showInActivity(this)
                }
            }
            it.showError?.let { error ->
                dismissProgressDialog()
                showToast(error)
            }

            it.errorCode?.apply {
                if(this == 40001)
                    LogoutUtils.logOut()
            }

            it.errorCode?.apply {
                if (this == 40008)
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        // Second step of the classroomStudy chain. With no supervision settings the course opens
        // at once; with settings and either no learningPeriod list or the current time inside one
        // of its periods, getStudyDuration is requested next; otherwise a dialog lists the allowed
        // periods and nothing opens.
        mViewModel.mClassSettingStatus.observe(this){
            if(it.showLoading){
                showProgressDialog("正在加载")
            }else{
                dismissProgressDialog()
            }
            it.showSuccess?.let { bean ->
                dismissProgressDialog()
                mSuperviseBean = bean.settingResultVO
                if(mSuperviseBean!=null){
                    // A null or empty period list means there is no time-of-day limit, so only the
                    // daily duration check in mStudyDurationStatus applies.
                    if(mSuperviseBean!!.learningPeriod.isNullOrEmpty()){
                        mViewModel.getStudyDuration(
                            StudyDurationBody(
                                mStudyTypeBean.classId,
                                mStudyTypeBean.courseId,
                                mStudyTypeBean.studentId,
                                null
                            )
                        )

                    }else{
                        // Periods are compared as "HH:mm" strings, which order correctly when the
                        // server values are also zero-padded; both ends are inclusive and periods
                        // missing either end are skipped. Example: now "14:05" with a period from
                        // "08:00" to "18:00" passes, because "14:05" >= "08:00" and "14:05" <=
                        // "18:00"; at "18:01" it fails.
                        var isTime = false
                        val today = SimpleDateFormat("HH:mm", Locale.CHINESE)
                        val now = TimeUtils.getNowString(today)
                        for (item in mSuperviseBean!!.learningPeriod!!) {
                            if (!item.start.isNullOrEmpty() && !item!!.end.isNullOrEmpty()) {
                                if (now >= item.start && now <= item.end) {
                                    isTime = true
                                    break
                                }
                            }
                        }
                        if(isTime){
                            mViewModel.getStudyDuration(
                                StudyDurationBody(
                                    mStudyTypeBean.classId,
                                    mStudyTypeBean.courseId,
                                    mStudyTypeBean.studentId,
                                    null
                                )
                            )

                        }else{
                            // Builds the allowed-times text with ", " between entries and nothing
                            // after the last one, e.g. two periods give "08:00 ~ 12:00, 14:00 ~
                            // 18:00".
                            val builder = StringBuilder()
                            for (i in mSuperviseBean!!.learningPeriod!!.indices) {
                                if (i == mSuperviseBean!!.learningPeriod!!.size - 1) {
                                    builder.append(
                                        "${mSuperviseBean!!.learningPeriod!![i].start} ~ ${mSuperviseBean!!.learningPeriod!![i].end}"
                                    )
                                } else {
                                    builder.append(
                                        "${mSuperviseBean!!.learningPeriod!![i].start} ~ ${mSuperviseBean!!.learningPeriod!![i].end}, "
                                    )
                                }
                            }
                            val dialog = NotificationDialog()
                            dialog.cancelable(false)
                                .cancelableOnTouchOutside(false)
                                .title("提示")
                                .message("当前时间不开放学习，允许学习时间段为：${builder}")
                                .confirmBtn("好的") { _, _, _ ->
                                    dialog.dismiss()
                                }
                                .showInActivity(this)
                        }
                    }

                }else{
                    // A response without settingResultVO opens the course directly, passing null
                    // as the supervision object.
                    NewCourseActivity.startActivity(this, mJson, null)
                }
            }
            it.showError?.let { error ->
                dismissProgressDialog()
                showToast(error)
            }

            it.errorCode?.apply {
                if(this == 40001)
                    LogoutUtils.logOut()
            }

            it.errorCode?.apply {
                if (this == 40008)
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        // Result of exchangeYQCAppVersion: the companies the user can switch to, handled per
        // appType. Only types 1 and 4 act on a success; for any other appType a success only
        // dismisses the dialog.
        mViewModel.mYqcCompaniesStatus.observe(this){
            if(it.showLoading){
                showProgressDialog("正在加载")
            }else{
                dismissProgressDialog()
            }
            it.showSuccess?.let { bean ->

                when (appType) {
                    1 -> {
                        if (bean.isNotEmpty()) {
                            // Type 1: if the stored tenant still appears in the list, nothing
                            // changes. return@observe leaves the whole observer, so the showError
                            // block below is skipped for this emission too.
                            val currentTenantCompanies = bean.filter {
                                getTenantId() == it.tenantId
                            }
                            if (currentTenantCompanies.isNotEmpty()) {
                                Timber.d("current tenant id valid: ${getTenantId()}")
                                return@observe
                            } else {
                                // A single company whose openPersonalState is missing or not 1 is
                                // entered directly: its tenant id, name and square flag are
                                // stored, YqcEnterpriseActivity starts and every other activity,
                                // this one included, is finished.
                                if (bean.size == 1 && (bean[0].openPersonalState == null || bean[0].openPersonalState!!.toInt() != 1)) {
                                    setTenantId(bean[0].tenantId)
                                    setTenantName(bean[0].tenantName)
                                    setShowSquare(bean[0].openSquareState != null && bean[0].openSquareState!!.toInt() == 1)
                                    YqcEnterpriseActivity.startActivity(this)
                                    ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
                                } else {
                                    // Otherwise the switch screen opens. When no company has
                                    // openPersonalState 1, the obtainPersonalBean entry is put
                                    // first, so two such companies produce a list of three; if any
                                    // company has it, the list is passed as received.
                                    val companies = arrayListOf<YqcCompanyBean>()
                                    if (bean.none {i -> i.openPersonalState != null && i.openPersonalState!!.toInt() == 1 }){
                                        companies.add(obtainPersonalBean())
                                        companies.addAll(bean)
                                    }else{
                                        companies.addAll(bean)
                                    }
                                    SwitchPersonalCompanyActivity.startActivity(this@CustomWebActivity, companies)
                                    finish()
                                }
                            }

                        } else {
                            // An empty list falls back to the site tenant id, broadcasts
                            // switchPersonalCompany with 1 and closes this page.
                            setTenantId(getSiteTenantId())
                            LiveEventBus.get("switchPersonalCompany", Int::class.java).post(1)
                            finish()
                        }

                    }
                    // Type 4: a match for the stored tenant just closes this page. Otherwise the
                    // first company becomes the stored tenant before the dialog opens, so
                    // showSelectPersonalCompanyDialog marks that first entry, and any other entry
                    // with the same tenantId, as selected.
                    4 -> {
                        if(bean.isNotEmpty()){
                            val currentTenantCompanies = bean.filter {
                                getTenantId() == it.tenantId
                            }
                            if(currentTenantCompanies.isNotEmpty()){
                                Timber.d("ogr path: web 进入企业版 1  do nothing")
                                finish()
                            }else{
                                setTenantId(bean[0].tenantId)
                                setTenantName(bean[0].tenantName)
                                setShowSquare(bean[0].openSquareState != null && bean[0].openSquareState!!.toInt() == 1)
                                showSelectPersonalCompanyDialog(bean)
                            }

                        }else{
                            // An empty list opens SwitchPersonalCompanyActivity and finishes every
                            // other activity, including this one.
                            ActivityUtils.startActivity(SwitchPersonalCompanyActivity::class.java)
                            ActivityUtils.finishOtherActivities(SwitchPersonalCompanyActivity::class.java)
                        }
                    }
                }
            }
            // When checkLoginEnable accepts the error code, the user is logged out with logOut3
            // and this page closes; the error toast is shown in both cases.
            it.showError?.let { error ->
                dismissProgressDialog()
                if(checkLoginEnable(it.errorCode)){
                    LogoutUtils.logOut3()
                    finish()
                }
                showToast(error)
            }
        }

        // Success opens SwitchPersonalCompanyActivity with the returned list and finishes every
        // other activity. Any error dismisses the dialog, shows the toast and logs out with
        // logOut3, with no error-code check.
        mViewModel.mYqcCompaniesListStatus.observe(this){
            it.showSuccess?.let { bean ->
                SwitchPersonalCompanyActivity.startActivity(this@CustomWebActivity, bean)
                ActivityUtils.finishOtherActivities(SwitchPersonalCompanyActivity::class.java)
            }

            it.showError?.let {error ->
                dismissProgressDialog()
                showToast(error)
                LogoutUtils.logOut3()
            }

        }
    }

    /**
     * Reads the start url, wires the title bar buttons and pull-to-refresh, configures and loads
     * the WebView through initWebView, then subscribes to three LiveEventBus events, each observed
     * with this activity as lifecycle owner.
     */
    override fun initView(savedInstanceState: Bundle?) {

        intent.extras?.run {
            mUrl = getString("URL")
        }

        // The back and close icons live in the title bar's custom left view, and their ids come
        // from the com.ixlavia.cloud resources rather than this module's R.
        val titleLeftBack = findViewById<CommonTitleBar>(R.id.titleBar).leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivBack)
        val titleClose = findViewById<CommonTitleBar>(R.id.titleBar).leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivClose)
        // Back arrow: while the lock is on it shows the tip; otherwise it steps back in WebView
        // history and refreshes the title, and finishes the activity only when there is no history
        // left. onKeyDown applies the same order to the hardware back key.
        titleLeftBack.setOnClickListener {
            if (isDisableCloseBackBtn) {
                showCompleteTip(disableCloseBackBtnTips)
            } else if (findViewById<CustomWebView>(R.id.webView).canGoBack()) {
                findViewById<CustomWebView>(R.id.webView).goBack()
                setWebTitle()
            } else {
                finish()
            }
        }
        // Close icon: skips WebView history and finishes at once, unless the lock is on.
        titleClose.setOnClickListener {
            if (isDisableCloseBackBtn) {
                showCompleteTip(disableCloseBackBtnTips)
            } else {
                finish()
            }
        }

        // The share button starts hidden; openShareButton or showShareButton makes it visible and
        // sets mShareType, and closeShareButton hides it again.
        findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility = View.GONE

        findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.setOnClickListener {
            // Type 1 opens a WeChatShareDialog that is not dismissed by back or outside taps. Type
            // 2 shares nothing natively: it only tells the page the button was tapped, as a
            // WebHostBean of type shareBtnClick with shareBtnClick "1".
            if (mShareType == 1) {
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(false)
                    .isViewMode(true)
                    .asCustom(
                        WeChatShareDialog(this, 2)
                    )
                    .show()
            } else if (mShareType == 2) {
                val shareClickBean = ShareClickBean()
                shareClickBean.shareBtnClick = "1"
                val bean = WebHostBean<Any?>()
                bean.result = shareClickBean
                bean.type = "shareBtnClick"
                val json = GsonUtils.toJson(bean)
                if (findViewById<CustomWebView>(R.id.webView) != null) {
                    findViewById<CustomWebView>(R.id.webView).loadUrl(
                        "javascript:ZgjyAppSdk.zgjyAppCallback('$json')"
                    )
                }
            }
        }

        // Pull-to-refresh reloads the page; onProgressChanged ends the refresh animation when the
        // load reaches 100.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            findViewById<CustomWebView>(R.id.webView).reload()
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)

        // Has to run after mUrl is read above, because initWebView ends by loading mUrl.
        initWebView()

        // Any login_logout event reloads the page, whatever its Boolean value.
        LiveEventBus.get("login_logout", Boolean::class.java).observe(this) {
            findViewById<CustomWebView>(R.id.webView).reload()
        }
        // A verify_face_result event's Boolean is forwarded to the page as
        // VerifyFaceResultBean.success inside a result of type VerifyFace.
        LiveEventBus.get("verify_face_result", Boolean::class.java).observe(this) {
            val bean = VerifyFaceResultBean()
            bean.success = it
            val webHostBean = WebHostBean<Any?>()
            webHostBean.result = bean
            webHostBean.type = "VerifyFace"
            val json = GsonUtils.toJson(webHostBean)
            // Posted to the UI thread because loadUrl works on the WebView; the null check covers
            // a lookup after the layout is gone.
            ThreadUtils.runOnUiThread {
                if (findViewById<CustomWebView>(R.id.webView) != null) {
                    findViewById<CustomWebView>(R.id.webView).loadUrl(
                        "javascript:ZgjyAppSdk.zgjyAppCallback('$json')"
                    )
                }
            }
        }

        // The Int carried by wechat_share2 becomes the share type used by shareWebPage and
        // shareImage: 2 selects DingTalk, 0 a WeChat chat and 1 the WeChat timeline.
        LiveEventBus.get("wechat_share2", Int::class.java).observe(this) {
            shareWechatResult(it)
        }
    }

    /**
     * Shares what setShareContent stored. If title, content or url is null or empty, only the
     * image is shared; otherwise a web page card uses the image as its thumbnail. The image is
     * loaded with Glide when shareImageUrl passes RegexUtils.isURL, or else decoded from the
     * Base64 part after the first comma. A string without a comma makes array[1] throw, which is
     * caught, so nothing is shared.
     */
    private fun shareWechatResult(integer: Int?) {
        if (shareTitle.isNullOrEmpty() || shareContent.isNullOrEmpty() || shareUrl.isNullOrEmpty()) {
            if (RegexUtils.isURL(shareImageUrl)) {
                // Glide loads asynchronously and the share starts only in onResourceReady; a
                // failed load leaves the default failure handling, so no share request is sent.
                GlideApp.with(this)
                    .asBitmap()
                    .load(shareImageUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            shareImage(resource, integer!!)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } else {
                // With neither a URL nor any string there is nothing to share, so the method ends
                // without feedback.
                if (shareImageUrl.isNullOrEmpty()) return
                var bitmap: Bitmap? = null
                // Data strings are a header, a comma, then Base64 data, as in a
                // "data:image/png;base64," prefix followed by the payload; only the piece between
                // the first and second comma is decoded.
                val array = shareImageUrl!!.split(",").toTypedArray()
                try {
                    val input = android.util.Base64.decode(array[1], android.util.Base64.DEFAULT)
                    bitmap = BitmapFactory.decodeByteArray(input, 0, input.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                bitmap?.let {bmp ->
                    shareImage(bmp, integer!!)
                }
            }
        } else {
            if (RegexUtils.isURL(shareImageUrl)) {
                GlideApp.with(this)
                    .asBitmap()
                    .load(shareImageUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // A web page share needs all four share fields; the non-null
                            // assertions hold because the first branch already took every case
                            // with an empty title, content or url.
                            shareWebPage(resource, shareUrl!!, shareTitle!!, shareContent!!, integer!!)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } else {
                if (shareImageUrl.isNullOrEmpty()) return
                var bitmap: Bitmap? = null
                val array = shareImageUrl!!.split(",").toTypedArray()
                try {
                    val input = android.util.Base64.decode(array[1], android.util.Base64.DEFAULT)
                    bitmap = BitmapFactory.decodeByteArray(input, 0, input.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                bitmap?.let {bmp ->
                    shareWebPage(bmp, shareUrl!!, shareTitle!!, shareContent!!, integer!!)
                }
            }
        }
    }

    /**
     * Nothing is loaded here; the page itself is loaded by initWebView from initView.
     */
    override fun initData() {

    }

    override fun setLayoutId() = R.layout.activity_custom_web

    /**
     * Reloads once after classroomStudy or notCourseStudy set isRefresh; the flag is cleared
     * before the reload, so later resumes do not reload again.
     */
    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            isRefresh = false
            findViewById<CustomWebView>(R.id.webView).reload()
        }
    }

    /**
     * Consumes every back press, so the system never finishes the activity on its own; the lock,
     * WebView history and finish are tried in that order. Other keys fall through to default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDisableCloseBackBtn) {
                showCompleteTip(disableCloseBackBtnTips)
            } else if (findViewById<CustomWebView>(R.id.webView).canGoBack()) {
                findViewById<CustomWebView>(R.id.webView).goBack()
                setWebTitle()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Handles only the scan started with request code 1024 by scan or CameraPermissionCallback,
     * and only when scanNeedCallback is set; the codedContent extra is sent to the page as a
     * NEEDSCANDATA result. A cancelled scan, a null intent or a scan that did not ask for a
     * callback sends nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (scanNeedCallback && requestCode == 1024 && resultCode == RESULT_OK && data != null) {
            val resultData = data.getStringExtra("codedContent")
            val bean = ScanDataBean()
            bean.scanData = resultData
            val webHostBean = WebHostBean<Any?>()
            webHostBean.result = bean
            webHostBean.type = "NEEDSCANDATA"
            // escape for the single-quoted js string literal
            val json = GsonUtils.toJson(webHostBean)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
            // Backslashes are doubled before quotes are escaped. In the reverse order, the
            // backslash just added before each quote would be doubled as well, leaving \\' so the
            // quote would end the JavaScript string literal.
            ThreadUtils.runOnUiThread {
                if (findViewById<CustomWebView>(R.id.webView) != null) {
                    findViewById<CustomWebView>(R.id.webView).loadUrl(
                        "javascript:ZgjyAppSdk.zgjyAppCallback('$json')"
                    )
                }
            }
        }
    }

    /**
     * Configures the WebView once: scroll-driven pull-to-refresh, the two clients, settings, the
     * "Phone" bridge and the first load. Settings and the bridge are applied before loadUrl, so
     * the first page already runs with them.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        // Pull-to-refresh is enabled only while the page is scrolled to the very top (scrollY at
        // or below 0), so a downward pull in the middle of the page scrolls the content instead;
        // refreshable can freeze this behaviour by clearing refreshFlag.
        findViewById<CustomWebView>(R.id.webView).setOnScrollListener(object : CustomWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {
                if (refreshFlag) {
                    if (scrollY <= 0) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                    }
                }
            }
        })

        findViewById<CustomWebView>(R.id.webView).webViewClient = CustomerWebClient()
        findViewById<CustomWebView>(R.id.webView).setWebChromeClient(CustomerWebChromeClient())
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        findViewById<CustomWebView>(R.id.webView).setOnLongClickListener { true }

        findViewById<CustomWebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_DEFAULT
        findViewById<CustomWebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<CustomWebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<CustomWebView>(R.id.webView).settings.allowFileAccess = true
        findViewById<CustomWebView>(R.id.webView).settings.useWideViewPort = true
        findViewById<CustomWebView>(R.id.webView).settings.loadWithOverviewMode = true
        findViewById<CustomWebView>(R.id.webView).settings.defaultTextEncodingName = "UTF-8"
        // Network images stay blocked until onProgressChanged reports 100 and unblocks them, so
        // the rest of the page can render before images are fetched.
        findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = true
        findViewById<CustomWebView>(R.id.webView).settings.setAllowFileAccessFromFileURLs(false);
        findViewById<CustomWebView>(R.id.webView).settings.setAllowUniversalAccessFromFileURLs(false);

        // The suffix is appended to the default agent string rather than replacing it, so the page
        // sees the usual browser agent followed by ";zgjyApp".
        var webSettings = findViewById<CustomWebView>(R.id.webView).settings;
        var userAgent = webSettings.userAgentString;
        webSettings.userAgentString = "$userAgent;zgjyApp";

        // Page scripts reach the WebApp methods as Phone.methodName(...); only methods annotated
        // with @JavascriptInterface are callable from the page.
        findViewById<CustomWebView>(R.id.webView).addJavascriptInterface(WebApp(), "Phone")

        // This header map is passed only to the first loadUrl below; reloads and later navigations
        // are not given it by this code.
        val extraHeaders = HashMap<String, String>()
        extraHeaders["Referer"] = "https://pays.company.example"

        findViewById<CustomWebView>(R.id.webView).loadUrl(mUrl, extraHeaders)
    }

    /**
     * Bridge object exposed to the page as Phone. Most methods that touch views, start screens or
     * call the ViewModel post their work with ThreadUtils.runOnUiThread, and many gate it with
     * DoubleClickUtil.isFastClick(), running only when that returns true. Replies go back through
     * the ZgjyAppSdk.zgjyAppCallback call.
     */
    inner class WebApp(){

        /**
         * App拍照
         */
        @JavascriptInterface
        fun takePicture() {
            // Opens the camera, compresses the first photo with Luban into
            // BaseConstants.downLoadPath, where ignoreBy(500) leaves files under 500 KB as they
            // are, then uploads the bytes as a jpg with an MD5 file code. The upload result
            // reaches the page through the mUploadStatus observer, not through this method.
            if(DoubleClickUtil.isFastClick()){
                ThreadUtils.runOnUiThread {
                    EasyPhotos.createCamera(this@CustomWebActivity, false)
                        .setFileProviderAuthority(AppUtils.getAppPackageName() + ".fileprovider")
                        .start(
                            object: SelectCallback(){
                                override fun onResult(
                                    photos: java.util.ArrayList<Photo>?,
                                    isOriginal: Boolean
                                ) {
                                    photos?.apply {
                                        // photos is non-null inside apply, so this only catches an
                                        // empty list; because apply is inline, return leaves
                                        // onResult without uploading.
                                        if(photos.isNullOrEmpty()) return
                                        val photo = photos[0]
                                        Luban.with(this@CustomWebActivity)
                                            .setTargetDir(BaseConstants.downLoadPath)
                                            .ignoreBy(500)
                                            .load(photo.path)
                                            .setCompressListener(object : OnCompressListener{
                                                override fun onStart() {
                                                    showProgressDialog("正在压缩")
                                                }

                                                override fun onSuccess(file: File?) {
                                                    dismissProgressDialog()
                                                    file?.apply {
                                                        // getSchoolId and getCloudUserId are asserted
                                                        // non-null, so the upload throws unless a user and
                                                        // school are stored; ConvertUtils.parseByte is
                                                        // asserted too.
                                                        mViewModel.uploadFile(
                                                            UploadFileBody(
                                                                schoolId = getSchoolId()!!,
                                                                userId = getCloudUserId()!!,
                                                                fileSuffix = "jpg",
                                                                fileBytes = ConvertUtils
                                                                    .parseByte(file)!!,
                                                                fileCode = MD5Utils.getMD5(file))
                                                        )
                                                    }

                                                }

                                                override fun onError(e: Throwable?) {
                                                    dismissProgressDialog()
                                                    e?.printStackTrace()
                                                }

                                            }).launch()

                                    }
                                }

                                override fun onCancel() {}

                            }
                        )

                }
            }

        }

        /**
         * 分享项目到EIM
         */
        @JavascriptInterface
        fun shareProjectToEIM(json: String){
            // The JSON is parsed only to read shareType: "1" opens SelectContactActivity and "2"
            // opens SelectGroupActivity, both given the raw JSON and third argument "1"; any other
            // value, or a null parse, does nothing.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    val bean = GsonUtils.fromJson(json, ShareProjectBean::class.java)
                    if (bean != null) {
                        if (bean.shareType == "1") {
                            SelectContactActivity.startActivity(this@CustomWebActivity, json, "1")
                        } else if (bean.shareType == "2") {
                            SelectGroupActivity.startActivity(this@CustomWebActivity, json, "1")
                        }
                    }
                }
            }
        }
        /**
         * 分享内容到EIM
         */
        @JavascriptInterface
        fun shareContentToEIM(json: String){
            // Same routing as shareProjectToEIM, but parsed as ShareContentBean and passed on with
            // third argument "2".
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    val bean = GsonUtils.fromJson(json, ShareContentBean::class.java)
                    if (bean != null) {
                        if (bean.shareType == "1") {
                            SelectContactActivity.startActivity(this@CustomWebActivity, json, "2")
                        } else if (bean.shareType == "2") {
                            SelectGroupActivity.startActivity(this@CustomWebActivity, json, "2")
                        }
                    }
                }
            }
        }

        /**
         * h5 跳转校园地图页面
         */
        @JavascriptInterface
        fun goSchoolMapView(jsonString: String){
            WebMutualUtils.goSchoolMapActivity(jsonString)
        }

        /**
         * h5 webview 改变跳转逻辑
         */
        @JavascriptInterface
        fun openAndroidWebView(flag: Boolean) {
            // Stores the flag read by CustomerWebClient: from then on http and https links open
            // new activities when true or load in this WebView when false. The write is posted to
            // the UI thread, so it takes effect after this call returns.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    newFlag = flag
                }
            }
        }

        /**
         * app  h5 跳转保利威直播
         */
        @JavascriptInterface
        fun goAppLive(channel_id: String, liveType: Int) {
            // Logs in to the Polyv live SDK with the app's fixed credentials for channel_id;
            // GoAppLiveLoginListener opens the class on success or toasts the failure. When the
            // user is not logged in to the app nothing happens, not even a message.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (getLoginState()) {
                        PLVSceneLoginManager().loginLiveNew(
                            BaseConstants.PLV_AppId, BaseConstants.PLV_AppSecret,
                            BaseConstants.PLV_UserId,
                            channel_id, GoAppLiveLoginListener(this@CustomWebActivity, liveType, channel_id)
                        )
                    }
                }
            }
        }

        /**
         * app  h5 跳转保利威直播回放
         */
        @JavascriptInterface
        fun goAppLivePlayback(channel_id: String, videoId: String, liveType: Int) {
            // As goAppLive, but GoAppLivePlaybackLoginListener opens playback of videoId for the
            // channel.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (getLoginState()) {
                        PLVSceneLoginManager().loginLiveNew(
                            BaseConstants.PLV_AppId, BaseConstants.PLV_AppSecret,
                            BaseConstants.PLV_UserId,
                            channel_id, GoAppLivePlaybackLoginListener(this@CustomWebActivity, liveType, channel_id, videoId)
                        )
                    }
                }
            }
        }

        /**
         * app  h5 跳转登陆页或者个人中心
         */
        @JavascriptInterface
        fun goUserInfo() {
            // Logged-in users go to ExinUserInfoActivity. Otherwise appType 3 opens
            // CloudPhoneLoginActivity and every other type PhoneLoginActivity; goAppFeedback
            // follows the same login split before FeedbackActivity.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (getLoginState()) {
                        ActivityUtils.startActivity(ExinUserInfoActivity::class.java)
                    } else if(appType == 3){
                        ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                    }
                }
            }
        }

        /**
         * 选择职业完成，通知刷新
         */
        @JavascriptInterface
        fun selectCareerDone() {
            // Broadcasts refresh_Career with true on LiveEventBus for screens observing it.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    LiveEventBus.get("refresh_Career", Boolean::class.java).post(true)
                }
            }
        }

        /**
         * 意见反馈
         */
        @JavascriptInterface
        fun goAppFeedback() {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (getLoginState()) {
                        ActivityUtils.startActivity(FeedbackActivity::class.java)
                    } else if(appType == 3){
                        ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                    }

                }
            }
        }

        /**
         *  h5 分享主动营销
         */
        @JavascriptInterface
        fun pushToSCRM(jsonStr: String) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    ScrmActivity.startActivity(this@CustomWebActivity, jsonStr)
                }
            }
        }

        /**
         * h5 跳转回放
         */
        @JavascriptInterface
        fun goEEBoardRecord(jsonStr: String){
            // A JSON string that Gson turns into null opens nothing; otherwise
            // VodWhiteBoardActivity receives the parsed bean.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    val webLiveRecordBean = GsonUtils.fromJson(jsonStr, WebLiveRecordBean::class.java)
                    if(webLiveRecordBean != null){
                        VodWhiteBoardActivity.startActivity(this@CustomWebActivity, webLiveRecordBean)
                    }

                }
            }
        }

        /**
         * h5 跳转直播
         */
        @JavascriptInterface
        fun goEEBoard(jsonStr: String) {
            // Opens the live whiteboard with WhiteBoardConstant.APP_KEY, a fixed page address and
            // the parsed WebLiveBean; a null parse result is ignored.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    val webLiveBean = GsonUtils.fromJson(jsonStr, WebLiveBean::class.java)
                    if (webLiveBean != null) {
                        LiveWhiteBoardActivity.startActivity(this@CustomWebActivity,
                            WhiteBoardConstant.APP_KEY,
                            "https://whiteboard.company.example/webview/g2/webview.html", webLiveBean
                        )
                    }

                }
            }
        }

        /**
         *  app 显示标题
         */
        @JavascriptInterface
        fun setAppWebTitle(titleStr: String) {
            // Replaces the title bar text. onReceivedTitle and the back handlers later call
            // setWebTitle, which can overwrite this with the history item's title.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (findViewById<CommonTitleBar>(R.id.titleBar) != null && findViewById<CommonTitleBar>(
                            R.id.titleBar
                        ).centerTextView != null
                    ) {
                        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = titleStr
                    }
                }
            }
        }

        /**
         * 接受版本号
         */
        @JavascriptInterface
        fun appVersion() {
            // Builds the reply before switching threads and inlines it as a single-quoted string
            // in the callback. needUserData, needToken, getCollegeToken, needLocationInfo,
            // judgeApp and interceptBackEvent reply the same way with other WebMutualUtils values,
            // and none of them is gated by the click check.
            val versionInfo = WebMutualUtils.appVersionToWeb() // 版本号
            ThreadUtils.runOnUiThread {
                if (findViewById<CustomWebView>(R.id.webView) != null) {
                    findViewById<CustomWebView>(R.id.webView).loadUrl(
                        "javascript:ZgjyAppSdk.zgjyAppCallback('$versionInfo')"
                    )
                }
            }
        }

        /**
         *  app端 传递用户信息给web端
         */
        @JavascriptInterface
        fun needUserData() {
            val userData =
                WebMutualUtils.getUserData()
            ThreadUtils.runOnUiThread {
                if (findViewById<CustomWebView>(R.id.webView) != null) {
                    findViewById<CustomWebView>(R.id.webView).loadUrl(
                        "javascript:ZgjyAppSdk.zgjyAppCallback('$userData')"
                    )
                }
            }
        }

        /**
         *  跳转登陆
         */
        @JavascriptInterface
        fun pushToLogin(useless: String) {
            WebMutualUtils.goLogin()
        }

        /**
         *  跳转 第二页
         */
        @JavascriptInterface
        fun goSecondWeb(url: String) {
            WebMutualUtils.goOtherWeb(url)
        }

        /**
         * 跳转设置界面
         */
        @JavascriptInterface
        fun goSetting() {
            WebMutualUtils.goSetting()
        }

        /**
         * h5 接口需要 token
         */
        @JavascriptInterface
        fun needToken() {
            val token = WebMutualUtils.getAppToken()
            //调用js函数
            ThreadUtils.runOnUiThread {
                if (findViewById<CustomWebView>(R.id.webView) != null) {
                    findViewById<CustomWebView>(R.id.webView).loadUrl(
                        "javascript:ZgjyAppSdk.zgjyAppCallback('$token')"
                    )
                }
            }
        }

        /**
         * 跳转 企业选择界面
         */
        @JavascriptInterface
        fun goCompanyManagement() {
            WebMutualUtils.goCompany()
        }

        /**
         * 下拉刷新 1-开启 2-关闭
         */
        @JavascriptInterface
        fun refreshable(flag: Int) {
            // 1 enables pull-to-refresh and lets the scroll listener manage it again; 2 disables
            // it and stops the listener from re-enabling it; other values change nothing.
            // refreshFlag is set on the calling thread, while the view change is posted to the UI
            // thread.
            when (flag) {
                1 -> {
                    refreshFlag = true
                    ThreadUtils.runOnUiThread {
                        if (findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                        }
                    }
                }
                2 -> {
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        if (findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                        }
                    }
                }
            }
        }

        /**
         * 课程学习
         */
        @JavascriptInterface
        fun classroomStudy(json: String) {
            // Starts the course chain. isRefresh is set first so the page reloads on return.
            // Without ignoreClass, the JSON is kept in mJson and mStudyTypeBean, the school id is
            // stored and getClassSetting continues in the mClassSettingStatus observer, then
            // possibly mStudyDurationStatus. With ignoreClass present, OtherCourseActivity opens
            // straight away and none of those checks run.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    val typeBean = GsonUtils.fromJson(json, StudyTypeBean::class.java)
                    isRefresh = true

                    if (typeBean.ignoreClass.isNullOrEmpty()) {
                        mJson = json
                        mStudyTypeBean = GsonUtils.fromJson(mJson, StudyTypeBean::class.java)
                        // Throws if the JSON has no schoolId; it must be stored before the course
                        // screens open.
                        setSchoolId(mStudyTypeBean.schoolId!!)
                        mViewModel.getClassSetting(typeBean.classId)
                    } else {
                        OtherCourseActivity.startActivity(this@CustomWebActivity, json)
                    }


                }
            }
        }

        /**
         * h5 跳转聊天页面
         */
        @JavascriptInterface
        fun chatRoom(chatID: String, chatName: String, chatType: String) {
            WebMutualUtils.goChat(chatID, chatName, chatType)
        }

        /**
         * h5 跳转扫描
         */
        @JavascriptInterface
        fun scan(needCallback: Int) {
            // The callback choice is stored before the permission check, so it also applies when
            // CameraPermissionCallback starts the scan after a later grant.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    scanNeedCallback = needCallback == 1
                    if (XXPermissions.isGranted(this@CustomWebActivity, arrayOf(Permission.CAMERA))) {
                        val intent = Intent(this@CustomWebActivity, CaptureActivity::class.java)
                        startActivityForResult(intent, 1024)
                    } else {
                        // Without the camera permission, an explanation dialog comes first and
                        // only its confirm button triggers the system request. phoneCall, saveImg,
                        // downLoadFile, shareAppletToWX, inShare and inShareImage use the same
                        // dialog-then-request pattern with their own callback classes.
                        val dialog = EnsureDialog()
                        dialog.title(CONTEXT.getString(R.string.permission_detail_title))
                            .message(CONTEXT.getString(R.string.permission_access_phone_scan_qr))
                            .confirmBtn(CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialogInterface, which, tag ->
                                dialog.dismiss()
                                XXPermissions.with(this@CustomWebActivity)
                                    .permission(Permission.CAMERA)
                                    .request(CameraPermissionCallback(this@CustomWebActivity))
                            }
                            .cancelBtn("取消") { dialogInterface, which, tag ->
                                dialog.dismiss()
                            }
                            .showInActivity(this@CustomWebActivity)
                    }
                }
            }
        }

        /**
         * 学习院 获取 token
         */
        @JavascriptInterface
        fun getCollegeToken(collegeID: String) {
            val token = WebMutualUtils.getSchoolToken()
            ThreadUtils.runOnUiThread {
                if (findViewById<CustomWebView>(R.id.webView) != null) {
                    findViewById<CustomWebView>(R.id.webView).loadUrl(
                        "javascript:ZgjyAppSdk.zgjyAppCallback('$token')"
                    )
                }
            }
        }

        /**
         * 跳转继续教育
         */
        @JavascriptInterface
        fun pushToCE(json: String) {
            WebMutualUtils.goCeCollege(json)
        }

        /**
         * 认证完成，刷新用户信息
         */
        @JavascriptInterface
        fun authDone() {
            // Refreshes user info; the mInfo2Status observer then reloads the page and posts
            // update_user_info. modifyUserInfo does the same.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    mViewModel.getUserInfo2()
                }
            }
        }
        /**
         * 打电话
         */
        @JavascriptInterface
        fun phoneCall(phoneNum: String) {
            // With CALL_PHONE granted the number goes straight to PhoneUtils.dial; otherwise the
            // explanation dialog leads to CallPermissionCallback, which dials after a grant.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (XXPermissions.isGranted(this@CustomWebActivity, arrayOf(Permission.CALL_PHONE))) {
                        PhoneUtils.dial(phoneNum)
                    } else {
                        val dialog = EnsureDialog()
                        dialog.title(CONTEXT.getString(R.string.permission_detail_title))
                            .message(CONTEXT.getString(R.string.permission_access_call_phone))
                            .confirmBtn(CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialogInterface, which, tag ->
                                dialog.dismiss()
                                XXPermissions.with(this@CustomWebActivity)
                                    .permission(Permission.CALL_PHONE)
                                    .request(CallPermissionCallback(phoneNum, this@CustomWebActivity))
                            }
                            .cancelBtn("取消") { dialogInterface, which, tag ->
                                dialog.dismiss()
                            }
                            .showInActivity(this@CustomWebActivity)
                    }
                }
            }
        }

        /**
         * h5 跳转通讯录
         */
        @JavascriptInterface
        fun goContactsView() {
            WebMutualUtils.goContacts()
        }

        /**
         * 保存图片
         */
        @JavascriptInterface
        fun saveImg(img: String) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    // From API level R upward the storage permission is not checked and the
                    // download starts directly; below it WRITE_EXTERNAL_STORAGE is checked first,
                    // and WriteStoragePermissionCallback retries the download after a grant.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WebMutualUtils.downLoadImage(img, this@CustomWebActivity)
                    } else {
                        if (XXPermissions.isGranted(
                                this@CustomWebActivity,
                                arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
                            )
                        ) {
                            WebMutualUtils.downLoadImage(img, this@CustomWebActivity)
                        } else {
                            val dialog = EnsureDialog()
                            dialog.title(CONTEXT.getString(R.string.permission_detail_title))
                                .message(CONTEXT.getString(R.string.permission_access_save_download_photo))
                                .confirmBtn(CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialogInterface, which, tag ->
                                    dialog.dismiss()
                                    XXPermissions.with(this@CustomWebActivity)
                                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                        .request(
                                            WriteStoragePermissionCallback(
                                                img,
                                                this@CustomWebActivity
                                            )
                                        )
                                }
                                .cancelBtn("取消") { dialogInterface, which, tag ->
                                    dialog.dismiss()
                                }
                                .showInActivity(this@CustomWebActivity)
                        }
                    }
                }
            }
        }

        /**
         * 同步用户信息
         */
        @JavascriptInterface
        fun modifyUserInfo() {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    mViewModel.getUserInfo2()
                }
            }
        }

        /**
         * 跳转 首页
         */
        @JavascriptInterface
        fun popToRootView() {
            // Finishes every activity except the root screen for this appType: 1 keeps
            // Main2Activity, 2 Main3Activity, 3 CeCollegeActivity and 4 YqcEnterpriseActivity;
            // other values do nothing.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    when (appType) {
                        1 -> {
                            ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                        }
                        2 -> {
                            ActivityUtils.finishOtherActivities(Main3Activity::class.java)
                        }
                        3 -> {
                            ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
                        }
                        4 -> {
                            ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
                        }
                        else -> {}
                    }
                }
            }
        }

        /**
         * 切换 CE 首页 tab
         */
        @JavascriptInterface
        fun exchangeCETabIndex(indexString: String) {
            // Posts the tab index before clearing the stack down to CeCollegeActivity, so that
            // screen can pick up the index; this method is neither gated nor posted to the UI
            // thread.
            LiveEventBus.get("ce_index", String::class.java).post(indexString)
            ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
        }

        /**
         * 退出登录
         */
        @JavascriptInterface
        fun userOffLine() {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    // Posts the same handler_999 event the observers send for error code 40008.
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }
            }
        }

        /**
         * 下载文件
         */
        @JavascriptInterface
        fun downLoadFile(url: String, name: String, suffix: String) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WebMutualUtils.downLoadFile(url, name, suffix, this@CustomWebActivity)
                    } else {
                        if (XXPermissions.isGranted(
                                this@CustomWebActivity,
                                arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
                            )
                        ) {
                            WebMutualUtils.downLoadFile(url, name, suffix, this@CustomWebActivity)
                        } else {
                            val dialog = EnsureDialog()
                            dialog.title(CONTEXT.getString(R.string.permission_detail_title))
                                .message(CONTEXT.getString(R.string.permission_access_save_download_photo))
                                .confirmBtn(CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialogInterface, which, tag ->
                                    dialog.dismiss()
                                    XXPermissions.with(this@CustomWebActivity)
                                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                        .request(
                                            DownloadPermissionCallback(
                                                url,
                                                name,
                                                suffix,
                                                this@CustomWebActivity
                                            )
                                        )
                                }
                                .cancelBtn("取消") { dialogInterface, which, tag ->
                                    dialog.dismiss()
                                }
                                .showInActivity(this@CustomWebActivity)
                        }
                    }
                }
            }
        }

        /**
         * 跳转透明界面web
         */
        @JavascriptInterface
        fun goTransparentTitleBarWeb(url:String, type: Int){
            // The page passes a path relative to the current host, joined with one slash: a path
            // "a/b" becomes the host followed by "/a/b", while a path already starting with "/"
            // ends up with two slashes.
            WebMutualUtils.goTransparentTitleBarWeb(this@CustomWebActivity, getCurrentWebHostUrl()+"/"+url, type)
        }

        /**
         * 分享applets
         */
        @JavascriptInterface
        fun shareAppletToWX(userName: String, path: String, imgUrl: String, title: String){
            // Same API-level and storage-permission split as saveImg; after a grant,
            // ShareAppletPermissionCallback calls WebMutualUtils.shareApplet with the same four
            // values.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WebMutualUtils.shareApplet(this@CustomWebActivity, userName, path, imgUrl, title)
                    } else {
                        if (XXPermissions.isGranted(
                                this@CustomWebActivity,
                                arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
                            )
                        ) {
                            WebMutualUtils.shareApplet(this@CustomWebActivity, userName, path, imgUrl, title)
                        } else {
                            val dialog = EnsureDialog()
                            dialog.title(CONTEXT.getString(R.string.permission_detail_title))
                                .message(CONTEXT.getString(R.string.permission_access_save_download_photo))
                                .confirmBtn(CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialogInterface, which, tag ->
                                    dialog.dismiss()
                                    XXPermissions.with(this@CustomWebActivity)
                                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                        .request(
                                            ShareAppletPermissionCallback(
                                                this@CustomWebActivity, userName, path, imgUrl, title))
                                }
                                .cancelBtn("取消") { dialogInterface, which, tag ->
                                    dialog.dismiss()
                                }
                                .showInActivity(this@CustomWebActivity)
                        }
                    }

                }
            }
        }

        /**
         * 上传类型
         */
        @JavascriptInterface
        fun toUpLoadType(type: Int){
            // The page sets this before opening its file input; openFileChooser and
            // onShowFileChooser read it to choose the picker. The write is not posted to the UI
            // thread.
            upLoadType = type
        }

        /**
         * 在线客服跳转
         */
        @JavascriptInterface
        fun goCustomerService(corpId: String, url: String){
            WebMutualUtils.weChatCustomerService(this@CustomWebActivity, corpId, url)
        }
        /**
         * 手机浏览器打开链接
         */
        @JavascriptInterface
        fun goPhoneBrowser(url: String) {
            // Hands the url to whichever app handles ACTION_VIEW, leaving this WebView on its
            // current page.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            }
        }

        /**
         * 隐藏分享按钮
         */
        @JavascriptInterface
        fun closeShareButton() {
            // Hides the button but leaves mShareType as it was; both show methods set it again
            // anyway.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility =
                        View.GONE
                }

            }
        }

        /**
         * 显示分享按钮，点击弹出分享菜单
         */
        @JavascriptInterface
        fun openShareButton() {
            // Type 1: a tap on the button opens the WeChatShareDialog from initView.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    mShareType = 1
                    findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility =
                        View.VISIBLE
                }
            }
        }

        /**
         * 显示分享按钮
         */
        @JavascriptInterface
        fun showShareButton() {
            // Type 2: a tap on the button only sends shareBtnClick to the page.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    mShareType = 2
                    findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.visibility =
                        View.VISIBLE
                }
            }

        }

        /**
         * 设置分享内容
         */
        @JavascriptInterface
        fun setShareContent(
            title: String?,
            content: String?,
            imgDataOrUrl: String?,
            url: String?
        ) {
            // Stores the four values as given, nulls included; shareWechatResult checks them
            // later, and a null or empty title, content or url there turns the share into an
            // image-only one.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    shareTitle = title
                    shareContent = content
                    shareImageUrl = imgDataOrUrl
                    shareUrl = url
                }
            }
        }

        /**
         * Shares a web page card whose thumbnail comes from img. An http-prefixed img is
         * downloaded by downLoadImageFile; any other value is decoded as a comma-separated Base64
         * data string and saved as a JPEG under BaseConstants.downLoadPath. Saved files over 100
         * KB go through doCompress first; smaller ones are decoded at half size by compressImage,
         * then shareWebPage sends them.
         */
        @JavascriptInterface
        fun inShare(url:String, title: String, content: String, img: String, shareType: Int) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {


                        // startsWith("http") matches both http and https addresses.
                        if (img.startsWith("http")) {
                            downLoadImageFile(url, title, content, img, shareType)
                        } else {
                            var bitmap: Bitmap? = null
                            val array = img.split(",").toTypedArray()
                            try {
                                val input =
                                    android.util.Base64.decode(array[1], android.util.Base64.DEFAULT)
                                bitmap = BitmapFactory.decodeByteArray(input, 0, input.size)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if(bitmap != null){
                                // The saved file is named by the current millisecond count plus
                                // ".jpeg"; a failed save or a decode that produced no bitmap ends
                                // the share without a message.
                                val fileUrl =
                                    BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                                val result =
                                    ImageUtils.save(bitmap, fileUrl, Bitmap.CompressFormat.JPEG)
                                if (result) {
                                    val fileImg = File(fileUrl)
                                    if (fileImg.exists()) {
                                        // 100 * 1024 is 102400 bytes: e.g. a 150 KB save goes to
                                        // Luban first, while an 80 KB one is only downsampled
                                        // before sharing.
                                        if (fileImg.length() > 100 * 1024) { //大于100KB
                                            doCompress(url, title, content, shareType, fileImg)
                                        } else {
                                            val shareBitmap = compressImage(fileImg.path)
                                            shareWebPage(shareBitmap, url, title, content, shareType)
                                        }
                                    }
                                }
                            }

                        }

                    } else {
                        // Below API level R the same steps run only with WRITE_EXTERNAL_STORAGE
                        // granted; otherwise InSharePermissionCallback repeats them after the user
                        // grants it.
                        if (XXPermissions.isGranted(
                                this@CustomWebActivity,
                                arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
                            )
                        ) {
                            if (img.startsWith("http")) {
                                downLoadImageFile(url, title, content, img, shareType)
                            } else {
                                var bitmap: Bitmap? = null
                                val array = img.split(",").toTypedArray()
                                try {
                                    val input =
                                        android.util.Base64.decode(array[1], android.util.Base64.DEFAULT)
                                    bitmap = BitmapFactory.decodeByteArray(input, 0, input.size)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if(bitmap != null){
                                    val fileUrl =
                                        BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                                    val result =
                                        ImageUtils.save(bitmap, fileUrl, Bitmap.CompressFormat.JPEG)
                                    if (result) {
                                        val fileImg = File(fileUrl)
                                        if (fileImg.exists()) {
                                            if (fileImg.length() > 100 * 1024) { //大于100KB
                                                doCompress(url, title, content, shareType, fileImg)
                                            } else {
                                                val shareBitmap = compressImage(fileImg.path)
                                                shareWebPage(shareBitmap, url, title, content, shareType)
                                            }
                                        }
                                    }
                                }

                            }
                        } else {
                            val dialog = EnsureDialog()
                            dialog.title(CONTEXT.getString(R.string.permission_detail_title))
                                .message(CONTEXT.getString(R.string.permission_access_save_download_photo))
                                .confirmBtn(CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialogInterface, which, tag ->
                                    dialog.dismiss()
                                    XXPermissions.with(this@CustomWebActivity)
                                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                        .request(
                                            InSharePermissionCallback(
                                                img,
                                                this@CustomWebActivity,
                                                url, title, content, shareType
                                            )
                                        )
                                }
                                .cancelBtn("取消") { dialogInterface, which, tag ->
                                    dialog.dismiss()
                                }
                                .showInActivity(this@CustomWebActivity)
                        }
                    }
                }
            }

        }

        /**
         * Image-only counterpart of inShare: the same download-or-decode choice and 100 KB split,
         * ending in downLoadImageFile2, doCompress2 or shareImage instead of the web page path.
         */
        @JavascriptInterface
        fun inShareImage(img:String, shareType: Int) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {


                        if (img.startsWith("http")) {
                            downLoadImageFile2(img, shareType)
                        } else {
                            var bitmap: Bitmap? = null
                            val array = img.split(",").toTypedArray()
                            try {
                                val input =
                                    android.util.Base64.decode(array[1], android.util.Base64.DEFAULT)
                                bitmap = BitmapFactory.decodeByteArray(input, 0, input.size)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if(bitmap != null){
                                val fileUrl =
                                    BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                                val result =
                                    ImageUtils.save(bitmap, fileUrl, Bitmap.CompressFormat.JPEG)
                                if (result) {
                                    val fileImg = File(fileUrl)
                                    if (fileImg.exists()) {
                                        if (fileImg.length() > 100 * 1024) { //大于100KB
                                            doCompress2(shareType, fileImg)
                                        } else {
                                            val shareBitmap = compressImage(fileImg.path)
                                            shareImage(shareBitmap, shareType)
                                        }
                                    }
                                }
                            }

                        }

                    } else {
                        if (XXPermissions.isGranted(
                                this@CustomWebActivity,
                                arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
                            )
                        ) {
                            if (img.startsWith("http")) {
                                downLoadImageFile2(img, shareType)
                            } else {
                                var bitmap: Bitmap? = null
                                val array = img.split(",").toTypedArray()
                                try {
                                    val input =
                                        android.util.Base64.decode(array[1], android.util.Base64.DEFAULT)
                                    bitmap = BitmapFactory.decodeByteArray(input, 0, input.size)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if(bitmap != null){
                                    val fileUrl =
                                        BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                                    val result =
                                        ImageUtils.save(bitmap, fileUrl, Bitmap.CompressFormat.JPEG)
                                    if (result) {
                                        val fileImg = File(fileUrl)
                                        if (fileImg.exists()) {
                                            if (fileImg.length() > 100 * 1024) { //大于100KB
                                                doCompress2(shareType, fileImg)
                                            } else {
                                                val shareBitmap = compressImage(fileImg.path)
                                                shareImage(shareBitmap, shareType)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            val dialog = EnsureDialog()
                            dialog.title(CONTEXT.getString(R.string.permission_detail_title))
                                .message(CONTEXT.getString(R.string.permission_access_save_download_photo))
                                .confirmBtn(CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialogInterface, which, tag ->
                                    dialog.dismiss()
                                    XXPermissions.with(this@CustomWebActivity)
                                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                        .request(
                                            InShareImagePermissionCallback(
                                                img,
                                                this@CustomWebActivity, shareType
                                            )
                                        )
                                }
                                .cancelBtn("取消") { dialogInterface, which, tag ->
                                    dialog.dismiss()
                                }
                                .showInActivity(this@CustomWebActivity)
                        }
                    }
                }
            }

        }


        /**
         *  关闭 web 界面
         */
        @JavascriptInterface
        fun closeWeb() {
            // Finishes the activity without reading isDisableCloseBackBtn, so the page can close
            // itself even while the back and close buttons are locked.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    finish()
                }
            }
        }

        /**
         * 非课程学习
         */
        @JavascriptInterface
        fun notCourseStudy(
            activityContentId: String?,
            activityId: String?,
            classId: String?,
            studyType: String?,
            schoolId: String?,
            contentId: String?
        ) {
            // Sets isRefresh so the page reloads on return and stores schoolId, which is asserted
            // non-null, before opening CourseTwoActivity with the remaining ids.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    isRefresh = true
                    setSchoolId(schoolId!!)
                    CourseTwoActivity.startActivity(
                        this@CustomWebActivity,
                        activityContentId,
                        activityId,
                        classId,
                        studyType,
                        contentId
                    )
                }


            }

        }

        /**
         *  发送普通短信
         */
        @JavascriptInterface
        fun sendMsg(phone: String, content: String) {
            // Exceptions from PhoneUtils.sendSms are caught and printed, and the page receives no
            // reply either way.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    try {
                        PhoneUtils.sendSms(phone, content)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

        }

        /**
         * 获取定位信息
         */
        @JavascriptInterface
        fun needLocationInfo() {
            val locationInfo = WebMutualUtils.getLocationInfo()
            ThreadUtils.runOnUiThread {
                if (findViewById<CustomWebView>(R.id.webView) != null) {
                    findViewById<CustomWebView>(R.id.webView).loadUrl(
                        "javascript:ZgjyAppSdk.zgjyAppCallback('$locationInfo')"
                    )
                }
            }
        }

        /**
         * 判断 app
         */
        @JavascriptInterface
        fun judgeApp(){
            // This local appType shadows the activity field: it holds the WebMutualUtils reply
            // string, not the manifest integer.
            val appType = WebMutualUtils.getAppTypeInfo()
            ThreadUtils.runOnUiThread {
                if (findViewById<CustomWebView>(R.id.webView) != null) {
                    findViewById<CustomWebView>(R.id.webView).loadUrl(
                        "javascript:ZgjyAppSdk.zgjyAppCallback('$appType')"
                    )
                }
            }
        }

        /**
         * 解析商品信息
         */
        @JavascriptInterface
        fun sendGoodsToIM(chatID: String, chatName: String, goodsInfo: String){
            ThreadUtils.runOnUiThread {
                if (goodsInfo.isNotEmpty()) {
                    val json = goodsInfo
                    val bean = GsonUtils.fromJson(json, GoodsInfoBean::class.java)
                }
            }
        }

        /**
         * 取消返回操作
         */
        @JavascriptInterface
        fun interceptBackEvent(){
            val backInfo = WebMutualUtils.getBackInfo()
            ThreadUtils.runOnUiThread {
                if (findViewById<CustomWebView>(R.id.webView) != null) {
                    findViewById<CustomWebView>(R.id.webView).loadUrl(
                        "javascript:ZgjyAppSdk.zgjyAppCallback('$backInfo')"
                    )
                }
            }
        }
        /**
         * 唤醒第三方app
         */
        @JavascriptInterface
        fun wakeupThirdApp(url: String) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    // Any url containing "weixin" anywhere only opens WeChat through the SDK,
                    // ignoring the rest of the url; every other url goes to ACTION_VIEW, and a
                    // missing handler is caught and printed.
                    if (url.contains("weixin")) {
                        val api =
                            WXAPIFactory.createWXAPI(
                                this@CustomWebActivity,
                                BaseConstants.WECHAT_APP_ID,
                                false
                            );
                        api.registerApp(BaseConstants.WECHAT_APP_ID);
                        api.openWXApp();
                    } else {
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        }
        /**
         * 人脸认证
         */
        @JavascriptInterface
        fun goVerifyFace(
            faceId: String,
            agreementNo: String,
            openApiNonce: String,
            openApiUserId: String,
            openApiSign: String
        ) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    OnlyVerifyFaceActivity.startActivity(
                        this@CustomWebActivity,
                        faceId,
                        agreementNo,
                        openApiNonce,
                        openApiUserId,
                        openApiSign)
                }
            }
        }

        /**
         * im 未读消息数量
         */
        @JavascriptInterface
        fun imUnreadCount(userId: String) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    // Any exception from ConversationRepo.getMsgUnreadCount is reported as 0, so a
                    // call that passes the click gate always produces an IMUnreadCount result
                    // whose num is a string, e.g. "3".
                    val num = try {
                        ConversationRepo.getMsgUnreadCount()
                    } catch (e :Exception){
                        e.printStackTrace()
                        0
                    }
                    val imBean = ImUnreadCountBean()
                    imBean.num = num.toString()
                    val bean = WebHostBean<Any?>()
                    bean.result = imBean
                    bean.type = "IMUnreadCount"
                    val json = GsonUtils.toJson(bean)
                    if (findViewById<CustomWebView>(R.id.webView) != null) {
                        findViewById<CustomWebView>(R.id.webView).loadUrl(
                            "javascript:ZgjyAppSdk.zgjyAppCallback('$json')"
                        )
                    }
                }
            }
        }
        /**
         * webView返回
         */
        @JavascriptInterface
        fun webGoBack() {
            // Unlike the back arrow, this ignores the close lock and does nothing, rather than
            // finishing, when there is no history.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (findViewById<CustomWebView>(R.id.webView) != null && findViewById<CustomWebView>(
                            R.id.webView
                        ).canGoBack()
                    ) {
                        findViewById<CustomWebView>(R.id.webView).goBack()
                        setWebTitle()
                    }
                }
            }
        }

        /**
         * 切换首页 tab
         */
        @JavascriptInterface
        fun exchangeAppTabIndex(indexStr: String) {
            // Only posts main_tab; unlike exchangeCETabIndex it leaves the activity stack
            // unchanged.
            LiveEventBus.get("main_tab", String::class.java).post(indexStr)
        }
        /**
         * 解析视频播放信息
         */
        @JavascriptInterface
        fun pushToDYPlayer(jsonStr: String) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    val dyBean = GsonUtils.fromJson(jsonStr, DYPlayBean::class.java)
                }
            }
        }

        /**
         * 跳转微信小程序
         */
        @JavascriptInterface
        fun goApplets(appletsId: String, appletsPath: String) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    // appletsId goes into req.userName; an empty appletsPath leaves req.path
                    // unset, and the release version of the mini program is always requested.
                    val api = WXAPIFactory.createWXAPI(
                        this@CustomWebActivity,
                        BaseConstants.WECHAT_APP_ID,
                        false
                    )
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = appletsId // 填小程序原始id
                    if (appletsPath.length > 0) {
                        req.path = appletsPath // 可填任意自定义路径，只要符合uri规则
                    }
                    req.miniprogramType =
                        WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                    api.sendReq(req)
                }
            }
        }
        /**
         * 相册
         */
        @JavascriptInterface
        fun goAppSchoolAlbum(jsonString: String) {
            WebMutualUtils.goSchoolAlbumActivity(jsonString)
        }

        /**
         * 切换企业版
         */
        @JavascriptInterface
        fun exchangeYQCAppVersion() {
            // Runs on the bridge's calling thread without the click gate; the result is handled by
            // the mYqcCompaniesStatus observer.
            Timber.d( "ogr path :exchangeYQCAppVersion")
            mViewModel.getYqcCompanies()
        }

        /**
         * 控制导航栏返回/关闭按钮是否可用
         */
        @JavascriptInterface
        fun isEnableNavBackBtn(jsonString: String) {
            WebMutualUtils.parseWebBtnJson(jsonString,this@CustomWebActivity)
        }

        /**
         * 选择企业
         */
        @JavascriptInterface
        fun goToSelectCompanyView(){
            mViewModel.checkIsHasLesson(getTenantId())
        }
    }


    /**
     * Shows the progress dialog while a page loads and decides where each navigation goes: payment
     * schemes and unknown schemes leave for other apps, tel: goes through the call permission, and
     * http or https stay in the WebView unless newFlag sends them to a new activity. The request
     * and string overloads apply the same rules.
     */
    inner class CustomerWebClient(): WebViewClient(){
        override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
            super.onPageStarted(p0, p1, p2)
            showProgressDialog()
        }

        override fun onPageFinished(p0: WebView?, p1: String?) {
            super.onPageFinished(p0, p1)
            dismissProgressDialog()
        }

        override fun shouldOverrideUrlLoading(web: WebView?, request: WebResourceRequest?):Boolean {
            // A null request is treated as handled, so nothing loads for it.
            if(request == null) return true
            if (request.url.toString().startsWith("weixin://wap/pay?")
                || request.url.toString().startsWith("alipays://platformapi/startApp?")
            ) {
                // weixin pay and alipays links are given to their apps; a failure to start them is
                // caught, and the WebView still skips the url.
                try {
                    val uri = Uri.parse(request.url.toString())
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                return true
            } else if (request.url.toString().startsWith("tel:")) {
                getPermission(request.url.toString())
                return true
            } else if (request.url.toString().startsWith("http://") || request.url.toString().startsWith("https://")) {
                // Returning true after starting the new CustomWebActivity keeps this WebView on
                // its current page.
                return if (newFlag) {
                    CustomWebActivity.startActivity(this@CustomWebActivity, request.url.toString())
                    true
                } else {
                    super.shouldOverrideUrlLoading(web, request)
                }
            } else {
                // Any other scheme, such as a custom app link, goes to ACTION_VIEW and is never
                // loaded in the WebView, even when no app can handle it.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                return true
            }
        }

        /**
         * Older callback that receives the url as a string; same rules and return values as the
         * request overload above.
         */
        override fun shouldOverrideUrlLoading(web: WebView?, url: String?): Boolean {
            if (url.isNullOrEmpty())
                return true
            return if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")){
                try {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                true
            } else if (url!!.startsWith("tel:")) {
                getPermission(url)
                true
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                if (newFlag) {
                    CustomWebActivity.startActivity(this@CustomWebActivity, url)
                    true
                } else {
                    super.shouldOverrideUrlLoading(web, url)
                }
            } else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                true
            }
        }
    }

    /**
     * Copies the title of the current history item into the title bar, keeping the existing text
     * when that title is null or empty.
     */
    private fun setWebTitle() {
        val history: WebHistoryItem? =
            findViewById<CustomWebView>(R.id.webView).copyBackForwardList().currentItem
        if (history != null && !history.title.isNullOrEmpty()) {
            if (findViewById<CommonTitleBar>(R.id.titleBar).centerTextView != null) {
                findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = history.title
            }
        }
    }

    /**
     * Passes the whole tel: url to PhoneUtils.dial when CALL_PHONE is granted, catching any
     * exception; otherwise explains and requests the permission, and CallPhonePermissionCallback
     * dials after a grant.
     */
    private fun getPermission(telUrl: String) {
        if (XXPermissions.isGranted(this@CustomWebActivity, arrayOf(Permission.CALL_PHONE))) {
            try {
                PhoneUtils.dial(telUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val dialog = EnsureDialog()
            dialog.title(CONTEXT.getString(R.string.permission_detail_title))
                .message(CONTEXT.getString(R.string.permission_access_call_phone))
                .confirmBtn(CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialogInterface, which, tag ->
                    dialog.dismiss()
                    XXPermissions.with(this@CustomWebActivity)
                        .permission(Permission.CALL_PHONE)
                        .request(CallPhonePermissionCallback(telUrl, this@CustomWebActivity))
                }
                .cancelBtn("取消") { dialogInterface, which, tag ->
                    dialog.dismiss()
                }
                .showInActivity(this@CustomWebActivity)
        }
    }

    /**
     * Downloads img to a millisecond-named .jpeg under BaseConstants.downLoadPath, then applies
     * the 100 KB rule: larger files go through doCompress, smaller ones straight to compressImage
     * and shareWebPage. The progress dialog opens on started and closes on completed, warn, paused
     * or error; only completed leads to a share.
     */
    fun downLoadImageFile(
        url:String,
        title: String,
        content: String,
        img: String,
        shareType: Int
    ){
        // The listener captures fileUri, so completed reads back the same path the download wrote.
        val fileUri = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
        FileDownloader.getImpl().create(img)
            .setPath(fileUri)
            .setListener(object : FileDownloadListener() {
                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    showProgressDialog("正在加载")
                }

                override fun pending(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                }

                override fun progress(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                }

                override fun warn(task: BaseDownloadTask?) {
                    dismissProgressDialog()
                }

                override fun completed(task: BaseDownloadTask?) {
                    dismissProgressDialog()

                    val fileImg = File(fileUri)
                    if (fileImg.exists()) {
                        if (fileImg.length() > 100 * 1024) { //大于100KB
                            doCompress(url, title, content, shareType, fileImg)
                        } else {
                            val shareBitmap = compressImage(fileImg.path)
                            shareWebPage(shareBitmap, url, title, content, shareType)
                        }

                    }
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    e?.printStackTrace()
                    dismissProgressDialog()
                }

                override fun paused(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    dismissProgressDialog()
                }


            }).start()
    }

    /**
     * Image-only twin of downLoadImageFile: same download path and dialog handling, ending in
     * doCompress2 or compressImage plus shareImage.
     */
    fun downLoadImageFile2(img: String, shareType: Int){
        val fileUri = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
        FileDownloader.getImpl().create(img)
            .setPath(fileUri)
            .setListener(object : FileDownloadListener() {
                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    showProgressDialog("正在加载")
                }

                override fun pending(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                }

                override fun progress(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                }

                override fun warn(task: BaseDownloadTask?) {
                    dismissProgressDialog()
                }

                override fun completed(task: BaseDownloadTask?) {
                    dismissProgressDialog()

                    val fileImg = File(fileUri)
                    if (fileImg.exists()) {
                        if (fileImg.length() > 100 * 1024) { //大于100KB
                            doCompress2(shareType, fileImg)
                        } else {
                            val shareBitmap = compressImage(fileImg.path)
                            shareImage(shareBitmap, shareType)
                        }

                    }
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    e?.printStackTrace()
                    dismissProgressDialog()
                }

                override fun paused(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    dismissProgressDialog()
                }


            }).start()
    }

    /**
     * Runs Luban on imgFile with its output in downLoadPath; on success the compressed file is
     * downsampled by compressImage and shared as a web page card. On error the dialog closes and
     * nothing is shared.
     */
    fun doCompress(
        url: String,
        title: String,
        content: String,
        shareType: Int,
        imgFile: File
    ){
        Luban.with(this)
            .load(imgFile)
            .setTargetDir(BaseConstants.downLoadPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    showProgressDialog("正在加载")
                }

                override fun onSuccess(file: File?) {
                    dismissProgressDialog()
                    file?.apply {
                        val shareBitmap = compressImage(file.path)
                        shareWebPage(shareBitmap, url, title, content, shareType)
                    }

                }

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    dismissProgressDialog()
                }

            })
            .launch()
    }

    /**
     * Same as doCompress, but the compressed image is shared as an image through shareImage.
     */
    fun doCompress2(
        shareType: Int,
        imgFile: File
    ){
        Luban.with(this)
            .load(imgFile)
            .setTargetDir(BaseConstants.downLoadPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    showProgressDialog("正在加载")
                }

                override fun onSuccess(file: File?) {
                    dismissProgressDialog()
                    file?.apply {
                        val shareBitmap = compressImage(file.path)
                        shareImage(shareBitmap, shareType)
                    }

                }

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    dismissProgressDialog()
                }

            })
            .launch()
    }

    /**
     * Decodes at half width and half height, a quarter of the pixels, e.g. 2000x1500 becomes
     * 1000x750. When the file cannot be decoded the launcher icon is returned instead, so the
     * share still goes out, with that icon as its image.
     */
    fun compressImage(filePath: String):Bitmap{
        val bmOptions = BitmapFactory.Options()
        bmOptions.inSampleSize = 2
        val bitmap: Bitmap? = BitmapFactory.decodeFile(filePath, bmOptions)
        return bitmap ?: ImageUtils.getBitmap(R.mipmap.ic_launcher)
    }

    /**
     * The prefix followed by the current millisecond count, set as req.transaction on each WeChat
     * request; shareWebPage passes "webpage" and shareImage "img".
     */
    private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    /**
     * Sends a web page card. Share type 2 goes to DingTalk with a 150x150 thumbnail kept at or
     * below THUMB_SIZE bytes. Any other type goes to WeChat with a shareAppClient parameter chosen
     * by appType and a 150x150 JPEG thumbnail at quality 50, where 0 picks a chat and 1 the
     * timeline.
     */
    fun shareWebPage(
        bitmap: Bitmap,
        webpageUrl: String,
        title: String,
        content: String,
        intShareType: Int
    ){
        if (intShareType == 2) {
            val mAPI = DDShareApiFactory.createDDShareApi(
                this@CustomWebActivity,
                BaseConstants.appKey_Ding_Ding, true
            );
            val webpageObj = DDWebpageMessage()
            webpageObj.mUrl = webpageUrl
            val msg = DDMediaMessage()
            msg.mMediaObject = webpageObj
            msg.mTitle = title
            msg.mContent = content
            // Scaled to 150x150 first, then encoded by bmpToByteArray against the 32768-byte
            // THUMB_SIZE.
            val tempBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            var bytes: ByteArray
            val THUMB_SIZE = 32768
            bytes = bmpToByteArray(tempBitmap, THUMB_SIZE)
            // Each pass decodes the current bytes with inSampleSize 2, roughly halving each side
            // (150x150 to 75x75, then about 37x37), and re-encodes, until the array fits
            // THUMB_SIZE.
            while (bytes.size > THUMB_SIZE) {
                val opts = BitmapFactory.Options()
                opts.inSampleSize = 2
                val tempBitmap2 = BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size, opts)
                bytes = bmpToByteArray(tempBitmap2, THUMB_SIZE)
            }
            msg.setThumbImage(ImageUtils.bytes2Bitmap(bytes))
            val req = SendMessageToDD.Req()
            req.mMediaMessage = msg
            mAPI.sendReq(req)
        } else {
            val api =
                WXAPIFactory.createWXAPI(
                    this@CustomWebActivity,
                    BaseConstants.WECHAT_APP_ID,
                    false
                );
            api.registerApp(BaseConstants.WECHAT_APP_ID);
            val wxWebpageObject = WXWebpageObject()
            // A url that already has a query gets "&shareAppClient=...", one without gets
            // "?shareAppClient=...": e.g. appType 2 turns ".../page?id=1" into
            // ".../page?id=1&shareAppClient=zgjy". appType 1 and 4 share the yqc value; other
            // appType values assign no webpageUrl.
            if (webpageUrl.contains("?")) {
                when (appType) {
                    1, 4 -> {
                        wxWebpageObject.webpageUrl = "$webpageUrl&shareAppClient=yqc"
                    }
                    2 -> {
                        wxWebpageObject.webpageUrl = "$webpageUrl&shareAppClient=zgjy"
                    }
                    3 -> {
                        wxWebpageObject.webpageUrl = "$webpageUrl&shareAppClient=szyx"
                    }
                }
            } else {
                when (appType) {
                    1, 4 -> {
                        wxWebpageObject.webpageUrl = "$webpageUrl?shareAppClient=yqc"
                    }
                    2 -> {
                        wxWebpageObject.webpageUrl = "$webpageUrl?shareAppClient=zgjy"
                    }
                    3 -> {
                        wxWebpageObject.webpageUrl = "$webpageUrl?shareAppClient=szyx"
                    }
                }
            }
            val msg = WXMediaMessage(wxWebpageObject)
            msg.title = title
            msg.description = content
            msg.thumbData = ImageUtils.bitmap2Bytes(
                Bitmap.createScaledBitmap(
                    bitmap,
                    150,
                    150,
                    true
                ), Bitmap.CompressFormat.JPEG, 50
            )
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("webpage")
            req.message = msg
            // Only 0 and 1 set a scene; any other value leaves req.scene at its default.
            if (intShareType == 0) {
                req.scene = SendMessageToWX.Req.WXSceneSession
            } else if (intShareType == 1) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
            api.sendReq(req)
        }
    }

    /**
     * Encodes as PNG at quality 100 and, while the result is larger than need, re-encodes with the
     * quality option at 100, then 10, then 1, stopping once the option reaches 0. Returns the last
     * encoding, which can still be larger than need; the loop in shareWebPage then downsamples
     * further.
     */
    private fun bmpToByteArray(bmp: Bitmap, need: Int): ByteArray {
        val baos = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
        var options = 100
        while (baos.toByteArray().size > need && options != 0) {
            baos.reset()
            bmp.compress(Bitmap.CompressFormat.PNG, options, baos)
            options /= 10
        }
        return baos.toByteArray()
    }

    /**
     * Sends the bitmap itself. Share type 2 wraps it in a DingTalk image message; otherwise WeChat
     * gets the full image plus a 150x150 JPEG thumbnail at quality 50, with 0 for a chat and 1 for
     * the timeline as in shareWebPage.
     */
    fun shareImage(bitmap: Bitmap, intShareType: Int){
        if (intShareType == 2) {
            val mAPI = DDShareApiFactory.createDDShareApi(
                this@CustomWebActivity,
                BaseConstants.appKey_Ding_Ding, true
            );
            val imageObject = DDImageMessage(bitmap)
            val mediaMessage = DDMediaMessage()
            mediaMessage.mMediaObject = imageObject
            val req = SendMessageToDD.Req()
            req.mMediaMessage = mediaMessage
            mAPI.sendReq(req)
        } else {
            val api =
                WXAPIFactory.createWXAPI(
                    this@CustomWebActivity,
                    BaseConstants.WECHAT_APP_ID,
                    false
                );
            api.registerApp(BaseConstants.WECHAT_APP_ID);
            val imgObj = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject =imgObj
            //设置缩略图
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.JPEG, 50)
            //构造一个Req
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            if (intShareType == 0) {
                req.scene = SendMessageToWX.Req.WXSceneSession
            } else if (intShareType == 1) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
            api.sendReq(req)
        }
    }

    /**
     * Marks every company whose tenantId equals the stored tenant as selected, changing the beans
     * in the passed list, then shows SwitchPersonalCompanyDialog over them. The popup ignores back
     * and outside taps and is destroyed when dismissed.
     */
    private fun showSelectPersonalCompanyDialog(companies: List<YqcCompanyBean>) {
        val currentTenantCompanies = companies.filter {
            it.tenantId == getTenantId()
        }
        currentTenantCompanies.forEach {
            it.isSelected = true
        }
        val xPopup = XPopup.Builder(this@CustomWebActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .isViewMode(false)
            .asCustom(
                SwitchPersonalCompanyDialog(
                    this@CustomWebActivity,
                    companies
                )
            )
        xPopup.show()

    }

    /**
     * Handles fullscreen video views, file inputs, load progress and title updates for the
     * WebView.
     */
    inner class CustomerWebChromeClient: WebChromeClient() {
        /**
         * If a custom view callback is already held, this call tells that callback the view is
         * hidden and returns without showing the new view. Otherwise the window goes fullscreen,
         * the WebView's grandparent is hidden and the new view fills the ancestor above it, so
         * this relies on the WebView sitting at least three levels deep in activity_custom_web.
         */
        override fun onShowCustomView(
            view: View,
            customViewCallback: IX5WebChromeClient.CustomViewCallback
        ) {
            super.onShowCustomView(view, customViewCallback)
            if (mCustomViewCallback != null) {
                mCustomViewCallback?.onCustomViewHidden()
                mCustomViewCallback = null
                return
            }
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            (findViewById<CustomWebView>(R.id.webView).parent
                .parent as ViewGroup).visibility = View.GONE
            ((findViewById<CustomWebView>(R.id.webView).parent
                .parent.parent) as ViewGroup).addView(
                view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            mCustomView = view
            mCustomViewCallback = customViewCallback

        }

        /**
         * Reverses onShowCustomView: notifies the stored callback, clears fullscreen, removes the
         * view from its parent and shows the WebView's grandparent again. Returns early when no
         * custom view is held.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            if (mCustomView == null) {
                return
            }
            if (mCustomViewCallback != null) {
                mCustomViewCallback?.onCustomViewHidden()
                mCustomViewCallback = null
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            if (mCustomView != null && mCustomView?.parent != null) {
                (mCustomView?.parent as ViewGroup).removeView(mCustomView)

                if (findViewById<CustomWebView>(R.id.webView).parent.parent != null) {
                    (findViewById<CustomWebView>(R.id.webView).parent
                        .parent as ViewGroup).visibility = View.VISIBLE
                }
            }
            mCustomView = null
        }

        /**
         * Older single-file entry point. The callback is stored first so the chosen picker can
         * answer it, then upLoadType decides which picker opens.
         */
        override fun openFileChooser(
            valueCallback: ValueCallback<Uri>?,
            s: String?,
            s1: String?
        ) {
            uploadFile = valueCallback
            if (upLoadType == 1) {
                openPhotoChoose()
            } else if (upLoadType == 2) {
                openVideoChoose()
            } else if (upLoadType == 3) {
                openFileChoose()
            } else {
                openFilePhotoChoose()
            }
        }

        /**
         * Returning true tells the WebView the app will answer valueCallback; every picker path
         * below answers it, with null on cancel or an empty selection. The chooser params from the
         * page are not read.
         */
        override fun onShowFileChooser(
            p0: WebView?,
            valueCallback: ValueCallback<Array<Uri>>?,
            p2: FileChooserParams?
        ): Boolean {
            uploadFiles = valueCallback
            if (upLoadType == 1) {
                openPhotoChoose()
            } else if (upLoadType == 2) {
                openVideoChoose()
            } else if (upLoadType == 3) {
                openFileChoose()
            } else {
                openFilePhotoChoose()
            }
            return true
        }

        /**
         * At 100 the network images blocked in initWebView are released and a running
         * pull-to-refresh is finished as successful.
         */
        override fun onProgressChanged(p0: WebView?, newProgress: Int) {
            super.onProgressChanged(p0, newProgress)

            if (newProgress == 100) {
                if (findViewById<CustomWebView>(R.id.webView) != null && findViewById<SmartRefreshLayout>(
                        R.id.refreshLayout
                    ) != null
                ) {
                    findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = false
                    if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                    }
                }
            }
        }

        override fun onReceivedTitle(p0: WebView?, title: String?) {
            super.onReceivedTitle(p0, title)
            setWebTitle()
        }


    }

    private fun openFileChoose() {
        val config = ExplorerConfig(this)
        config.rootDir = Environment.getExternalStorageDirectory()
        config.isLoadAsync = true
        config.explorerMode = 1
        config.isShowHomeDir = true
        config.isShowUpDir = true
        config.isShowHideDir = true
        config.setOnFilePickedListener { fileUri ->
            if (uploadFile != null) {
                val result = Uri.fromFile(fileUri)
                uploadFile!!.onReceiveValue(result)
                uploadFile = null
            }
            if (uploadFiles != null) {
                val result = Uri.fromFile(fileUri)
                uploadFiles!!.onReceiveValue(arrayOf(result))
                uploadFiles = null
            }
        }
        val filePicker = FilePicker(this)
        filePicker.setExplorerConfig(config)
        filePicker.setCanceledOnTouchOutside(false)
        filePicker.setCancelable(false)
        filePicker.cancelView.setOnClickListener {
            if (uploadFile != null) {
                uploadFile!!.onReceiveValue(null)
                uploadFile = null
            }
            if (uploadFiles != null) {
                uploadFiles!!.onReceiveValue(null)
                uploadFiles = null
            }
            filePicker.dismiss()
        }
        filePicker.show()
    }

    /**
     * Single-image album pick. The chosen photo's uri answers the pending callback; an empty
     * result or a cancel answers null, so the page's file input is never left waiting.
     */
    private fun openPhotoChoose() {
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
            .setCount(1)
            .start(object : SelectCallback(){
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    if (photos == null || photos.isEmpty()) {
                        if (uploadFile != null) {
                            uploadFile!!.onReceiveValue(null)
                            uploadFile = null
                        }
                        if (uploadFiles != null) {
                            uploadFiles!!.onReceiveValue(null)
                            uploadFiles = null
                        }
                    } else {
                        val photo = photos[0]
                        if (uploadFile != null) {
                            uploadFile!!.onReceiveValue(photo.uri)
                            uploadFile = null
                        }
                        if (uploadFiles != null) {
                            uploadFiles!!.onReceiveValue(arrayOf(photo.uri))
                            uploadFiles = null
                        }
                    }
                }

                override fun onCancel() {
                    if (uploadFile != null) {
                        uploadFile!!.onReceiveValue(null)
                        uploadFile = null
                    }
                    if (uploadFiles != null) {
                        uploadFiles!!.onReceiveValue(null)
                        uploadFiles = null
                    }
                }

            })
    }

    /**
     * Same as openPhotoChoose, with the album filtered to video.
     */
    private fun openVideoChoose() {
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
            .setCount(1)
            .filter("video")
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    if (photos == null || photos.isEmpty()) {
                        if(uploadFile != null) {
                            uploadFile!!.onReceiveValue(null)
                            uploadFile = null
                        }
                        if(uploadFiles != null) {
                            uploadFiles!!.onReceiveValue(null)
                            uploadFiles = null
                        }
                    } else {
                        val photo = photos[0]
                        if (uploadFile != null) {
                            uploadFile!!.onReceiveValue(photo.uri)
                            uploadFile = null
                        }
                        if (uploadFiles != null) {
                            uploadFiles!!.onReceiveValue(arrayOf(photo.uri))
                            uploadFiles = null
                        }
                    }
                }

                override fun onCancel() {
                    if (uploadFile != null) {
                        uploadFile!!.onReceiveValue(null)
                        uploadFile = null
                    }
                    if (uploadFiles != null) {
                        uploadFiles!!.onReceiveValue(null)
                        uploadFiles = null
                    }
                }

            })
    }

    /**
     * Bottom list offering file, photo or video. Picking an entry sets xPopupFlag and opens that
     * picker, which then answers the pending callback; dismissing the list without a pick answers
     * null.
     */
    private fun openFilePhotoChoose() {
        val xPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView) {}
                override fun onDismiss(popupView: BasePopupView?) {
                    // Dismissal also follows a pick; the flag stops that dismissal from answering
                    // null ahead of the chosen picker, and is reset every time for the next list.
                    if (!xPopupFlag) {
                        if (uploadFile != null) {
                            uploadFile!!.onReceiveValue(null)
                            uploadFile = null
                        }
                        if (uploadFiles != null) {
                            uploadFiles!!.onReceiveValue(null)
                            uploadFiles = null
                        }
                    }
                    xPopupFlag = false
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return true
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
                override fun beforeShow(popupView: BasePopupView?) {}
                override fun beforeDismiss(popupView: BasePopupView?) {}
                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {}
                override fun onCreated(popupView: BasePopupView?) {}
            })
            .asBottomList(
                "请选择以下操作", arrayOf(
                    "选择文件",
                    "选择照片",
                    "选择视频"
                )
            ) { position, _ ->
                when (position) {
                    0 -> {
                        xPopupFlag = true
                        openFileChoose()
                    }

                    1 -> {
                        xPopupFlag = true
                        openPhotoChoose()
                    }

                    2 -> {
                        xPopupFlag = true
                        openVideoChoose()
                    }

                }
            }
        xPopup.show()
    }

    /**
     * Polyv login result for goAppLive. On success the stored cloud user id, or "" when there is
     * none, is passed twice to launchLive, followed by an empty string, with the channel type from
     * the login result. On failure the message is toasted.
     */
    class GoAppLiveLoginListener(
        private val activity: CustomWebActivity,
        private val liveType: Int,
        private val channelId: String
    ) : IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult> {
        override fun onLoginSuccess(loginResult: PLVLiveLoginResult) {
            val viewerId = getCloudUserId() ?: ""
            PLVLCCloudClassActivity.launchLive(
                activity, channelId, loginResult.channelTypeNew, viewerId, viewerId, ""
            )
        }

        override fun onLoginFailed(msg: String?, throwable: Throwable?) {
            throwable?.printStackTrace()
            ToastUtils.showShort(msg)
        }
    }

    /**
     * Polyv login result for goAppLivePlayback: same viewer values as the live listener, but
     * launchPlayback opens videoId from the PLAYBACK list.
     */
    class GoAppLivePlaybackLoginListener(
        private val activity: CustomWebActivity,
        private val liveType: Int,
        private val channelId: String,
        private val videoId: String
    ) : IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult> {
        override fun onLoginSuccess(loginResult: PLVLiveLoginResult) {
            val viewerId = getCloudUserId() ?: ""
            PLVLCCloudClassActivity.launchPlayback(
                activity, channelId, loginResult.channelTypeNew, viewerId, viewerId, "",
                videoId, PLVPlaybackListType.PLAYBACK
            )
        }

        override fun onLoginFailed(msg: String?, throwable: Throwable?) {
            throwable?.printStackTrace()
            ToastUtils.showShort(msg)
        }
    }

    /**
     * Used by the scan dialog: on grant it starts CaptureActivity with request code 1024, so
     * onActivityResult treats the result as if scan had started it. A permanent denial (never)
     * opens the app's permission settings through XXPermissions; an ordinary denial does nothing.
     * The permission callbacks below follow the same denial rule.
     */
    class CameraPermissionCallback(
        private val activity: CustomWebActivity
    ):OnPermissionCallback{
        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
            activity.startActivityForResult(Intent(activity, CaptureActivity::class.java), 1024)
        }

        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
            if (never) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        }
    }

    /**
     * Dials phoneNum from phoneCall once CALL_PHONE is granted.
     */
    class CallPermissionCallback(
        private val phoneNum: String,
        private val activity: CustomWebActivity
    ):OnPermissionCallback{
        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
            PhoneUtils.dial(phoneNum)
        }

        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
            if (never) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        }
    }

    /**
     * Used by getPermission for tel: links; after a grant the whole url goes to PhoneUtils.dial,
     * with exceptions caught and printed.
     */
    class CallPhonePermissionCallback(
        private val telUrl: String,
        private val activity: CustomWebActivity
    ):OnPermissionCallback{
        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
            try {
                PhoneUtils.dial(telUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
            if (never) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        }
    }

    /**
     * Repeats saveImg's download through WebMutualUtils.downLoadImage once storage access is
     * granted.
     */
    class WriteStoragePermissionCallback(
        private val img: String,
        private val activity: CustomWebActivity
    ):OnPermissionCallback{
        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
            WebMutualUtils.downLoadImage(img, activity)
        }

        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
            if (never) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        }
    }

    /**
     * Repeats downLoadFile's WebMutualUtils.downLoadFile call with the same url, name and suffix
     * after a grant.
     */
    class DownloadPermissionCallback(
        private val url: String,
        private val name: String,
        private val suffix: String,
        private val activity: CustomWebActivity
    ):OnPermissionCallback{
        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
            WebMutualUtils.downLoadFile(url, name, suffix, activity)
        }

        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
            if (never) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        }
    }

    /**
     * Repeats shareAppletToWX's WebMutualUtils.shareApplet call with the stored values after a
     * grant.
     */
    class ShareAppletPermissionCallback(
        private val activity: CustomWebActivity,
        private val userName: String,
        private val path: String,
        private val imgUrl: String,
        private val title: String
    ):OnPermissionCallback{
        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
            WebMutualUtils.shareApplet(activity, userName, path, imgUrl, title)
        }

        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
            if (never) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        }
    }

    class InSharePermissionCallback(
        private val imgUrl: String,
        private val activity: CustomWebActivity,
        private val webpageUrl: String,
        private val title: String,
        private val content: String,
        private val intShareType: Int
    ):OnPermissionCallback{
        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
            activity.apply {
                if (imgUrl.startsWith("http")) {
                    downLoadImageFile(webpageUrl, this@InSharePermissionCallback.title, content, imgUrl, intShareType)
                } else {
                    var bitmap: Bitmap? = null
                    val array = imgUrl.split(",").toTypedArray()
                    try {
                        val input =
                            android.util.Base64.decode(array[1], android.util.Base64.DEFAULT)
                        bitmap = BitmapFactory.decodeByteArray(input, 0, input.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if(bitmap != null){
                        val fileUrl =
                            BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                        val result =
                            ImageUtils.save(bitmap, fileUrl, Bitmap.CompressFormat.JPEG)
                        if (result) {
                            val fileImg = File(fileUrl)
                            if (fileImg.exists()) {
                                if (fileImg.length() > 100 * 1024) { //大于100KB
                                    doCompress(webpageUrl, this@InSharePermissionCallback.title, content, intShareType, fileImg)
                                } else {
                                    val shareBitmap = compressImage(fileImg.path)
                                    shareWebPage(shareBitmap, webpageUrl, this@InSharePermissionCallback.title, content, intShareType)
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
            if (never) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        }

    }

    /**
     * Repeats inShareImage's download-or-decode steps, with the same 100 KB split, after the
     * storage permission is granted.
     */
    class InShareImagePermissionCallback(
        private val imgUrl: String,
        private val activity: CustomWebActivity,
        private val intShareType: Int
    ):OnPermissionCallback{
        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
            activity.apply {
                if (imgUrl.startsWith("http")) {
                    downLoadImageFile2(imgUrl, intShareType)
                } else {
                    var bitmap: Bitmap? = null
                    val array = imgUrl.split(",").toTypedArray()
                    try {
                        val input =
                            android.util.Base64.decode(array[1], android.util.Base64.DEFAULT)
                        bitmap = BitmapFactory.decodeByteArray(input, 0, input.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if(bitmap != null){
                        val fileUrl =
                            BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                        val result =
                            ImageUtils.save(bitmap, fileUrl, Bitmap.CompressFormat.JPEG)
                        if (result) {
                            val fileImg = File(fileUrl)
                            if (fileImg.exists()) {
                                if (fileImg.length() > 100 * 1024) { //大于100KB
                                    doCompress2(intShareType, fileImg)
                                } else {
                                    val shareBitmap = compressImage(fileImg.path)
                                    shareImage(shareBitmap, intShareType)
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
            if (never) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        }

    }

}
