/*
 * Shows a school's photo album as a horizontal tab strip over a ViewPager2 of fragments, and
 * shares a link to the album through WeChat or DingTalk. initData asks the view model for category
 * tabs, and the tab observer builds one tab and one fragment per category. Tab clicks and page
 * swipes then keep the two widgets on the same position. Title-bar action 4 loads the school's
 * info; a successful result is stored in mSchoolInfoBean and opens the share dialog. A share type
 * then posted on the "wechat_share3" bus channel picks a thumbnail (launcher icon, downloaded logo
 * or base64 logo), compresses it when it is over 100 KB, and sends a web-page message.
 */
package com.ixlavia.app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.IDDShareApi
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD
import com.blankj.utilcode.util.ImageUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CategoryTabBean
import com.ixlavia.app.data.bean.SchoolAlbumTabBean
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.bean.body.CategoryTabBody
import com.ixlavia.app.data.vm.SchoolAlbumViewModel
import com.ixlavia.app.ui.adapter.SchoolAlbumTabAdapter
import com.ixlavia.app.ui.dialog.WeChatShareDialog
import com.ixlavia.app.ui.fragment.SchoolAlbumFragment
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.AppViewPagerAdapter
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.getCurrentCeHostUrl
import com.ixlavia.base.getSchoolId
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import java.io.File
import org.koin.androidx.viewmodel.ext.android.getViewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class SchoolAlbumActivity : BaseVMActivity<SchoolAlbumViewModel>() {

    /**
     * Set only by the school-info observer. The share-event handler ignores events while this is
     * null, so sharing can only go ahead after getInfoByTenantId has succeeded.
     */
    private var mSchoolInfoBean: SchoolDetailBean? = null

    /**
     * Filled in tab order by the tab observer, so fragment index i matches tab position i in
     * mTabAdapter. The click handler and the page callback both rely on that to use one position
     * for both widgets.
     */
    private val mFragmentList = mutableListOf<Fragment>()

    /**
     * Read once when the activity is constructed and used only in the WeChat branch of
     * shareWebPage to pick the shareAppClient value; a value outside 1 to 4 leaves webpageUrl
     * unset by those branches.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    override fun initVM(): SchoolAlbumViewModel {
        return getViewModel()
    }

    override fun startObserve() {
        // Each emission carries a loading flag, a success payload, an error message and an error
        // code, and each is checked on its own. One emission can therefore dismiss the dialog,
        // show a toast and also act on the error code.
        mViewModel.mSchoolInfoStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            if (it.showSuccess != null) {
                dismissProgressDialog()
                // Storing the bean before doShare matters, because the share-event handler reads
                // it once the dialog has produced a share type.
                mSchoolInfoBean = it.showSuccess as SchoolDetailBean
                doShare()
            }
            if (it.showError != null) {
                dismissProgressDialog()
                showToast(it.showError!!)
            }
            // Code 40001 logs the user out whether or not an error message came with it.
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }

            // Code 40008 only posts true on the "handler_999" channel; whatever reacts to it is
            // outside this class.
            if (it.errorCode == 40008) {
                LiveEventBus.get(
                    "handler_999", Boolean::class.java
                ).post(true)
            }
        }

        mViewModel.mTabStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            if (it.showSuccess != null) {
                dismissProgressDialog()
                // An empty list skips the whole block, so the tab strip and the pager stay
                // unpopulated.
                val data = it.showSuccess as List<CategoryTabBean>
                if (data.isNotEmpty()) {
                    val mTabBeans = arrayListOf<SchoolAlbumTabBean>()
                    // The first category's label is replaced by the fixed text "本项目相册", and later
                    // ones keep categoryTabName. For example, three categories give tabs 0, 1 and
                    // 2, each paired with a fragment built from the same categoryTabKey.
                    data.indices.forEach { ix->
                        if (ix == 0) {
                            mTabBeans.add(SchoolAlbumTabBean(data[ix].categoryTabKey,  "本项目相册", data[ix].id, false))
                        } else {
                            mTabBeans.add(SchoolAlbumTabBean(data[ix].categoryTabKey,  data[ix].categoryTabName, data[ix].id, false))
                        }
                        mFragmentList.add(SchoolAlbumFragment.newInstance(data[ix].categoryTabKey))
                    }
                    mTabAdapter.setList(mTabBeans)
                    // Checking position 0 in the adapter and showing page 0 in the pager keeps the
                    // highlight and the visible page in agreement from the start.
                    mTabAdapter.setCheck(0)
                    findViewById<ViewPager2>(R.id.viewPager).adapter = AppViewPagerAdapter(this, mFragmentList)
                    findViewById<ViewPager2>(R.id.viewPager).currentItem = 0
                }
            }
            if (it.showError != null) {
                dismissProgressDialog()
                showToast(it.showError!!)
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }

            if (it.errorCode == 40008) {
                LiveEventBus.get(
                    "handler_999", Boolean::class.java
                ).post(true)
            }
        }
    }

    /**
     * Created on first access; the same instance backs the tab strip, the click handler and the
     * page callback.
     */
    private val mTabAdapter by lazy {
        SchoolAlbumTabAdapter()
    }

    /**
     * Assigned in initView before the page callback is registered, because onPageSelected scrolls
     * through it.
     */
    private lateinit var tabLayoutManager: LinearLayoutManager

    override fun initView(savedInstanceState: Bundle?) {
        // Only action codes 2 and 4 are handled: 2 closes the screen, and 4 starts the share flow
        // by loading school info for the current school id.
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            when (action) {
                2 -> {
                    finish()
                }
                //加载学校信息，成功后弹出分享框
                4 -> {
                    mViewModel.getInfoByTenantId(getSchoolId())
                }
            }
        }
        // Moving the pager here also fires onPageSelected, which repeats setCheck with the same
        // position and scrolls the strip to it.
        mTabAdapter.setOnItemClickListener { _, _, position ->
            mTabAdapter.setCheck(position)
            findViewById<ViewPager2>(R.id.viewPager).currentItem = position
        }
        tabLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = tabLayoutManager
            adapter = mTabAdapter
        }
        // Swipes update the tab highlight and scroll the strip so the selected tab stays in view.
        findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mTabAdapter.setCheck(position)
                tabLayoutManager.scrollToPosition(position)
            }
        })

        // The posted Int becomes shareType in shareWebPage: 2 goes to DingTalk, 0 to a WeChat chat
        // and 1 to the WeChat timeline. Any other value still goes through WeChat, but with no
        // scene set.
        LiveEventBus.get("wechat_share3", Int::class.java).observe(this) {
            if (mSchoolInfoBean != null) {
                mSchoolInfoBean?.apply {
                    // The album page URL is built from the current host and school id. The title
                    // joins projectName and universityName with a hyphen, so "P" and "U" give
                    // "P-U".
                    val url =
                        "${getCurrentCeHostUrl()}/pages/main/home/page/album-list/index?schoolId=${getSchoolId()}"
                    val title = "$projectName-$universityName"
                    val description = "[相册媒体]"
                    val logo = this.logo
                    // A null or empty logo shares at once with the launcher icon. Otherwise
                    // inShare has to download or decode the logo first, which may be asynchronous.
                    if (logo.isNullOrEmpty()) {
                        shareWebPage(
                            ImageUtils.getBitmap(R.mipmap.ic_launcher),
                            url,
                            title,
                            description,
                            it
                        )
                    } else {
                        inShare(
                            url,
                            title,
                            description,
                            logo,
                            it
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        // Only the school id is set; the other four filter fields are passed as null.
        mViewModel.getCategoryTab(CategoryTabBody(getSchoolId(),  null, null, null, null))
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_school_album
    }

    private fun doShare() {
        // The popup cannot be closed by back or an outside touch, so the user leaves it through
        // its own controls.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(false)
            .isViewMode(true)
            .asCustom(WeChatShareDialog(this, 3))
            .show()
    }

    //分享网页到钉钉或微信
    private fun shareWebPage(bitmap: Bitmap, url: String, title: String, content: String, shareType: Int) {
        // The DingTalk API is created for each share with the app key from BaseConstants.
        if (shareType == 2) { //分享钉钉
            val api: IDDShareApi =
                DDShareApiFactory.createDDShareApi(this, BaseConstants.appKey_Ding_Ding, true)
            val webPageObject = DDWebpageMessage().apply {
                mUrl = url
            }
            val webMessage = DDMediaMessage().apply {
                mMediaObject = webPageObject
                mTitle = title
                mContent = content
                // The thumbnail is scaled to 150x150, encoded as JPEG at quality 10, then decoded
                // back to a Bitmap, because setThumbImage takes a bitmap.
                setThumbImage(
                    ImageUtils.bytes2Bitmap(
                        ImageUtils.bitmap2Bytes(
                            Bitmap.createScaledBitmap(
                                bitmap,
                                150,
                                150,
                                true
                            ), Bitmap.CompressFormat.JPEG, 10
                        )
                    )
                )
            }
            val req = SendMessageToDD.Req().apply {
                mMediaMessage = webMessage
            }
            api.sendReq(req)
        } else {//微信
            // The WeChat API is created and registered with the app id on every share, before the
            // request is sent.
            val iwxapi =
                WXAPIFactory.createWXAPI(this, BaseConstants.WECHAT_APP_ID, false)
            iwxapi.registerApp(BaseConstants.WECHAT_APP_ID)
            val webPage = WXWebpageObject().apply {
                // Every caller passes the URL built in the share handler, which already contains
                // "?schoolId=", so this branch runs and produces, for appType 2,
                // "...index?schoolId=7&shareAppClient=zgjy".
                if (url.contains("?")) {
                    when (appType) {
                        1, 4 -> webpageUrl = "${url}&shareAppClient=yqc"
                        2 -> webpageUrl = "${url}&shareAppClient=zgjy"
                        3 -> webpageUrl = "${url}&shareAppClient=szyx"
                    }
                } else {
                    when (appType) {
                        1, 4 -> webpageUrl = "${url}?shareAppClient=yqc"
                        2 -> webpageUrl = "${url}?shareAppClient=zgjy"
                        3 -> webpageUrl = "${url}?shareAppClient=szyx"
                    }
                }
            }
            val msg = WXMediaMessage(webPage)
            msg.title = title
            msg.description = content
            // The WeChat thumbnail is sent as raw bytes: the 150x150 scale encoded as JPEG at
            // quality 50.
            msg.thumbData = ImageUtils.bitmap2Bytes(
                Bitmap.createScaledBitmap(bitmap, 150, 150, true),
                Bitmap.CompressFormat.JPEG, 50
            )
            //发送的时候告诉微信是发给好友还是朋友圈
            val req = SendMessageToWX.Req().apply {
                // The transaction id is "webpage" followed by the current millisecond count, which
                // makes each request's id distinct.
                transaction = buildTransaction("webpage")
                message = msg
            }
            // Only 0 and 1 set a scene; for other values the request keeps the SDK's default
            // scene.
            when (shareType) {
                0 -> req.scene = SendMessageToWX.Req.WXSceneSession
                1 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
            iwxapi.sendReq(req)
        }
    }

    private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    /**
     * On API 30 and above the image is handled with no permission check. Below that,
     * WRITE_EXTERNAL_STORAGE must be granted first; if it is not, a rationale dialog asks for it.
     * All three paths then run the same download-or-decode steps.
     */
    private fun inShare(url: String, title: String, content: String, img: String, shareType: Int) {
        //1、判断是否有存储权限
        if (Build.VERSION.SDK_INT >= 30) { //判断当前Android版本是否为30（Android 11）以上的版本
            // An "http" prefix means a remote image to download; anything else is treated as
            // "header,base64data". If there is no comma, base[1] throws, the catch leaves bitmap
            // null, and nothing is shared.
            if (img.startsWith("http")) {
                downLoadImageFile(url, title, content, img, shareType)
            } else {
                val base = img.split(",")
                var bitmap: Bitmap? = null
                try {
                    val baseBytes = Base64.decode(base[1], Base64.DEFAULT)
                    bitmap =
                        BitmapFactory.decodeByteArray(baseBytes, 0, baseBytes.size)

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                if (bitmap != null) {
                    val fileUri =
                        "${BaseConstants.downLoadPath}/${System.currentTimeMillis()}.jpeg"
                    val rs = ImageUtils.save(bitmap, fileUri, Bitmap.CompressFormat.JPEG)
                    if (rs) { //保存成功
                        val imgFile = File(fileUri)
                        if (imgFile.exists()) {
                            // 102400 bytes is 100 KB. A larger file is compressed by Luban
                            // asynchronously and shared from its callback; a smaller one is
                            // decoded at half size and shared right away.
                            if (imgFile.length() > 102400) { //已经存在文件,并且文件大小大于100KB，执行压缩操作
                                doCompress(url, title, content, shareType, imgFile)
                            } else {
                                shareWebPage(compressImage(imgFile.path), url, title, content, shareType)
                            }
                        }
                    }
                }
            }
        } else {
            // Same flow as the API 30 branch above, reached only when storage permission is
            // already held.
            if (XXPermissions.isGranted(this, arrayOf(Permission.WRITE_EXTERNAL_STORAGE))) {
                if (img.startsWith("http")) {
                    downLoadImageFile(url, title, content, img, shareType)
                } else {
                    val base = img.split(",")
                    var bitmap: Bitmap? = null
                    try {
                        val baseBytes = Base64.decode(base[1], Base64.DEFAULT)
                        bitmap =
                            BitmapFactory.decodeByteArray(baseBytes, 0, baseBytes.size)

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    if (bitmap != null) {
                        val fileUri =
                            "${BaseConstants.downLoadPath}/${System.currentTimeMillis()}.jpeg"
                        val rs = ImageUtils.save(bitmap, fileUri, Bitmap.CompressFormat.JPEG)
                        if (rs) { //保存成功
                            val imgFile = File(fileUri)
                            if (imgFile.exists()) {
                                if (imgFile.length() > 102400) { //已经存在文件,并且文件大小大于100KB，执行压缩操作
                                    doCompress(url, title, content, shareType, imgFile)
                                } else {
                                    shareWebPage(compressImage(imgFile.path), url, title, content, shareType)
                                }
                            }
                        }
                    }
                }

            } else {
                // The rationale dialog asks for the permission only when its confirm button is
                // pressed; cancel just closes it and nothing is shared.
                val dialog = EnsureDialog().apply {
                    title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                    message(BaseApplication.CONTEXT.getString(R.string.permission_access_save_download_photo))
                    confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                        dismiss()
                        XXPermissions.with(this@SchoolAlbumActivity).permission(
                            Permission.WRITE_EXTERNAL_STORAGE
                        )
                            .request(object : OnPermissionCallback {
                                // allGranted is not checked; any grant callback repeats the same
                                // download-or-decode path as the branches above.
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {

                                    if (img.startsWith("http")) {
                                        downLoadImageFile(url, title, content, img, shareType)

                                    } else {
                                        val base = img.split(",")
                                        var bitmap: Bitmap? = null
                                        try {
                                            val baseBytes =
                                                Base64.decode(base[1], Base64.DEFAULT)
                                            bitmap =
                                                BitmapFactory.decodeByteArray(
                                                    baseBytes,
                                                    0,
                                                    baseBytes.size
                                                )

                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }
                                        if (bitmap != null) {
                                            val fileUri =
                                                "${BaseConstants.downLoadPath}/${System.currentTimeMillis()}.jpeg"
                                            val rs = ImageUtils.save(
                                                bitmap,
                                                fileUri,
                                                Bitmap.CompressFormat.JPEG
                                            )
                                            if (rs) { //保存成功
                                                val imgFile = File(fileUri)
                                                if (imgFile.exists()) {
                                                    if (imgFile.length() > 102400) { //已经存在文件,并且文件大小大于100KB，执行压缩操作
                                                        doCompress(url, title, content, shareType, imgFile)

                                                    } else {
                                                        val mBitmap =
                                                            compressImage(imgFile.path)
                                                        shareWebPage(mBitmap, url, title, content, shareType)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    // Only a permanent denial offers a second dialog that opens
                                    // the permission settings page. An ordinary denial ends the
                                    // flow with no message.
                                    if (doNotAskAgain) {
                                        EnsureDialog().apply {
                                            title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                                            message(BaseApplication.CONTEXT.getString(R.string.permission_access_use_tips))
                                            cancelBtn("拒绝") { _, _, _ ->
                                                dismiss()
                                            }
                                            confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                                                dismiss()
                                                XXPermissions.startPermissionActivity(
                                                    this@SchoolAlbumActivity,
                                                    permissions
                                                );
                                            }
                                        }.showInActivity(this@SchoolAlbumActivity)
                                    }
                                }
                            })
                    }
                    cancelBtn("取消") { _, _, _ ->
                        dismiss()
                    }
                }
                dialog.showInActivity(this)
            }
        }
    }

    private fun doCompress(url: String, title: String, content: String, shareType: Int, imgFile: File) {
        // Luban writes the compressed copy into the download folder and reports back through the
        // listener. onStart and onSuccess show and hide the progress dialog, and onSuccess decodes
        // and shares the result.
        Luban.with(this).load(imgFile).setTargetDir(BaseConstants.downLoadPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    //压缩开始前调用，可以在方法内启动 loading UI
                    showProgressDialog("正在加载")
                }

                override fun onSuccess(file: File?) {
                    dismissProgressDialog()
                    if (file != null) {
                        val mBitmap = compressImage(file.path)
                        shareWebPage(mBitmap, url, title, content, shareType)
                    }
                }

                // A compression failure only hides the progress dialog, so the share is dropped
                // with no message.
                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    dismissProgressDialog()
                }
            }).launch()
    }

    private fun downLoadImageFile(url: String, title: String, content: String, img: String, shareType: Int) {
        // The target file gets a millisecond-based name, like the decoded-logo files, so repeated
        // shares do not reuse an older download.
        val fileUri = "${BaseConstants.downLoadPath}/${System.currentTimeMillis()}.jpeg"
        FileDownloader.getImpl().create(img).setPath(fileUri)
            .setListener(object : FileDownloadListener() {

                override fun started(task: BaseDownloadTask?) {
                    // The progress dialog starts here and is dismissed by completed, paused, warn
                    // or error, whichever ends the task.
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

                override fun paused(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    dismissProgressDialog()
                }

                // Once the download finishes, the same 100 KB rule decides between Luban
                // compression and direct half-size decoding before sharing.
                override fun completed(task: BaseDownloadTask?) {
                    dismissProgressDialog()
                    val imgFile = File(fileUri)
                    if (imgFile.exists()) {
                        if (imgFile.length() > 100 * 1024) { //已经存在文件,并且文件大小大于100KB，执行压缩操作
                            doCompress(url, title, content, shareType, imgFile)
                        } else {
                            val mBitmap = compressImage(imgFile.path)
                            shareWebPage(mBitmap, url, title, content, shareType)
                        }
                    }

                }

                // warn, paused and error only hide the progress dialog and do not share.
                override fun warn(task: BaseDownloadTask?) {
                    dismissProgressDialog()
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    e?.printStackTrace()
                    dismissProgressDialog()
                }
            }).start()
    }

    private fun compressImage(filePath: String): Bitmap {
        val options = BitmapFactory.Options()
        // inSampleSize 2 halves each dimension, so an 800x600 image decodes as 400x300, a quarter
        // of the pixels. A failed decode falls back to the launcher icon, so shareWebPage always
        // receives a bitmap.
        options.inSampleSize = 2
        return BitmapFactory.decodeFile(filePath, options) ?: ImageUtils.getBitmap(R.mipmap.ic_launcher)
    }
}
