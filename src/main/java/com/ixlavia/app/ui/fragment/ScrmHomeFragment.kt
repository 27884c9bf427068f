/*
 * Hosts a Tencent X5 web page inside a pull-to-refresh layout and lets the page drive native
 * behaviour through a JavaScript bridge named Phone. The fragment reads a JSON list of link items
 * from its arguments and loads the one flagged as the home tab. It sends any http or https
 * navigation to a separate web activity, and reloads on pull-to-refresh or a login change. The
 * page turns pull-to-refresh and a title-bar share button on and off through the bridge, and the
 * mShareType and refreshFlag fields carry those choices to the click and scroll handlers. A
 * separate path downloads an image, shrinks it with Luban when it exceeds 100 KB, decodes it at
 * half size and shares it as a web page or picture to WeChat or DingTalk.
 */
package com.ixlavia.app.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CeLinkBean
import com.ixlavia.app.data.bean.ShareClickBean
import com.ixlavia.app.data.bean.WebHostBean
import com.ixlavia.app.ui.CeCollegeActivity
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.Main2Activity
import com.ixlavia.app.ui.Main3Activity
import com.ixlavia.app.ui.YqcEnterpriseActivity
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.ui.dialog.WeChatShareDialog
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseFragment
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lxj.xpopup.XPopup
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
import kotlinx.android.synthetic.main.fragment_scrm_home.*
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

//SCRM主页
class ScrmHomeFragment : BaseFragment(){
    /**
     * Stays 0 until the page calls a bridge method, and with 0 a share button click does nothing.
     * 1 opens the WeChat share popup and 2 calls back into the page. closeShareButton hides the
     * button but leaves this value as it was.
     */
    private var mShareType: Int = 0//分享类型，1-弹出分享弹窗，2-回调H5
    /**
     * Lazy, so the arguments are read only on first use, after newInstance has set them.
     * requireArguments throws if the fragment was created without arguments.
     */
    private val mJson : String? by lazy {
        requireArguments().getString("Json")
    }
    /**
     * When false, the scroll listener stops switching pull-to-refresh, so a page that called
     * refreshable(2) stays non-refreshable even at the top.
     */
    private var refreshFlag = true
    /**
     * Values 1 to 4 choose which root activity the back and close buttons keep and which
     * shareAppClient tag is added to shared links.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        return url.startsWith("http://") || url.startsWith("https://")
    }
    companion object{
        /**
         * Stores the raw JSON under the "Json" key that mJson reads. Null is allowed and simply
         * skips the initial page load.
         */
        fun newInstance(json: String?):ScrmHomeFragment{
            val fragment = ScrmHomeFragment()
            val bundle = Bundle()
            bundle.putString("Json",json)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setLayoutResId(): Int {
        return R.layout.fragment_scrm_home
    }

    override fun initView() {
        // The share button starts hidden and is shown only when the page calls openShareButton or
        // showShareButton.
        titleBar.rightImageButton.visibility = View.GONE
        titleBar.rightImageButton.setOnClickListener {
            if (mShareType == 1) {
                //弹出微信分享弹窗
                val dialog = XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(false)
                    .isViewMode(true)
                    .asCustom(WeChatShareDialog(requireContext(), 2))
                dialog.show()
            } else if (mShareType == 2) {
                //调H5方法
                val hostBean = ShareClickBean().apply {
                    shareBtnClick = "1"
                }
                // Envelope sent to the page: type names the event and result carries the payload,
                // with shareBtnClick set to "1".
                val bean = WebHostBean<ShareClickBean>().apply {
                    result = hostBean
                    type = "shareBtnClick"
                }
                val gson = GsonUtils.toJson(bean)
                // The JSON is wrapped in single quotes, so the page receives it as one string
                // argument to ZgjyAppSdk.zgjyAppCallback.
                if ((webView as CustomWebView?) != null) {
                    webView.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('$gson')")
                }
            }

        }

        val ivBack = titleBar.leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivBack)
        val ivClose = titleBar.leftCustomView.findViewById<ImageView>(com.ixlavia.cloud.R.id.ivClose)
        // Back and close do the same thing: every activity except the root one for this appType is
        // finished, which returns the user to that root. For values outside 1 to 4 the click does
        // nothing.
        ivBack.setOnClickListener {
            if (appType == 1)
                ActivityUtils.finishOtherActivities(Main2Activity::class.java)
            else if (appType == 2)
                ActivityUtils.finishOtherActivities(Main3Activity::class.java)
            else if (appType == 3)
                ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
            else if (appType == 4)
                ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
        }
        ivClose.setOnClickListener {
            if (appType == 1)
                ActivityUtils.finishOtherActivities(Main2Activity::class.java)
            else if (appType == 2)
                ActivityUtils.finishOtherActivities(Main3Activity::class.java)
            else if (appType == 3)
                ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
            else if (appType == 4)
                ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
        }

        // Pull-to-refresh reloads the page, and the spinner is stopped in onProgressChanged once
        // progress reaches 100.
        refreshLayout.setOnRefreshListener {
            //开启刷新
            webView.reload()
        }
        refreshLayout.setEnableLoadMore(false)

        //初始化webview
        initWebView()

        //登录状态变化时重新加载页面
        LiveEventBus.get("login_logout", Boolean::class.java)
            .observe(this) {
                // observe(this) ties the observer to the fragment lifecycle. The posted value is
                // ignored, so any login or logout event reloads the page.
                webView.reload()
            }
    }

    override fun initData() {

    }

    private fun initWebView() {
        // Refresh is allowed only while the page sits at the top, so a downward swipe inside a
        // scrolled page scrolls it instead of reloading. For example, scrollY 0 enables refresh
        // and 40 disables it.
        webView.setOnScrollListener(object : CustomWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {
                if (refreshFlag) { //有些页面禁止下拉
                    if (scrollY <= 0) {
                        refreshLayout.setEnableRefresh(true)
                    } else {
                        refreshLayout.setEnableRefresh(false)
                    }
                }
            }
        })
        webView.setWebViewClient(CustomerWebClient())
        webView.setWebChromeClient(CustomerWebChromeClient())

        //屏蔽长按
        webView.setOnLongClickListener(object : View.OnLongClickListener {
            // Returning true consumes the long press, so the web view's default long-press
            // handling does not run.
            override fun onLongClick(p0: View?): Boolean {
                return true
            }
        })

        //setting
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT)
        val webSettings: WebSettings = webView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        //开启DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true)
        webView.getSettings().setAllowFileAccess(true)
        //自适应屏幕
        webView.getSettings().setUseWideViewPort(true)
        webView.getSettings().setLoadWithOverviewMode(true)
        webView.getSettings().setDefaultTextEncodingName("UTF-8")
        // Network images are held back until onProgressChanged reports 100, so text and layout
        // load first.
        webView.getSettings().setBlockNetworkImage(true)

        //file协议页面不允许访问其他文件或跨域内容
        webView.settings.setAllowFileAccessFromFileURLs(false)
        webView.settings.setAllowUniversalAccessFromFileURLs(false)

        //userAgent
        val userAgent = webView.getSettings().getUserAgentString()
        // Adds a ";zgjyApp" marker to the default user agent so the page can tell it is running
        // inside the app.
        webView.getSettings().setUserAgentString("$userAgent;zgjyApp")

        // Exposed to scripts as window.Phone. Only the WebApp methods marked with
        // JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(WebApp(), "Phone") //添加与javascript交互的方法

        refreshLayout.setVisibility(View.VISIBLE)

        // Parses the arguments as a list of link items and loads only the items whose tabType is
        // "1". If several match, each is loaded in turn and the last one's title remains. Null or
        // empty JSON loads nothing.
        if (!mJson.isNullOrEmpty()){
            val type = object : TypeToken<List<CeLinkBean>>() {}.type
            val data = GsonUtils.fromJson<List<CeLinkBean>>(mJson, type)
            data.forEach { item ->
                if (item.tabType == "1"){
                    webView.loadUrl(item.url)
                    titleBar.centerTextView.text = item.title
                }
            }
        }

    }

    inner class CustomerWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

        }

        /**
         * Empty URLs fall through to the default handling. http and https links open in
         * CustomWebActivity instead of this view. Every other scheme is consumed by returning
         * true, so nothing loads here.
         */
        override fun shouldOverrideUrlLoading(web: WebView?, request: WebResourceRequest?): Boolean {
            if (shouldInterceptUrl(request?.url.toString())) {
                return super.shouldOverrideUrlLoading(web, request)
            }
            if (isValidUrl(request?.url.toString())) {
                CustomWebActivity.startActivity(requireContext(), request?.url.toString())
            }

            return true
        }

        /**
         * Same routing for the String-based overload.
         */
        override fun shouldOverrideUrlLoading(web: WebView?, url: String?): Boolean {
            if (shouldInterceptUrl(url)) {
                return super.shouldOverrideUrlLoading(web, url)
            }
            if (isValidUrl(url)) {
                CustomWebActivity.startActivity(requireContext(),url!!)
            }

            return true
        }
    }

    /**
     * True only for null or empty URLs, which are the only case handed back to the default
     * WebViewClient handling.
     */
    fun shouldInterceptUrl(url: String?): Boolean {
        return url.isNullOrEmpty()
    }

    inner class CustomerWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: com.tencent.smtt.sdk.WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress 100 marks the page as loaded: network images are unblocked and any running
            // pull-to-refresh is finished. The null check returns early when the views are gone.
            if (newProgress == 100) {
                if (null == webView || null == refreshLayout) return

                webView.getSettings().setBlockNetworkImage(false)

                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh(true)
                }
            }
        }
    }

    /**
     * Bridge object exposed as Phone. It hands this fragment's web view and host activity to
     * BaseWebApp, so it has to be built after the views exist, as initWebView does. The cast fails
     * if the host is not a BaseActivity.
     */
    inner class WebApp : BaseWebApp(webView, activity as BaseActivity) {

        @JavascriptInterface  //H5控制是否允许下拉刷新，1-允许，2-禁止
        override fun refreshable(type: Int) {
            // 1 enables and 2 disables pull-to-refresh, and other values are ignored. refreshFlag
            // is set first so the scroll listener respects the choice. The layout change is posted
            // to the main thread because bridge calls arrive on a background thread.
            when (type) {
                1 -> {
                    refreshFlag = true
                    ThreadUtils.runOnUiThread(Runnable {
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(true)
                        }
                    })
                }
                2 -> {
                    refreshFlag = false
                    ThreadUtils.runOnUiThread(Runnable {
                        if (refreshLayout != null) {
                            refreshLayout.setEnableRefresh(false)
                        }
                    })
                }
            }
        }

        @JavascriptInterface //显示分享按钮，点击弹出分享弹窗
        fun openShareButton() {
            // The button is shown only when DoubleClickUtil.isFastClick() returns true; otherwise
            // the call has no effect.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    mShareType = 1
                    titleBar.rightImageButton.visibility = View.VISIBLE
                }
            }
        }

        @JavascriptInterface  //显示分享按钮，点击回调H5
        fun showShareButton() {
            // Unlike openShareButton, this call is not gated by DoubleClickUtil.
            ThreadUtils.runOnUiThread {
                mShareType = 2
                titleBar.rightImageButton.visibility =
                        View.VISIBLE
            }
        }

        @JavascriptInterface  //关闭分享按钮
        fun closeShareButton() {
            // Gated the same way as openShareButton. It only hides the button and leaves
            // mShareType unchanged.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    titleBar.rightImageButton.visibility = View.GONE
                }
            }
        }

    }

    /**
     * 下载分享
     * @param url 分享的链接
     * @param title 标题
     * @param content 描述
     * @param img 缩略图地址
     * @param shareType 0 微信好友，1 微信朋友圈，2 钉钉
     */
    private fun downLoadImageFile(url: String, title: String, content: String, img: String, shareType: Int) {
        // Named from the current time in milliseconds, so 12345 gives "12345.jpeg" in
        // downLoadPath. Downloads started in different milliseconds get separate files.
        val fileUri = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
        FileDownloader.getImpl().create(img)
            .setPath(fileUri)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    // The dialog opened here is closed by completed, paused, error or warn.
                    this@ScrmHomeFragment.showProgressDialog("正在加载")
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun completed(task: BaseDownloadTask) {
                    this@ScrmHomeFragment.dismissProgressDialog()
                    val file = File(fileUri)
                    if (file.exists()) {
                        // Files over 102400 bytes go through Luban first, so a 300 KB download is
                        // compressed before decoding while a 60 KB one is decoded directly.
                        // Nothing is shared if the file is missing.
                        if (file.length() > 100 * 1024) {
                            doCompress(url, title, content, shareType, file)
                        } else {
                            val bitmap = compressImage(file.path)
                            shareWebPage(bitmap, url, title, content, shareType)
                        }

                    }
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    this@ScrmHomeFragment.dismissProgressDialog()
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    e?.printStackTrace()
                    this@ScrmHomeFragment.dismissProgressDialog()
                }

                override fun warn(task: BaseDownloadTask?) {
                    this@ScrmHomeFragment.dismissProgressDialog()
                }
            })
            .start()
    }

    /**
     * Writes the compressed copy into downLoadPath, then decodes it at half size and shares it as
     * a web page. A null result or an error shares nothing.
     */
    private fun doCompress(url: String, title: String, content: String, shareType: Int, imgFile: File) {
        Luban.with(requireContext())
            .load(imgFile)
            .setTargetDir(BaseConstants.downLoadPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    this@ScrmHomeFragment.showProgressDialog("正在加载")
                }

                override fun onSuccess(file: File?) {
                    this@ScrmHomeFragment.dismissProgressDialog()
                    file?.let {
                        val bitmap = compressImage(it.path)
                        shareWebPage(bitmap, url, title, content, shareType)
                    }

                }

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    this@ScrmHomeFragment.dismissProgressDialog()
                }

            })
            .launch()
    }

    /**
     * 分享网页
     * @param url 即分享链接的地址
     * @param title 标题
     * @param description 描述
     *  0 微信好友，1 微信朋友圈，2 钉钉
     */
    private fun shareWebPage(bitmap: Bitmap,url: String, title: String, description: String, shareType: Int) {

        // shareType 2 goes to DingTalk. Any other value goes to WeChat, where 0 picks a chat and 1
        // the Moments timeline.
        if (shareType == 2){//钉钉
            val dingApi = DDShareApiFactory.createDDShareApi(requireContext(), BaseConstants.appKey_Ding_Ding, true)
            val dingWeb = DDWebpageMessage()
            dingWeb.mUrl = url
            val ddMessage = DDMediaMessage()
            ddMessage.mMediaObject = dingWeb
            ddMessage.mTitle = title
            ddMessage.mContent = description
            // The thumbnail is squeezed to 150x150 whatever its aspect ratio, encoded as JPEG at
            // quality 10 and decoded back into a bitmap for setThumbImage.
            ddMessage.setThumbImage(ImageUtils.bytes2Bitmap(ImageUtils.bitmap2Bytes(Bitmap.createScaledBitmap(bitmap, 150, 150, true), Bitmap.CompressFormat.JPEG, 10)))

            val req = SendMessageToDD.Req()
            req.mMediaMessage = ddMessage
            dingApi.sendReq(req)
        }else{
            val api = WXAPIFactory.createWXAPI(requireContext(), BaseConstants.WECHAT_APP_ID, false)
            api.registerApp(BaseConstants.WECHAT_APP_ID)

            val webpage = WXWebpageObject()
            if (url.contains("?")){
                if (appType == 1 || appType == 4)
                    webpage.webpageUrl = "$url&shareAppClient=yqc"
                else if (appType == 2)
                    webpage.webpageUrl = "$url&shareAppClient=zgjy"
                else if (appType == 3)
                    webpage.webpageUrl = "$url&shareAppClient=szyx"
            }else{
                if (appType == 1 || appType == 4)
                    webpage.webpageUrl = "$url?shareAppClient=yqc"
                else if (appType == 2)
                    webpage.webpageUrl = "$url?shareAppClient=zgjy"
                else if (appType == 3)
                    webpage.webpageUrl = "$url?shareAppClient=szyx"
            }

            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description
            // WeChat takes the thumbnail as bytes: 150x150, JPEG quality 50, with no aspect-ratio
            // preserved.
            msg.thumbData = ImageUtils.bitmap2Bytes(Bitmap.createScaledBitmap(bitmap, 150, 150, true), Bitmap.CompressFormat.JPEG, 50)

            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("webpage")
            req.message = msg
            when(shareType){
                0->req.scene = SendMessageToWX.Req.WXSceneSession
                1->req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
            api.sendReq(req)
        }

    }

    /**
     * 生成与微信稍作区别的唯一标识
     */
    private fun buildTransaction(type: String): String {
        // Type prefix followed by the current milliseconds, so "img" at 12345 gives "img12345".
        // Two calls in the same millisecond return the same value.
        return type + System.currentTimeMillis()
    }

    /**
     * 压缩图片
     */
    private fun compressImage(filePath: String): Bitmap {
        // inSampleSize 2 keeps every second pixel in each direction, so a 1200x800 file decodes to
        // 600x400, a quarter of the memory.
        val options = BitmapFactory.Options().apply {
            inSampleSize = 2
        }
        val bitmap: Bitmap? = BitmapFactory.decodeFile(filePath, options)
        // If decoding fails the launcher icon is shared instead, so callers always receive a
        // non-null bitmap.
        return bitmap ?: ImageUtils.getBitmap(R.mipmap.ic_launcher)
    }

    /**
     * Same download flow as downLoadImageFile, but the result is shared as a picture instead of a
     * link.
     */
    private fun downLoadImageFile2(img: String, shareType: Int) {
        val fileUri = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
        FileDownloader.getImpl().create(img)
            .setPath(fileUri)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun started(task: BaseDownloadTask?) {
                    super.started(task)
                    this@ScrmHomeFragment.showProgressDialog("正在加载")
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun completed(task: BaseDownloadTask) {
                    this@ScrmHomeFragment.dismissProgressDialog()
                    val file = File(fileUri)
                    if (file.exists()) {
                        // Same 102400-byte threshold as the web-page path.
                        if (file.length() > 100 * 1024) {
                            doCompress2(shareType, file)
                        } else {
                            val bitmap = compressImage(file.path)
                            shareImage(bitmap, shareType)
                        }

                    }
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    this@ScrmHomeFragment.dismissProgressDialog()
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    e?.printStackTrace()
                    this@ScrmHomeFragment.dismissProgressDialog()
                }

                override fun warn(task: BaseDownloadTask?) {
                    this@ScrmHomeFragment.dismissProgressDialog()
                }
            })
            .start()
    }

    /**
     * Counterpart of doCompress that ends in shareImage instead of shareWebPage.
     */
    private fun doCompress2(shareType: Int, imgFile: File) {
        Luban.with(requireContext())
            .load(imgFile)
            .setTargetDir(BaseConstants.downLoadPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    this@ScrmHomeFragment.showProgressDialog("正在加载")
                }

                override fun onSuccess(file: File?) {
                    this@ScrmHomeFragment.dismissProgressDialog()
                    file?.let {
                        val bitmap = compressImage(it.path)
                        shareImage(bitmap, shareType)
                    }

                }

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    this@ScrmHomeFragment.dismissProgressDialog()
                }

            })
            .launch()
    }

    /**
     * 分享图片
     *  0 微信好友，1 微信朋友圈，2 钉钉
     */
    private fun shareImage(bitmap: Bitmap, shareType: Int) {
        // DingTalk receives the full bitmap as an image message. WeChat receives it as a
        // WXImageObject plus a 150x150, quality-50 thumbnail.
        if (shareType == 2){//钉钉
            val dingApi = DDShareApiFactory.createDDShareApi(requireContext(), BaseConstants.appKey_Ding_Ding, true)
            val dingImg = DDImageMessage(bitmap)
            val ddMessage = DDMediaMessage()
            ddMessage.mMediaObject = dingImg

            val req = SendMessageToDD.Req()
            req.mMediaMessage = ddMessage
            dingApi.sendReq(req)
        }else{
            val api = WXAPIFactory.createWXAPI(requireContext(), BaseConstants.WECHAT_APP_ID, false)
            api.registerApp(BaseConstants.WECHAT_APP_ID)

            val imgObj = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj

            msg.thumbData = ImageUtils.bitmap2Bytes(Bitmap.createScaledBitmap(bitmap, 150, 150, true), Bitmap.CompressFormat.JPEG, 50)

            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            // Same scene mapping as shareWebPage: 0 is a chat and 1 is the timeline.
            when(shareType){
                0->req.scene = SendMessageToWX.Req.WXSceneSession
                1->req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
            api.sendReq(req)
        }

    }

}
