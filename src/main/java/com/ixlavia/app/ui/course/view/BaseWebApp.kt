/*
 * Lets page script in a CustomWebView ask the app for data through methods marked
 * @JavascriptInterface. Each query method reads one value from WebMutualUtils on the thread that
 * called it. It then posts to the UI thread a javascript: URL that hands the value to
 * ZgjyAppSdk.zgjyAppCallback. All query methods share that single callback, so a reply carries no
 * marker of which method produced it. setAppWebTitle instead only writes the title to the log,
 * behind a DoubleClickUtil check.
 */
package com.ixlavia.app.ui.course.view

import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.util.WebMutualUtils
import com.ixlavia.app.view.CustomWebView

import timber.log.Timber

/**
 * Replies are loaded into webView rather than returned, so the page receives them later through
 * its callback, not as the call's return value.
 */
class BaseWebApp(val webView: CustomWebView) {
    /**
     * 获取token
     */
    @JavascriptInterface
    fun needToken() {
        // This runs on the thread that invoked the bridge method; only the WebView call below is
        // moved to the UI thread.
        val token = WebMutualUtils.getAppToken()
        // WebView methods must run on the UI thread. The value sits inside single quotes, so a
        // token abc becomes the call zgjyAppCallback('abc') and reaches the page as a string.
        ThreadUtils.runOnUiThread { webView.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('$token')") }
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    fun needUserData() {
        val userData = WebMutualUtils.getUserData()
        // Same flow as needToken; the string template uses the value's toString form, and a null
        // value would appear as the text null.
        ThreadUtils.runOnUiThread { webView?.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('$userData')") }
    }

    /**
     * 获取SchoolToken
     */
    @JavascriptInterface
    fun getCollegeToken(collegeID: String) {
        val schoolToken = WebMutualUtils.getSchoolToken()
        ThreadUtils.runOnUiThread { webView?.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('$schoolToken')") }
    }

    /**
     * 获取定位信息
     */
    @JavascriptInterface
    fun needLocationInfo() {
        val locationInfo = WebMutualUtils.getLocationInfo()
        ThreadUtils.runOnUiThread { webView?.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('$locationInfo')") }
    }

    @JavascriptInterface
    fun judgeApp() {
        // Answers through the same callback as the other queries.
        val appTypeJson = WebMutualUtils.getAppTypeInfo()
        ThreadUtils.runOnUiThread { webView?.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('$appTypeJson')") }
    }

    /**
     * 获取版本信息
     */
    @JavascriptInterface
    fun appVersion() {
        val appVersionToWeb = WebMutualUtils.appVersionToWeb()
        // Reuses the shared callback; the version value is passed as a quoted string like the
        // others.
        ThreadUtils.runOnUiThread { webView?.loadUrl("javascript:ZgjyAppSdk.zgjyAppCallback('$appVersionToWeb')") }
    }

    /**
     * 系统授权页面
     */
    @JavascriptInterface
    fun authDone() {}

    /**
     * 扫一扫
     */
    @JavascriptInterface
    fun scan(needCallback: Int) {}

    @JavascriptInterface
    fun userOffLine() {}

    /*
    * 修改用户信息
    * */
    @JavascriptInterface
    fun modifyUserInfo() {}

    /*
        // url          下载路径
        // name         文件名称
        // suffix    后缀
        * */
    @JavascriptInterface
    fun downLoadFile(url: String, name: String, suffix: String) {}

    @JavascriptInterface
    fun pushToCE(json: String) {}

    /*
    * 控制刷新控件
    * */
    @JavascriptInterface
    fun refreshable(flag: Int) {}

    @JavascriptInterface
    fun toUpLoadType(type: Int) {}

    /*
    *设置页面
    * */
    @JavascriptInterface
    fun goSetting() {}

    /*
    *拨打电话
    * */
    @JavascriptInterface
    fun phoneCall(phoneNum: String) {}

    /*
    *保存图片
    * */
    @JavascriptInterface
    fun saveImg(img: String) {}

    /*
    *跳入公司管理页面
    * */
    @JavascriptInterface
    fun goCompanyManagement() {}

    /*
    *跳入通訊錄页面
    * */
    @JavascriptInterface
    fun goContactsView() {}

    /*
    *进入客服页面
    * */
    @JavascriptInterface
    fun goCustomerService(corpId: String, url: String) {}

    /*
    * 返回根页面
    * */
    @JavascriptInterface
    fun popToRootView() {}

    /*
* 退出到登录页面
* */
    @JavascriptInterface
    fun pushToLogin(useless: String) {}

    /*
   * 跳转到聊天页面
   * chatID 聊天id  chatName 聊天标题  chatType 聊天类型
   * */
    @JavascriptInterface
    fun chatRoom(chatID: String, chatName: String, chatType: String) {}

    @JavascriptInterface
    fun classroomStudy(json: String) {}

    /*
     * 网页标题回调，仅在 isFastClick 为真时记录日志
     * titleStr标题信息字符串
     * */
    @JavascriptInterface
    fun setAppWebTitle(titleStr: String) {
        // When isFastClick returns false the method returns before logging; nothing else happens
        // here either way.
        if (!DoubleClickUtil.isFastClick()) {
            return
        }
        Timber.d("setAppWebTitle  = $titleStr")
    }

    /*
             * 跳转透明标题栏的h5页面
             * url   目标路径
             * type  类型
             * */
    @JavascriptInterface
    fun goTransparentTitleBarWeb(url: String, type: Int) {}

    /*
          * 跳转到第二层页面
          * url 目标路径
         * */
    @JavascriptInterface
    fun goSecondWeb(url: String) {}

    /**
     * 分享小程序到微信
     */
    @JavascriptInterface
    fun shareAppletToWX(userName: String, path: String, imgUrl: String, title: String) {}

    /**
     * 在手机浏览器打开
     * url 地址
     */
    @JavascriptInterface
    fun goPhoneBrowser(url: String) {}
}
