/*
 * Hosts a web page in a pull-to-refresh WebView and carries out image and web-page shares to
 * WeChat or DingTalk. initView wires the title bar, the refresh layout and event-bus listeners
 * that reload the page, then initWebView configures the WebView, registers the WebApp bridge as
 * "Phone" and loads a URL chosen by appType. The shared refreshFlag lets the page's script switch
 * pull-to-refresh off, overriding the scroll-based toggling. A share runs as a download, then
 * Luban compression for files above 100 KB, then decodeShareImage at half size, then shareImage or
 * shareWebPage, which build and send the SDK request.
 */
package com.ixlavia.app.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.JavascriptInterface
import androidx.lifecycle.Observer
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.SelectSiteActivity
import com.ixlavia.app.ui.SettingActivity
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.util.WebMutualUtils
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseFragment
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.getLoginState
import com.ixlavia.base.getCurrentWebHostUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import java.io.ByteArrayOutputStream
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Every view access goes through requireView().findViewById, so methods that touch views must run
 * while the fragment view exists; only onProgressChanged checks for a missing view first.
 */
class HomeMeFragment : BaseFragment() {
    /**
     * Set by the page through refreshable; while false, the scroll listener no longer changes
     * whether pull-to-refresh is enabled.
     */
    private var refreshFlag = true
    /**
     * Read once when the fragment is built from the manifest placeholder "APP"; it picks both the
     * start URL and the shareAppClient suffix added to shared WeChat links.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    override fun initData() {

    }

    /**
     * Each LiveEventBus observer is bound to this fragment's lifecycle; all four events reload the
     * page, and "update_user_info" does so only for a logged-in user.
     */
    override fun initView() {
        val titleBar = requireView().findViewById<CommonTitleBar>(R.id.titleBar)
        // Only title bar action code 4 is handled, by opening SettingActivity; every other action
        // is ignored.
        titleBar.setListener { v, action, extra ->
            if (action == 4) {
                ActivityUtils.startActivity(SettingActivity::class.java)
            }
        }

        val mRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // A pull reloads the page; the spinner is stopped in CustomerWebChromeClient once progress
        // reaches 100.
        mRefreshLayout.setOnRefreshListener {
            requireView().findViewById<CustomWebView>(R.id.webView).reload()
        }
        // Only pull-down is used; load-more stays disabled.
        mRefreshLayout.setEnableLoadMore(false)

        initWebView()

        //用户退出登录后,刷新当前页面
        LiveEventBus.get("login_logout", Boolean::class.java)
            .observe(this, Observer {
                requireView().findViewById<CustomWebView>(R.id.webView).reload()
            })

        //更新用户信息
        LiveEventBus.get("update_user_info", Boolean::class.java)
            .observe(this, Observer {
                if (getLoginState()) {
                    requireView().findViewById<CustomWebView>(R.id.webView).reload()
                }
            })

        //切换站点再更新本页
        LiveEventBus.get("refresh_site", Boolean::class.java)
            .observe(this, Observer {
                requireView().findViewById<CustomWebView>(R.id.webView).reload()
            })
        //切换动生涯
        LiveEventBus.get("refresh_Career", Boolean::class.java)
            .observe(this, Observer {
                requireView().findViewById<CustomWebView>(R.id.webView).reload()
            })
    }

    private fun initWebView() {
        requireView().findViewById<CustomWebView>(R.id.webView).setOnScrollListener(object : CustomWebView.IScrollListener{
            override fun onScrollChanged(scrollY: Int) {
                // Pull-to-refresh is allowed only while the page sits at the top (scrollY <= 0),
                // so a downward drag inside a scrolled page scrolls it instead of refreshing; with
                // refreshFlag false the state last set by refreshable is kept.
                if (refreshFlag) {
                    if (scrollY <= 0) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .setEnableRefresh(true)
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .setEnableRefresh(false)
                    }
                }
            }
        })
        // Both clients are inner classes and reach back into this fragment's view and context.
        requireView().findViewById<CustomWebView>(R.id.webView).setWebViewClient(CustomerWebClient())
        requireView().findViewById<CustomWebView>(R.id.webView)
            .setWebChromeClient(CustomerWebChromeClient())
        // Returning true consumes every long click, so no default long-press handling runs on the
        // page.
        requireView().findViewById<CustomWebView>(R.id.webView).setOnLongClickListener {
            return@setOnLongClickListener true
        }
        requireView().findViewById<CustomWebView>(R.id.webView).settings.cacheMode =
            WebSettings.LOAD_DEFAULT
        requireView().findViewById<CustomWebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.domStorageEnabled = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.allowFileAccess = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.useWideViewPort = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.loadWithOverviewMode =
            true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.defaultTextEncodingName =
            "UTF-8"
        // Network images stay blocked while the page loads; onProgressChanged lifts the block at
        // 100 percent.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage = true
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowFileAccessFromFileURLs(false)
        requireView().findViewById<CustomWebView>(R.id.webView).settings.setAllowUniversalAccessFromFileURLs(false)
        var userAgent =
            requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString
        // Reads the engine's agent string and appends the suffix, so requests carry both.
        requireView().findViewById<CustomWebView>(R.id.webView).settings.userAgentString =
            "$userAgent;zgjyApp"


        // Page script reaches WebApp's @JavascriptInterface methods through the global object
        // "Phone"; WebApp is built here, after the view exists, because its constructor reads the
        // WebView and the host activity.
        requireView().findViewById<CustomWebView>(R.id.webView).addJavascriptInterface(WebApp(),"Phone")

        //不同APP加载不同的地址
        when (appType) {
            // appType 1 and 4 share one URL, 2 has its own, and any other value loads nothing,
            // leaving the WebView blank.
            1,4 -> {
                requireView().findViewById<CustomWebView>(R.id.webView)
                    .loadUrl(BaseConstants.person_me_url)

            }
            2 -> {
                requireView().findViewById<CustomWebView>(R.id.webView).loadUrl(BaseConstants.main_me_url)
            }
        }
    }

    /**
     * Decides which navigations stay in this WebView; onPageStarted and onPageFinished add nothing
     * beyond the base class.
     */
    inner class CustomerWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        /**
         * A null or empty URL is left to the base class; any other URL is not loaded here: http or
         * https ones open in CustomWebActivity, the rest are dropped, and returning true keeps
         * this WebView on its current page in both cases.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return if (shouldInterceptUrl(request?.url.toString())) {
                super.shouldOverrideUrlLoading(view, request)
            } else {
                if (isValidUrl(request?.url.toString())) {
                    CustomWebActivity.startActivity(requireContext(), request?.url.toString())
                }
                true
            }
        }

        /**
         * Same rule for the string-based callback; url!! holds because isValidUrl has just
         * returned true, which needs a non-empty value.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (shouldInterceptUrl(url)) {
                super.shouldOverrideUrlLoading(view, url)
            } else {
                if (isValidUrl(url)) {
                    CustomWebActivity.startActivity(requireContext(), url!!)
                }
                true
            }
        }
    }

    fun isValidUrl(url: String?): Boolean {
        return if (url.isNullOrEmpty()) {
            false
        } else {
            url.startsWith("http://") || url.startsWith("https://")
        }
    }

    /**
     * Ends a load: when progress reaches 100 it unblocks images and finishes any running
     * pull-to-refresh.
     */
    inner class CustomerWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100) {
                // The callback can arrive after the fragment's view is gone, so a null view ends
                // it here instead of throwing as requireView would.
                val root = this@HomeMeFragment.view ?: return
                if (root.findViewById<CustomWebView>(R.id.webView) != null && root.findViewById<SmartRefreshLayout>(
                        R.id.refreshLayout
                    ) != null
                ) {
                    // Images blocked in initWebView start loading from this point.
                    root.findViewById<CustomWebView>(R.id.webView).settings.blockNetworkImage =
                        false
                    if (root.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .isRefreshing
                    ) {
                        root.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .finishRefresh(true)
                    }
                }
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * True only for null or empty input; every non-empty URL returns false, so CustomerWebClient
     * handles it itself.
     */
    fun shouldInterceptUrl(url: String?): Boolean {
        return if (url.isNullOrEmpty()) {
            true
        } else {
            return false
        }
    }

    /**
     * Built once in initWebView; its constructor needs the fragment view and a host that is a
     * BaseActivity, otherwise the cast throws.
     */
    inner class WebApp() : BaseWebApp(requireView().findViewById<CustomWebView>(R.id.webView), context as BaseActivity) {

        @JavascriptInterface
        fun selectCareerDone() {
            // Acts only when DoubleClickUtil.isFastClick() returns true; the posted
            // "refresh_Career" event reaches this fragment's own observer in initView, which
            // reloads the page.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    LiveEventBus.get("refresh_Career", Boolean::class.java).post(true)
                }
            }
        }

        /**
         * JavaScript interface calls run on a WebView background thread, so the layout is changed
         * through ThreadUtils.runOnUiThread while refreshFlag is set directly; flag 1 enables
         * refresh and scroll toggling, 2 disables both, other values do nothing.
         */
        @JavascriptInterface
        override fun refreshable(flag: Int) {
            when (flag) {
                1 -> {
                    refreshFlag = true
                    ThreadUtils.runOnUiThread {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            ?.setEnableRefresh(true)
                    }
                }
                2 -> {
                    refreshFlag = false
                    ThreadUtils.runOnUiThread {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            ?.setEnableRefresh(false)
                    }
                }
            }
        }

        @JavascriptInterface
        fun switchEdition() {//切换版本
            // Posts "refresh_user_info" only for a logged-in user and only when
            // DoubleClickUtil.isFastClick() returns true.
            if (DoubleClickUtil.isFastClick()) {
                if (getLoginState()) {
                    LiveEventBus.get("refresh_user_info", Boolean::class.java).post(true)
                }
            }
        }

        @JavascriptInterface
        fun goChangeSite() {
            if (DoubleClickUtil.isFastClick()) {
                ActivityUtils.startActivity(SelectSiteActivity::class.java)
            }
        }

        @JavascriptInterface
        fun goTransparentTitleBarWeb(url: String, type: Int) {
            // The page passes a path relative to the current host, joined with a single "/": host
            // H and url "a/b" give "H/a/b", and a url starting with "/" gives a double slash.
            WebMutualUtils.goTransparentTitleBarWeb(requireContext(), "${getCurrentWebHostUrl()}/$url", type)
        }
    }

    //随机生成字符串
    private fun randomStr(): String {
        // The pool holds the 35 characters of chooseStr: digits 1 to 9 and the 26 lowercase
        // letters, with no zero.
        val charPool: MutableList<Char> = mutableListOf()
        val chooseStr = "123456789zxcvbnmasdfghjklqwertyuiop"
        for (element in chooseStr) {
            charPool.add(element)
        }
        // Both bounds are inclusive, so the result has 10 to 30 characters, each drawn
        // independently and possibly repeated.
        val randomLength = (10..30).random()
        val ret: StringBuilder = StringBuilder()
        for (i in 1..randomLength) {
            ret.append(charPool.random())
        }
        return ret.toString()
    }

    /**
     * 下载图片
     */
    open fun downLoadImageFile(url: String, title: String, content: String, img: String, shareType: Int) {
        // Downloads img to serve as the thumbnail of a shared link; the file is named by the
        // current millisecond count, so two downloads started in the same millisecond write to the
        // same path.
        val fileSaveStr = "${BaseConstants.downLoadPath}/${System.currentTimeMillis()}.jpeg"
        FileDownloader.getImpl().create(img)
            .setPath(fileSaveStr)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }
                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    showProgressDialog("正在加载")
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }

                // The dialog opened in started is closed on every end state; a file over 100 KB
                // (102400 bytes) goes through Luban first, so a 150 KB image is compressed and an
                // 80 KB one is decoded directly.
                override fun completed(task: BaseDownloadTask?) {
                    dismissProgressDialog()
                    val outputFile = File(fileSaveStr)
                    if (outputFile.exists()) {
                        if (outputFile.length() > 100*1024) {
                            doCompress(url,title, content, shareType,outputFile)
                        } else {
                            // An undecodable file ends the share quietly: decodeShareImage returns
                            // null and the callback returns.
                            val bitmap = decodeShareImage(outputFile.path) ?: return
                            shareWebPage(bitmap,url,title, content, shareType)
                        }
                    }
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    dismissProgressDialog()
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    e?.printStackTrace()
                    dismissProgressDialog()
                }

                override fun warn(task: BaseDownloadTask?) {
                    dismissProgressDialog()

                }
            }).start()
    }

    /**
     * Same download flow as downLoadImageFile, but the image itself is shared through doCompress2
     * or shareImage, with no link.
     */
    fun downLoadImageFile2(img: String, shareType: Int) {
        val fileSaveStr = "${BaseConstants.downLoadPath}/${System.currentTimeMillis()}.jpeg"
        FileDownloader.getImpl().create(img)
            .setPath(fileSaveStr)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }
                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    showProgressDialog("正在加载")
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }

                override fun completed(task: BaseDownloadTask?) {
                    dismissProgressDialog()
                    val outputFile = File(fileSaveStr)
                    if (outputFile.exists()) {
                        if (outputFile.length() > 100*1024) {
                            doCompress2(shareType,outputFile)
                        } else {
                            val bitmap = decodeShareImage(outputFile.path) ?: return
                            shareImage(bitmap,shareType)
                        }
                    }
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    dismissProgressDialog()
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    e?.printStackTrace()
                    dismissProgressDialog()
                }

                override fun warn(task: BaseDownloadTask?) {
                    dismissProgressDialog()

                }
            }).start()
    }

    /**
     * Luban writes the compressed copy into downLoadPath and hands it to onSuccess, where it is
     * decoded at half size and shared as a web page; on error the dialog closes and nothing is
     * shared.
     */
    open fun doCompress(url:String,title: String, content: String, shareType: Int,imgFile: File) {
        Luban.with(activity)
            .load(imgFile)
            .setTargetDir(BaseConstants.downLoadPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    showProgressDialog("正在加载")
                }

                override fun onSuccess(file: File?) {
                    dismissProgressDialog()
                    file?.let {
                        val bitmap = decodeShareImage(it.path) ?: return
                        shareWebPage(bitmap,url,title, content, shareType)
                    }
                }

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    dismissProgressDialog()
                }
            }).launch()
    }

    /**
     * Image-only twin of doCompress; its result goes to shareImage.
     */
    fun doCompress2(shareType: Int,imgFile: File) {
        Luban.with(activity)
            .load(imgFile)
            .setTargetDir(BaseConstants.downLoadPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    showProgressDialog("正在加载")
                }

                override fun onSuccess(file: File?) {
                    dismissProgressDialog()
                    file?.let {
                        val bitmap = decodeShareImage(it.path) ?: return
                        shareImage(bitmap,shareType)
                    }
                }

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    dismissProgressDialog()
                }
            }).launch()
    }

    /**
     * inSampleSize 2 halves each dimension, so a 1200x800 file decodes to 600x400, a quarter of
     * the pixels; a null decode becomes IllegalStateException.
     */
    open fun compressImage(filePath:String):Bitmap {
        val mOptions = BitmapFactory.Options().apply {
            inSampleSize = 2
        }
        var bitmap: Bitmap? =  BitmapFactory.decodeFile(filePath, mOptions)
        return bitmap ?: throw IllegalStateException("Image could not be decoded")
    }

    /**
     * Turns the exception from compressImage into null, which every caller treats as the end of
     * the share.
     */
    private fun decodeShareImage(filePath: String): Bitmap? {
        return try {
            compressImage(filePath)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * shareType 2 sends the bitmap to DingTalk; any other value goes to WeChat, where 0 and 1 pick
     * the chat and timeline scenes.
     */
    fun shareImage(bitmap:Bitmap, shareType: Int) {
        if (shareType==2) {
            val api = DDShareApiFactory.createDDShareApi(
                activity,
                BaseConstants.appKey_Ding_Ding, true
            )

            val textObject = DDImageMessage(bitmap)
            val mediaMessage = DDMediaMessage()
            mediaMessage.mMediaObject = textObject

            val req = SendMessageToDD.Req()
            req.mMediaMessage = mediaMessage
            api.sendReq(req)
        } else {
                    val api = WXAPIFactory.createWXAPI(
                        activity,
                        BaseConstants.WECHAT_APP_ID, false
                    )
                    api.registerApp(BaseConstants.WECHAT_APP_ID)

                    val imageObj = WXImageObject(bitmap)
                    val msg = WXMediaMessage()
                    msg.mediaObject = imageObj
                    // The thumbnail is a fixed 150x150 copy, stretched when the source is not
                    // square, then encoded as JPEG at quality 50.
                    val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                    msg.thumbData = ImageUtils.bitmap2Bytes(
                        thumbBmp,
                        Bitmap.CompressFormat.JPEG,
                        50
                    )   // 设置缩略图

                    val req = SendMessageToWX.Req()
                    req.transaction = buildTransaction("img")
                    req.message = msg

                    // A shareType other than 0 or 1 leaves scene at the request's default.
                    when (shareType) {
                        0 -> {//微信好友
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        }
                        1 -> {//微信朋友圈
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        }
                    }
                    api.sendReq(req);
        }
    }

    /**
     * Appends the current millisecond count to type, such as "img" followed by those digits, so
     * requests get distinct tags unless made within the same millisecond.
     */
    private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    /**
     * 将bitmap压缩为不超过指定大小的字节数组
     *
     * @param bmp
     * @return
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Int): ByteArray {
        // Starts from a quality-100 PNG; while the bytes exceed needRecycle it re-encodes at
        // quality 100, then 10, then 1, dividing by ten after each pass, and returns once the size
        // fits or after the pass that leaves quality at 0.
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        var quality = 100
        while (true) {
            if (output.toByteArray().size > needRecycle) {
                if (quality != 0) {

                } else {
                    break
                }
            } else {
                break
            }
            output.reset() //清空output
            bmp.compress(Bitmap.CompressFormat.PNG, quality, output)//这里压缩quality%，把压缩后的数据存放到output中
            quality = quality / 10
        }
        return output.toByteArray()
    }

    /**
     * Shares url as a link card with a thumbnail made from bitmap; shareType 2 goes to DingTalk,
     * any other value to WeChat.
     */
    open fun shareWebPage(bitmap:Bitmap,url:String, title: String, content: String, shareType: Int) {
        if (shareType==2) {
            val api = DDShareApiFactory.createDDShareApi(
                activity,
                BaseConstants.appKey_Ding_Ding, true
            )

            val textObject = DDWebpageMessage()
            textObject.mUrl = url

            val mediaMessage = DDMediaMessage()
            mediaMessage.mMediaObject = textObject
            mediaMessage.mTitle = title
            mediaMessage.mContent = content
            // The DingTalk thumbnail is held to 32768 bytes: the 150x150 copy is encoded by
            // bmpToByteArray and, while still too large, decoded again at half size and
            // re-encoded, going 150x150, then 75x75, then 37x37.
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            val coverImg = bmpToByteArray(thumbBmp, 32*1024)
            var bl = true
            var bitmap2 = bitmap
            var coverImg2 = coverImg
            // bl is never changed, so the loop ends only through the break once the bytes fit.
            while (bl) {
                if (coverImg2.size>32*1024) {
                    val mOptions = BitmapFactory.Options().apply {
                        inSampleSize = 2
                    }
                    bitmap2 =  BitmapFactory.decodeByteArray(coverImg2, 0, coverImg2.size, mOptions)
                    coverImg2 = bmpToByteArray(bitmap2, 32*1024)
                } else {
                    break
                }
            }
            // The final bytes are decoded back into a bitmap for setThumbImage.
            mediaMessage.setThumbImage(ImageUtils.bytes2Bitmap(coverImg2))

            val req = SendMessageToDD.Req()
            req.mMediaMessage = mediaMessage
            api.sendReq(req)
        } else {
                    var api = WXAPIFactory.createWXAPI(
                        activity,
                        BaseConstants.WECHAT_APP_ID, false
                    )
                    api.registerApp(BaseConstants.WECHAT_APP_ID)
                    val webpage = WXWebpageObject() // 初始化一个WXWebpageObject对象，填写分享的网页地址
                    // The shareAppClient parameter joins with "&" when url already has a query and
                    // with "?" otherwise: appType 2 turns "p?id=1" into
                    // "p?id=1&shareAppClient=zgjy" and "p" into "p?shareAppClient=zgjy"; appType
                    // outside 1 to 4 leaves webpageUrl unset.
                    if (url.contains("?")) {
                        when (appType) {
                            1->{
                                webpage.webpageUrl = url+"&shareAppClient=yqc"
                            }
                            2->{
                                webpage.webpageUrl = url+"&shareAppClient=zgjy"
                            }
                            3->{
                                webpage.webpageUrl = url+"&shareAppClient=szyx"
                            }
                            4->{
                                webpage.webpageUrl = url+"&shareAppClient=yqc"
                            }
                        }
                    } else {
                        when (appType) {
                            1->{
                                webpage.webpageUrl = url+"?shareAppClient=yqc"
                            }
                            2->{
                                webpage.webpageUrl = url+"?shareAppClient=zgjy"
                            }
                            3->{
                                webpage.webpageUrl = url+"?shareAppClient=szyx"
                            }
                            4->{
                                webpage.webpageUrl = url+"?shareAppClient=yqc"
                            }
                        }
                    }
                    val msg = WXMediaMessage(webpage) // 用WXWebpageObject对象初始化一个WXMediaMessage对象
                    msg.title = title
                    msg.description = content
                    // The WeChat thumbnail is the same 150x150 JPEG at quality 50 used in
                    // shareImage, with no byte-limit loop as in the DingTalk branch.
                    val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                    msg.thumbData = ImageUtils.bitmap2Bytes(
                        thumbBmp,
                        Bitmap.CompressFormat.JPEG,
                        50
                    )   // 设置缩略图

                    val req = SendMessageToWX.Req()
                    req.transaction = buildTransaction("webpage")
                    req.message = msg

                    // As in shareImage, a shareType outside 0 and 1 leaves the scene at its
                    // default.
                    when (shareType) {
                        0 -> {//微信好友
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        }
                        1 -> {//微信朋友圈
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        }
                    }
                    api.sendReq(req);
        }
    }

    /**
     * This layout supplies the titleBar, refreshLayout and webView ids looked up throughout the
     * fragment.
     */
    override fun setLayoutResId(): Int {
        return R.layout.fragment_home_me
    }
}
