/*
 * Connects web pages shown in the app to native features: some methods return JSON strings for the
 * page, and others open native screens, save files or images, or share to WeChat. Each JSON reply
 * wraps a small bean in a WebHostBean with a type tag, built from login, user, tenant, city and
 * location values read through the imported com.ixlavia.base properties. Navigation methods go
 * through the DoubleClickUtil gate and then do their work inside ThreadUtils.runOnUiThread.
 * Sharing a mini program runs as a chain of callbacks: download the image, compress it with Luban,
 * downsample it, then send the request. The only state held here is appType, which is read from
 * the manifest once.
 */
package com.ixlavia.app.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.coder.zzq.smartshow.dialog.LoadingDialog
import com.coder.zzq.smartshow.toast.SmartToast
import com.ixlavia.app.data.bean.BackInfoBean
import com.ixlavia.app.data.bean.EmployeeInfoBody
import com.ixlavia.app.data.bean.SchoolParam
import com.ixlavia.app.data.bean.SchoolTokenBean
import com.ixlavia.app.data.bean.WebAppTypeBean
import com.ixlavia.app.data.bean.WebHostBean
import com.ixlavia.app.data.bean.WebLocationBean
import com.ixlavia.app.data.bean.WebPageCloseBackBtnControlBean
import com.ixlavia.app.data.bean.WebTokenBean
import com.ixlavia.app.data.bean.WebUserDataBean
import com.ixlavia.app.data.bean.WebVersionBean
import com.ixlavia.app.ui.CeCollegeActivity
import com.ixlavia.app.ui.CloudPassWordLoginActivity
import com.ixlavia.app.ui.CloudPhoneLoginActivity
import com.ixlavia.app.ui.CompanyManagementActivity
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.OrgAddressActivity
import com.ixlavia.app.ui.PassWordLoginActivity
import com.ixlavia.app.ui.PhoneLoginActivity
import com.ixlavia.app.ui.SchoolAlbumActivity
import com.ixlavia.app.ui.SchoolMapActivity
import com.ixlavia.app.ui.SettingActivity
import com.ixlavia.app.ui.TransparentWebActivity
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.setTenantId
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.applicationId
import com.ixlavia.base.cityId
import com.ixlavia.base.cityName
import com.ixlavia.base.DuBugTip
import com.ixlavia.base.employeeId
import com.ixlavia.base.latitude
import com.ixlavia.base.loginState
import com.ixlavia.base.longitude
import com.ixlavia.base.schoolId
import com.ixlavia.base.siteName
import com.ixlavia.base.siteTenantId
import com.ixlavia.base.tenantId
import com.ixlavia.base.tenantName
import com.ixlavia.base.token
import com.ixlavia.base.userFormJson
import com.ixlavia.base.userId
import com.ixlavia.base.userInfoFormJson
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Has no instance state; every member sits in the companion object, so callers use
 * WebMutualUtils.name(...) directly.
 */
class WebMutualUtils {
    companion object {
        /**
         * Read once from the "APP" manifest placeholder when the companion object is first used.
         * getUserData and goLogin branch on the values 1 and 3, and getAppTypeInfo sends it as a
         * string.
         */
        private val appType = ManifestPlaceholdersUtil.getInt("APP")

        /**
         * 跳转企业微信客服
         */
        fun weChatCustomerService(context: Context, corpId: String, url: String) {
            // The method continues only when DoubleClickUtil.isFastClick() returns true; otherwise
            // the call is dropped and the page gets no reply. goLogin and every goXxx method
            // except goClass use the same gate.
            if (!DoubleClickUtil.isFastClick()) return
            // ThreadUtils.runOnUiThread runs the block on the main thread, posting it there when
            // called from another thread, so the page request can come from any thread.
            ThreadUtils.runOnUiThread {
                val wechatApi = WXAPIFactory.createWXAPI(context, BaseConstants.WECHAT_APP_ID, false)
                val supportApi = wechatApi.wxAppSupportAPI
                // The request is sent only when the installed WeChat reports an API level at or
                // above this threshold. Below it nothing happens, and the caller gets no feedback.
                if (supportApi >= 671090490) {
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = corpId
                    req.url = url
                    wechatApi.sendReq(req)
                }
            }
        }

        /**
         * 分享微信小程序
         */
        fun shareApplet(context: Context, userName: String, path: String, imgUrl: String, title: String) {
            //先加载小程序码图片
            downLoadWeChatImage(context, userName, path, imgUrl, title)
        }

        /**
         * 下载微信小程序码
         */
        private fun downLoadWeChatImage(context: Context, userName: String, path: String, imgUrl: String, title: String) {
            // The dialog cannot be cancelled and is dismissed only in completed or error, so
            // pending, paused and warn leave it showing. The context must be a BaseActivity, or
            // the cast throws ClassCastException.
            val loadingDialog = LoadingDialog().large().cancelable(false).cancelableOnTouchOutside(false).message("正在加载")
            loadingDialog.showInActivity((context as BaseActivity))
            val ms = System.currentTimeMillis()
            // The millisecond timestamp gives every share its own file under downLoadPath, so an
            // earlier download is never reused or overwritten.
            val downloadPath = BaseConstants.downLoadPath + "/${ms}.jpeg"
            FileDownloader.getImpl().create(imgUrl)
                    .setPath(downloadPath)
                    .setListener(object : FileDownloadListener() {
                        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                        override fun completed(task: BaseDownloadTask?) {
                            // This dialog is dismissed before compression starts because doLuban
                            // shows its own dialog from its onStart callback.
                            loadingDialog.dismiss()
                            doLuban(context, userName, path, imgUrl, title, File(downloadPath))
                        }

                        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                        // A failed download is only logged: no toast is shown and the share chain
                        // stops here.
                        override fun error(task: BaseDownloadTask?, e: Throwable?) {
                            loadingDialog.dismiss()
                            e?.printStackTrace()
                        }

                        override fun warn(task: BaseDownloadTask?) {}
                    })
                    .start()
        }

        /**
         * Luban压缩
         */
        internal fun doLuban(context: Context, userName: String, path: String, imgUrl: String, title: String, imgFile: File) {
            // This dialog is created now but shown only when Luban calls onStart. Both onSuccess
            // and onError dismiss it.
            val loadingDialog = LoadingDialog().large().cancelable(false).cancelableOnTouchOutside(false).message("正在加载")

            // Luban writes the compressed copy into the same downLoadPath folder that holds the
            // downloaded image.
            Luban.with(context)
                    .load(imgFile)
                    .setTargetDir(BaseConstants.downLoadPath)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                            loadingDialog.showInActivity((context as BaseActivity))
                        }

                        override fun onSuccess(file: File?) {
                            loadingDialog.dismiss()

                            // If Luban reports a null file, nothing is shared and the user sees no
                            // message.
                            file?.let { resultFile ->
                                doShare(context, userName, path, imgUrl, title, resultFile)
                            }
                        }

                        override fun onError(e: Throwable?) {
                            loadingDialog.dismiss()
                            e?.printStackTrace()
                        }
                    })
                    .launch()
        }

        /**
         * 执行分享
         */
        internal fun doShare(
            context: Context,
            userName: String,
            path: String,
            imgUrl: String,
            title: String,
            file: File
        ) {
            // The compressed file is decoded again at half width and height, so an 800x800 image
            // becomes a 400x400 bitmap. It is then JPEG-encoded at quality 50 to form thumbData.
            val bitmap = compressSampling(file.path)

            val wechatApi = WXAPIFactory.createWXAPI(context, BaseConstants.WECHAT_APP_ID, false)
            // The app id is registered with the API object before sendReq.
            wechatApi.registerApp(BaseConstants.WECHAT_APP_ID)

            val miniProgram = WXMiniProgramObject()
            // When DuBugTip is true the preview build of the mini program is opened; otherwise the
            // release build is opened.
            miniProgram.miniprogramType = if (DuBugTip) WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW else WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            miniProgram.userName = userName
            miniProgram.path = path
            // The fallback webpage URL is set to the same image address that was downloaded for
            // the thumbnail.
            miniProgram.webpageUrl = imgUrl

            val webMessage = WXMediaMessage(miniProgram)
            webMessage.title = title
            webMessage.thumbData = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 50)

            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("miniProgram")
            req.message = webMessage
            // WXSceneSession sends the card to a chat session picked by the user.
            req.scene = SendMessageToWX.Req.WXSceneSession
            wechatApi.sendReq(req)
        }


        /**
         * Adds the current time in milliseconds to the type, so a clock value of 123 gives
         * "miniProgram123". WeChat uses this value to match its response to the request.
         */
        internal fun buildTransaction(type: String): String {
            return type + System.currentTimeMillis()
        }

        /**
         * inSampleSize 2 makes the decoder keep every second pixel in each direction, so the
         * bitmap has one quarter of the pixels of the file.
         */
        internal fun compressSampling(filePath: String): Bitmap {
            val opts = BitmapFactory.Options()
            opts.inSampleSize = 2
            return BitmapFactory.decodeFile(filePath, opts)
        }
        /**
         * 获取学院Token
         */
        fun getSchoolToken(): String {
            // Logged in, the reply carries the stored token as exchangeToken. Logged out, it sends
            // a SchoolTokenBean with its default field values under the same GETCOLLEGETOKEN type.
            return if (loginState) {

                val token = SchoolTokenBean()
                // Written fully qualified because the local val named token hides the imported
                // token property.
                token.exchangeToken = com.ixlavia.base.token
                val message = WebHostBean<Any>()
                message.result = token
                message.type = "GETCOLLEGETOKEN"
                val result = GsonUtils.toJson(message)
                result
            } else {
                val token = SchoolTokenBean()
                val message = WebHostBean<Any>()
                message.result = token
                message.type = "GETCOLLEGETOKEN"
                val result = GsonUtils.toJson(message)
                result
            }
        }

        /**
         * 获取经纬度
         */
        fun getLocationInfo(): String {
            // Sends the last stored coordinates; no new location fix is requested here.
            val location = WebLocationBean()
            location.latitude = latitude
            location.longitude = longitude
            val message = WebHostBean<Any>()
            message.result = location
            message.type = "locationInfo"
            return GsonUtils.toJson(message)
        }

        /**
         * 获取返回指令
         */
        fun getBackInfo(): String {
            val backInfo = BackInfoBean()
            // The back event value is always "1"; the page tells this reply apart by its
            // AppBackEvent type.
            backInfo.backEvent = "1"
            val message = WebHostBean<Any>()
            message.result = backInfo
            message.type = "AppBackEvent"
            return GsonUtils.toJson(message)
        }

        /**
         * 获取应用端类型
         */
        fun getAppTypeInfo(): String {
            val appTypeBean = WebAppTypeBean()
            // Sent as text, so appType 3 arrives as "3".
            appTypeBean.appType = appType.toString()
            val message = WebHostBean<Any>()
            message.result = appTypeBean
            message.type = "AppType"
            return GsonUtils.toJson(message)
        }

        /**
         * 获取Token
         */
        fun getAppToken(): String {
            return if (loginState) {
                val token = WebTokenBean()
                // Fully qualified for the same reason as in getSchoolToken: the local token val
                // hides the imported property.
                token.token = com.ixlavia.base.token
                val message = WebHostBean<Any>()
                message.result = token
                message.type = "needToken"
                val result = GsonUtils.toJson(message)
                result
            } else {
                val token = WebTokenBean()
                val message = WebHostBean<Any>()
                message.result = token
                message.type = "needToken"
                val result = GsonUtils.toJson(message)
                result
            }
        }

        fun getUserData(): String {
            // Both stored user objects can be null, and each one guards its own block below.
            // Missing data leaves the matching WebUserDataBean fields at their defaults.
            val userBeanData = userFormJson
            val userBeanData2 = userInfoFormJson

            val appUserInfo = WebUserDataBean()
            // When tenantId is not "0" and appType is not 1, only tenantId is sent. Otherwise
            // siteId is also filled from siteTenantId. For example, tenantId "0" with appType 2
            // sends tenantId "0" plus siteId.
            if (tenantId != "0" && appType != 1) {
                appUserInfo.tenantId = tenantId
            } else {
                appUserInfo.tenantId = tenantId
                appUserInfo.siteId = siteTenantId
            }

            // Login fields come from userFormJson only for expiration and expire. The token, ids
            // and applicationId come from the stored properties, and userId fills both userId and
            // id.
            if (userBeanData != null) {
                appUserInfo.applicationId = applicationId
                appUserInfo.employeeId = employeeId
                appUserInfo.expiration = userBeanData.expiration
                appUserInfo.expire = userBeanData.expire
                appUserInfo.token = token
                appUserInfo.userId = userId
                appUserInfo.id = userId
            }
            val employeeInfo = EmployeeInfoBody()
            // Uses the same test as above to pick the tenant for employeeInfo. With tenantId "0",
            // employeeInfo gets siteTenantId and siteName, while appUserInfo.tenantId stays "0".
            if (tenantId != "0" && appType != 1) {
                employeeInfo.tenantId = tenantId
                employeeInfo.tenantName = tenantName
            } else {
                employeeInfo.tenantId = siteTenantId
                employeeInfo.tenantName = siteName
            }
            // The city is sent whether or not user data is present.
            employeeInfo.curCityName = cityName
            employeeInfo.curCityId = cityId
            if (userBeanData2 != null) {
                appUserInfo.avatar = userBeanData2.avatar
                appUserInfo.email = userBeanData2.email
                // Non-string fields are sent as text: a true isEmployee becomes "true", and a
                // numeric state becomes its digits.
                appUserInfo.employee = userBeanData2.isEmployee.toString()
                appUserInfo.mobile = userBeanData2.mobile
                appUserInfo.nickName = userBeanData2.nickName
                appUserInfo.sex = userBeanData2.sex
                appUserInfo.state = userBeanData2.state.toString()
                appUserInfo.idCard = userBeanData2.idCard
                appUserInfo.isCertificated = userBeanData2.isCertificated.toString()
                appUserInfo.realName = userBeanData2.realName
                val employeeInfoData = userBeanData2.employeeInfo
                // mainOrgId, positionId and authStatus are filled only when the nested
                // employeeInfo exists. employeeInfo.id is set whenever userInfoFormJson is
                // present.
                if (employeeInfoData != null) {
                    appUserInfo.mainOrgId = employeeInfoData.mainOrgId
                    appUserInfo.positionId = employeeInfoData.positionId
                    employeeInfo.authStatus = employeeInfoData.authStatus
                }
                employeeInfo.id = userId
            }
            appUserInfo.employeeInfo = employeeInfo
            val message = WebHostBean<Any>()
            message.result = appUserInfo
            message.type = "needUserData"
            val result = GsonUtils.toJson(message)
            return result
        }

        /**
         * 跳转登录
         */
        fun goLogin(){
            if (!DoubleClickUtil.isFastClick()) return
            ThreadUtils.runOnUiThread {
                // appType 3 uses the CloudPhoneLoginActivity and CloudPassWordLoginActivity
                // screens; every other type uses PhoneLoginActivity and PassWordLoginActivity.
                if (appType == 3){
                    if (!ActivityUtils.isActivityExistsInStack(CloudPhoneLoginActivity::class.java) && !ActivityUtils.isActivityExistsInStack(
                            CloudPassWordLoginActivity::class.java)) {
                        // LogoutUtils.logOut3 is skipped when either login screen of that app type
                        // is already in the back stack, so a repeated request while login is
                        // showing does nothing.
                        LogoutUtils.logOut3()
                    }
                }else{
                    if (!ActivityUtils.isActivityExistsInStack(PhoneLoginActivity::class.java) && !ActivityUtils.isActivityExistsInStack(
                            PassWordLoginActivity::class.java)) {
                        LogoutUtils.logOut3()
                    }
                }

            }
        }
        /**
         * 跳转其他web界面
         */
        fun goOtherWeb(url:String){
            if (!DoubleClickUtil.isFastClick()) return
            ThreadUtils.runOnUiThread {
                // The current top activity is used as the launch context because this method
                // receives no Context.
                val topActivity = ActivityUtils.getTopActivity()
                CustomWebActivity.startActivity(topActivity,url)
            }
        }

        /**
         * 跳转设置界面
         */
        fun goSetting(){
            if (!DoubleClickUtil.isFastClick()) return
            ThreadUtils.runOnUiThread {
                ActivityUtils.startActivity(SettingActivity::class.java)
            }
        }
        /**
         * 跳转管理界面
         */
        fun goCompany(){
            if (!DoubleClickUtil.isFastClick()) return
            ThreadUtils.runOnUiThread {
                ActivityUtils.startActivity(CompanyManagementActivity::class.java)
            }
        }
        /**
         * 跳转聊天界面
         */
        fun goChat(chatID:String,chatName:String,chatType:String){
            if (!DoubleClickUtil.isFastClick()) return
             ThreadUtils.runOnUiThread{
                 //1 群聊 2 单聊
                 if (chatType == "1"){
                     val topActivity = ActivityUtils.getTopActivity()
                     XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                         .withParam("chat_account_id",chatID)
                         .withParam("chat_account",null)
                         .withContext(topActivity)
                         .navigate()
                 }else if(chatType == "2"){
                     val topActivity = ActivityUtils.getTopActivity()
                     XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                         .withParam("chat_account_id",chatID)
                         .withParam("chat_account",null)
                         .withContext(topActivity)
                         .navigate()
                 }

             }
        }

        fun goClass(json:String) {
        }
        /**
         * 跳转专业详情界面
         */
        fun goCeCollege(json:String){
            // The page's JSON string is passed to CeCollegeActivity unparsed.
            if (!DoubleClickUtil.isFastClick()) return
            ThreadUtils.runOnUiThread {
                val topActivity = ActivityUtils.getTopActivity()
                CeCollegeActivity.startActivity(topActivity, json)
            }
        }

        /**
         * 跳转通讯录界面
         */
        fun goContacts() {
            if (!DoubleClickUtil.isFastClick()) return
            ThreadUtils.runOnUiThread {
                ActivityUtils.startActivity(OrgAddressActivity::class.java)
            }
        }
        /**
         * 应用端版本号
         */
        fun appVersionToWeb(): String {
            // Reads the "APP" placeholder again instead of using appType. The values "1" and "4"
            // report version "1"; any other value, such as "3", reports "2".
            val v = ManifestPlaceholdersUtil.getInt("APP").toString()
            val versionBean = WebVersionBean()

            if (v == "1" || v == "4") {
                versionBean.version = "1"
            } else {
                versionBean.version = "2"
            }
            val message = WebHostBean<Any>()
            message.result = versionBean
            message.type = "appVersion"
            val s = GsonUtils.toJson(message)
            return s
        }

        /**
         * 跳转透明TitleBar界面
         */
        fun goTransparentTitleBarWeb(context: Context,url: String,type:Int) {
            // Unlike goOtherWeb, this starts the activity from the context the caller passes in,
            // not from the top activity.
            if (!DoubleClickUtil.isFastClick()) return
            ThreadUtils.runOnUiThread {
                TransparentWebActivity.startActivity(context,url,type)
            }
        }


        /**
         * 下载文件
         */
        fun downLoadFile(url: String, name: String, suffix: String, context: Context) {
            // The target is downLoadPath/name+suffix. If name is "../x" and suffix is ".pdf", the
            // canonical path falls outside the folder and the method returns before any dialog or
            // download starts.
            val path = BaseConstants.downLoadPath + "/${name}${suffix}"
            if (!isInsideFolder(BaseConstants.downLoadPath, path)) return
            val loadingDialog = LoadingDialog().large().cancelable(false).cancelableOnTouchOutside(false).message("正在下载")
            loadingDialog.showInActivity((context as BaseActivity))
            FileDownloader.getImpl().create(url)
                    .setPath(path)
                    .setListener(object : FileDownloadListener() {
                        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                        // On success the dialog is only dismissed: no toast is shown and the file
                        // is not added to the gallery.
                        override fun completed(task: BaseDownloadTask?) {
                            loadingDialog.dismiss()
                        }

                        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                        override fun error(task: BaseDownloadTask?, e: Throwable?) {
                            loadingDialog.dismiss()
                            e?.printStackTrace()
                        }

                        override fun warn(task: BaseDownloadTask?) {}
                    })
                    .start()
        }

        private fun isInsideFolder(folder: String, path: String): Boolean {
            return try {
                // canonicalPath resolves "." and ".." segments and symbolic links, so both sides
                // are compared in resolved form.
                val base = File("$folder/").canonicalPath
                // The trailing separator stops sibling folders from matching. With base "/a/dl",
                // the prefix is "/a/dl/": "/a/dl/f.pdf" passes and "/a/dl2/f.pdf" fails.
                val prefix = if (base.endsWith(File.separator)) base else base + File.separator
                File(path).canonicalPath.startsWith(prefix)
            } catch (e: IOException) {
                // If either path cannot be resolved, the path counts as outside the folder and the
                // download is refused.
                false
            }
        }

        /**
         * 下载Web图片
         */
        fun downLoadImage(img: String, context: Context) {
            // Strings that RegexUtils.isURL accepts are downloaded; every other string is treated
            // as comma-separated Base64 image data.
            val checkImgUrl = RegexUtils.isURL(img)
            if (checkImgUrl) {
                val loadingDialog = LoadingDialog().large().cancelable(false).cancelableOnTouchOutside(false).message("正在下载")
                loadingDialog.showInActivity((context as BaseActivity))
                // The file always gets a .jpeg name, whatever format the server returns.
                val fileName = "${System.currentTimeMillis()}.jpeg"
                val path = BaseConstants.downLoadPath + "/$fileName"
                FileDownloader.getImpl().create(img)
                        .setPath(path)
                        .setListener(object : FileDownloadListener() {
                            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                            override fun completed(task: BaseDownloadTask?) {
                                loadingDialog.dismiss()
                                try {
                                    // insertImage adds a copy of the downloaded file to the system
                                    // gallery, and the scanner broadcast then asks the media
                                    // scanner to index the file at that path. Any exception from
                                    // these steps only shows the failure toast.
                                    MediaStore.Images.Media.insertImage(context.contentResolver,
                                            path, fileName, null)
                                    SmartToast.showAtTop("保存成功，已经保存在您的相册")
                                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    intent.data = Uri.fromFile(File(path))
                                    context.sendBroadcast(intent)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                    SmartToast.showAtTop("保存失败")
                                }
                            }

                            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                            // A download error dismisses the dialog and logs; unlike a failed
                            // gallery insert, it shows no toast.
                            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                                loadingDialog.dismiss()
                                e?.printStackTrace()
                            }

                            override fun warn(task: BaseDownloadTask?) {}
                        })
                        .start()
            } else {
                baseStrImage(img, context)
            }
        }

        /**
         * Base64处理Web图片
         */
        private fun baseStrImage(codeStr: String, context: Context) {
            val progressDialog = LoadingDialog().large().cancelable(false).cancelableOnTouchOutside(false).message("正在保存")
            progressDialog.showInActivity((context as BaseActivity))
            var bitmap: Bitmap?
            val img = codeStr.split(",").toTypedArray()
            try {
                val bitmapArray: ByteArray = Base64.decode(img[1], Base64.DEFAULT)
                // decodeByteArray returns null for bytes that are not an image instead of
                // throwing. In that case nothing is saved and no toast appears.
                bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
            } catch (e: java.lang.Exception) {
                bitmap = null
                e.printStackTrace()
                SmartToast.showAtTop("保存失败")
            } finally {
                // This dialog closes before saving starts because saveImageToGallery shows its own
                // dialog.
                progressDialog!!.dismiss()
            }
            if (bitmap !== null) {
                saveImageToGallery(bitmap, context)
            }
        }

        /**
         * 保存Bitmap
         */
        private fun saveImageToGallery(bmp: Bitmap, context: Context) {
            val progressDialog = LoadingDialog().large().cancelable(false).cancelableOnTouchOutside(false).message("正在保存")
            progressDialog.showInActivity((context as BaseActivity))
            // The file is named with the current milliseconds plus .png, and that name is also the
            // title used for the gallery entry.
            val name = System.currentTimeMillis().toString() + ".png"
            val appDir = File(BaseConstants.downLoadPath)
            val file = File(appDir, name)
            val fileName = name
            val exportPath = BaseConstants.downLoadPath + "/" + fileName
            val fos: FileOutputStream
            // The stream is opened in its own try so that a failure can dismiss the dialog and
            // return early. The later finally can then always close a stream that was opened.
            try {
                fos = FileOutputStream(file)
            } catch (e: IOException) {
                e.printStackTrace()
                SmartToast.showAtTop("保存失败")
                progressDialog!!.dismiss()
                return
            }
            try {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                try {
                    // exportPath names the same file that fos just wrote, so the gallery copy is
                    // made from the saved PNG.
                    MediaStore.Images.Media.insertImage((context as BaseActivity).contentResolver,
                            exportPath, fileName, null)
                    SmartToast.showAtTop("保存成功，已经保存在您的相册")
                    val uri = Uri.fromFile(file)
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = uri
                    context.sendBroadcast(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    SmartToast.showAtTop("保存失败")
                }
            } catch (e: IOException) { //catch异常的时候，发现了异常，就把他吃了。
                e.printStackTrace()
                SmartToast.showAtTop("保存失败")
            } finally {
                // Runs on success and on every caught failure after the stream opened: the dialog
                // is dismissed and the stream is closed, with close errors only logged.
                progressDialog!!.dismiss()
                try {
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        fun goSchoolAlbumActivity(json: String) {
            if (!DoubleClickUtil.isFastClick()) return
            // School info is stored on the calling thread before the start is posted, so
            // SchoolAlbumActivity already sees the new schoolId and tenant. goSchoolMapActivity
            // does the same for SchoolMapActivity.
            savaSchoolInfo(json)
            ThreadUtils.runOnUiThread {
                ActivityUtils.startActivity(SchoolAlbumActivity::class.java)
            }
        }

        fun goSchoolMapActivity(json: String) {
            if (!DoubleClickUtil.isFastClick()) return
            savaSchoolInfo(json)
            ThreadUtils.runOnUiThread {
                ActivityUtils.startActivity(SchoolMapActivity::class.java)
            }
        }

        private fun savaSchoolInfo(json: String) {
            // An empty string leaves the stored values unchanged. A parse failure is logged and
            // also leaves them unchanged.
            if (json.isNotEmpty()) {
                try {
                    val entity = GsonUtils.fromJson(json, SchoolParam::class.java)
                    // A missing tenantId stores "" as schoolId, while setTenantId receives the raw
                    // value, which may be null.
                    schoolId = entity.tenantId.orEmpty()
                    setTenantId(entity.tenantId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun parseWebBtnJson(jsonString: String,customWebActivity: CustomWebActivity) {
            // Gson returns null for empty input, so an empty string changes nothing. A parse
            // exception from malformed JSON is not caught here and reaches the caller.
            val bean: WebPageCloseBackBtnControlBean? = GsonUtils.fromJson(jsonString, WebPageCloseBackBtnControlBean::class.java)
            if (bean!=null){
                // isEnable 0 sets isDisableCloseBackBtn to true and 1 sets it to false. Any other
                // value, such as 2, also sets it to false.
                if (bean.isEnable == 0 || bean.isEnable == 1){
                    customWebActivity.isDisableCloseBackBtn = bean.isEnable == 0
                }else{
                    customWebActivity.isDisableCloseBackBtn = false
                }
                // The tip text is copied whenever a bean was parsed, whatever isEnable holds.
                customWebActivity.disableCloseBackBtnTips = bean.tipSting
            }
        }
    }
}
