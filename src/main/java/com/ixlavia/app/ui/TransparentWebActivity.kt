/*
 * Hosts one web page in a WebView and connects it to native features: payment and other app-scheme
 * links, dialing with a runtime permission, pickers for file, photo and video uploads,
 * pull-to-refresh, and image or web-page sharing through the WeChat and DingTalk SDKs. Callers
 * open it through the companion startActivity with a URL and a layout type; initView reads these
 * back and picks a title bar, then initWebView configures the view and loads the URL. The page
 * steers behaviour through the WebApp bridge, exposed to JavaScript as Phone. The bridge sets
 * newFlag, upLoadType and refreshFlag, which the web clients and the scroll listener read later. A
 * file-chooser request parks its callback in uploadFile or uploadFiles until a picker answers it,
 * and sharing chains a download, an optional compression and a decode before the share request is
 * built.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.GoodsInfoBean
import com.ixlavia.app.data.vm.CustomWebViewModel
import com.ixlavia.app.ui.base.BaseWebApp
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.util.GlideEngine
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.WebMutualUtils
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.getCurrentWebHostUrl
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import java.io.File
import org.koin.androidx.viewmodel.ext.android.getViewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Every view lookup goes through findViewById on each use and does not cache the result, so a view
 * is only valid after the layout from setLayoutId has been inflated by the base activity.
 */
class TransparentWebActivity : BaseVMActivity<CustomWebViewModel>() {
    /**
     * Page to load, read from the "URL" extra in initView and passed to loadUrl at the end of
     * initWebView; it stays null when the intent carries no extras.
     */
    private var mUrl: String? = null
    /**
     * Layout mode from the "Type" extra: 1, 2 or 3 selects titleBar1, titleBar2 or titleBar3. It
     * is 0 when absent, in which case no title bar visibility is changed, no title is ever written
     * and the scroll colour fade is skipped. Pages opened while newFlag is set inherit this value.
     */
    private var mType = 0
    /**
     * Set from the page through openAndroidWebView; while true, every http or https navigation
     * opens a new TransparentWebActivity and leaves this one on its current page.
     */
    private var newFlag = false
    /**
     * Read only when the page asks for a file chooser: 1, 2 and 3 open the photo, video and file
     * pickers directly, while any other value, including the initial 0, shows the bottom list that
     * lets the user pick one of the three.
     */
    private var upLoadType = 0 //1照片 2视频 3文件
    /**
     * Callback of the single-Uri openFileChooser path; every picker answers it once with a Uri or
     * null and then nulls the field, so a later request starts clean.
     */
    private var uploadFile: ValueCallback<Uri>? = null
    /**
     * Callback of the onShowFileChooser path, answered with a one-element array or null and then
     * cleared, like uploadFile.
     */
    private var uploadFiles: ValueCallback<Array<Uri>>? = null
    /**
     * Tells the bottom-list popup's onDismiss that an item was chosen, so dismissal must not
     * answer the pending chooser callback with null.
     */
    private var xPopupFlag = false
    /**
     * Starts true; refreshable sets it from the page. While false, the scroll listener leaves the
     * refresh state alone, so the disabled state set by refreshable stays in force.
     */
    private var refreshFlag = true
    /**
     * Read once from the "APP" manifest placeholder; values 1 to 4 select the route opened by the
     * growth-flow button, the shareAppClient suffix on shared links and the root activity kept by
     * popToRootView.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    companion object {
        //打开网页
        fun startActivity(context: Context, url: String, type: Int) {
            val intent = Intent(context, TransparentWebActivity::class.java)
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putInt("Type", type)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * The view model is resolved through Koin's getViewModel; mViewModel in startObserve and in
     * the bridge methods refers to this instance.
     */
    override fun initVM(): CustomWebViewModel {
        return getViewModel()
    }

    /**
     * Handles the answer to mViewModel.getUserInfo2, which authDone and modifyUserInfo request
     * from the page. When showEnd is set, the page is reloaded and other screens are told to
     * refresh user data before the error code is checked.
     */
    override fun startObserve() {
        //获取用户信息返回
        mViewModel.mInfo2Status.observe(this, {
            // Reloading makes the page render against the freshly fetched user information; the
            // null check guards against the view being gone when the result arrives.
            if (it.showEnd) {
                if (findViewById<CustomWebView>(R.id.webView) != null) findViewById<CustomWebView>(
                    R.id.webView
                ).reload()
                LiveEventBus.get("update_user_info", Boolean::class.java).post(true)
            }
            // Error code 40001 logs out through LogoutUtils, and 40008 posts true on the
            // "handler_999" bus channel; any other code triggers neither.
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            } else if (it.errorCode == 40008) {
                //强制重新登录
                LiveEventBus.get("handler_999", Boolean::class.java)
                    .post(true)
            }
        })
    }

    override fun initData() {}
    override fun setLayoutId(): Int {
        return R.layout.activity_transparent_web
    }

    /**
     * Extras must be read before the title-bar branch below, because mType decides which bar is
     * shown. initWebView is called last, so the URL is loaded only after the listeners are in
     * place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //网页打开方式 1：带标题栏 2：成长流程 3：全屏(带标题栏,滑动渐变色)
        if (intent.extras != null) {
            // Missing keys fall back to null for the URL and 0 for the type, so a launch without
            // extras shows the default layout state and loads a null URL.
            mUrl = intent.extras!!.getString("URL")
            mType = intent.extras!!.getInt("Type")
        }
        // Exactly one of the three bars is made visible for types 1 to 3. For type 1 the right
        // custom view is also hidden, which keeps the growth-flow button below from being
        // reachable in that mode.
        if (mType == 1) {
            findViewById<CommonTitleBar>(R.id.titleBar1).visibility = View.VISIBLE
            findViewById<CommonTitleBar>(R.id.titleBar1).rightCustomView.visibility = View.GONE
            findViewById<CommonTitleBar>(R.id.titleBar2).visibility = View.GONE
            findViewById<CommonTitleBar>(R.id.titleBar3).visibility = View.GONE
        } else if (mType == 2) {
            findViewById<CommonTitleBar>(R.id.titleBar1).visibility = View.GONE
            findViewById<CommonTitleBar>(R.id.titleBar2).visibility = View.VISIBLE
            findViewById<CommonTitleBar>(R.id.titleBar3).visibility = View.GONE
        } else if (mType == 3) {
            findViewById<CommonTitleBar>(R.id.titleBar1).visibility = View.GONE
            findViewById<CommonTitleBar>(R.id.titleBar2).visibility = View.GONE
            findViewById<CommonTitleBar>(R.id.titleBar3).visibility = View.VISIBLE
        }
        // The left button of every bar behaves like the hardware back key in onKeyDown: it steps
        // back in web history while there is any, and finishes the activity otherwise.
        findViewById<CommonTitleBar>(R.id.titleBar1).setListener { view: View?, action: Int, extra: String? ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                if (findViewById<CustomWebView>(R.id.webView).canGoBack()) findViewById<CustomWebView>(
                    R.id.webView
                ).goBack() else finish()
            }
        }
        // Opens the growth-flow page as a new instance of this activity in type 2. The path
        // depends on appType: 1 or 4 gives the person route, 2 the company route, and any other
        // value does nothing.
        findViewById<CommonTitleBar>(R.id.titleBar1).rightCustomView
            .setOnClickListener { // webview打开成长流程
                if (appType == 1 || appType == 4) {
                    //个人成长流程
                    startActivity(this, getCurrentWebHostUrl() + "/pages/person-manage/grow-manage/grow-step/index", 2)
                } else if (appType == 2) {
                    //企业成长流程
                    startActivity(this, getCurrentWebHostUrl() + "/pages/company/grow-manage/grow-step/index", 2)
                }
            }
        findViewById<CommonTitleBar>(R.id.titleBar2).setListener { view: View?, action: Int, extra: String? ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                if (findViewById<CustomWebView>(R.id.webView).canGoBack()) findViewById<CustomWebView>(
                    R.id.webView
                ).goBack() else finish()
            }
        }
        findViewById<CommonTitleBar>(R.id.titleBar3).setListener { view: View?, action: Int, extra: String? ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                if (findViewById<CustomWebView>(R.id.webView).canGoBack()) findViewById<CustomWebView>(
                    R.id.webView
                ).goBack() else finish()
            }
        }
        // A pull reloads the page; onProgressChanged ends the refresh animation once loading
        // reaches 100.
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setOnRefreshListener { findViewById<CustomWebView>(R.id.webView).reload() }
        // Only pull-to-refresh is wanted, so load-more is switched off; whether refresh itself is
        // allowed is decided later by the scroll listener and by refreshable.
        refreshLayout.setEnableLoadMore(false)
        initWebView()
    }

    /**
     * Returning true for the back key consumes it, so the default behaviour never closes the
     * activity while web history remains.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 网页可后退时后退，否则关闭页面
            if (findViewById<CustomWebView>(R.id.webView).canGoBack()) findViewById<CustomWebView>(R.id.webView).goBack() else finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Installs the scroll listener, both web clients and the settings, registers the JavaScript
     * bridge and only then loads mUrl. The bridge and clients therefore exist before the first
     * page script or navigation runs.
     */
    private fun initWebView() {
        // Called with the current vertical offset. For type 3, the title bar and status bar are
        // transparent only at scrollY 0 and white at any other offset. For example, scrolling to
        // 120 turns both white, and returning to 0 makes them transparent again.
        findViewById<CustomWebView>(R.id.webView).setOnScrollListener(object :
            CustomWebView.IScrollListener {
            override fun onScrollChanged(scrollY: Int) {
                if (mType == 3) {
                    if (scrollY == 0) {
                        findViewById<CommonTitleBar>(R.id.titleBar3).setBackgroundColor(
                            Color.parseColor(
                                "#00000000"
                            )
                        )
                        findViewById<CommonTitleBar>(R.id.titleBar3).setStatusBarColor(
                            Color.parseColor(
                                "#00000000"
                            )
                        )
                    } else {
                        findViewById<CommonTitleBar>(R.id.titleBar3).setBackgroundColor(
                            Color.parseColor(
                                "#ffffff"
                            )
                        )
                        findViewById<CommonTitleBar>(R.id.titleBar3).setStatusBarColor(
                            Color.parseColor(
                                "#ffffff"
                            )
                        )
                    }
                }
                //设置是否允许刷新（当页面在顶部时设置可以刷新，否则不可刷新）
                if (refreshFlag) {
                    // Pull-to-refresh is enabled only at the top of the page, so a downward pull
                    // in the middle of a scrolled page scrolls the content instead of reloading
                    // it. With refreshFlag false this block is skipped entirely.
                    if (scrollY <= 0) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                    }
                }
            }
        })
        // The two inner clients take over URL routing, file choosers, progress and titles; they
        // read the activity's fields at call time, not at installation.
        findViewById<CustomWebView>(R.id.webView).setWebViewClient(CustomerWebClient())
        findViewById<CustomWebView>(R.id.webView).setWebChromeClient(CustomerWebChromeClient())
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // starts.
        findViewById<CustomWebView>(R.id.webView).setOnLongClickListener { //消费长按事件
            true
        }
        // Network images are blocked here and unblocked in onProgressChanged at progress 100, so
        // text renders before pictures are fetched.
        findViewById<CustomWebView>(R.id.webView).getSettings()
            .setCacheMode(WebSettings.LOAD_DEFAULT) //设置缓存模式
        //启用JavaScript
        findViewById<CustomWebView>(R.id.webView).getSettings()!!.javaScriptEnabled = true
        //启用DOM存储
        findViewById<CustomWebView>(R.id.webView).getSettings()!!.domStorageEnabled =
            true
        //启用或禁止WebView访问文件数据
        findViewById<CustomWebView>(R.id.webView).getSettings()!!.allowFileAccess =
            true
        //将图片调整到适合webView的大小
        findViewById<CustomWebView>(R.id.webView).getSettings()!!.useWideViewPort =
            true
        //缩放至屏幕的大小
        findViewById<CustomWebView>(R.id.webView).getSettings()!!.loadWithOverviewMode =
            true
        //设置页面中的编码格式
        findViewById<CustomWebView>(R.id.webView).getSettings()!!
            .defaultTextEncodingName = "UTF-8"
        //页面加载完成前先不加载网络图片
        findViewById<CustomWebView>(R.id.webView).getSettings()!!.blockNetworkImage =
            true
        //禁止file协议下的页面访问其他文件
        findViewById<CustomWebView>(R.id.webView).getSettings()!!
            .setAllowFileAccessFromFileURLs(false)
        // Together with the previous setting, pages loaded from file URLs cannot read other files
        // or cross-origin content, although general file access stays enabled.
        findViewById<CustomWebView>(R.id.webView).getSettings()!!
            .setAllowUniversalAccessFromFileURLs(false)
        // The existing user agent is kept and suffixed, giving "<original>;zgjyApp", so the page
        // can tell it runs inside this app.
        var webSettings = findViewById<CustomWebView>(R.id.webView).getSettings()
        val ua = webSettings.userAgentString
        webSettings.userAgentString = "$ua;zgjyApp"
        //添加js交互接口类，并起别名
        findViewById<CustomWebView>(R.id.webView).addJavascriptInterface(WebApp(), "Phone")
        //设置以指定http referrer的形式加载指定url,且只针对当前url有效
        val refererHeader: MutableMap<String, String?> = HashMap()
        // This map is passed only to the initial loadUrl below, so the Referer applies to mUrl and
        // not to later navigations inside the page.
        refererHeader["Referer"] = "https://pays.example"
        findViewById<CustomWebView>(R.id.webView).loadUrl(mUrl, refererHeader)
    }

    /**
     * Routes each navigation by scheme. Payment schemes and other non-http schemes go to external
     * apps, tel: goes through the permission flow, and http(s) either opens a new activity or
     * loads in place. Two overloads cover the request-based and string-based callbacks with the
     * same rules.
     */
    inner class CustomerWebClient : WebViewClient() {

        /**
         * Returning true means the WebView does not load the URL itself. Every branch except the
         * final super call returns true, because the link has already been handed elsewhere.
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
            // A null request is swallowed rather than loaded.
            if (request == null) return true
            // The weixin wap-pay and alipays startApp prefixes are sent to ACTION_VIEW. If no app
            // can handle them, the exception is only printed and the page stays where it is.
            if (request.url.toString().startsWith("weixin://wap/pay?") || request.url.toString()
                    .startsWith("alipays://platformapi/startApp?")
            ) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                    startActivity(intent)
                } catch (e: Exception) {
                    // 防止没有安装的情况
                    e.printStackTrace()
                }
                return true
            }
            // A tel: link never reaches the WebView; getPermission asks for CALL_PHONE when needed
            // and then opens the number. For example, "tel:10086" ends in an ACTION_VIEW intent
            // with that Uri.
            return if (request.url.toString().startsWith("tel:")) {
                getPermission(request.url)
                true
            } else if (!request.url.toString().startsWith("http://") &&
                !request.url.toString().startsWith("https://")
            ) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(request.url.toString())
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            } else {
                // While the page has set newFlag through openAndroidWebView, the link opens in a
                // fresh TransparentWebActivity that keeps the current mType; otherwise the base
                // client decides and the WebView loads it normally.
                if (newFlag) {
                    startActivity(this@TransparentWebActivity, request.url.toString(), mType)
                    true
                } else {
                    super.shouldOverrideUrlLoading(webView, request)
                }
            }
        }

        /**
         * Same routing for the older string-based callback; a null or empty URL is swallowed
         * rather than loaded.
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, s: String?): Boolean {
            if (s.isNullOrEmpty()) return true
            if (s.startsWith("weixin://wap/pay?") || s.startsWith("alipays://platformapi/startApp?")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(s))
                    startActivity(intent)
                } catch (e: Exception) {
                    // 防止没有安装的情况
                    e.printStackTrace()
                }
                return true
            }
            return if (s.startsWith("tel:")) {
                getPermission(Uri.parse(s))
                true
            } else if (!s.startsWith("http://") && !s.startsWith("https://")) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(s)
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            } else {
                if (newFlag) {
                    startActivity(this@TransparentWebActivity, s, mType)
                    true
                } else {
                    super.shouldOverrideUrlLoading(webView, s)
                }
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * Serves the page's file inputs and reports loading progress and titles. Both chooser
     * callbacks store the page's callback and dispatch on upLoadType, so the picker that opens is
     * chosen by what the page declared through toUpLoadType before the input was tapped.
     */
    inner class CustomerWebChromeClient : WebChromeClient() {
        /**
         * Older single-file entry point; the callback goes into uploadFile, and the selected
         * picker later answers it.
         */
        override fun openFileChooser(valueCallback: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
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
         * The callback is stored in uploadFiles. Returning true tells the WebView that the app
         * handles the request and will invoke the callback itself, with the fileChooserParams
         * ignored.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            uploadFiles = filePathCallback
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
         * Reaching 100 marks the end of a load, whether initial, reload or pull-to-refresh.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100) {
                if (findViewById<CustomWebView>(R.id.webView) != null && findViewById<SmartRefreshLayout>(
                        R.id.refreshLayout
                    ) != null
                ) {
                    // Lifts the image block set in initWebView, so images load only after the rest
                    // of the page.
                    findViewById<CustomWebView>(R.id.webView).getSettings()!!
                        .blockNetworkImage = false
                    // Ends the spinner started by the refresh listener's reload;
                    // finishRefresh(true) reports success, and the call is skipped when no pull is
                    // in progress.
                    if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) findViewById<SmartRefreshLayout>(
                        R.id.refreshLayout
                    ).finishRefresh(true)
                }
            }
        }

        /**
         * Copies the document title into the centre text of the bar matching mType. Empty or null
         * titles are ignored, and for any other mType no bar is updated.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // 设置title
            if (mType == 1) {
                if (!title.isNullOrEmpty() &&
                    findViewById<CommonTitleBar>(R.id.titleBar1).centerTextView != null
                ) findViewById<CommonTitleBar>(R.id.titleBar1).centerTextView.text = title
            } else if (mType == 2) {
                if (!title.isNullOrEmpty() &&
                    findViewById<CommonTitleBar>(R.id.titleBar2).centerTextView != null
                ) findViewById<CommonTitleBar>(R.id.titleBar2).centerTextView.text = title
            } else if (mType == 3) {
                if (!title.isNullOrEmpty() &&
                    findViewById<CommonTitleBar>(R.id.titleBar3).centerTextView != null
                ) findViewById<CommonTitleBar>(R.id.titleBar3).centerTextView.text = title
            }
        }
    }

    /**
     * 文件选择事件,获取文件路径
     */
    private fun openFileChoose() {
        // Browses from the external storage root, loading the listing asynchronously and showing
        // home, parent and hidden directories.
        val config = ExplorerConfig(this@TransparentWebActivity)
        config.rootDir = Environment.getExternalStorageDirectory()
        config.isLoadAsync = true
        //选择文件模式
        config.explorerMode = 1
        config.isShowHomeDir = true
        config.isShowUpDir = true
        config.isShowHideDir = true
        // A picked file is converted with Uri.fromFile and delivered to whichever callback is
        // pending; the field is cleared so the callback is not answered twice.
        config.setOnFilePickedListener { file: File ->
            if (uploadFile != null) {
                val result = Uri.fromFile(file)
                uploadFile!!.onReceiveValue(result)
                uploadFile = null
            }
            if (uploadFiles != null) {
                val result = Uri.fromFile(file)
                uploadFiles!!.onReceiveValue(arrayOf(result))
                uploadFiles = null
            }
        }
        val picker = FilePicker(this@TransparentWebActivity)
        picker.setExplorerConfig(config)
        // The picker cannot be dismissed by an outside tap or back press, so the cancel button is
        // the only way out without a file, and it answers the pending callback with null.
        picker.setCanceledOnTouchOutside(false)
        picker.setCancelable(false)
        picker.cancelView.setOnClickListener {
            if (uploadFile != null) {
                uploadFile!!.onReceiveValue(null)
                uploadFile = null
            }
            if (uploadFiles != null) {
                uploadFiles!!.onReceiveValue(null)
                uploadFiles = null
            }
            picker.dismiss()
        }
        picker.show()
    }

    /**
     * 开启相册获取照片路径
     */
    private fun openPhotoChoose() {
        // EasyPhotos answers through onResult or onCancel. Both paths answer any pending callback
        // and clear it, so the page never waits on a chooser that has closed.
        val selectCallback: SelectCallback = object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                // An empty or null selection counts as a cancel and delivers null.
                if (photos.isNullOrEmpty()) {
                    if (uploadFile != null) {
                        uploadFile!!.onReceiveValue(null)
                        uploadFile = null
                    }
                    if (uploadFiles != null) {
                        uploadFiles!!.onReceiveValue(null)
                        uploadFiles = null
                    }
                } else {
                    // setCount(1) below limits the album to one item, so only the first entry is
                    // passed on, as a Uri or a one-element array.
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
        }
        // The album opens with the camera button hidden and without width and height data, and
        // allows at most one selection.
        EasyPhotos.createAlbum( //参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），图片加载引擎
            this@TransparentWebActivity,
            false,
            false,
            GlideEngine.getInstance()
        )
            .setCount(1)
            .start(selectCallback)
    }

    /**
     * 开启相册选择视频，获取视频路径
     */
    private fun openVideoChoose() {
        // Same flow as openPhotoChoose, with the album limited to videos by the filter below.
        val selectCallback: SelectCallback = object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                if (photos.isNullOrEmpty()) {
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
        }
        EasyPhotos.createAlbum( //参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），图片加载引擎
            this@TransparentWebActivity,
            false,
            false,
            GlideEngine.getInstance()
        )
            .setCount(1)
            .filter("video")
            .start(selectCallback)
    }

    /**
     * 文件或照片选择弹窗
     */
    private fun openFilePhotoChoose() {
        // Offers file, photo and video pickers in a bottom list that ignores back presses and
        // outside taps, so the user either chooses an item or the dismissal answers the pending
        // callback with null.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(true)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView) {}
                // Runs on every dismissal. With xPopupFlag unset, nothing was chosen, so the
                // stored callbacks get null; when an item was picked, the callbacks are left for
                // that picker to answer.
                override fun onDismiss(popupView: BasePopupView) {
                    // 未作选择就消失时，回调空值
                    if (!xPopupFlag) {
                        if (uploadFile != null) {
                            uploadFile!!.onReceiveValue(null)
                            uploadFile = null
                        }
                        if (uploadFiles != null) {
                            uploadFiles!!.onReceiveValue(null)
                            uploadFiles = null
                        }
                        xPopupFlag = false
                    }
                }

                override fun beforeDismiss(popupView: BasePopupView) {}
                override fun beforeShow(popupView: BasePopupView) {}

                //拦截返回键
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    // Returning true swallows the back key while the list is showing.
                    return true
                }

                override fun onClickOutside(popupView: BasePopupView) {}
                override fun onCreated(popupView: BasePopupView) {}
                override fun onDrag(
                    popupView: BasePopupView,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {}
            })
            .asBottomList(
                "请选择以下操作", arrayOf("选择文件", "选择照片", "选择视频")
            ) { position, text ->
                when (position) {
                    // The flag is set before the picker opens, so onDismiss does not answer with
                    // null a callback the chosen picker is about to fulfil. Positions 0, 1 and 2
                    // match the order of the item labels.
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
            .show()
    }

    /**
     * 申请拨打电话权限
     * @param telUrl
     */
    private fun getPermission(telUrl: Uri) {
        // With CALL_PHONE already granted, the tel: Uri goes straight to ACTION_VIEW; otherwise an
        // explanation dialog comes first and the permission request only starts from its confirm
        // button.
        if (XXPermissions.isGranted(this, arrayOf(Permission.CALL_PHONE))) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, telUrl)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Cancelling this dialog drops the call request without asking for the permission.
            val dialog = EnsureDialog()
            dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                .message(BaseApplication.CONTEXT.getString(R.string.permission_access_call_phone))
                .confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                    dialog.dismiss()
                    XXPermissions.with(this)
                        .permission(Permission.CALL_PHONE)
                        .request(object : OnPermissionCallback {
                            // Fires after the grant, so the same ACTION_VIEW intent is sent; a
                            // failure to start it is only printed.
                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW, telUrl)
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            // A plain denial does nothing. Only when never is true, meaning the
                            // system will not ask again, a second dialog offers to open the app's
                            // permission settings page for the denied permissions.
                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                if (never) {
                                    val dialog = EnsureDialog()
                                    val activity = this@TransparentWebActivity
                                    dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                                        .message(BaseApplication.CONTEXT.getString(R.string.permission_access_call_tips))
                                        .cancelBtn("拒绝") { _, _, _ -> dialog.dismiss() }
                                        .confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                                            dialog.dismiss()
                                            XXPermissions.startPermissionActivity(activity, permissions)
                                        }.showInActivity(activity)
                                }
                            }
                        })
                }
                .cancelBtn("取消") { _, _, _ -> dialog.dismiss() }
                .showInActivity(this)
        }
    }

    /**
     * 构造微信请求的transaction
     */
    private fun buildTransaction(type: String): String {
        // Prefixes the type with the current time in milliseconds, so a clock reading of 1000 with
        // type "img" gives "img1000" and successive requests get distinct transactions.
        return type + System.currentTimeMillis()
    }

    /**
     * 分享网页图文
     */
    private fun shareWebPage(bitmap: Bitmap, url: String, title: String, content: String, shareType: Int) {
        // shareType 2 shares through DingTalk; every other value goes through WeChat, where 0 and
        // 1 pick the chat and timeline scenes.
        if (shareType == 2) {
            val mDdIWAPI = DDShareApiFactory.createDDShareApi(this, BaseConstants.appKey_Ding_Ding, true)
            val webPage = DDWebpageMessage()
            webPage.mUrl = url
            //创建一个DDMediaMessage对象，将webPage作为mMediaObject的值传入，并设置消息的标题与描述等属性
            val mediaMessage = DDMediaMessage()
            mediaMessage.mMediaObject = webPage
            mediaMessage.mTitle = title
            mediaMessage.mContent = content
            // The thumbnail is scaled to 150 by 150, JPEG-encoded at quality 10 and decoded back
            // into a Bitmap, because setThumbImage takes a Bitmap rather than bytes.
            mediaMessage.setThumbImage(
                ImageUtils.bytes2Bitmap(
                    ImageUtils.bitmap2Bytes(
                        Bitmap.createScaledBitmap(bitmap, 150, 150, true),
                        Bitmap.CompressFormat.JPEG,
                        10
                    )
                )
            )
            //创建一个SendMessageToDD.Req()对象，构造一个req请求对象
            val req = SendMessageToDD.Req()
            //将mediaMessage赋值给SendMessageToDD.Req().mMediaMessage,设置请求的mMediaMessage属性
            req.mMediaMessage = mediaMessage
            //调用mDdIWAPI.sendReq()将第三方应用待分享的内容以请求的方式发送给钉钉。
            mDdIWAPI.sendReq(req)
        } else {
            // The API is created and registered with the app id on every share; sendReq at the end
            // hands the request to the WeChat app.
            val mIWXAPI = WXAPIFactory.createWXAPI(this, BaseConstants.WECHAT_APP_ID, false)
            mIWXAPI.registerApp(BaseConstants.WECHAT_APP_ID)
            val webpage = WXWebpageObject()
            // shareAppClient is joined with & when the URL already has a query and with ?
            // otherwise. For example, "a/b?id=3" with appType 2 becomes
            // "a/b?id=3&shareAppClient=zgjy", and "a/b" becomes "a/b?shareAppClient=zgjy".
            if (url.contains("?")) {
                if (appType == 1 || appType == 4) {
                    webpage.webpageUrl = "$url&shareAppClient=yqc"
                } else if (appType == 2) {
                    webpage.webpageUrl = "$url&shareAppClient=zgjy"
                } else if (appType == 3) {
                    webpage.webpageUrl = "$url&shareAppClient=szyx"
                }
            } else {
                if (appType == 1 || appType == 4) {
                    webpage.webpageUrl = "$url?shareAppClient=yqc"
                } else if (appType == 2) {
                    webpage.webpageUrl = "$url?shareAppClient=zgjy"
                } else if (appType == 3) {
                    webpage.webpageUrl = "$url?shareAppClient=szyx"
                }
            }
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = content
            // The WeChat thumbnail is the same 150 by 150 scaled copy, stored as JPEG bytes at
            // quality 50.
            msg.thumbData = ImageUtils.bitmap2Bytes(
                Bitmap.createScaledBitmap(bitmap, 150, 150, true),
                Bitmap.CompressFormat.JPEG,
                50
            )
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("webpage")
            req.message = msg
            // Any shareType other than 0 or 1 leaves scene at the Req default.
            when (shareType) {
                0 -> req.scene = SendMessageToWX.Req.WXSceneSession
                1 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
                else -> {
                }
            }
            mIWXAPI.sendReq(req)
        }
    }

    /**
     * 分享图片
     */
    private fun shareImage(bitmap: Bitmap, shareType: Int) {
        // Same platform split as shareWebPage, but the full bitmap is sent as the image content
        // rather than a link card.
        if (shareType == 2) {
            val mDdIWAPI = DDShareApiFactory.createDDShareApi(this, BaseConstants.appKey_Ding_Ding, true)
            val imageMsg = DDImageMessage(bitmap)
            //创建一个DDMediaMessage对象，将imgObj作为mMediaObject的值传入
            val mediaMessage = DDMediaMessage()
            mediaMessage.mMediaObject = imageMsg
            //创建一个SendMessageToDD.Req()对象，构造一个req请求对象
            val req = SendMessageToDD.Req()
            //将mediaMessage赋值给SendMessageToDD.Req().mMediaMessage,设置请求的mMediaMessage属性
            req.mMediaMessage = mediaMessage
            //调用mDdIWAPI.sendReq()将第三方应用待分享的内容以请求的方式发送给钉钉。
            mDdIWAPI.sendReq(req)
        } else {
            // The full-size bitmap becomes the image object, while a 150 by 150 JPEG copy at
            // quality 50 serves as the thumbnail; the transaction is prefixed "img".
            val mIWXAPI = WXAPIFactory.createWXAPI(this, BaseConstants.WECHAT_APP_ID, false)
            mIWXAPI.registerApp(BaseConstants.WECHAT_APP_ID)
            //初始化img对象，把bitmap加入。
            val imageUrl = WXImageObject(bitmap)
            //分享的消息对象
            val msg = WXMediaMessage()
            //设置相应媒体的对象
            msg.mediaObject = imageUrl
            msg.thumbData = ImageUtils.bitmap2Bytes(
                Bitmap.createScaledBitmap(bitmap, 150, 150, true),
                Bitmap.CompressFormat.JPEG,
                50
            )
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            when (shareType) {
                0 -> req.scene = SendMessageToWX.Req.WXSceneSession
                1 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
                else -> {
                }
            }
            mIWXAPI.sendReq(req)
        }
    }

    /**
     * 异步下载网络图片网页分享
     */
    private fun downLoadImageFile(url: String, title: String, content: String, img: String, shareType: Int) {
        // Each download gets a fresh name from the current millis under downLoadPath, so repeated
        // shares do not overwrite each other's files.
        val fileUri = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
        // The progress dialog shown in started is dismissed by every end state: completed, paused,
        // error and warn. Only completed continues on to sharing.
        FileDownloader.getImpl().create(img).setPath(fileUri).setListener(object : FileDownloadListener() {
                override fun started(task: BaseDownloadTask) {
                    super.started(task)
                    showProgressDialog("正在加载")
                }

                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                // After the download, files over 102400 bytes go through Luban before decoding.
                // For example, a 150 KB file (153600 bytes) is compressed, while a 60 KB file is
                // decoded directly at half size and shared at once.
                override fun completed(task: BaseDownloadTask) {
                    dismissProgressDialog()
                    val picFile = File(fileUri)
                    if (picFile.exists()) {
                        //超过100KB先压缩
                        if (picFile.length() > 100 * 1024) {
                            doCompress(url, title, content, shareType, picFile)
                        } else {
                            val bmp: Bitmap = compressImage(picFile.path)
                            shareWebPage(bmp, url, title, content, shareType)
                        }
                    }
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    dismissProgressDialog()
                }

                override fun error(task: BaseDownloadTask, e: Throwable?) {
                    if (e != null) e.printStackTrace()
                    dismissProgressDialog()
                }

                override fun warn(task: BaseDownloadTask) {
                    dismissProgressDialog()
                }
            }).start()
    }

    /**
     * 异步下载网络图片图片分享
     */
    private fun downLoadImageFile2(img: String, shareType: Int) {
        // Same download-then-share flow as downLoadImageFile, but the result is shared as an image
        // through shareImage rather than as a web-page card.
        val fileUri = BaseConstants.downLoadPath + "/" + System.currentTimeMillis() + ".jpeg"
        FileDownloader.getImpl().create(img).setPath(fileUri).setListener(object : FileDownloadListener() {
                override fun started(task: BaseDownloadTask) {
                    super.started(task)
                    showProgressDialog("正在加载")
                }

                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun completed(task: BaseDownloadTask) {
                    dismissProgressDialog()
                    val picFile = File(fileUri)
                    if (picFile.exists()) {
                        //超过100KB先压缩
                        if (picFile.length() > 100 * 1024) {
                            // Large files go through doCompress2; smaller ones are decoded at half
                            // size and shared straight away.
                            doCompress2(shareType, picFile)
                        } else {
                            val bmp: Bitmap = compressImage(picFile.path)
                            shareImage(bmp, shareType)
                        }
                    }
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    dismissProgressDialog()
                }

                override fun error(task: BaseDownloadTask, e: Throwable?) {
                    if (e != null) e.printStackTrace()
                    dismissProgressDialog()
                }

                override fun warn(task: BaseDownloadTask) {
                    dismissProgressDialog()
                }
            }).start()
    }

    /**
     * 异步图片压缩网页分享
     */
    private fun doCompress(url: String, title: String, content: String, shareType: Int, imgFile: File) {
        // Luban writes the compressed copy into downLoadPath. onSuccess decodes it at half size
        // and builds the web-page share; onError only prints and closes the dialog, so nothing is
        // shared.
        Luban.with(this)
            .load(imgFile)
            .setTargetDir(BaseConstants.downLoadPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    showProgressDialog("正在加载")
                }

                // A null file after success is ignored, leaving the dialog closed and no share
                // sent.
                override fun onSuccess(file: File?) {
                    dismissProgressDialog()
                    if (file != null) {
                        val bmp: Bitmap = compressImage(file.path)
                        shareWebPage(bmp, url, title, content, shareType)
                    }
                }

                override fun onError(e: Throwable?) {
                    if (e != null) e.printStackTrace()
                    dismissProgressDialog()
                }
            }).launch()
    }

    /**
     * 异步图片压缩图片分享
     */
    private fun doCompress2(shareType: Int, imgFile: File) {
        // Same compression step as doCompress, ending in shareImage instead of shareWebPage.
        Luban.with(this)
            .load(imgFile)
            .setTargetDir(BaseConstants.downLoadPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    showProgressDialog("正在加载")
                }

                override fun onSuccess(file: File?) {
                    dismissProgressDialog()
                    if (file != null) {
                        val bmp: Bitmap = compressImage(file.path)
                        shareImage(bmp, shareType)
                    }
                }

                override fun onError(e: Throwable?) {
                    if (e != null) e.printStackTrace()
                    dismissProgressDialog()
                }
            }).launch()
    }

    /**
     * 图片压缩
     */
    private fun compressImage(filePath: String): Bitmap {
        // Decodes at half width and height, a quarter of the pixels: a 2000 by 1000 image becomes
        // 1000 by 500. If decodeFile returns null, the launcher icon is used, so callers always
        // receive a Bitmap.
        val options = BitmapFactory.Options()
        options.inSampleSize = 2 // 宽高设为原来的二分之一
        return BitmapFactory.decodeFile(filePath, options) ?: ImageUtils.getBitmap(R.mipmap.ic_launcher)
    }

    /**
     * Bridge object registered as Phone. Its methods run when page scripts call them, not on the
     * main thread, which is why view and activity work is posted through
     * ThreadUtils.runOnUiThread. Most methods act only when DoubleClickUtil.isFastClick() returns
     * true.
     */
    inner class WebApp : BaseWebApp(findViewById(R.id.webView), this@TransparentWebActivity) {
        /**
         * 是否创建新的web页面
         */
        @JavascriptInterface
        fun openAndroidWebView(flag: Boolean) {
            // The flag is applied on the UI thread, where shouldOverrideUrlLoading reads it for
            // later navigations.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread { newFlag = flag }
            }
        }

        /**
         * 页面上传文件类型
         */
        @JavascriptInterface
        fun toUpLoadType(type: Int) {
            // Stored directly and read when the page next opens a file chooser, so the page must
            // call this before triggering the input.
            upLoadType = type
        }

        /**
         * 是否开启下拉刷新
         */
        @JavascriptInterface
        override fun refreshable(flag: Int) {
            // 1 enables and 2 disables pull-to-refresh, both in refreshFlag and in the layout
            // itself; other values change nothing. With 2, the scroll listener stops re-enabling
            // refresh at the top of the page.
            if (flag == 1) {
                refreshFlag = true
                ThreadUtils.runOnUiThread {
                    if (findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null)
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                }
            } else if (flag == 2) {
                refreshFlag = false
                ThreadUtils.runOnUiThread {
                    if (findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null)
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                }
            }
        }

        /**
         * 扫描二维码，当前为空实现
         */
        @JavascriptInterface
        fun scan(needCallback: Int) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                }
            }
        }

        /**
         * 设置本地标题
         */
        @JavascriptInterface
        fun setAppWebTitle(titleStr: String) {
            // Writes the given text into the centre of the bar for the current mType. Unlike
            // onReceivedTitle, an empty string is also written, and whichever of the two runs last
            // decides the title shown.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (mType == 1) {
                        if (findViewById<CommonTitleBar>(R.id.titleBar1) != null && findViewById<CommonTitleBar>(R.id.titleBar1).centerTextView != null) {
                            findViewById<CommonTitleBar>(R.id.titleBar1).centerTextView.text = titleStr
                        }
                    } else if (mType == 2) {
                        if (findViewById<CommonTitleBar>(R.id.titleBar2) != null && findViewById<CommonTitleBar>(R.id.titleBar2).centerTextView != null) {
                            findViewById<CommonTitleBar>(R.id.titleBar2).centerTextView.text = titleStr
                        }
                    } else if (mType == 3) {
                        if (findViewById<CommonTitleBar>(R.id.titleBar3) != null && findViewById<CommonTitleBar>(R.id.titleBar3).centerTextView != null) {
                            findViewById<CommonTitleBar>(R.id.titleBar3).centerTextView.text = titleStr
                        }
                    }
                }
            }
        }

        /**
         * 设置实名认证成功
         */
        @JavascriptInterface
        fun authDone() {
            // Requests fresh user info; the answer arrives through mInfo2Status in startObserve,
            // which reloads the page and posts the update_user_info event.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    mViewModel.getUserInfo2()
                }
            }
        }

        /**
         * 用户信息已修改，重新获取用户信息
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
         * 回到首页，关闭其他页面
         */
        @JavascriptInterface
        fun popToRootView() {
            // Uses the root activity class that matches appType 1 to 4.
            // ActivityUtils.finishOtherActivities closes every other activity, this one included;
            // any other appType closes nothing.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (appType == 1) {
                        ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                    } else if (appType == 2) {
                        ActivityUtils.finishOtherActivities(Main3Activity::class.java)
                    } else if (appType == 3) {
                        ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
                    } else if (appType == 4) {
                        ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
                    }
                }
            }
        }

        /**
         * 跳转企业微信客服
         */
        @JavascriptInterface
        fun goCustomerService(corpId: String, url: String) {
            // Passes the page's corpId and URL straight to WebMutualUtils.weChatCustomerService,
            // without the fast-click gate and without posting to the UI thread.
            WebMutualUtils.weChatCustomerService(this@TransparentWebActivity, corpId, url)
        }

        /**
         * 点击导航栏左按钮返回或者H5页面关闭按钮,直接回到原生界面
         */
        @JavascriptInterface
        fun closeWeb() {
            // Finishing on the UI thread closes this page regardless of remaining web history,
            // unlike the back key and the title-bar buttons.
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread { finish() }
            }
        }

        /**
         * 商品详情
         */
        @JavascriptInterface
        fun sendGoodsToIM(chatID: String, chatName: String, goodsInfo: String) {
            if (DoubleClickUtil.isFastClick()) {
                ThreadUtils.runOnUiThread {
                    if (goodsInfo.isNotEmpty()) {
                        val bean = GsonUtils.fromJson(goodsInfo, GoodsInfoBean::class.java)
                    }
                }
            }
        }

        /**
         * 获取H5返回
         */
        @JavascriptInterface
        fun interceptBackEvent() {
            // The back info comes from WebMutualUtils and is handed to the page's
            // ZgjyAppSdk.zgjyAppCallback as a single-quoted string literal.
            val backInfo = WebMutualUtils.getBackInfo()
            ThreadUtils.runOnUiThread {
                // The script URL is loaded on the UI thread through the webView held by
                // BaseWebApp; when that view is null, the call is skipped.
                webView?.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('$backInfo')")
            }
        }
    }
}
