/*
 * Exposes native actions to pages shown in a CustomWebView: each @JavascriptInterface method of
 * BaseWebApp can be called from page script, and most of them gate on
 * DoubleClickUtil.isFastClick(), hop to the UI thread, then open an activity, post a LiveEventBus
 * event or hand off to WebMutualUtils. Query methods answer by loading a javascript: URL that
 * calls ZgjyAppSdk.zgjyAppCallback with an escaped string. The two share entry points turn an http
 * image URL or a comma-separated base64 payload into a JPEG under BaseConstants.downLoadPath.
 * Files over 100 KB are compressed with Luban, and the image is decoded at half size and handed to
 * the WeChat or DingTalk SDK. Storage actions below API 30 first check WRITE_EXTERNAL_STORAGE and
 * otherwise show an EnsureDialog that requests it through a per-action callback object.
 */
package com.ixlavia.app.ui.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.webkit.JavascriptInterface

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.IDDShareApi
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ThreadUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ShareContentBean
import com.ixlavia.app.data.bean.ShareProjectBean
import com.ixlavia.app.data.bean.WebLiveBean
import com.ixlavia.app.data.bean.WebLiveRecordBean
import com.ixlavia.app.ui.AboutUsActivity
import com.ixlavia.app.ui.CloudPhoneLoginActivity
import com.ixlavia.app.ui.ExinUserInfoActivity
import com.ixlavia.app.ui.FeedbackActivity
import com.ixlavia.app.ui.LiveWhiteBoardActivity
import com.ixlavia.app.ui.OnlyVerifyFaceActivity
import com.ixlavia.app.ui.PhoneLoginActivity
import com.ixlavia.app.ui.PromotionActivity
import com.ixlavia.app.ui.ScrmActivity
import com.ixlavia.app.ui.SelectContactActivity
import com.ixlavia.app.ui.SelectGroupActivity
import com.ixlavia.app.ui.VodWhiteBoardActivity
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.util.WebMutualUtils
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.loginState
import com.ixlavia.whiteboard.app.WhiteBoardConstant
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.plv.livescenes.feature.login.PLVSceneLoginManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream
import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Keeps the hosting CustomWebView and BaseActivity for the bridge's whole life; open members let a
 * subclass replace single page actions. The activity serves for starting screens, showing progress
 * dialogs and as the SDK context, while the web view is used only to push reply scripts back into
 * the page.
 */
open class BaseWebApp(val webView: CustomWebView, val context: BaseActivity) {

    /**
     * Read once per bridge from the manifest placeholder "APP". The value 3 sends logged-out users
     * to CloudPhoneLoginActivity instead of PhoneLoginActivity. The values 1 to 4 pick the
     * shareAppClient query value added to WeChat share links, and any other value leaves
     * webpageUrl unset in shareWebPage.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    /**
     * Empty in the base class, so a call from the page has no effect unless a subclass overrides
     * it.
     */
    @JavascriptInterface
    open fun refreshable(flag: Int) {
    }

    /**
     * Forwards the raw tab string on the "main_tab" channel without parsing it, so whichever
     * observer subscribes decides how to read it; no UI-thread hop or fast-click gate is applied
     * here.
     */
    @JavascriptInterface
    open fun exchangeAppTabIndex(indexStr: String) {
        LiveEventBus.get("main_tab", String::class.java).post(indexStr)
    }

    /**
     * Runs on the UI thread because it finishes the activity; the "add_note_success" event is
     * posted before finish() so observers get it from the still-open screen.
     */
    @JavascriptInterface
    open fun saveNoteSuc() {
        ThreadUtils.runOnUiThread {
            LiveEventBus.get("add_note_success", Boolean::class.java).post(true)
            context.finish()
        }
    }

    /**
     * Same pattern as exchangeAppTabIndex, but on the "ce_index" channel.
     */
    @JavascriptInterface
    fun exchangeCETabIndex(indexString: String) {
        LiveEventBus.get("ce_index", String::class.java).post(indexString)
    }

    @JavascriptInterface
    open fun goAppAboutus() {
        // Like most entry points below, the action runs only when DoubleClickUtil.isFastClick()
        // returns true. The start is posted to the UI thread because JavaScript interface methods
        // are invoked on a WebView background thread, not the main thread.
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                ActivityUtils.startActivity(AboutUsActivity::class.java)
            }
        }
    }

    /**
     * Hands the raw JSON string to PromotionActivity without parsing it.
     */
    @JavascriptInterface
    open fun pushToTGHB(jsonStr: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                PromotionActivity.startActivity(context, jsonStr)
            }
        }
    }

    /**
     * Parses the JSON only to read shareType: "1" opens SelectContactActivity and "2" opens
     * SelectGroupActivity, each with the original JSON and the mode "1", where shareContentToEIM
     * passes "2". A null bean or any other shareType does nothing.
     */
    @JavascriptInterface
    fun shareProjectToEIM(json: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                val projectBean = GsonUtils.fromJson(json, ShareProjectBean::class.java)
                if (projectBean != null) {
                    if (projectBean.shareType.equals("1")) {
                        SelectContactActivity.startActivity(context, json, "1")
                    } else if (projectBean.shareType.equals("2")) {
                        SelectGroupActivity.startActivity(context, json, "1")
                    }
                }
            }
        }
    }

    /**
     * Mirrors shareProjectToEIM, using ShareContentBean and passing mode "2" to the selection
     * screens.
     */
    @JavascriptInterface
    fun shareContentToEIM(json: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                val contentBean = GsonUtils.fromJson(json, ShareContentBean::class.java)
                if (contentBean != null) {
                    if (contentBean.shareType.equals("1")) {
                        SelectContactActivity.startActivity(context, json, "2")
                    } else if (contentBean.shareType.equals("2")) {
                        SelectGroupActivity.startActivity(context, json, "2")
                    }
                }
            }
        }
    }

    /**
     * Only a logged-in user (loginState) gets a live-scene login with the fixed PLV credentials
     * for this channel. The result goes to GoAppLiveLoginListener, which is given this bridge,
     * liveType and the channel id. When logged out, the call silently does nothing.
     */
    @JavascriptInterface
    fun goAppLive(channel_id: String, liveType: Int) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                if (loginState) {
                    PLVSceneLoginManager().loginLiveNew(
                        BaseConstants.PLV_AppId, BaseConstants.PLV_AppSecret,
                        BaseConstants.PLV_UserId, channel_id,
                        GoAppLiveLoginListener(this, liveType, channel_id)
                    )
                }
            }
        }
    }

    /**
     * Same login as goAppLive, but its listener also carries videoId alongside liveType and the
     * channel id.
     */
    @JavascriptInterface
    fun goAppLivePlayback(channel_id: String, videoId: String, liveType: Int) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                if (loginState) {
                    PLVSceneLoginManager().loginLiveNew(
                        BaseConstants.PLV_AppId, BaseConstants.PLV_AppSecret,
                        BaseConstants.PLV_UserId, channel_id,
                        GoAppLivePlaybackLoginListener(
                            this,
                            liveType,
                            channel_id,
                            videoId
                        )
                    )
                }
            }
        }
    }

    /**
     * Logged-in users see ExinUserInfoActivity. Otherwise appType picks the login screen: 3 gives
     * CloudPhoneLoginActivity and every other value PhoneLoginActivity. goAppFeedback uses the
     * same branching.
     */
    @JavascriptInterface
    fun goUserInfo() {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                if (loginState) {
                    ActivityUtils.startActivity(ExinUserInfoActivity::class.java)
                } else {
                    if (appType == 3) {
                        ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * Same login fallback as goUserInfo, opening FeedbackActivity when logged in.
     */
    @JavascriptInterface
    fun goAppFeedback() {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                if (loginState) {
                    ActivityUtils.startActivity(FeedbackActivity::class.java)
                } else {
                    if (appType == 3) {
                        ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * Parses the JSON into WebLiveRecordBean and opens VodWhiteBoardActivity with it; a null parse
     * result skips the launch.
     */
    @JavascriptInterface
    fun goEEBoardRecord(jsonStr: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                val webLiveRecordBean = GsonUtils.fromJson(jsonStr, WebLiveRecordBean::class.java)
                if (webLiveRecordBean != null) {
                    VodWhiteBoardActivity.startActivity(context, webLiveRecordBean)
                }
            }
        }
    }

    /**
     * Opens the live whiteboard with WhiteBoardConstant.APP_KEY and a fixed page address, in
     * addition to the parsed WebLiveBean; a null bean skips it.
     */
    @JavascriptInterface
    fun goEEBoard(jsonStr: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                val webLiveBean = GsonUtils.fromJson(jsonStr, WebLiveBean::class.java)
                if (webLiveBean != null) {
                    LiveWhiteBoardActivity.startActivity(
                        context, WhiteBoardConstant.APP_KEY,
                        "https://whiteboard-demo.example/webview/g2/webview.html", webLiveBean
                    )
                }
            }
        }
    }

    /**
     * Passes the JSON unchanged to ScrmActivity.
     */
    @JavascriptInterface
    fun pushToSCRM(jsonStr: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                ScrmActivity.startActivity(context, jsonStr)
            }
        }
    }

    /**
     * Delegates directly on the bridge thread, with no UI-thread hop or fast-click gate.
     */
    @JavascriptInterface
    fun goSchoolMapView(jsonString: String) {
        WebMutualUtils.goSchoolMapActivity(jsonString)
    }

    /**
     * From API 30 (R) the storage permission is not checked at all. Below that, a granted
     * WRITE_EXTERNAL_STORAGE downloads at once. Otherwise an EnsureDialog explains the need, and
     * only its confirm button requests the permission, handing the image value and this bridge to
     * SaveImgPermissionCallback. Cancel only dismisses, so nothing is saved.
     */
    @JavascriptInterface
    fun saveImg(img: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WebMutualUtils.downLoadImage(img, context)
                } else {
                    if (XXPermissions.isGranted(
                            context,
                            arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
                        )
                    ) {
                        WebMutualUtils.downLoadImage(img, context)
                    } else {
                        val ensureDialog = EnsureDialog()
                        ensureDialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                        ensureDialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_save_download_photo))
                        // The explanation dialog is dismissed first, and then the permission
                        // request is issued from the hosting activity.
                        ensureDialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog, view, which ->
                            ensureDialog.dismiss()
                            XXPermissions.with(context).permission(Permission.WRITE_EXTERNAL_STORAGE)
                                .request(SaveImgPermissionCallback(img, this))
                        }
                        ensureDialog.cancelBtn("取消") { dialog, view, which ->
                            ensureDialog.dismiss()
                        }
                        ensureDialog.showInActivity(context)
                    }
                }
            }
        }
    }

    /**
     * Same permission flow as saveImg; the URL, name and suffix travel in
     * DownLoadFilePermissionCallback for use after the request.
     */
    @JavascriptInterface
    fun downLoadFile(url: String, name: String, suffix: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WebMutualUtils.downLoadFile(url, name, suffix, context)
                } else {
                    if (XXPermissions.isGranted(
                            context,
                            arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
                        )
                    ) {
                        WebMutualUtils.downLoadFile(url, name, suffix, context)
                    } else {
                        val ensureDialog = EnsureDialog()
                        ensureDialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                        ensureDialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_save_download_photo))
                        ensureDialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog, view, which ->
                            ensureDialog.dismiss()
                            XXPermissions.with(context).permission(Permission.WRITE_EXTERNAL_STORAGE)
                                .request(DownLoadFilePermissionCallback(url, name, suffix, this))
                        }
                        ensureDialog.cancelBtn("取消") { dialog, view, which ->
                            ensureDialog.dismiss()
                        }
                        ensureDialog.showInActivity(context)
                    }
                }
            }
        }
    }

    /**
     * Same permission flow again, this time around WebMutualUtils.shareApplet; all four share
     * arguments and this bridge travel in ShareAppletPermissionCallback.
     */
    @JavascriptInterface
    fun shareAppletToWX(userName: String, path: String, imgUrl: String, title: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WebMutualUtils.shareApplet(context, userName, path, imgUrl, title)
                } else {
                    if (XXPermissions.isGranted(
                            context,
                            arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
                        )
                    ) {
                        WebMutualUtils.shareApplet(context, userName, path, imgUrl, title)
                    } else {
                        val ensureDialog = EnsureDialog()
                        ensureDialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                        ensureDialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_save_download_photo))
                        ensureDialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog, view, which ->
                            ensureDialog.dismiss()
                            XXPermissions.with(context).permission(Permission.WRITE_EXTERNAL_STORAGE)
                                .request(
                                    ShareAppletPermissionCallback(
                                        this,
                                        userName,
                                        path,
                                        imgUrl,
                                        title
                                    )
                                )
                        }
                        ensureDialog.cancelBtn("取消") { dialog, view, which ->
                            ensureDialog.dismiss()
                        }
                        ensureDialog.showInActivity(context)
                    }
                }
            }
        }
    }

    /**
     * Only posts true on the "handler_999" channel; the offline handling belongs to whichever
     * observer listens there.
     */
    @JavascriptInterface
    fun userOffLine() {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
    }

    /**
     * Builds a VIEW intent for the URL, so the app that opens it is whatever the system resolves
     * for that URI.
     */
    @JavascriptInterface
    fun goPhoneBrowser(url: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val content_url = Uri.parse(url)
                intent.data = content_url
                context.startActivity(intent)
            }
        }
    }

    @JavascriptInterface
    fun sendMsg(phone: String, content: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                try {
                    // Exceptions from PhoneUtils.sendSms are caught and only printed, so the page
                    // gets no failure signal.
                    PhoneUtils.sendSms(phone, content)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Reads the location JSON on the calling bridge thread, then loads the reply script on the UI
     * thread, where WebView.loadUrl must run. escapeJs keeps quotes and line breaks inside the
     * JSON from ending the single-quoted literal early.
     */
    @JavascriptInterface
    fun needLocationInfo() {
        val json = WebMutualUtils.getLocationInfo()
        ThreadUtils.runOnUiThread { webView?.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('${escapeJs(json)}')") }
    }

    /**
     * A URL containing "weixin" anywhere only registers the app ID and opens the WeChat app home;
     * the URL itself is not passed on. Any other URL goes through a VIEW intent, and a missing
     * handler is caught as ActivityNotFoundException and printed.
     */
    @JavascriptInterface
    fun wakeupThirdApp(url: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                if (url.contains("weixin")) {
                    val iwxapi: IWXAPI =
                        WXAPIFactory.createWXAPI(context, BaseConstants.WECHAT_APP_ID, false)
                    iwxapi.registerApp(BaseConstants.WECHAT_APP_ID)
                    iwxapi.openWXApp()
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Forwards the five face-verification values by name to OnlyVerifyFaceActivity without
     * changing them.
     */
    @JavascriptInterface
    fun goVerifyFace(
        faceId: String,
        agreementNo: String,
        openApiNonce: String,
        openApiUserId: String,
        openApiSign: String,
    ) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                OnlyVerifyFaceActivity.startActivity(
                    context = context,
                    faceId = faceId,
                    agreementNo = agreementNo,
                    openApiNonce = openApiNonce,
                    openApiUserId = openApiUserId,
                    openApiSign = openApiSign
                )
            }
        }
    }

    /**
     * Launches a WeChat mini program by its user name. An empty path is left unset so the SDK
     * default entry is used, and the release program type is always requested.
     */
    @JavascriptInterface
    fun goApplets(appletsId: String, appletsPath: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                val iwxapi: IWXAPI =
                    WXAPIFactory.createWXAPI(context, BaseConstants.WECHAT_APP_ID, false)
                val req = WXLaunchMiniProgram.Req()
                req.userName = appletsId
                if (appletsPath.isNotEmpty()) {
                    req.path = appletsPath
                }
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                iwxapi.sendReq(req)
            }
        }
    }

    /**
     * Delegates directly, like goSchoolMapView.
     */
    @JavascriptInterface
    fun goAppSchoolAlbum(jsonString: String) {
        WebMutualUtils.goSchoolAlbumActivity(jsonString)
    }

    /**
     * Same reply pattern as needLocationInfo, carrying the app type JSON.
     */
    @JavascriptInterface
    fun judgeApp() {
        val json = WebMutualUtils.getAppTypeInfo()
        ThreadUtils.runOnUiThread { webView?.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('${escapeJs(json)}')") }
    }

    /**
     * Delegates opening the chat with no thread hop or gate, so subclasses can override it.
     */
    @JavascriptInterface
    open fun chatRoom(chatID: String, chatName: String, chatType: String) {
        WebMutualUtils.goChat(chatID, chatName, chatType)
    }

    /**
     * Returns the app version string through zgjyAppCallback, escaped like every other reply.
     */
    @JavascriptInterface
    open fun appVersion() {
        val version = WebMutualUtils.appVersionToWeb()
        ThreadUtils.runOnUiThread { webView?.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('${escapeJs(version)}')") }
    }

    /**
     * Same reply pattern, carrying the user data string.
     */
    @JavascriptInterface
    open fun needUserData() {
        val userData = WebMutualUtils.getUserData()
        ThreadUtils.runOnUiThread { webView?.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('${escapeJs(userData)}')") }
    }

    /**
     * This and the following open members either delegate straight to WebMutualUtils on the bridge
     * thread or answer through zgjyAppCallback.
     */
    @JavascriptInterface
    open fun pushToLogin(useless: String) {
        WebMutualUtils.goLogin()
    }

    @JavascriptInterface
    open fun goSecondWeb(url: String) {
        WebMutualUtils.goOtherWeb(url)
    }

    @JavascriptInterface
    open fun goSetting() {
        WebMutualUtils.goSetting()
    }

    /**
     * Writes the app token into the page through zgjyAppCallback.
     */
    @JavascriptInterface
    open fun needToken() {
        val appToken = WebMutualUtils.getAppToken()
        ThreadUtils.runOnUiThread { webView?.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('${escapeJs(appToken)}')") }
    }

    @JavascriptInterface
    open fun goCompanyManagement() {
        WebMutualUtils.goCompany()
    }

    @JavascriptInterface
    open fun classroomStudy(json: String) {
        WebMutualUtils.goClass(json)
    }

    /**
     * Replies with WebMutualUtils.getSchoolToken() through the same callback.
     */
    @JavascriptInterface
    open fun getCollegeToken(collegeID: String) {
        val schoolToken = WebMutualUtils.getSchoolToken()
        ThreadUtils.runOnUiThread { webView?.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('${escapeJs(schoolToken)}')") }
    }

    @JavascriptInterface
    open fun pushToCE(json: String) {
        WebMutualUtils.goCeCollege(json)
    }

    /**
     * Checks CALL_PHONE on every API level, unlike the storage checks. When it is granted,
     * PhoneUtils.dial is tried and any exception is printed. Otherwise the explanation dialog
     * requests the permission and hands the number to PhoneCallPermissionCallback.
     */
    @JavascriptInterface
    open fun phoneCall(phoneNum: String) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                if (XXPermissions.isGranted(context, arrayOf(Permission.CALL_PHONE))) {
                    try {
                        PhoneUtils.dial(phoneNum)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val ensureDialog = EnsureDialog()
                    ensureDialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                    ensureDialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_call_phone))
                    ensureDialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog, view, which ->
                        ensureDialog.dismiss()
                        XXPermissions.with(context).permission(Permission.CALL_PHONE)
                            .request(PhoneCallPermissionCallback(phoneNum, this))
                    }
                    ensureDialog.cancelBtn("取消") { dialog, view, which ->
                        ensureDialog.dismiss()
                    }
                    ensureDialog.showInActivity(context)
                }
            }
        }
    }

    /**
     * Delegates directly, with no gate.
     */
    @JavascriptInterface
    fun goContactsView() {
        WebMutualUtils.goContacts()
    }

    /**
     * The image is either an http(s) URL, downloaded by downLoadImageFile, or an inline value
     * whose base64 payload follows the first comma, so "data:image/png;base64,AAAA" gives "AAAA".
     * Both routes end in a JPEG that is decoded by compressImage and shared by shareWebPage. The
     * API-30 branch and the granted pre-30 branch repeat the same steps; only the pre-30 branch
     * can fall through to the permission dialog.
     */
    @JavascriptInterface
    fun inShare(url: String, title: String, content: String, img: String, shareType: Int) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (img.startsWith("http")) {
                        downLoadImageFile(url, title, content, img, shareType)
                    } else {
                        // A value without a comma makes split[1] throw, which the catch turns into
                        // a null bitmap and so a silent no-op; bad base64 ends the same way, and
                        // undecodable bytes give a null bitmap.
                        val split = img.split(",")
                        var bitmap: Bitmap? = null
                        try {
                            val bytes = Base64.decode(split[1], Base64.DEFAULT)
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (bitmap != null) {
                            // The file is named after the current time in milliseconds, e.g.
                            // 12345.jpeg under downLoadPath.
                            val filePath =
                                BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                            // ImageUtils.save reports a failed write as false, and then nothing is
                            // shared and no message is shown.
                            val result = ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)
                            if (result) {
                                val file = File(filePath)
                                if (file.exists()) {
                                    // 100 * 1024 = 102400 bytes is the cut-off. A larger JPEG goes
                                    // through Luban first (doCompress, asynchronous), and a
                                    // smaller one is decoded at half size and shared at once.
                                    if (file.length() > 100 * 1024) {
                                        doCompress(url, title, content, shareType, file)
                                    } else {
                                        val shareBitmap = compressImage(file.path)
                                        shareWebPage(shareBitmap, url, title, content, shareType)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Below API 30 the same conversion runs only when WRITE_EXTERNAL_STORAGE is
                    // already granted.
                    if (XXPermissions.isGranted(
                            context,
                            arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
                        )
                    ) {
                        if (img.startsWith("http")) {
                            downLoadImageFile(url, title, content, img, shareType)
                        } else {
                            val split = img.split(",")
                            var bitmap: Bitmap? = null
                            try {
                                val bytes = Base64.decode(split[1], Base64.DEFAULT)
                                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (bitmap != null) {
                                val filePath =
                                    BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                                val result =
                                    ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)
                                if (result) {
                                    val file = File(filePath)
                                    if (file.exists()) {
                                        if (file.length() > 100 * 1024) {
                                            doCompress(url, title, content, shareType, file)
                                        } else {
                                            val shareBitmap = compressImage(file.path)
                                            shareWebPage(shareBitmap, url, title, content, shareType)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without the permission, the confirm button requests it and hands the
                        // image, this bridge and all share fields to InSharePermissionCallback.
                        val ensureDialog = EnsureDialog()
                        ensureDialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                        ensureDialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_save_download_photo))
                        ensureDialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog, view, which ->
                            ensureDialog.dismiss()
                            XXPermissions.with(context).permission(Permission.WRITE_EXTERNAL_STORAGE)
                                .request(
                                    InSharePermissionCallback(
                                        img,
                                        this,
                                        url,
                                        title,
                                        content,
                                        shareType
                                    )
                                )
                        }
                        ensureDialog.cancelBtn("取消") { dialog, view, which ->
                            ensureDialog.dismiss()
                        }
                        ensureDialog.showInActivity(context)
                    }
                }
            }
        }
    }

    /**
     * Image-only counterpart of inShare, with the same http/base64 split and 100 KB cut-off. It
     * routes through downLoadImageFile2, doCompress2 and shareImage, so no URL, title or text is
     * sent.
     */
    @JavascriptInterface
    fun inShareImage(img: String, shareType: Int) {
        if (DoubleClickUtil.isFastClick()) {
            ThreadUtils.runOnUiThread {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (img.startsWith("http")) {
                        downLoadImageFile2(img, shareType)
                    } else {
                        val split = img.split(",")
                        var bitmap: Bitmap? = null
                        try {
                            val bytes = Base64.decode(split[1], Base64.DEFAULT)
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (bitmap != null) {
                            val filePath =
                                BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                            val result =
                                ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)
                            if (result) {
                                val file = File(filePath)
                                if (file.exists()) {
                                    if (file.length() > 100 * 1024) {
                                        doCompress2(shareType, file)
                                    } else {
                                        val shareBitmap = compressImage(file.path)
                                        shareImage(shareBitmap, shareType)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (XXPermissions.isGranted(
                            context,
                            arrayOf(Permission.WRITE_EXTERNAL_STORAGE)
                        )
                    ) {
                        if (img.startsWith("http")) {
                            downLoadImageFile2(img, shareType)
                        } else {
                            val split = img.split(",")
                            var bitmap: Bitmap? = null
                            try {
                                val bytes = Base64.decode(split[1], Base64.DEFAULT)
                                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (bitmap != null) {
                                val filePath =
                                    BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
                                val result =
                                    ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)
                                if (result) {
                                    val file = File(filePath)
                                    if (file.exists()) {
                                        if (file.length() > 100 * 1024) {
                                            doCompress2(shareType, file)
                                        } else {
                                            val shareBitmap = compressImage(file.path)
                                            shareImage(shareBitmap, shareType)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without the permission, InShareImagePermissionCallback receives the
                        // image, this bridge and shareType once the user confirms.
                        val ensureDialog = EnsureDialog()
                        ensureDialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                        ensureDialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_save_download_photo))
                        ensureDialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog, view, which ->
                            ensureDialog.dismiss()
                            XXPermissions.with(context).permission(Permission.WRITE_EXTERNAL_STORAGE)
                                .request(
                                    InShareImagePermissionCallback(
                                        img,
                                        this,
                                        shareType
                                    )
                                )
                        }
                        ensureDialog.cancelBtn("取消") { dialog, view, which ->
                            ensureDialog.dismiss()
                        }
                        ensureDialog.showInActivity(context)
                    }
                }
            }
        }
    }

    /**
     * Downloads the image with FileDownloader to a millisecond-named JPEG path and continues only
     * from the completed callback. The progress dialog opened in started is closed in error, warn,
     * paused and completed.
     */
    internal fun downLoadImageFile(
        url: String,
        title: String,
        content: String,
        img: String,
        shareType: Int,
    ) {
        val fileUri = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
        // start() queues the task and returns at once; everything after that happens in the
        // listener.
        FileDownloader.getImpl().create(img).setPath(fileUri)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }

                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    context.showProgressDialog("正在加载")
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    e?.printStackTrace()
                    context.dismissProgressDialog()
                }

                override fun warn(task: BaseDownloadTask?) {
                    context.dismissProgressDialog()
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    context.dismissProgressDialog()
                }

                override fun completed(task: BaseDownloadTask?) {
                    context.dismissProgressDialog()
                    val file = File(fileUri)
                    // A file that exists but is not an image, such as an error page, fails
                    // isDecodable and is dropped without sharing. It passes through the same 100
                    // KB cut-off as inShare.
                    if (file.exists() && isDecodable(file.path)) {
                        if (file.length() > 100 * 1024) {
                            doCompress(url, title, content, shareType, file)
                        } else {
                            val shareBitmap = compressImage(file.path)
                            shareWebPage(shareBitmap, url, title, content, shareType)
                        }
                    }
                }
            }).start()
    }

    /**
     * Same download flow as downLoadImageFile, ending in doCompress2 or shareImage instead of the
     * web-page share.
     */
    internal fun downLoadImageFile2(img: String, shareType: Int) {
        val fileUri = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
        FileDownloader.getImpl().create(img).setPath(fileUri)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }

                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    context.showProgressDialog("正在加载")
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    e?.printStackTrace()
                    context.dismissProgressDialog()
                }

                override fun warn(task: BaseDownloadTask?) {
                    context.dismissProgressDialog()
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    context.dismissProgressDialog()
                }

                override fun completed(task: BaseDownloadTask?) {
                    context.dismissProgressDialog()
                    val file = File(fileUri)
                    if (file.exists() && isDecodable(file.path)) {
                        if (file.length() > 100 * 1024) {
                            doCompress2(shareType, file)
                        } else {
                            val shareBitmap = compressImage(file.path)
                            shareImage(shareBitmap, shareType)
                        }
                    }
                }
            }).start()
    }

    /**
     * Decodes with inSampleSize 2, halving each dimension and so quartering the pixels: a 1200x800
     * file becomes a 600x400 bitmap. Every share path runs through this, including Luban's output.
     */
    internal fun compressImage(filePath: String): Bitmap {
        val options = BitmapFactory.Options()
        options.inSampleSize = 2
        return BitmapFactory.decodeFile(filePath, options)
    }

    /**
     * inJustDecodeBounds reads only the header and allocates no pixels, so the check is cheap; a
     * file that cannot be decoded leaves the reported width and height not positive.
     */
    private fun isDecodable(filePath: String): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        return options.outWidth > 0 && options.outHeight > 0
    }

    /**
     * shareType 2 sends to DingTalk, and every other value sends to WeChat. There 0 selects a chat
     * session, 1 the timeline, and any other value leaves scene at the SDK default.
     */
    internal fun shareWebPage(
        bitmap: Bitmap,
        url: String,
        title: String,
        content: String,
        shareType: Int,
    ) {
        if (shareType == 2) {
            val mDDShareApi: IDDShareApi = DDShareApiFactory.createDDShareApi(context, BaseConstants.appKey_Ding_Ding, true)
            val webpageObject = DDWebpageMessage()
            webpageObject.mUrl = url
            val msg = DDMediaMessage()
            msg.mMediaObject = webpageObject
            msg.mTitle = title
            msg.mContent = content
            // The DingTalk thumbnail is scaled to 150x150 and then pushed under 32768 bytes (32
            // KB). Each loop pass decodes the current bytes at half size and encodes them again,
            // so 150x150 becomes 75x75, then 37x37, until the size fits.
            val scaleBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            var bytes = bmpToByteArray(scaleBitmap, 32 * 1024)
            var compressBitmap: Bitmap?
            while (bytes.size > 32 * 1024) {
                val opt = BitmapFactory.Options()
                opt.inSampleSize = 2
                compressBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opt)
                bytes = bmpToByteArray(compressBitmap, 32 * 1024)
            }
            // The final bytes are decoded back into a Bitmap because setThumbImage is given a
            // bitmap, not bytes.
            msg.setThumbImage(ImageUtils.bytes2Bitmap(bytes))
            val req = SendMessageToDD.Req()
            req.mMediaMessage = msg
            mDDShareApi.sendReq(req)
        } else {
            val api =
                WXAPIFactory.createWXAPI(context, BaseConstants.WECHAT_APP_ID, false)
            api.registerApp(BaseConstants.WECHAT_APP_ID)
            val webpageObject = WXWebpageObject()
            // The shareAppClient marker is joined with & when the URL already has a query and with
            // ? otherwise. For example, page?id=1 with appType 2 becomes
            // page?id=1&shareAppClient=zgjy, and page with appType 3 becomes
            // page?shareAppClient=szyx.
            if (url.contains("?")) {
                when (appType) {
                    1, 4 -> {
                        webpageObject.webpageUrl = "$url&shareAppClient=yqc"
                    }
                    2 -> {
                        webpageObject.webpageUrl = "$url&shareAppClient=zgjy"
                    }
                    3 -> {
                        webpageObject.webpageUrl = "$url&shareAppClient=szyx"
                    }
                }
            } else {
                when (appType) {
                    1, 4 -> {
                        webpageObject.webpageUrl = "$url?shareAppClient=yqc"
                    }
                    2 -> {
                        webpageObject.webpageUrl = "$url?shareAppClient=zgjy"
                    }
                    3 -> {
                        webpageObject.webpageUrl = "$url?shareAppClient=szyx"
                    }
                }
            }
            val msg =
                com.tencent.mm.opensdk.modelmsg.WXMediaMessage(webpageObject)
            msg.title = title
            msg.description = content
            // The WeChat thumbnail uses the same 150x150 scale, but it is encoded once as JPEG at
            // quality 50 instead of being size-checked in a loop.
            val scaleBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            msg.thumbData = ImageUtils.bitmap2Bytes(scaleBitmap, Bitmap.CompressFormat.JPEG, 50)
            val req = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req()
            // The transaction ID is the type plus the current milliseconds, e.g. webpage12345.
            req.transaction = buildTransaction("webpage")
            req.message = msg
            when (shareType) {
                0 -> req.scene = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession
                1 -> req.scene =
                    com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneTimeline
            }
            api.sendReq(req)
        }
    }

    /**
     * Encodes as PNG at quality 100 once. While the output exceeds max, it encodes again at
     * options, and options is divided by 10 after each try (100, 10, 1, then 0 stops the loop). So
     * at most three retries follow, and the last output is returned whatever its size.
     */
    private fun bmpToByteArray(bmp: Bitmap, max: Int): ByteArray {
        val out = ByteArrayOutputStream()
        var options = 100
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
        while (out.toByteArray().size > max && options != 0) {
            out.reset()
            bmp.compress(Bitmap.CompressFormat.PNG, options, out)
            options /= 10
        }
        return out.toByteArray()
    }

    /**
     * DingTalk receives the full bitmap as a DDImageMessage with no separate thumbnail. WeChat
     * receives it as a WXImageObject with a 150x150 JPEG thumbnail at quality 50, using the same
     * scene mapping as shareWebPage.
     */
    internal fun shareImage(bitmap: Bitmap, shareType: Int) {
        if (shareType == 2) {
            val mDDShareApi: IDDShareApi = DDShareApiFactory.createDDShareApi(context, BaseConstants.appKey_Ding_Ding, true)
            val imgObj = DDImageMessage(bitmap)
            val dmsg = DDMediaMessage()
            dmsg.mMediaObject = imgObj
            val req = SendMessageToDD.Req()
            req.mMediaMessage = dmsg
            mDDShareApi.sendReq(req)
        } else {
            val api =
                WXAPIFactory.createWXAPI(context, BaseConstants.WECHAT_APP_ID, false)
            api.registerApp(BaseConstants.WECHAT_APP_ID)
            val imgObj = com.tencent.mm.opensdk.modelmsg.WXImageObject(bitmap)
            val msg =
                com.tencent.mm.opensdk.modelmsg.WXMediaMessage()
            msg.mediaObject = imgObj
            val scaleBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            msg.thumbData = ImageUtils.bitmap2Bytes(scaleBitmap, Bitmap.CompressFormat.JPEG, 50)
            val req = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req()

            req.transaction = buildTransaction("img")
            req.message = msg
            when (shareType) {
                0 -> req.scene = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession
                1 -> req.scene =
                    com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneTimeline
            }

            api.sendReq(req)
        }
    }

    /**
     * Prefixes the current milliseconds with the type, e.g. "img" at millisecond 12345 gives
     * "img12345".
     */
    private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    // Escapes a value so it stays a plain string inside a single-quoted JavaScript literal
    private fun escapeJs(value: String): String {
        // Backslashes must be doubled first. Escaping quotes first would turn a'b into a\'b, and
        // the later pass would make it a\\'b, where the quote ends the literal. In this order a'b
        // becomes a\'b, and a line break becomes the two characters \n.
        return value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
    }

    /**
     * Luban writes the compressed copy into downLoadPath, and the progress dialog spans onStart to
     * onSuccess or onError. A null result file is skipped; otherwise the output is decoded at half
     * size and shared as a web page with the original fields.
     */
    internal fun doCompress(url: String, title: String, content: String, shareType: Int, imgFile: File) {
        Luban.with(context)
            .load(imgFile)
            .setTargetDir(BaseConstants.downLoadPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    context.showProgressDialog("正在加载")
                }

                override fun onSuccess(file: File?) {
                    context.dismissProgressDialog()
                    file?.let {
                        val shareBitmap = compressImage(file.path)
                        shareWebPage(shareBitmap, url, title, content, shareType)
                    }
                }

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    context.dismissProgressDialog()
                }
            }).launch()
    }

    /**
     * Same as doCompress, but the decoded result goes to shareImage with only shareType.
     */
    internal fun doCompress2(shareType: Int, imgFile: File) {
        Luban.with(context)
            .load(imgFile)
            .setTargetDir(BaseConstants.downLoadPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    context.showProgressDialog("正在加载")
                }

                override fun onSuccess(file: File?) {
                    context.dismissProgressDialog()
                    file?.let {
                        val shareBitmap = compressImage(file.path)
                        shareImage(shareBitmap, shareType)
                    }
                }

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    context.dismissProgressDialog()
                }
            }).launch()
    }

}
