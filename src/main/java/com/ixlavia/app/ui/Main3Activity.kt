/*
 * Main tab screen: it builds a list of tab fragments and a matching bottom navbar, and swaps
 * between them by hiding and showing fragments tagged "fragment" plus their index, with the
 * message tab present only when logoDisplay is true. LiveEventBus keys drive forced logout, login,
 * token switching, web pages and tab changes from elsewhere in the app. When loginState is true,
 * initData logs into IM, and doLoginIm then registers message observers and the call kit. Server
 * counts stored in BaseConstants.msg_count_num plus the IM unread total feed showBadge. Separate
 * flows request a single location fix, storage directories and an app update check.
 */
package com.ixlavia.app.ui

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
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
import com.ixlavia.app.data.bean.body.SwitchBody
import com.ixlavia.app.data.vm.Main2ViewModel
import com.ixlavia.app.ui.dialog.EditionPopupDialog
import com.ixlavia.app.ui.fragment.ChatTodoFragment
import com.ixlavia.app.ui.fragment.HomeIndexFragment2
import com.ixlavia.app.ui.fragment.HomeMeFragment
import com.ixlavia.app.ui.fragment.HomeSquareFragment
import com.ixlavia.app.ui.fragment.HomeStudyFragment
import com.ixlavia.app.util.BadgeLinearLayout
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.UpdateHttpUtil
import com.ixlavia.app.view.BottomMenu
import com.ixlavia.app.view.IBottomClickListener
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.emPower
import com.ixlavia.base.imId
import com.ixlavia.base.imToken
import com.ixlavia.base.latitude
import com.ixlavia.base.logoDisplay
import com.ixlavia.base.longitude
import com.ixlavia.base.loginState
import com.ixlavia.base.tenantId
import com.ixlavia.base.token
import com.ixlavia.base.userId
import com.ixlavia.whiteboard.app.WhiteBoardConstant
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.friend.model.AddFriendNotify
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import kotlinx.android.synthetic.main.activity_main2.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 主页面
 * */
class Main3Activity : BaseVMActivity<Main2ViewModel>(), TencentLocationListener {

    /**
     * Read from the manifest placeholders and sent to checkUpdate together with the running
     * version name.
     */
    private val appCode = ManifestPlaceholdersUtil.getString("APP_CODE")
    private val appName = ManifestPlaceholdersUtil.getString("APP_NAME")

    /**
     * Both fragment fields are overwritten by each setSelectedFragment call with the manager's
     * lookups by tag, so they only hold the targets of the latest transaction.
     */
    private var hideFragment: Fragment? = null
    private var currentFragment: Fragment? = null
    /**
     * The list index is the tab position: index, square, the optional chat fragment, study, me.
     * With logoDisplay false it holds four entries, so study sits at 2 and me at 3.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Filled once in setupBottomNavbar; its order must match the fragment list, because a click
     * position indexes fragments directly.
     */
    private val menu: MutableList<BottomMenu> = mutableListOf()
    /**
     * Reset to 0 on every count result, summed from the server strings, then copied into
     * BaseConstants.msg_count_num for showBadge.
     */
    private var countNum = 0
    /**
     * Starting at 0 means the first back press is always more than 2000 ms after it, so it shows
     * the toast.
     */
    private var previousTimeMillis: Long = 0
    /**
     * Index of the fragment currently shown; setSelectedFragment reads it to find the fragment to
     * hide and then overwrites it, and it survives recreation through the saved bundle.
     */
    private var lastPosition = 0
    /**
     * String form of the selected tab, compared with the main_tab payload so that a post for the
     * tab already shown does nothing.
     */
    private var mPosition = "0"

    //保证在页面被回收的时候，我们能记住上次的位置
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onRestoreInstanceState.
        outState.putInt("LastPosition", lastPosition)
    }

    /**
     * initView skips the default selection when a bundle exists, so the saved tab is reselected
     * here. Because lastPosition is assigned first, setSelectedFragment sees an equal position and
     * only adds a fragment if the manager has none under that tag.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        lastPosition = savedInstanceState.getInt("LastPosition", 0)
        setSelectedFragment(lastPosition)
        bottom_nav_view.setSelected(lastPosition)
    }

    override fun initVM(): Main2ViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_main2

    override fun initView(savedInstanceState: Bundle?) {
        // The permission and location flow starts only for the logoDisplay variant; otherwise
        // nothing in this activity requests location.
        if (logoDisplay) {
            permissionTip()
        }
        // The order of adds must stay aligned with the menu entries in setupBottomNavbar,
        // including the conditional chat fragment.
        fragments.add(HomeIndexFragment2())
        fragments.add(HomeSquareFragment())
        if (logoDisplay) {
            fragments.add(ChatTodoFragment())
        }
        fragments.add(HomeStudyFragment())
        fragments.add(HomeMeFragment())
        //默认选中第一个界面
        if (savedInstanceState == null) setSelectedFragment(0)
        //初始化底部导航栏
        setupBottomNavbar()
        //被挤下线
        LiveEventBus.get("handler_999", Boolean::class.java).observe(this, Observer {
            // Several sources post handler_999, including every observer that sees error code
            // 40008. The flag keeps repeated posts from stacking dialogs, and only the confirm
            // button clears it.
            if (!showLogoutFlag) {
                showLogoutFlag = true
                // Other activities are closed first so the dialog appears over this one and
                // nothing stays open behind the logout.
                ActivityUtils.finishOtherActivities(Main3Activity::class.java)
                NotificationDialog().apply {
                    message("你的账号已在其它终端登录，请重新登录")
                    confirmBtn("退出") { _, _, _ ->
                        showLogoutFlag = false
                        dismiss()
                        LogoutUtils.logOut()
                    }
                }.showInActivity(this)
            }
        })
        //去登录
        LiveEventBus.get("go_login", Boolean::class.java).observe(this, Observer {
            // Each go_login post opens a new login screen; there is no check for one already open.
            ActivityUtils.startActivity(PhoneLoginActivity::class.java)
        })
        //登录超时
        LiveEventBus.get("login_timeout", Boolean::class.java).observe(this, Observer {
            // Handled the same way as error code 40001 in the observers: an immediate logout with
            // no dialog.
            LogoutUtils.logOut()
        })
        /************* 未登录刷新数据 *************/
        LiveEventBus.get("login_logout", Boolean::class.java).observe(this, Observer {
            // Runs initData again, which repeats the IM login when logged in and always repeats
            // the update check.
            initData()
        })
        //刷新数据
        LiveEventBus.get("refresh_user_info", Boolean::class.java).observe(this, Observer {
            //刷新上个人信息
            mViewModel.getUserInfo2()
        })
        //切换社会课堂
        LiveEventBus.get("switch_token", Int::class.java).observe(this, Observer {
            // Value 1 sends a SwitchBody with true, and 2 sends one with false; other values are
            // ignored. The response is handled by the mSwitchStatus observer.
            when (it) {
                1 -> { //切换个人
                    mViewModel.switchPersonOrCompany(SwitchBody(true, null, BaseConstants.TerminalType))
                }
                2 -> { //切换企业
                    mViewModel.switchPersonOrCompany(SwitchBody(false, null, BaseConstants.TerminalType))
                }
            }
        })
        //打开web页面
        LiveEventBus.get("go_web", String::class.java).observe(this, Observer {
            CustomWebActivity.startActivity(this, it)
        })
        //切换主tab
        LiveEventBus.get("main_tab", String::class.java).observe(this, Observer {
            // Other activities close at once, but the tab change waits 1000 ms on the UI thread.
            // Example: the snackbar posts "2" while tab 0 is shown, so after a second mPosition
            // becomes "2" and index 2 is shown. Values above 4 are dropped.
            ActivityUtils.finishOtherActivities(Main3Activity::class.java)
            ThreadUtils.runOnUiThreadDelayed({
                if (it != mPosition) {
                    if (it.toInt() <= 4) {
                        mPosition = it
                        setSelectedFragment(it.toInt())
                        bottom_nav_view.setSelected(it.toInt())
                    }
                }
            }, 1000)
        })
    }

    /**
     * IM login happens only when loginState is true and the IM kit is already initialised. On
     * success it registers observers and, for the logoDisplay variant, fetches the unhandled
     * count; login errors are ignored. The push alias is set whenever loginState is true, and the
     * update check runs regardless of login.
     */
    override fun initData() {
        if (loginState) {
            if (IMKitClient.hasInit()){
                IMKitClient.loginIM(LoginInfo.LoginInfoBuilder.loginInfoDefault(imId, imToken).build(), object : LoginCallback<LoginInfo> {
                    override fun onSuccess(data: LoginInfo?) {
                        doLoginIm()
                        if (logoDisplay) {
                            mViewModel.getUnHandleCount()
                        }
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {

                    }
                })
            }
            //初始化别名
            initAlias()
        }
        //检查更新
        mViewModel.checkUpdate(appCode, AppUtils.getAppVersionName())
    }

    /**
     * Refreshes the unhandled count on every resume while logged in. When logged out it clears the
     * stored server count and calls showBadge(0), which gives a total of 0 and hides the badge.
     */
    override fun onResume() {
        super.onResume()
        if (logoDisplay) {
            if (loginState) {
                mViewModel.getUnHandleCount()
            } else {
                //显示消息红点通知
                BaseConstants.msg_count_num = 0
                showBadge(0)
            }
        }
    }

    /**
     * Unregisters the three IM observers only if doLoginIm registered them, then tears down the
     * call kit if it was initialised.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (imObserversRegistered) {
            NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveMessageObserver, false)
            NIMClient.getService(SystemMessageObserver::class.java).observeReceiveSystemMsg(systemMessageObserver, false)
            NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(customNotificationObserver, false)
            imObserversRegistered = false
        }
        if (CallKitUI.init) {
            CallKitUI.destroy()
        }
    }

    /**
     * Removes every fragment tagged fragment0 up to fragment plus the list size before recreating.
     * commitAllowingStateLoss is used so the removal does not throw if state was already saved.
     * Any failure is only printed, and recreation still goes ahead.
     */
    override fun recreate() {
        try {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            for (index in 0..fragments.size) {
                val fragment = supportFragmentManager.findFragmentByTag("fragment" + index)
                if (fragment != null) {
                    fragmentTransaction.remove(fragment)
                }
            }
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.recreate()
    }

    /**
     * Only the back key goes through this check; other keys go straight to super. A back press
     * reaches super only within 2000 ms of the previous consumed press. Example: a press at t=0
     * shows the toast, a press at t=1500 passes through, and a press at t=3600 shows the toast
     * again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - previousTimeMillis < 2000) {
            return super.onKeyDown(keyCode, event)
        }
        showToast("再按一次退出")
        previousTimeMillis = currentTimeMillis
        return true
    }

    /**
     * Each status observer follows the same error pattern: error code 40001 logs out directly, and
     * 40008 posts handler_999, which shows the logged-in-elsewhere dialog from initView.
     */
    override fun startObserve() {
        //消息状态
        mViewModel.mCountStatus.observe(this, Observer {
            // showSuccess here is a single count string. Example: "3" sets the stored count to 3;
            // with 2 IM unread messages showBadge shows 5. An empty string or "0" stores 0. IM
            // unread is read only when the kit is initialised and logged in, and a failed read
            // counts as 0.
            it.showSuccess?.apply {
                countNum = 0
                if (isNotEmpty() && this != "0") {
                    countNum += toInt()
                }
                BaseConstants.msg_count_num = countNum
                var msgUnreadCount = 0
                if (IMKitClient.hasInit() && IMKitClient.hasLogin()) {
                    try {
                        msgUnreadCount = ConversationRepo.getMsgUnreadCount()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                showBadge(msgUnreadCount)
            }
            it.showError?.apply {
                showToast(it.showError)
            }
            if (it.errorCode != null && it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode != null && it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
        //待办通知
        mViewModel.mNotReadNoticeCountStatus.observe(this, Observer {
            // Sums three optional count strings. Example: activity "2", school empty, system "1"
            // gives 3. This writes the same shared count as the observer above, so whichever
            // result arrives last sets the badge.
            it.showSuccess?.apply {
                countNum = 0
                if (!activityCount.isNullOrEmpty() && activityCount != "0") {
                    countNum += activityCount.toInt()
                }
                if (!schoolCount.isNullOrEmpty() && schoolCount != "0") {
                    countNum += schoolCount.toInt()
                }
                if (!systemCount.isNullOrEmpty() && systemCount != "0") {
                    countNum += systemCount.toInt()
                }
                BaseConstants.msg_count_num = countNum
                var msgUnreadCount = 0
                if (IMKitClient.hasInit() && IMKitClient.hasLogin()) {
                    try {
                        msgUnreadCount = ConversationRepo.getMsgUnreadCount()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                showBadge(msgUnreadCount)
            }
            it.showError?.apply {
                showToast(it.showError)
            }
            if (it.errorCode != null && it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode != null && it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
        //刷新token
        mViewModel.mRefreshTokenStatus.observe(this, Observer {

        })
        //检查更新
        mViewModel.mCheckUpdateStatus.observe(this, Observer {
            // Only a successful result reaches initUpdate, which decides by version code whether
            // to prompt.
            it.showSuccess?.apply {
                initUpdate(it.showSuccess!!)
            }
        })
        //切换状态
        mViewModel.mSwitchStatus.observe(this, Observer {
            // The progress dialog follows showLoading. A success stores the new token and tenantId
            // in the shared session values before posting switch_edition, so listeners of that
            // event already see the new credentials.
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            if (it.showSuccess != null) {
                token = it.showSuccess!!.token
                tenantId = it.showSuccess!!.tenantId
                //切换版本
                LiveEventBus.get("switch_edition", Boolean::class.java).post(true)
            }
            if (it.showError != null) {
                dismissProgressDialog()
                showToast(it.showError)
            }
            if (it.errorCode != null && it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode != null && it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
        //获取完整的用户信息2
        mViewModel.mInfo2Status.observe(this, Observer {
            // When showEnd is set, the edition popup opens and cannot be dismissed by tapping
            // outside or pressing back.
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            if (it.showEnd) {
                dismissProgressDialog()
                EditionPopupDialog().cancelableOnTouchOutside(false).cancelable(false)
                    .showInActivity(this)

            }
            if (it.showError != null) {
                dismissProgressDialog()
                showToast(it.showError)
            }
            if (it.errorCode != null && it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode != null && it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
    }

    /**
     * Any non-null location overwrites the shared latitude and longitude as strings, whatever the
     * error code. A null location leaves the previous values in place.
     */
    override fun onLocationChanged(tencentLocation: TencentLocation?, error: Int, reason: String?) {
        if (tencentLocation != null) {
            latitude = tencentLocation.latitude.toString()
            longitude = tencentLocation.longitude.toString()
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    /**
     * Set in doLoginIm and checked in onDestroy, so unregister calls happen only after a
     * registration.
     */
    private var imObserversRegistered = false

    /**
     * Batches of incoming messages reach the in-app notice only for the logoDisplay variant.
     */
    private val receiveMessageObserver = com.netease.nimlib.sdk.Observer<MutableList<IMMessage>> { it ->
        if (logoDisplay) {
            //显示消息通知
            doShowImNotice(it)
        }
    }

    /**
     * Only AddFriend system messages whose attachment is a received verification request post
     * New_AddFriend; every other friend event is ignored.
     */
    private val systemMessageObserver = com.netease.nimlib.sdk.Observer<SystemMessage> {
            if (it.type == SystemMessageType.AddFriend) {
                val attachData = it.attachObject as AddFriendNotify
                if (attachData.event == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) { //申请好友的请求
                    //刷新新朋友提醒状态
                    LiveEventBus.get("New_AddFriend", Boolean::class.java).post(true)
                }
            }
    }

    /**
     * Only notifications with the System session type react. They refresh the unhandled count for
     * the logoDisplay variant and always post new_to_do.
     */
    private val customNotificationObserver = com.netease.nimlib.sdk.Observer<CustomNotification> {
            if (it.sessionType == SessionTypeEnum.System) {
                if (logoDisplay) {
                    mViewModel.getUnHandleCount()
                }
                LiveEventBus.get("new_to_do", Boolean::class.java).post(true)
            }
    }

    /**
     * 登录IM
     * */
    private fun doLoginIm() {
        /***********************  IM消息监听  **********************/
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveMessageObserver, false)
        // Unregistering all three observers before registering them keeps a repeated login, such
        // as initData running again on login_logout, from leaving duplicate observers that would
        // each fire.
        NIMClient.getService(SystemMessageObserver::class.java).observeReceiveSystemMsg(systemMessageObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(customNotificationObserver, false)
        //接收im消息
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveMessageObserver, true)
        //接收好友关系变化的消息
        NIMClient.getService(SystemMessageObserver::class.java).observeReceiveSystemMsg(systemMessageObserver, true)
        //接收自定义通知
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(customNotificationObserver, true)
        // Lets onDestroy know the three observers are now registered.
        imObserversRegistered = true
        /***********************  初始化视频、音频  **********************/
        if (!CallKitUI.init) {
            // The call kit is set up at most once while CallKitUI.init stays true. It uses this
            // user's IM account and a 30 * 1000 = 30000 ms invitation timeout.
            val options = CallKitUIOptions.Builder()
                .rtcAppKey(WhiteBoardConstant.APP_KEY)
                .currentUserAccId(imId)
                .timeOutMillisecond(30 * 1000)
                .resumeBGInvitation(true)
                .rtcSdkOption(NERtcOption())
                .initRtcMode(1)
                .build()
            CallKitUI.init(this, options)
        }
    }

    /**
     * 显示im消息通知
     * */
    private fun doShowImNotice(it: MutableList<IMMessage>?) {
        // The badge and the conversation refresh run for every batch, but only the first message
        // decides the snackbar. The unread total falls back to 0 if reading it throws.
        var msgUnreadCount = 0
        try {
            msgUnreadCount = ConversationRepo.getMsgUnreadCount()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showBadge(msgUnreadCount)
        //刷新会话列表
        LiveEventBus.get("refresh_custom_conversation", Boolean::class.java).post(true)
        if (!it.isNullOrEmpty()) {
            // isNotify stays true for session types other than P2P and Team, so those sessions
            // always notify.
            val imMessage = it[0]
            var isNotify = true
            if (imMessage.sessionType == SessionTypeEnum.P2P) { //单聊
                isNotify = ConversationRepo.isNotify(imMessage.sessionId, SessionTypeEnum.P2P)
            } else if (imMessage.sessionType == SessionTypeEnum.Team) { //群聊
                isNotify = ConversationRepo.isNotify(imMessage.sessionId, SessionTypeEnum.Team)
            }
            // No notice is shown for the user's own messages, for the session stored in
            // BaseConstants.chatId, or for muted sessions.
            if (imMessage.fromAccount != imId) { //不是自己发的消息
                if (imMessage.sessionId != BaseConstants.chatId && isNotify) {
                    // Name priority: a friend's non-empty alias, then the sender nick, then this
                    // placeholder when both are empty.
                    var showName = "某某某"
                    if (ContactRepo.isFriend(imMessage.fromAccount)) { //是好友
                        val friendInfo = ContactRepo.getFriend(imMessage.fromAccount)
                        if (friendInfo != null) {
                            if (friendInfo.alias.isNullOrEmpty()) {
                                if (!imMessage.fromNick.isNullOrEmpty()) {
                                    // Names over 5 characters are cut to 5 and followed by "...".
                                    // Example: "abcdefg" becomes "abcde...", while "abcde" stays
                                    // as it is.
                                    showName = if (imMessage.fromNick.length > 5) {
                                        imMessage.fromNick.substring(0, 5) + "..."
                                    } else {
                                        imMessage.fromNick
                                    }
                                }
                            } else {
                                showName = if (friendInfo.alias!!.length > 5) {
                                    friendInfo.alias!!.substring(0, 5) + "..."
                                } else {
                                    friendInfo.alias!!
                                }
                            }
                        } else {
                            if (!imMessage.fromNick.isNullOrEmpty()) {
                                showName = if (imMessage.fromNick.length > 5) {
                                    imMessage.fromNick.substring(0, 5) + "..."
                                } else {
                                    imMessage.fromNick
                                }
                            }
                        }
                    } else {
                        if (!imMessage.fromNick.isNullOrEmpty()) {
                            showName = if (imMessage.fromNick.length > 5) {
                                imMessage.fromNick.substring(0, 5) + "..."
                            } else {
                                imMessage.fromNick
                            }
                        }
                    }
                    // The snackbar is attached to whichever activity is on top and assumes it is
                    // an AppCompatActivity. Tapping it posts main_tab "2". This path runs only for
                    // the logoDisplay variant, so index 2 is the chat fragment.
                    SmartSnackBar.top(ActivityUtils.getTopActivity() as AppCompatActivity).config().themeStyle(
                        SnackBarStyle.AUTO
                    ).backgroundColor(Color.WHITE).messageColor(Color.parseColor("#333333"))
                        .icon(R.mipmap.app_default_user_image).iconSizeDp(24f)
                        .iconPosition(0).iconPaddingDp(12f)
                        .apply()
                        .show(showName + "发来一条消息", "点击查看") {
                            //切换到消息tab
                            LiveEventBus.get("main_tab", String::class.java).post("2")
                        }
                }
            }
        }
    }

    /**
     * 设置TAB
     */
    private fun setupBottomNavbar() {
        // The menu ids run from 1 to 5, but clicks report list positions. Without logoDisplay the
        // message entry is skipped, so the study tab is position 2.
        menu.add(BottomMenu(1, "首页", R.mipmap.tab_future_nor, "tab_future.json"))
        menu.add(BottomMenu(2, "报读", R.mipmap.tab_school_nor, "tab_school.json"))
        if (logoDisplay) {
            menu.add(BottomMenu(3, "消息", R.mipmap.tab_message_nor, "tab_message.json"))
        }
        menu.add(BottomMenu(4, "学班", R.mipmap.tab_learn_nor, "tab_learn.json"))
        menu.add(BottomMenu(5, "我的", R.mipmap.tab_me_nor, "tab_me.json"))
        // Selecting entry 0 here matches the default setSelectedFragment(0) in initView.
        bottom_nav_view.setMenu(menu)
        bottom_nav_view.setSelected(0)
        bottom_nav_view.setNavbarPositionTop()
        bottom_nav_view.setMenuClickListener(object : IBottomClickListener {
            override fun menuClicked(position: Int, id: Long) {
                // Each handled position sets mPosition and the fragment index to the same value;
                // positions outside 0..4 are ignored.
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
     * 添加或者显示fragment
     */
    private fun setSelectedFragment(position: Int) {
        // Example: the first call has position 0 and lastPosition 0, and no tag exists yet, so
        // fragments[0] is added as fragment0. Moving to 2 hides fragment0 and adds fragments[2] as
        // fragment2. Moving back to 0 hides fragment2 and shows fragment0 again. Each fragment
        // instance is added once and reused afterwards.
        try {
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            currentFragment = fm.findFragmentByTag("fragment" + position)
            hideFragment = fm.findFragmentByTag("fragment" + lastPosition)
            //这一块主要是做隐藏显示的
            if (position != lastPosition) {
                // When position and lastPosition differ, the previously shown fragment is hidden
                // rather than removed, so its state stays in memory.
                if (hideFragment != null) {
                    transaction.hide(hideFragment!!)
                }
                if (currentFragment == null) { //当前fragment为空
                    currentFragment = fragments[position]
                    // The container id comes from com.ixlavia.cloud.R, not this module's R.
                    transaction.add(com.ixlavia.cloud.R.id.fl_container, currentFragment!!, "fragment$position")
                } else {
                    transaction.show(currentFragment!!)
                }
            }
            //这里主要是解决，重新进入会重影
            if (position == lastPosition && currentFragment == null) {
                // When the position is unchanged, only a missing fragment is added. This covers
                // the first launch and a manager that holds no fragment under that tag.
                currentFragment = fragments[position]
                transaction.add(com.ixlavia.cloud.R.id.fl_container, currentFragment!!, "fragment$position")
            }
            // Any exception is printed, and lastPosition keeps its old value because it is
            // assigned only after commit.
            transaction.commit()
            //记录位置
            lastPosition = position
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化推送别名
     * */
    private fun initAlias() {
        // After a 3000 ms delay, the push alias is set to the stored user id with sequence number
        // 1.
        ThreadUtils.runOnUiThreadDelayed({
            JPushInterface.setAlias(BaseApplication.CONTEXT, 1, com.ixlavia.base.userId)
        }, 3000)
    }

    /**
     * Assigned by permissionTip or authPermission; it stays null if getInstance throws, and then
     * no location request is made.
     */
    private var mLocationManager: TencentLocationManager? = null
    private var request: TencentLocationRequest? = null
    /**
     * Guards the forced-logout dialog in initView; it is cleared only by that dialog's confirm
     * button.
     */
    private var showLogoutFlag = false

    /**
     * 显示未读数
     */
    private fun showBadge(num: Int) {
        // Total = the IM unread count passed in + the stored server count. Example: 2 + 3 = 5 is
        // posted on message_red_tip and shown on the tab whose title is "消息". The tab is found by
        // title, so the entry must exist in the navbar.
        val totalNum = num + BaseConstants.msg_count_num
        if (totalNum > 0) {
            // On devices where RomUtils.isHuawei() is true, the launcher icon badge is updated as
            // well.
            LiveEventBus.get("message_red_tip", Int::class.java).post(totalNum)
            (bottom_nav_view.containerList[bottom_nav_view.findTabIndexByTitle("消息")] as BadgeLinearLayout).showBadge(totalNum.toString())
            if (RomUtils.isHuawei()) {
                setBadgeNum(totalNum)
            }
        } else {
            // A total of 0 or less posts 0 and hides the tab badge.
            LiveEventBus.get("message_red_tip", Int::class.java).post(0)
            (bottom_nav_view.containerList[bottom_nav_view.findTabIndexByTitle("消息")] as BadgeLinearLayout).hiddenBadge()
            if (RomUtils.isHuawei()) {
                setBadgeNum(0)
            }
        }
    }

    private fun setBadgeNum(num: Int) {
        try {
            val bundle = Bundle()
            // The package name, the launcher class name and the count are passed in a Bundle
            // through a ContentResolver call; any exception is printed.
            bundle.putString("package", AppUtils.getAppPackageName())
            bundle.putString("class", "com.ixlavia.app.ui.WelcomeActivity")
            bundle.putInt("badgenumber", num)
            this.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge", null, bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新应用
     * */
    private fun initUpdate(it: AppUpdateBean) {
        // The server version string is parsed as an Int and compared with the installed version
        // code; a null version counts as 0. Example: "120" against version code 119 starts the
        // update flow, while "119" does nothing.
        if ((it.version?.toInt() ?: 0) > AppUtils.getAppVersionCode()) {
            val updateAppBean = UpdateAppBean()
            updateAppBean.update = "Yes"
            // mustUpdate equal to "Y" makes the update mandatory. The size is shown with "M"
            // appended, so 12 is displayed as "12M".
            updateAppBean.isConstraint = "Y" == it.mustUpdate
            updateAppBean.newVersion = it.userVersion
            updateAppBean.apkFileUrl = it.url
            updateAppBean.updateLog = it.upDataLog
            updateAppBean.targetSize = it.size.toString() + "M"
            // The bean is serialised to JSON and passed to setUpdateUrl, and UpdateHttpUtil is
            // supplied as the HTTP manager for the update.
            val jsonStr = GsonUtils.toJson(updateAppBean)
            UpdateAppManager.Builder()
                //当前activity
                .setActivity(this)
                //更新地址
                .setUpdateUrl(jsonStr)
                //实现httpManager接口的对象
                .setHttpManager(UpdateHttpUtil())
                .build()
                .update()
        }
    }

    //权限问题
    private fun permissionTip() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and above, the prompt appears only when fine location is not granted,
            // emPower is false and the app is not the external storage manager. In every other
            // case it goes straight to a single location fix.
            if (!XXPermissions.isGranted(this, arrayOf(Permission.ACCESS_FINE_LOCATION)) && !emPower && !Environment.isExternalStorageManager()) {
                EnsureDialog().apply {
                    title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                    message(BaseApplication.CONTEXT.getString(R.string.permission_access_main_tips))
                    confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                        dismiss()
                        authPermission()
                    }
                    cancelBtn("暂不授权") { _, _, _ ->
                        dismiss()
                    }
                    // emPower is set when the dialog is built, before any button is pressed, so
                    // the prompt is not offered again while the flag stays true.
                    emPower = true
                }.showInActivity(this)
            } else {
                //初始化定位
                try {
                    // If getInstance throws, the manager stays null and the request below is
                    // skipped.
                    mLocationManager =
                        TencentLocationManager.getInstance(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mLocationManager?.apply {
                    // 设置坐标系为 gcj-02, 缺省坐标为 gcj -02, 所以通常不必进行如下调用
                    setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02)
                }
                // GPS and indoor mode are enabled. The one-off result is delivered on the main
                // looper to onLocationChanged.
                request = TencentLocationRequest.create()
                request?.apply {
                    this.isAllowGPS = true
                }
                request?.apply {
                    this.isIndoorLocationMode = true
                }
                // Both the manager and the request must exist before the fix is requested.
                if (mLocationManager != null && request != null) {
                    mLocationManager!!.requestSingleFreshLocation(
                        request,
                        this,
                        Looper.getMainLooper()
                    )
                }
            }
        } else {
            // Below Android 11 only the location permission and emPower are checked; storage is
            // handled later by requestStorage.
            if (!XXPermissions.isGranted(this, arrayOf(Permission.ACCESS_FINE_LOCATION)) && !emPower) {
                EnsureDialog().apply {
                    title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                    message(BaseApplication.CONTEXT.getString(R.string.permission_access_main_tips))
                    confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                        dismiss()
                        authPermission()
                    }
                    cancelBtn("暂不授权") { _, _, _ -> dismiss() }
                    // As in the branch above, the flag is set as soon as the dialog is built.
                    emPower = true
                }.showInActivity(this)
            } else {
                //初始化定位
                try {
                    mLocationManager =
                        TencentLocationManager.getInstance(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mLocationManager?.apply {
                    // 设置坐标系为 gcj-02, 缺省坐标为 gcj -02, 所以通常不必进行如下调用
                    setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02)
                }
                request = TencentLocationRequest.create()
                request?.apply {
                    this.isAllowGPS = true
                }
                request?.apply {
                    this.isIndoorLocationMode = true
                }
                if (mLocationManager != null && request != null) {
                    mLocationManager!!.requestSingleFreshLocation(
                        request,
                        this,
                        Looper.getMainLooper()
                    )
                }
            }
        }
    }

    /**
     * Asks for fine location. A grant starts the same single location fix, then moves on to
     * storage. A denial marked never-ask-again offers a dialog that opens the permission settings.
     * An ordinary denial does nothing.
     */
    private fun authPermission() {
        XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // 初始化定位
                    try {
                        mLocationManager = TencentLocationManager.getInstance(this@Main3Activity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mLocationManager?.apply {
                        // 设置坐标系为 gcj-02, 缺省坐标为 gcj -02, 所以通常不必进行如下调用
                        setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02)
                    }
                    request = TencentLocationRequest.create()
                    request?.apply {
                        this.isAllowGPS = true
                    }
                    request?.apply {
                        this.isIndoorLocationMode = true
                    }
                    if (mLocationManager != null && request != null) {
                        mLocationManager!!.requestSingleFreshLocation(
                            request,
                            this@Main3Activity,
                            Looper.getMainLooper()
                        )
                    }
                    // Storage is requested only after location is granted, so a denial of location
                    // also skips creating the directories.
                    requestStorage()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial leads to the settings dialog; a plain denial can be
                    // asked again the next time the prompt appears.
                    if (doNotAskAgain) {
                        EnsureDialog().apply {
                            title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                            message("为了给您带来更好的使用体验及服务，请给予APP相应权限")
                            cancelBtn("拒绝") { _, _, _ ->
                                dismiss()
                            }
                            confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                                dismiss()
                                XXPermissions.startPermissionActivity(
                                    this@Main3Activity,
                                    permissions
                                )
                            }
                        }.showInActivity(this@Main3Activity)
                    }
                }
            })
    }

    /**
     * 读/写
     */
    private fun requestStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and above, the two directories are created without any permission
            // request.
            FileUtils.createOrExistsDir(BaseConstants.appRootPath)
            FileUtils.createOrExistsDir(BaseConstants.downLoadPath)
        } else {
            // Below Android 11, write permission is requested and the directories are created only
            // when it is granted.
            XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        FileUtils.createOrExistsDir(BaseConstants.appRootPath)
                        FileUtils.createOrExistsDir(BaseConstants.downLoadPath)
                    }

                    // A permanent denial offers the same settings dialog as the location flow; a
                    // plain denial creates nothing.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            EnsureDialog().apply {
                                title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                                message("为了给您带来更好的使用体验及服务，请给予APP相应权限")
                                cancelBtn("拒绝") { _, _, _ ->
                                    dismiss()
                                }
                                confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                                    dismiss()
                                    XXPermissions.startPermissionActivity(
                                        this@Main3Activity,
                                        permissions
                                    )
                                }
                            }.showInActivity(this@Main3Activity)
                        }
                    }
                })
        }
    }
}
