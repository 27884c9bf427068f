/*
 * Hosts the enterprise-edition main screen, where a bottom navbar switches between fragments that
 * are shown and hidden in one container. initData logs into the IM kit, and on success doLoginIm
 * registers the message, system-message and custom-notification observers and sets up the call UI.
 * Those observers and the view model's count results all end in showBadge, which adds the IM
 * unread count to BaseConstants.msg_count_num. LiveEventBus events drive logout, re-login, tenant
 * switching, tab jumps and the lesson check, and startObserve handles the view model's LiveData
 * results. Permissions are requested in the order permissionTip, then authPermission, then
 * requestStorage.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ThreadUtils
import com.coder.vincent.smart_snackbar.SmartSnackBar
import com.coder.vincent.smart_snackbar.bean.SnackBarStyle
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.coder.zzq.smartshow.dialog.NotificationDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.bean.NotReadNoticeCountBean
import com.ixlavia.app.data.bean.ShowBreakOutCompanyDialogInfo
import com.ixlavia.app.data.bean.SwitchBean
import com.ixlavia.app.data.bean.body.SwitchBody
import com.ixlavia.app.data.vm.Main2ViewModel
import com.ixlavia.app.ui.dialog.BreakOutCompanyTipDialog
import com.ixlavia.app.ui.dialog.EditionPopupDialog
import com.ixlavia.app.ui.fragment.ChatTodoFragment
import com.ixlavia.app.ui.fragment.HomeMeFragment
import com.ixlavia.app.ui.fragment.HomeSquareFragment
import com.ixlavia.app.ui.fragment.HomeStudyFragment
import com.ixlavia.app.ui.fragment.YqcEnterpriseHomeFragment
import com.ixlavia.app.util.BadgeLinearLayout
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.UpdateHttpUtil
import com.ixlavia.app.view.BottomMenu
import com.ixlavia.app.view.IBottomClickListener
import com.ixlavia.app.view.LottieBottomNavbar
import com.ixlavia.app.view.ServiceAttachment
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.logoDisplay
import com.ixlavia.base.isShowSquare
import com.ixlavia.base.lastIsCompany
import com.ixlavia.base.loginState
import com.ixlavia.base.imId
import com.ixlavia.base.imToken
import com.ixlavia.base.tenantId
import com.ixlavia.base.token
import com.ixlavia.base.latitude
import com.ixlavia.base.longitude
import com.ixlavia.base.emPower
import com.ixlavia.base.userId
import com.ixlavia.whiteboard.app.WhiteBoardConstant
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.XXPermissions.isGranted
import com.hjq.permissions.XXPermissions.startPermissionActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.friend.model.AddFriendNotify
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

/**
 * Implements TencentLocationListener, so this activity receives the single location fix that
 * permissionTip and authPermission request.
 */
class YqcEnterpriseActivity : BaseVMActivity<Main2ViewModel>(), TencentLocationListener {

    /**
     * Re-read by tag at the start of every setSelectedFragment call, so it only holds the fragment
     * being shown in that transaction.
     */
    private var currentFragment: Fragment? = null
    /**
     * Set by setSelectedFragment to the fragment tagged with lastPosition, which is hidden when
     * the tab changes.
     */
    private var hideFragment: Fragment? = null
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first back
     * press is always consumed.
     */
    private var previousTimeMillis = 0L
    /**
     * Index of the tab on screen. setSelectedFragment hides the fragment tagged with this index
     * before overwriting it, and the value is kept through instance state.
     */
    private var lastPosition = 0
    /**
     * Running total of server-side unread notices. Each count result resets it to 0 before adding,
     * so totals never pile up across responses.
     */
    private var countNum = 0
    /**
     * Stops repeated handler_999 posts from opening more than one offline dialog. The dialog's
     * button, or onResume after a new login, clears it.
     */
    private var showLogoutFlag = false// 下线弹窗显示标志
    /**
     * Kept so that onResume can dismiss the offline dialog once the user is logged in again.
     */
    private var mDialog: NotificationDialog? = null// 下线弹窗
    private var request: TencentLocationRequest? = null
    private var mLocationManager: TencentLocationManager? = null// 定位
    /**
     * Built in setupBottomNavbar under the same conditions and in the same order as fragments, so
     * one position refers to the same tab in both lists.
     */
    private var menu: MutableList<BottomMenu> = mutableListOf()// 底部菜单
    private val appType = ManifestPlaceholdersUtil.getInt("APP")
    private val appCode = ManifestPlaceholdersUtil.getString("APP_CODE")
    /**
     * The selected tab as a string. main_tab posts are compared against it, and every tab change
     * keeps it equal to lastPosition.
     */
    private var mPosition: String = "0"
    private val appName = ManifestPlaceholdersUtil.getString("APP_NAME")
    /**
     * Filled in initView under the same isShowSquare and logoDisplay checks as the menu. For
     * example, with isShowSquare false and logoDisplay true the list is home, study, chat, me, and
     * navbar position 2 opens the chat fragment.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Registered in doLoginIm. It only refreshes the badge and shows the top banner when
     * logoDisplay is set.
     */
    private val receiveMessageObserver = Observer<MutableList<IMMessage>> { message ->
        if (logoDisplay) {
            doShowImNotice(message)
        }
    }
    private val systemMessageObserver = Observer<SystemMessage> { systemMessage ->
        // 好友申请通知
        if (systemMessage.type == SystemMessageType.AddFriend) {
            // The attachment is cast to AddFriendNotify without a check. Only a received verify
            // request posts New_AddFriend; other friend events are ignored.
            val attachData = systemMessage.attachObject
            if ((attachData as AddFriendNotify).event == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                LiveEventBus.get("New_AddFriend", Boolean::class.java).post(true)
            }
        }
    }
    private val customNotificationObserver = Observer<CustomNotification> { customNotification ->
        if (customNotification.sessionType == SessionTypeEnum.System) {
            if (logoDisplay) {
                mViewModel.getUnHandleCount()
            }
            LiveEventBus.get("new_to_do", Boolean::class.java).post(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back under the same key in onRestoreInstanceState.
        outState.putInt("LastPosition", lastPosition)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // initView skips the default selection when saved state exists, so this restore is what
        // selects the tab again. Because lastPosition already equals the saved index,
        // setSelectedFragment only adds a fragment if none was restored under that tag.
        lastPosition = savedInstanceState.getInt("LastPosition", 0)
        mPosition = lastPosition.toString()
        setSelectedFragment(lastPosition)
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(lastPosition)
    }

    override fun setLayoutId(): Int = R.layout.activity_main2

    override fun initView(savedInstanceState: Bundle?) {
        // The permission prompt and location request run only when logoDisplay is set.
        if (logoDisplay) {
            // 权限申请
            permissionTip()
        }
        // The order here must match setupBottomNavbar, because navbar positions index this list
        // directly.
        fragments.add(YqcEnterpriseHomeFragment())
        if (isShowSquare) {
            fragments.add(HomeSquareFragment())
        }
        fragments.add(HomeStudyFragment())
        if (logoDisplay) {
            fragments.add(ChatTodoFragment())
        }
        fragments.add(HomeMeFragment())

        /**
         * 无保存状态时默认展示第一项
         */
        if (savedInstanceState == null) {
            // Here lastPosition is still 0 and nothing is tagged fragment0 yet, so
            // setSelectedFragment takes its add branch and adds fragments[0].
            setSelectedFragment(0)
        }

        setupBottomNavbar()

        // Offline handler. Status code 40008 in any observer in startObserve posts to this event.
        LiveEventBus.get("handler_999", Boolean::class.java).observe(this) {
            if (!showLogoutFlag) {
                showLogoutFlag = true
                if (appType == 4) {
                    // Every activity except the named class is finished. When appType is 4 that
                    // class is this one; otherwise Main2Activity is kept.
                    ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
                } else {
                    ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                }
                mDialog = NotificationDialog()
                mDialog?.apply {
                    message("你的账号已在其它终端登录，请重新登录")
                    confirmBtn("退出") { dialog, which, view ->
                        showLogoutFlag = false
                        dismiss()
                        LogoutUtils.logOut()
                    }
                }?.showInActivity(this)
            }
        }

        LiveEventBus.get("go_login", Boolean::class.java).observe(this) {
            ActivityUtils.startActivity(PhoneLoginActivity::class.java)
        }

        LiveEventBus.get("login_timeout", Boolean::class.java).observe(this) {
            LogoutUtils.logOut()
        }

        LiveEventBus.get("login_logout", Boolean::class.java).observe(this) {
            // After a login or logout elsewhere, initData runs again, which retries the IM login
            // and the update check.
            initData()
        }

        LiveEventBus.get("refresh_user_info", Boolean::class.java).observe(this) {
            mViewModel.getUserInfo2()
        }

        // 1 switches with true and 2 with false in the first SwitchBody field. Any other value is
        // ignored. The result arrives in mSwitchStatus.
        LiveEventBus.get("switch_token", Int::class.java).observe(this) {
            if (it == 1) {
                mViewModel.switchPersonOrCompany(
                    SwitchBody(
                        true,
                        null,
                        BaseConstants.TerminalType
                    )
                )
            } else if (it == 2) {
                mViewModel.switchPersonOrCompany(
                    SwitchBody(
                        false,
                        null,
                        BaseConstants.TerminalType
                    )
                )
            }
        }

        LiveEventBus.get("go_web", String::class.java).observe(this) {
            CustomWebActivity.startActivity(this, it)
        }

        // Closes every other activity, then waits one second before switching tabs. The post is
        // parsed as an Int, and it is skipped when it equals the current tab or exceeds 4.
        // Example: a post of "3" while on "0" selects tab 3 and moves the navbar to it.
        LiveEventBus.get("main_tab", String::class.java).observe(this@YqcEnterpriseActivity) {
            ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
            ThreadUtils.runOnUiThreadDelayed({
                if (it != mPosition) {
                    if (it.toInt() <= 4) {
                        mPosition = it
                        setSelectedFragment(it.toInt())
                        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(it.toInt())
                    }
                }
            }, 1 * 1000L)

        }
        // Posts here run the same lesson check as tab taps. The result is handled by the
        // mYqcCompaniesLessonStatus observer.
        LiveEventBus.get("check_show_break_out_dialog", Int::class.java).observe(this) {
            Timber.d("dimission ogr: check is had lisson from event")
            mViewModel.checkIsHasLesson(tenantId)
        }
    }

    override fun initData() {
        // Set to true every time this runs, including re-runs triggered by login_logout.
        lastIsCompany = true
        if (loginState){
            // The IM login is attempted only when the kit has been initialised. onError is empty,
            // so a failed login leaves the observers unregistered, and the badge then shows only
            // server counts.
            if (IMKitClient.hasInit()) {
                val loginInfo = LoginInfo.LoginInfoBuilder.loginInfoDefault(imId, imToken).build()
                IMKitClient.loginIM(loginInfo, object : LoginCallback<LoginInfo> {
                    override fun onSuccess(data: LoginInfo?) {
                        // 注册监听
                        doLoginIm()
                        if (logoDisplay) {
                            mViewModel.getUnHandleCount()
                        }
                    }

                    override fun onError(code: Int, msg: String) {

                    }
                })
            }
            // The push alias is set only for a logged-in user, and only after the three-second
            // delay in initAlias.
            initAlias()
        }
        // Runs whether or not the user is logged in. mCheckUpdateStatus passes the result on to
        // initUpdate.
        mViewModel.checkUpdate(appCode, AppUtils.getAppVersionName())
    }

    override fun onResume() {
        super.onResume()
        // A logged-out user has the stored count zeroed and the badge hidden. A logged-in user
        // gets a fresh server count each time the screen resumes.
        if (logoDisplay) {
            if (loginState){
                mViewModel.getUnHandleCount()
            } else {
                BaseConstants.msg_count_num = 0
                showBadge(0)
            }
        }
        // If the offline dialog is still open but the login state is now true, for example after
        // logging in again on another screen, it is closed and the flag is cleared.
        if (mDialog!=null){
            if (mDialog!!.isShowing && loginState){
                showLogoutFlag = false
                mDialog!!.dismiss()
                mDialog = null
            }
        }
    }

    override fun initVM(): Main2ViewModel {
        return getViewModel(Main2ViewModel::class)
    }

    override fun startObserve() {
        // Handles a single count sent as a string. Example: "7" from the server and 2 IM unread
        // messages give a badge of 9. Both "" and "0" leave the total at 0.
        mViewModel.mCountStatus.observe(this) {
            it.apply {
                (showSuccess as String?)?.let { data->
                    countNum = 0
                    if (data.isNotEmpty() && data != "0") {
                        countNum += data.toInt()
                    }
                    BaseConstants.msg_count_num = countNum
                    var msgCount = 0
                    // The IM unread count is read only when the kit is initialised and logged in.
                    // An exception leaves it at 0, so the badge then shows the server count alone.
                    if (IMKitClient.hasInit() && IMKitClient.hasLogin()) {
                        try {
                            msgCount = ConversationRepo.getMsgUnreadCount()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    showBadge(msgCount)
                }
                showError?.let { errorMsg ->
                    showToast(errorMsg)
                }
                // 40001 logs out directly, while 40008 goes through handler_999 to show the
                // offline dialog. The same checks are repeated in the observers below.
                if (errorCode != null && errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (errorCode != null && errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }
            }
        }

        // Sums three notice counts and skips any that are null, empty or "0". Example: activity
        // "2", school null and system "0" give countNum 2.
        mViewModel.mNotReadNoticeCountStatus.observe(this) {
            it.apply {
                (showSuccess as NotReadNoticeCountBean?)?.let { data->
                    countNum = 0
                    if (!data.activityCount.isNullOrEmpty() && data.activityCount != "0") {
                        countNum += data.activityCount!!.toInt()
                    }
                    if (!data.schoolCount.isNullOrEmpty() && data.schoolCount != "0") {
                        countNum += data.schoolCount!!.toInt()
                    }
                    if (!data.systemCount.isNullOrEmpty() && data.systemCount != "0") {
                        countNum += data.systemCount!!.toInt()
                    }
                    BaseConstants.msg_count_num = countNum
                    var msgCount = 0
                    if (IMKitClient.hasInit() && IMKitClient.hasLogin()) {
                        try {
                            msgCount = ConversationRepo.getMsgUnreadCount()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    showBadge(msgCount)
                }
                showError?.let { errorMsg ->
                    showToast(errorMsg)
                }
                if (errorCode != null && errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (errorCode != null && errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }
            }
        }

        mViewModel.mRefreshTokenStatus.observe(this) {
            it.apply {
            }
        }
        // Only a successful result is used. Errors from the update check are not shown here.
        mViewModel.mCheckUpdateStatus.observe(this) {
            it.apply {
                (showSuccess as AppUpdateBean?)?.let { updateBean->
                    initUpdate(updateBean)
                }
            }
        }
        // A successful switch stores the new token and tenantId before switch_edition is posted,
        // so listeners to that event read the new values.
        mViewModel.mSwitchStatus.observe(this) {
            it.apply {
                if (showLoading) {
                    showProgressDialog("正在加载")
                } else {
                    dismissProgressDialog()
                }
                (showSuccess as SwitchBean?)?.let { data->
                    token = data.token
                    tenantId = data.tenantId
                    LiveEventBus.get("switch_edition", Boolean::class.java).post(true)
                }
                showError?.let { errorMsg ->
                    dismissProgressDialog()
                    showToast(errorMsg)
                }
                if (errorCode != null && errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (errorCode != null && errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }
            }

        }
        // When showEnd is set, a dialog that cannot be cancelled by touch or back is opened over
        // this activity after loading ends.
        mViewModel.mInfo2Status.observe(this) {
            it.apply {
                if (showLoading) {
                    showProgressDialog("正在加载")
                } else {
                    dismissProgressDialog()
                }
                if (showEnd) {
                    dismissProgressDialog()
                    EditionPopupDialog()
                        .cancelableOnTouchOutside(false)
                        .cancelable(false)
                        .showInActivity(this@YqcEnterpriseActivity)
                }
                showError?.let { errorMsg ->
                    dismissProgressDialog()
                    showToast(errorMsg)
                }
                if (errorCode != null && errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (errorCode != null && errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }
            }
        }
        // The tip dialog only appears when the result asks for it. It cannot be dismissed by back
        // press, by touch or by dragging, and it is destroyed when closed.
        mViewModel.mYqcCompaniesLessonStatus.observe(this) {
            it.apply {
                (showSuccess as ShowBreakOutCompanyDialogInfo?)?.let { data ->
                    if (data.showDialog) {
                        Timber.d("dimission ogr: observe current has lesson bu not in current enterprise")
                        XPopup.Builder(this@YqcEnterpriseActivity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .moveUpToKeyboard(false)
                            .enableDrag(false)
                            .isDestroyOnDismiss(true)
                            .isViewMode(false)
                            .asCustom(BreakOutCompanyTipDialog(this@YqcEnterpriseActivity,data.isHasLesson,extraData))
                            .show()
                    }
                }

                // Any error from the lesson check logs the user out through logOut3, after the
                // toast is shown.
                showError?.let { errorMsg ->
                    dismissProgressDialog()
                    showToast(errorMsg)
                    LogoutUtils.logOut3()
                }
            }
        }
    }

   override fun onDestroy() {
       super.onDestroy()
       // The call UI is torn down only if doLoginIm initialised it. It is set up again on the next
       // IM login.
       if (CallKitUI.init){
           CallKitUI.destroy()
       }
       // Unregisters the three observers that doLoginIm registered, passing false, while the kit
       // is still initialised.
       if (IMKitClient.hasInit()) {
           NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveMessageObserver, false)
           NIMClient.getService(SystemMessageObserver::class.java).observeReceiveSystemMsg(systemMessageObserver, false)
           NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(customNotificationObserver, false)
       }

    }

    override fun recreate() {
        try {
            // Clears the tagged tab fragments before super.recreate, so the new instance adds
            // fresh ones from its own fragments list.
            val supportFragmentManager = supportFragmentManager
            val beginTransaction = supportFragmentManager.beginTransaction()
            var i = 0
            val size = fragments.size
            // The loop covers every tag from fragment0 to fragment with the list's size. Tags that
            // are absent are skipped.
            while (i <= size) {
                val findFragmentByTag = supportFragmentManager.findFragmentByTag("fragment$i")
                if (findFragmentByTag != null) {
                    beginTransaction.remove(findFragmentByTag)
                }
                i++
            }
            // commitAllowingStateLoss is used so the commit does not throw if state has already
            // been saved. Any other failure is printed, and recreate still goes ahead.
            beginTransaction.commitAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.recreate()
    }

    /**
     * A second back press within 2000 ms goes to the default handling. The first press only shows
     * the hint and is consumed. Other keys go straight to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Example: the first press at t=0 shows the hint. A press at t=1500 falls through to the
        // default handling. A press at t=2500 shows the hint again and restarts the window.
        if (currentTimeMillis - previousTimeMillis < 2000) {
            return super.onKeyDown(keyCode, event)
        }
        showToast("再按一次退出")
        previousTimeMillis = currentTimeMillis
        return true
    }

    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {

    }

    /**
     * errorCode is not checked. Any non-null fix overwrites the stored latitude and longitude as
     * decimal strings.
     */
    override fun onLocationChanged(location: TencentLocation?, errorCode: Int, errorInfo: String?) {
        if (null != location) {
            latitude = "${location.latitude}"
            longitude = "${location.longitude}"
        }
    }

    private fun doLoginIm() {
        val msgServiceObserve = NIMClient.getService(MsgServiceObserve::class.java)
        val systemMessageObserve = NIMClient.getService(SystemMessageObserver::class.java)
        // Each observer is removed before it is added, so the repeated calls that come from
        // initData running again never register it twice.
        msgServiceObserve.observeReceiveMessage(receiveMessageObserver, false)
        msgServiceObserve.observeReceiveMessage(receiveMessageObserver, true)

        systemMessageObserve.observeReceiveSystemMsg(systemMessageObserver, false)
        systemMessageObserve.observeReceiveSystemMsg(systemMessageObserver, true)
        msgServiceObserve.observeCustomNotification(customNotificationObserver, false)
        msgServiceObserve.observeCustomNotification(customNotificationObserver, true)

        // The call UI is initialised only once, and onDestroy releases it. The call timeout is
        // thirty seconds and uses the shared RTC app key.
        if (!CallKitUI.init) {
            val options = CallKitUIOptions.Builder()
                .rtcAppKey(WhiteBoardConstant.APP_KEY)
                .currentUserAccId(imId) //currentUserAccId为当前登录云信IM的账号id
                .timeOutMillisecond(30 * 1000L) //呼叫超时时间30秒
                .resumeBGInvitation(true)
                .rtcSdkOption(NERtcOption())
                .initRtcMode(1)
                .build()
            CallKitUI.init(this, options)
        }
    }

    /**
     * Runs for each batch of received messages. It always refreshes the badge and the custom
     * conversation list, but a banner is shown only for the first message in the batch.
     */
    private fun doShowImNotice(message: List<IMMessage>?) {
        // 显示底部item显示未读红点
        var msgCount = 0
        try {
            msgCount = ConversationRepo.getMsgUnreadCount()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showBadge(msgCount)

        // 刷新自定义会话列表
        LiveEventBus.get("refresh_custom_conversation", Boolean::class.java).post(true)

        // Mute check for the first message's conversation. Sessions that are neither P2P nor Team,
        // and empty or null batches, count as notify.
        val isNotify = if (message != null && message.isNotEmpty()) {
            val msg = message[0]
            if (msg.sessionType == SessionTypeEnum.P2P) {
                ConversationRepo.isNotify(msg.sessionId, SessionTypeEnum.P2P)
            } else if (msg.sessionType == SessionTypeEnum.Team) {
                ConversationRepo.isNotify(msg.sessionId, SessionTypeEnum.Team)
            } else {
                true
            }
        } else {
            true
        }
        if (message != null && message.isNotEmpty()) {
            // 显示悬浮消息
            val msg = message[0]
            var friendNick = "某某某"
            // No banner is shown for the user's own messages, for the chat currently open
            // (BaseConstants.chatId), or for a muted conversation.
            if (msg.fromAccount != imId && msg.sessionId != BaseConstants.chatId && isNotify){
                // Name rule: a friend's alias is used first, then the sender's nick, cut to five
                // characters plus "...". Example: "Alexandra" becomes "Alexa...". If neither name
                // is available, the default nickname is kept.
                if (ContactRepo.isFriend(msg.fromAccount)) {
                    val fInfo = ContactRepo.getFriend(msg.fromAccount)
                    if (fInfo != null) {
                        if (fInfo.alias.isNullOrEmpty()) {
                            if (!msg.fromNick.isNullOrEmpty()) {
                                friendNick = if (msg.fromNick.length > 5) {
                                    msg.fromNick.substring(0, 5) + "..."
                                } else {
                                    msg.fromNick
                                }
                            }
                        } else {
                            friendNick = if (fInfo.alias!!.length > 5) {
                                friendNick =
                                    fInfo.alias!!.substring(0, 5) + "..."
                                friendNick
                            } else {
                                friendNick = fInfo.alias!!
                                friendNick
                            }
                        }
                    } else {
                        if (!msg.fromNick.isNullOrEmpty()) {
                            friendNick = if (msg.fromNick.length > 5) {
                                msg.fromNick.substring(0, 5) + "..."
                            } else {
                                msg.fromNick
                            }
                        }
                    }
                } else {
                    if (!msg.fromNick.isNullOrEmpty()) {
                        friendNick = if (msg.fromNick.length > 5) {
                            msg.fromNick.substring(0, 5) + "..."
                        } else {
                            msg.fromNick
                        }
                    }
                }
                // The banner attaches to whatever activity is on top, which is cast to
                // AppCompatActivity. It is placed at the top of the screen with a default avatar
                // icon and a tap action.
                SmartSnackBar.top(ActivityUtils.getTopActivity() as AppCompatActivity)
                    .config()
                    .themeStyle(SnackBarStyle.AUTO)// 基于自动识别出来的主题设置背景颜色和文字颜色
                    .backgroundColor(Color.WHITE)
                    .messageColor(Color.parseColor("#333333"))
                    .icon(R.mipmap.app_default_user_image)// 在信息前展示图标
                    .iconSizeDp(24F)
                    .iconPosition(0)
                    .iconPaddingDp(12F)
                    .apply() // 应用配置
                    .show(
                        "${friendNick}发来一条消息",
                        "点击查看"
                    ) {
                        // 跳转 单聊 or 群聊
                        if (msg.sessionType == SessionTypeEnum.P2P) {
                            // A P2P message whose attachment is a ServiceAttachment opens the
                            // service account screen instead of the chat page.
                            if (msg.attachment is ServiceAttachment) {
                                ServiceAccountMessageActivity.startActivity(
                                    ActivityUtils.getTopActivity(),
                                    msg.sessionId,
                                    msg.fromNick
                                )
                            } else {
                                // Without a nick, the chat page gets a null account. Otherwise it
                                // gets a UserInfo built from the session id and the nick.
                                if (msg.fromNick.isNullOrEmpty()) {
                                    XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                                        .withParam("chat_account_id", msg.sessionId)
                                        .withParam("chat_account", null)
                                        .withContext(ActivityUtils.getTopActivity()).navigate()
                                } else {
                                    XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                                        .withParam("chat_account_id", msg.sessionId)
                                        .withParam(
                                            "chat_account",
                                            UserInfo(msg.sessionId, msg.fromNick, null)
                                        )
                                        .withContext(ActivityUtils.getTopActivity()).navigate()
                                }
                            }
                        } else if (msg.sessionType == SessionTypeEnum.Team) {
                            XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                                .withParam("chat_account_id", msg.sessionId)
                                .withParam("chat_account", null)
                                .withContext(ActivityUtils.getTopActivity()).navigate()
                        }
                    }
            }

        }
    }

    /**
     * Menu ids run from 1 to 5 in the order of the fragments list, but the optional square and
     * message entries are left out under the same flags.
     */
    private fun setupBottomNavbar() {
        menu.add(BottomMenu(1L, "首页", R.mipmap.tab_future_nor, "tab_future.json"))
        if (isShowSquare) {
            menu.add(BottomMenu(2L, "广场", R.mipmap.tab_school_nor, "tab_school.json"))
        }
        menu.add(BottomMenu(3L, "学班", R.mipmap.tab_learn_nor, "tab_learn.json"))
        if (logoDisplay) {
            menu.add(BottomMenu(4L, "消息", R.mipmap.tab_message_nor, "tab_message.json"))
        }
        menu.add(BottomMenu(5L, "我的", R.mipmap.tab_me_nor, "tab_me.json"))

        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setMenu(menu)
        // 默认选中第一项
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(0)
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setNavbarPositionTop()
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setMenuClickListener(object : IBottomClickListener {
            override fun menuClicked(position: Int, id: Long) {
                // When appType is 4, every tap either runs the lesson check (tenantId not "1") or
                // opens the switch screen and closes the others (tenantId "1"). The tab still
                // switches afterwards.
                if (appType == 4 && tenantId != "1") {
                    Timber.d("dimission ogr: check is had lisson from menu click")
                    mViewModel.checkIsHasLesson(tenantId)
                }
                if (appType == 4 && tenantId == "1") {
                    SwitchPersonalCompanyActivity.startActivity(this@YqcEnterpriseActivity, mutableListOf())
                    ActivityUtils.finishOtherActivities(SwitchPersonalCompanyActivity::class.java)
                }
                // Only positions 0 to 4 are handled, and each one updates mPosition before the
                // fragment changes.
                when (position) {
                    0 -> {
                        mPosition = "0"
                        setSelectedFragment(0)
                    }
                    1 -> {
                        mPosition = "1"
                        setSelectedFragment(1)
                    }
                    2 -> {
                        mPosition = "2"
                        setSelectedFragment(2)
                    }
                    3 -> {
                        mPosition = "3"
                        setSelectedFragment(3)
                    }
                    4 -> {
                        mPosition = "4"
                        setSelectedFragment(4)
                    }
                }
            }
        })
    }

    /**
     * Shows the fragment for position and hides the one for lastPosition in a single transaction.
     * Fragments are looked up by tag, so an instance that was already added is reused and never
     * added twice.
     */
    private fun setSelectedFragment(position: Int) {
        try {
            val supportFragmentManager = supportFragmentManager
            val beginTransaction = supportFragmentManager.beginTransaction()

            currentFragment = supportFragmentManager.findFragmentByTag("fragment$position")
            // Example: moving from tab 0 to tab 2 for the first time hides fragment0, finds no
            // fragment2 and adds fragments[2] under that tag. Returning to 0 later hides fragment2
            // and shows the existing fragment0.
            hideFragment = supportFragmentManager.findFragmentByTag("fragment" + lastPosition)
            if (position != lastPosition) {
                hideFragment?.run {
                    beginTransaction.hide(this)
                }
                if (currentFragment == null) {
                    currentFragment = fragments[position]
                    currentFragment?.run {
                        beginTransaction.add(com.ixlavia.cloud.R.id.fl_container, this, "fragment$position")
                    }
                } else {
                    beginTransaction.show(currentFragment!!)
                }
            }
            // Covers the first display, or a restore, where the target is already lastPosition:
            // nothing is hidden, and the fragment is added only if it is not found under its tag.
            if (position == lastPosition && currentFragment == null) {
                currentFragment = fragments[position]
                currentFragment?.run {
                    beginTransaction.add(com.ixlavia.cloud.R.id.fl_container, this, "fragment$position")
                }
            }
            // lastPosition is updated only after the commit. An index outside fragments throws,
            // and the catch then leaves lastPosition unchanged.
            beginTransaction.commit()
            lastPosition = position
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    private fun initAlias() {
        ThreadUtils.runOnUiThreadDelayed({
            // userId is read when the delayed block runs, three seconds after initData, not when
            // initAlias is called.
            val alias: String = com.ixlavia.base.userId
            JPushInterface.setAlias(
                BaseApplication.CONTEXT,
                1,
                alias
            )
        }, 3 * 1000L)
    }

    /**
     * Adds num (the IM unread count) to BaseConstants.msg_count_num. Example: 3 notices and 2 IM
     * messages post 5 to message_red_tip and show "5" on the tab titled 消息. A total of 0 or less
     * posts 0 and hides the badge.
     */
    private fun showBadge(num: Int) {
        val newNum = num + BaseConstants.msg_count_num
        if (newNum > 0) {
            LiveEventBus.get("message_red_tip", Int::class.java).post(newNum)
            (findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).containerList[findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).findTabIndexByTitle("消息")] as BadgeLinearLayout).showBadge(
                newNum.toString()
            )
            // On Huawei ROMs the launcher icon badge is kept in step with the tab badge.
            if (RomUtils.isHuawei()) {
                setBadgeNum(newNum)
            }
        } else {
            LiveEventBus.get("message_red_tip", Int::class.java).post(0)
            (findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).containerList[findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).findTabIndexByTitle("消息")] as BadgeLinearLayout).hiddenBadge()
            if (RomUtils.isHuawei()) {
                setBadgeNum(0)
            }
        }
    }

    /**
     * Sends the package, the entry activity class and the count to the launcher's badge provider
     * through ContentResolver.call. Any exception is printed and otherwise ignored.
     */
    private fun setBadgeNum(num: Int) {
        try {
            val bundle = Bundle()
            bundle.putString("package", AppUtils.getAppPackageName())
            bundle.putString("class", "com.ixlavia.app.ui.WelcomeActivity")
            bundle.putInt("badgenumber", num)
            this.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initUpdate(bean: AppUpdateBean) {
        // A missing version counts as 0, so no update is offered. Example: version "12" against
        // app version code 11 starts the update flow.
        val versionCode = bean.version?.toInt() ?: 0
        if (versionCode > AppUtils.getAppVersionCode()) {
            val updateAppBean = UpdateAppBean().apply {
                update = "Yes"
                // The update is mandatory only when mustUpdate is exactly "Y".
                isConstraint = "Y" == bean.mustUpdate
                newVersion = bean.userVersion
                apkFileUrl = bean.url
                updateLog = bean.upDataLog
                // Example: a size of 15 is shown as "15M".
                targetSize = "${bean.size}M"
            }
            // The JSON of the prepared bean is passed to the builder's update URL setter, and
            // UpdateHttpUtil serves as its HTTP manager.
            val toJson = GsonUtils.toJson(updateAppBean)
            UpdateAppManager.Builder()
                .setActivity(this)
                .setUpdateUrl(toJson)
                .setHttpManager(UpdateHttpUtil())
                .build()
                .update()
        }
    }

    /**
     * Either asks for location permission once through a dialog, or goes straight to a single
     * location request. The two version branches differ only in the isExternalStorageManager
     * check.
     */
    private fun permissionTip() {
        // From Android 11 on, the dialog is also skipped when the app already has all-files
        // access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!isGranted(
                    this,
                    arrayOf(Permission.ACCESS_FINE_LOCATION)
                ) && !emPower && !Environment.isExternalStorageManager()
            ) {
                val dialog = EnsureDialog()
                dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_main_tips))
                    .confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                        dialog.dismiss()
                        authPermission()
                    }
                dialog.cancelBtn("暂不授权") { _, _, _ ->
                    dialog.dismiss()
                }
                // emPower is set before the dialog is shown, so a later call takes the location
                // branch even if the user declined.
                emPower = true
                dialog.showInActivity(this)
            } else {
                // The location manager uses GCJ02 coordinates, allows GPS and indoor mode. The fix
                // is delivered to onLocationChanged on the main looper. If getInstance throws, the
                // manager stays null and no request is made.
                try {
                    mLocationManager = TencentLocationManager.getInstance(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mLocationManager?.apply {
                    coordinateType = TencentLocationManager.COORDINATE_TYPE_GCJ02
                }
                request = TencentLocationRequest.create()
                request?.apply {
                    setAllowGPS(true)
                }
                request?.setIndoorLocationMode(true)
                if (null != mLocationManager && request != null) {
                    mLocationManager?.requestSingleFreshLocation(request, this, Looper.getMainLooper())
                }
            }
        } else {
            if (!isGranted(this, arrayOf(Permission.ACCESS_FINE_LOCATION)) && !emPower) {
                val dialog = EnsureDialog()
                dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_main_tips))
                    .confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                        dialog.dismiss()
                        authPermission()
                    }
                dialog.cancelBtn("暂不授权") { _, _, _ ->
                    dialog.dismiss()
                }
                emPower = true
                dialog.showInActivity(this)
            } else {
                try {
                    mLocationManager = TencentLocationManager.getInstance(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mLocationManager?.apply {
                    coordinateType = TencentLocationManager.COORDINATE_TYPE_GCJ02
                }
                request = TencentLocationRequest.create()
                request?.apply {
                    setAllowGPS(true)
                }
                request?.setIndoorLocationMode(true)
                if (null != mLocationManager && request != null) {
                    mLocationManager?.requestSingleFreshLocation(request, this, Looper.getMainLooper())
                }
            }
        }
    }

    /**
     * Requests fine location. If it is granted, the same single location fix is requested, then
     * requestStorage runs.
     */
    private fun authPermission() {
        XXPermissions.with(this)
            // 申请单个/多个权限
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    try {
                        mLocationManager = TencentLocationManager.getInstance(this@YqcEnterpriseActivity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mLocationManager?.apply {
                        coordinateType = TencentLocationManager.COORDINATE_TYPE_GCJ02
                    }
                    request = TencentLocationRequest.create()
                    request?.apply {
                        setAllowGPS(true)
                    }
                    request?.setIndoorLocationMode(true)
                    if (null != mLocationManager && request != null) {
                        mLocationManager?.requestSingleFreshLocation(
                            request,
                            this@YqcEnterpriseActivity,
                            Looper.getMainLooper()
                        )
                    }
                    // The storage step only starts once location has been granted, so a denial
                    // also skips it.
                    requestStorage()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial offers a dialog that opens the system permission
                    // page. An ordinary denial does nothing.
                    if (doNotAskAgain) {
                        val dialog = EnsureDialog()
                        dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                        dialog.message("为了给您带来更好的使用体验及服务，请给予APP相应权限")
                        dialog.cancelBtn("拒绝") { _, _, _ ->
                            dialog.dismiss()
                        }
                        dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                            dialog.dismiss()
                            startPermissionActivity(
                                this@YqcEnterpriseActivity,
                                permissions
                            )
                        }
                        dialog.showInActivity(this@YqcEnterpriseActivity)
                    }
                }
            })
    }

    /**
     * Makes sure the app root and download directories exist.
     */
    private fun requestStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 on, the directories are created without a runtime request. Earlier
            // versions ask for write access first and create them only if it is granted.
            FileUtils.createOrExistsDir(BaseConstants.appRootPath)
            FileUtils.createOrExistsDir(BaseConstants.downLoadPath)
        } else {
            XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE).request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    FileUtils.createOrExistsDir(BaseConstants.appRootPath)
                    FileUtils.createOrExistsDir(BaseConstants.downLoadPath)
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        val dialog = EnsureDialog()
                        dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                        dialog.message("为了给您带来更好的使用体验及服务，请给予APP相应权限")
                        dialog.cancelBtn("拒绝") { _, _, _ ->
                            dialog.dismiss()
                        }
                        dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                            dialog.dismiss()
                            startPermissionActivity(
                                this@YqcEnterpriseActivity,
                                permissions
                            )
                        }
                        dialog.showInActivity(this@YqcEnterpriseActivity)
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Starts this activity through ActivityUtils, using a plain intent from the given context.
         */
        fun startActivity(context: Context) {
            ActivityUtils.startActivity(Intent(context, YqcEnterpriseActivity::class.java))
        }
    }
}
