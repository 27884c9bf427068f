/*
 * Hosts the main tabbed screen: a bottom navbar switches among three or four fragments, and the
 * activity handles app-wide events, IM login, message badges, update checks and location
 * permission around it. initView builds the fragment list and the navbar from the same logoDisplay
 * flag, so one tab position indexes both. It then subscribes to LiveEventBus keys that log out,
 * switch tokens, open pages or jump to a tab. initData logs into IM, and a successful login
 * registers the message observers in doLoginIm; those observers and the view model's count results
 * all end in showBadge, which adds the IM unread count to BaseConstants.msg_count_num. A kick-out
 * (error 40008) is posted as handler_999, so one dialog serves every source.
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
import com.ixlavia.app.data.bean.body.SwitchBody
import com.ixlavia.app.data.vm.Main2ViewModel
import com.ixlavia.app.ui.dialog.EditionPopupDialog
import com.ixlavia.app.ui.fragment.ChatTodoFragment
import com.ixlavia.app.ui.fragment.HomeIndexFragment
import com.ixlavia.app.ui.fragment.HomeMeFragment
import com.ixlavia.app.ui.fragment.HomeStudyFragment
import com.ixlavia.app.util.BadgeLinearLayout
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.UpdateHttpUtil
import com.ixlavia.app.view.BottomMenu
import com.ixlavia.app.view.IBottomClickListener
import com.ixlavia.app.view.LottieBottomNavbar
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.emPower
import com.ixlavia.base.imId
import com.ixlavia.base.imToken
import com.ixlavia.base.lastIsCompany
import com.ixlavia.base.latitude
import com.ixlavia.base.loginState
import com.ixlavia.base.logoDisplay
import com.ixlavia.base.longitude
import com.ixlavia.base.tenantId
import com.ixlavia.base.token
import com.ixlavia.base.userId
import com.ixlavia.whiteboard.app.WhiteBoardConstant
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.friend.model.AddFriendNotify
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.netease.yunxin.kit.corekit.im.utils.RouterConstant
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

class Main2Activity : BaseVMActivity<Main2ViewModel>(), TencentLocationListener {

    companion object {

        /**
         * Opens this screen; the given context only builds the Intent, and the launch itself goes
         * through ActivityUtils.
         */
        fun startActivity(
            context: Context) {
            ActivityUtils.startActivity(Intent(context, Main2Activity::class.java))
        }
    }

    /**
     * Working slots for setSelectedFragment: the fragment to show and the one to hide, looked up
     * again by tag on each call.
     */
    private var currentFragment : Fragment? = null
    private var hideFragment : Fragment? = null
    /**
     * Index of the tab now shown. setSelectedFragment hides the fragment tagged with this index
     * before showing another, so it must always match the visible tab; it is saved and restored
     * across state loss.
     */
    private var lastPosition = 0
    /**
     * Navbar entries, built once in setupBottomNavbar in the same order as fragments.
     */
    private val menu = mutableListOf<BottomMenu>()

    /**
     * Read from manifest placeholders and sent, together with the version name, to checkUpdate.
     */
    private val appCode = ManifestPlaceholdersUtil.getString("APP_CODE")
    private val appName = ManifestPlaceholdersUtil.getString("APP_NAME")
    /**
     * Notice total from the latest count response; it is reset to 0 before each sum and then
     * copied into BaseConstants.msg_count_num.
     */
    private var countNum = 0
    /**
     * Selected tab as a string, compared with main_tab event values so that a request for the tab
     * already shown is ignored.
     */
    private var mPosition = "0"
    /**
     * Time in ms of the last consumed back press; 0 until the first press.
     */
    private var previousTimeMillis = 0L
    /**
     * Tab fragments by position, created in initView; setSelectedFragment adds an entry only when
     * the manager holds no fragment with its tag yet.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Location manager and request, set up on each path that has the permission, just before a
     * single location fix is requested.
     */
    private var mLocationManager: TencentLocationManager? = null
    private var request: TencentLocationRequest? = null
    /**
     * Kick-out dialog now shown, kept so onResume can dismiss it once the user is logged in again.
     */
    private var mDialog: NotificationDialog? = null
    /**
     * True while the kick-out dialog is up, so repeated handler_999 posts show only one dialog.
     */
    private var showLogoutFlag = false
    /**
     * Tracks whether the IM observers are registered, so doLoginIm and onDestroy unregister only
     * what was registered.
     */
    private var imObserversRegistered = false

    override fun setLayoutId(): Int = R.layout.activity_main2


    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        // Stores the visible tab so that onRestoreInstanceState can select it again.
        outState.putInt("LastPosition", lastPosition)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle)
    {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the tab position and selects it. Because lastPosition already equals the
        // restored value, setSelectedFragment takes its same-position branch and adds the fragment
        // if no tagged one survived, for example after recreate removed them all.
        lastPosition = savedInstanceState.getInt("LastPosition", 0)
        mPosition = lastPosition.toString()
        setSelectedFragment(lastPosition)
        // Keeps the navbar highlight in step with the fragment; setSelectedFragment does not touch
        // the navbar.
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(lastPosition)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The permission prompt and the location request run only when logoDisplay is set.
        if(logoDisplay){
            permissionTip()
        }

        // Fragment order must match the menu order in setupBottomNavbar, because click positions
        // index this list. With logoDisplay the list is HomeIndexFragment, HomeStudyFragment,
        // ChatTodoFragment, HomeMeFragment (4 entries); without it ChatTodoFragment is left out (3
        // entries).
        fragments.add(HomeIndexFragment())
        fragments.add(HomeStudyFragment())
        if(logoDisplay){
            fragments.add(ChatTodoFragment())
        }
        fragments.add(HomeMeFragment())

        // On a fresh start tab 0 is shown here. After state loss, onRestoreInstanceState selects
        // the saved tab instead.
        if(savedInstanceState == null){
            setSelectedFragment(0)
        }

        // The navbar is built after the fragment list exists, because its click handler indexes
        // that list.
        setupBottomNavbar()

        // Kick-out handler. Any code that holds the bus can post handler_999, and the flag stops a
        // second post from stacking another dialog. Other activities are finished first so the
        // dialog sits on this screen. Its only button clears the flag and logs out.
        LiveEventBus.get("handler_999", Boolean::class.java)
            .observe(this) {
                if (!showLogoutFlag) {
                    showLogoutFlag = true
                    ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                    mDialog = NotificationDialog().apply {
                        message("你的账号已在其它终端登录，请重新登录")
                        confirmBtn("退出") { _, _, _ ->
                            showLogoutFlag = false
                            dismiss()
                            LogoutUtils.logOut()
                        }
                    }.also { it.showInActivity(this) }
                }
            }

        LiveEventBus.get("go_login", Boolean::class.java)
            .observe(this) {
                ActivityUtils.startActivity(PhoneLoginActivity::class.java)
            }
        LiveEventBus.get("login_timeout", Boolean::class.java)
            .observe(this) {
                LogoutUtils.logOut()
            }

        // Reruns initData, which logs into IM again, sets the push alias and checks for updates.
        LiveEventBus.get("login_logout", Boolean::class.java)
            .observe(this) {
                initData()
            }

        // Refreshes user info. The result arrives in mInfo2Status, whose end state opens
        // EditionPopupDialog.
        LiveEventBus.get("refresh_user_info", Boolean::class.java)
            .observe(this) {
                mViewModel.getUserInfo2()
            }

        // A value of 1 switches with the first SwitchBody flag true, and 2 with it false; any
        // other value is ignored. The result lands in mSwitchStatus, which stores the new token
        // and tenantId.
        LiveEventBus.get("switch_token", Int::class.java)
            .observe(this) {
                when (it) {
                    1 -> {
                        val body = SwitchBody(true, null, BaseConstants.TerminalType)
                        mViewModel.switchPersonOrCompany(body)
                    }
                    2 -> {
                        val body = SwitchBody(false, null, BaseConstants.TerminalType)
                        mViewModel.switchPersonOrCompany(body)
                    }
                    else -> {}
                }
            }

        // Opens the posted string in CustomWebActivity.
        LiveEventBus.get("go_web", String::class.java)
            .observe(this) {
                CustomWebActivity.startActivity(this, it)
            }

        // Jumps to a tab given as a string position. Other activities are finished first, then the
        // switch waits 1000 ms. It is skipped when the value equals mPosition or is above 3.
        // Example: "2" while on "0" sets mPosition to "2", shows fragment 2 and highlights navbar
        // item 2.
        LiveEventBus.get("main_tab", String::class.java)
            .observe(this) {
                ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                ThreadUtils.runOnUiThreadDelayed({
                                                         if (it != mPosition){
                                                             if(it.toInt() <= 3){
                                                                 mPosition = it
                                                                 setSelectedFragment(it.toInt())
                                                                 findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(it.toInt())
                                                             }
                                                         }
                                                     }, 1000)
            }
    }

    override fun initData() {

        // Reset on every call, including reruns from login_logout.
        lastIsCompany = false

        if (loginState) {
            // IM login is tried only when the IM kit is already initialized. Login errors are
            // ignored, so the observers and the call UI stay unset until a later login succeeds.
            if (IMKitClient.hasInit()) {
                IMKitClient.loginIM(LoginInfo.LoginInfoBuilder.loginInfoDefault(imId, imToken).build(),
                                    object : LoginCallback<LoginInfo> {
                                        override fun onSuccess(data: LoginInfo?) {
                                            // Observers are registered only after a successful IM
                                            // login, so messages that arrive before that do not
                                            // update the badge.
                                            doLoginIm()

                                            if(logoDisplay){
                                                mViewModel.getUnHandleCount()
                                            }
                                        }

                                        override fun onError(errorCode: Int, errorMsg: String) {

                                        }
                                    })
            }

            // The push alias is set whenever the user is logged in, whether or not the IM login
            // ran.
            initAlias()
        }


        // The update check runs on every initData call, logged in or not; its result reaches
        // initUpdate through mCheckUpdateStatus.
        val versionName = AppUtils.getAppVersionName()

        //检查更新
        mViewModel.checkUpdate(appCode, versionName)
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the counts each time the screen returns. When logged out, msg_count_num is
        // zeroed before showBadge(0), so the sum inside showBadge is 0 and the badge is hidden.
        if(logoDisplay){
            if (loginState) {
                mViewModel.getUnHandleCount()
            } else {
                BaseConstants.msg_count_num = 0
                showBadge(0)
            }
        }

        // If the user logged in again while the kick-out dialog was open, the dialog is closed and
        // the flag cleared, so a later kick can show a new one.
        if (mDialog != null && mDialog!!.isShowing && loginState) {
            showLogoutFlag = false
            mDialog!!.dismiss()
            mDialog = null
        }
    }

    override fun initVM(): Main2ViewModel = getViewModel()

    override fun startObserve() {
        // The unhandled count arrives as a string. "" and "0" leave the total at 0; any other
        // value is parsed, so "7" gives countNum 7. IM unread is read only when the kit is
        // initialized and logged in, and any read failure leaves it at 0.
        mViewModel.mCountStatus.observe(this) {
            it.showSuccess?.let { data ->
                countNum = 0

                if ("" != data && "0" != data) {
                    countNum += data.toInt()

                }

                BaseConstants.msg_count_num = countNum

                var unReadMsgCount = 0
                if (IMKitClient.hasInit() && IMKitClient.hasLogin() ) {
                    try {
                        unReadMsgCount = ConversationRepo.getMsgUnreadCount()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The badge shows IM unread plus msg_count_num; for example 2 + 7 gives 9.
                showBadge(unReadMsgCount)
            }

            it.showError?.let { msg ->
                showToast(msg)
            }

            //登录失效
            if(it.errorCode == 40001){
                LogoutUtils.logOut()
            }

            //强制踢出
            if(it.errorCode == 40008){
                // Code 40008 goes through the shared handler_999 observer in initView instead of
                // showing a dialog here.
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        // Notice counts by category. Each of activityCount, schoolCount and systemCount is added
        // only when it is non-empty and not "0". Example: "2", null and "3" give countNum 5, and
        // then the same badge steps as the count above follow.
        mViewModel.mNotReadNoticeCountStatus.observe(this) {
            it.showSuccess?.let { data ->
                countNum = 0

                if (!data.activityCount.isNullOrEmpty() && "0" != data.activityCount) {
                    countNum += data.activityCount!!.toInt()
                }

                if (!data.schoolCount.isNullOrEmpty() && "0" != data.schoolCount) {
                    countNum += data.schoolCount!!.toInt()
                }

                if (!data.systemCount.isNullOrEmpty() && "0" != data.systemCount) {
                    countNum += data.systemCount!!.toInt()
                }

                BaseConstants.msg_count_num = countNum

                var unReadMsgCount = 0
                if (IMKitClient.hasInit() && IMKitClient.hasLogin()) {

                    try {
                        unReadMsgCount = ConversationRepo.getMsgUnreadCount()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                showBadge(unReadMsgCount)
            }

            it.showError?.let { msg ->
                showToast(msg)
            }

            //登录失效
            if(it.errorCode == 40001){
                LogoutUtils.logOut()
            }

            //强制踢出
            if(it.errorCode == 40008){
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        mViewModel.mRefreshTokenStatus.observe(this) {

        }

        // Only a successful check reaches initUpdate; errors from the update check are not shown.
        mViewModel.mCheckUpdateStatus.observe(this) {
            it.showSuccess?.let { bean ->
                initUpdate(bean)
            }
        }

        // The loading state shows or hides the progress dialog on each emission.
        mViewModel.mSwitchStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }

            // The new token and tenant are stored before switch_edition is posted, so listeners to
            // that event already see the switched values.
            it.showSuccess?.let { data ->
                token = data.token
                tenantId = data.tenantId
                LiveEventBus.get("switch_edition", Boolean::class.java).post(true)
            }

            it.showError?.let { msg ->
                dismissProgressDialog()
                showToast(msg)
            }

            //登录失效
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }

            //强制踢出
            if(it.errorCode == 40008){
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        // showEnd marks the end of the user-info refresh. It opens EditionPopupDialog, which can
        // be closed neither by back nor by a touch outside.
        mViewModel.mInfo2Status.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }

            if (it.showEnd) {
                dismissProgressDialog()
                EditionPopupDialog()
                    .cancelableOnTouchOutside(false)
                    .cancelable(false)
                    .showInActivity(this)
            }

            it.showError?.let { msg ->
                dismissProgressDialog()
                showToast(msg)
            }

            //登录失效
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }

            //强制踢出
            if(it.errorCode == 40008){
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // IM observers are unregistered only if doLoginIm registered them, and the call UI is
        // destroyed only if it was initialized.
        if (imObserversRegistered) observeIm(false)
        if (CallKitUI.init) CallKitUI.destroy()
    }

    /**
     * Before recreating, removes every fragment tagged fragment0 upward from the manager, allowing
     * state loss, so the new instance starts without them; onRestoreInstanceState then adds fresh
     * ones for the saved tab. Tags with no fragment are skipped by the null check. Failures are
     * printed and recreation still goes ahead.
     */
    override fun recreate() {
        try {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            for (index in 0..fragments.size) {
                val fragment = fm.findFragmentByTag("fragment$index")
                if (fragment != null) {
                    ft.remove(fragment)
                }
            }
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.recreate()
    }

    /**
     * Only the back key goes through this check; other keys go straight to the default handling.
     * A back press within 2000 ms of the previous one reaches the default handling. Otherwise the
     * press is consumed and only starts the window.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - previousTimeMillis < 2000) {
            return super.onKeyDown(keyCode, event)
        } else {
            showToast("再按一次退出")
            previousTimeMillis = currentTimeMillis
        }
        return true
    }

    /**
     * Stores the coordinates as strings only when a location came back. Error and reason are not
     * used, so a failed fix keeps the previous values.
     */
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        if (location != null) {
            latitude = location.latitude.toString()
            longitude = location.longitude.toString()
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    /**
     * The observers are fields so that observeIm passes the same instances when it registers and
     * when it unregisters.
     */
    private val receiveMessageObserver = Observer<MutableList<IMMessage>> { messages ->
        if (logoDisplay) {
            doShowImNotice(messages)
        }
    }

    /**
     * Handles friend-add system messages: the attachment is cast to AddFriendNotify only when the
     * type is AddFriend.
     */
    private val systemMessageObserver = Observer<SystemMessage> { message ->
        val type = message.type
        if (type == SystemMessageType.AddFriend) {
            val friendNotify = message.attachObject as AddFriendNotify
            if (friendNotify.event == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                LiveEventBus.get("New_AddFriend", Boolean::class.java).post(true)
            }
        }
    }

    private val customNotificationObserver = Observer<CustomNotification> { message ->
        if (SessionTypeEnum.System === message.sessionType) {
            if (logoDisplay) {
                mViewModel.getUnHandleCount()
            }
            LiveEventBus.get("new_to_do", Boolean::class.java).post(true)

        }
    }

    /**
     * The flag follows the last call, so a true call after a false one marks the observers as
     * registered again.
     */
    private fun observeIm(register: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveMessageObserver, register)
        NIMClient.getService(SystemMessageObserver::class.java).observeReceiveSystemMsg(systemMessageObserver, register)
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(customNotificationObserver, register)
        imObserversRegistered = register
    }

    /**
     * Each IM login registers the three observers again, removing the earlier registration
     * first; onDestroy removes them. Custom notifications on System sessions refresh the
     * unhandled count and post new_to_do. Only friend-verify requests post New_AddFriend.
     */
    private fun doLoginIm() {
        if (imObserversRegistered) observeIm(false)
        observeIm(true)

        // Later logins skip setup while CallKitUI.init is true, and onDestroy calls destroy when
        // it is set. Call invitations time out after 30 s.
        if (!CallKitUI.init) {
            val option = CallKitUIOptions.Builder()
                .rtcAppKey(WhiteBoardConstant.APP_KEY)
                .currentUserAccId(imId)
                .timeOutMillisecond(30 * 1000L)
                .resumeBGInvitation(true)
                .rtcSdkOption(NERtcOption())
                .initRtcMode(1)
                .build()
            CallKitUI.init(this, option)
        }

    }

    /**
     * Updates the badge and posts refresh_custom_conversation for every batch, even an empty or
     * null one. Only the first message of the batch can raise a banner.
     */
    private fun doShowImNotice(messages: List<IMMessage>?) {
        var unReadMsgCount = 0
            try {
                unReadMsgCount = ConversationRepo.getMsgUnreadCount()

            } catch (e: Exception) {
                e.printStackTrace()
            }

            showBadge(unReadMsgCount)

            val observable = LiveEventBus.get("refresh_custom_conversation", Boolean::class.java)
            observable.post(true)

        if (messages != null && messages.isNotEmpty()) {
            val message = messages[0]
            var isNotify = true

            // Team and P2P sessions follow their per-conversation notify setting; other session
            // types always notify.
            when (message.sessionType) {
                SessionTypeEnum.P2P -> {
                    isNotify =
                        ConversationRepo.isNotify(message.sessionId, SessionTypeEnum.P2P)
                }
                SessionTypeEnum.Team -> {
                    isNotify =
                        ConversationRepo.isNotify(message.sessionId, SessionTypeEnum.Team)
                }
                else -> {
                    isNotify = true
                }
            }



            // No banner is shown for the user's own messages, for the session that is open now
            // (BaseConstants.chatId) or for muted sessions.
            if (message.fromAccount != imId && message.sessionId != BaseConstants.chatId && isNotify) {
                // Sender label: a friend's non-empty alias first, else fromNick, else 某某某. Either
                // name is cut to 5 characters plus "...", so "ABCDEFGH" becomes "ABCDE..." while
                // "ABCDE" stays whole.
                val name =
                    if(ContactRepo.isFriend(message.fromAccount)){
                        val friend = ContactRepo.getFriend(message.fromAccount)
                        if(friend == null){
                            if(!message.fromNick.isNullOrEmpty()) {
                                if (message.fromNick.length > 5) {
                                    message.fromNick.substring(0, 5) + "..."
                                } else {
                                    message.fromNick
                                }
                            } else {
                                "某某某"
                            }
                        } else {
                            if(friend.alias.isNullOrEmpty()){
                                if(!message.fromNick.isNullOrEmpty()) {
                                    if (message.fromNick.length > 5) {
                                        message.fromNick.substring(0, 5) + "..."
                                    } else {
                                        message.fromNick
                                    }
                                } else {
                                    "某某某"
                                }
                            } else {
                                if(friend.alias!!.length>5) {
                                    friend.alias!!.substring(0, 5) + "..."
                                } else {
                                    friend.alias!!
                                }
                            }
                        }
                    } else {
                        if(!message.fromNick.isNullOrEmpty()) {
                            if (message.fromNick.length > 5) {
                                message.fromNick.substring(0, 5) + "..."
                            } else {
                                message.fromNick
                            }
                        } else {
                            "某某某"
                        }
                    }

                // The banner is shown on whichever activity is on top, cast to AppCompatActivity,
                // so it also appears over other screens. Tapping it opens the team or P2P chat
                // page for the message's sessionId.
                SmartSnackBar.top(ActivityUtils.getTopActivity() as AppCompatActivity)
                    .config()
                    .themeStyle(SnackBarStyle.AUTO)
                    .backgroundColor(Color.WHITE)
                    .messageColor(Color.parseColor("#333333"))
                    .icon(R.mipmap.app_default_user_image)
                    .iconSizeDp(24F)
                    .iconPosition(0)
                    .iconPaddingDp(12F)
                    .apply()
                    .show(name + "发来一条消息", "点击查看") { _ ->
                        // 打开该消息所在的会话
                        val path = if (message.sessionType == SessionTypeEnum.Team) {
                            RouterConstant.PATH_CHAT_TEAM_PAGE
                        } else {
                            RouterConstant.PATH_CHAT_P2P_PAGE
                        }
                        XKitRouter.withKey(path)
                            .withParam(RouterConstant.CHAT_ID_KRY, message.sessionId)
                            .withContext(ActivityUtils.getTopActivity())
                            .navigate()
                    }
            }

        }
    }

    /**
     * Menu ids run from 1 to 4 while click positions start at 0; positions, not ids, select
     * fragments. The 消息 entry exists only with logoDisplay, matching ChatTodoFragment in the
     * fragment list.
     */
    private fun setupBottomNavbar() {
        menu.add(BottomMenu(1, "首页", R.mipmap.tab_future_nor, "tab_future.json"))
        menu.add(BottomMenu(2, "学班", R.mipmap.tab_learn_nor, "tab_learn.json"))
        if(logoDisplay){
            menu.add(BottomMenu(3, "消息", R.mipmap.tab_message_nor, "tab_message.json"))
        }
        menu.add(BottomMenu(4, "我的", R.mipmap.tab_me_nor, "tab_me.json"))

        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setMenu(menu)
        // Highlights tab 0 to match setSelectedFragment(0) in initView.
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(0)

        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setNavbarPositionTop()

        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setMenuClickListener(object :
                                                                                        IBottomClickListener {
            // Each case records mPosition before switching, so main_tab can tell that this tab is
            // already shown.
            override fun menuClicked(position: Int, itemId: Long) {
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
                }
            }
        })

    }

    /**
     * Shows the fragment for a position, creating it and adding it under the tag
     * fragment<position> on first use. Example: a first call with 0 while lastPosition is 0 adds
     * fragments[0] as fragment0. A call with 1 then hides fragment0 and adds fragment1, and a call
     * with 0 hides fragment1 and shows fragment0. Choosing the visible tab again commits an empty
     * transaction.
     */
    private fun setSelectedFragment(position: Int) {
        try {
            val manager = supportFragmentManager
            val ft = manager.beginTransaction()

            currentFragment =  manager.findFragmentByTag("fragment$position")
            // The fragment to hide is found by lastPosition's tag, not taken from currentFragment.
            hideFragment = manager.findFragmentByTag("fragment$lastPosition")

            if (position != lastPosition) {
                if (hideFragment != null) {
                    ft.hide(hideFragment!!)
                }

                if (currentFragment == null) {
                    currentFragment = fragments[position]
                    if (currentFragment != null) {
                        ft.add(com.ixlavia.cloud.R.id.fl_container, currentFragment!!, "fragment$position")
                    }
                } else {
                    ft.show(currentFragment!!)
                }
            }

            // Covers the first show and restores: the position equals lastPosition but nothing is
            // tagged yet, so nothing is hidden and the fragment is added.
            if(position == lastPosition && currentFragment == null){
                currentFragment = fragments[position]
                if (currentFragment != null) {
                    ft.add(com.ixlavia.cloud.R.id.fl_container, currentFragment!!, "fragment$position")
                }
            }

            ft.commit()
            // Updated only after the commit; if an exception is thrown, lastPosition keeps its old
            // value.
            lastPosition = position

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sets the push alias to userId after 3000 ms on the main thread, with sequence 1. The value
     * is read when the delay ends, not when this method is called.
     */
    private fun initAlias(){
        ThreadUtils.runOnUiThreadDelayed({
                                             val alias = com.ixlavia.base.userId
                                             JPushInterface.setAlias(BaseApplication.CONTEXT, 1, alias)
                                         }, 3000)
    }

    /**
     * Adds num to msg_count_num, posts the sum on message_red_tip (0 when there is none) and shows
     * or hides the badge on the tab titled 消息. Example: num 4 with msg_count_num 0 posts 4 and
     * shows "4".
     */
    private fun showBadge(num: Int) {
        val showNum = num + BaseConstants.msg_count_num
        if (showNum > 0) {
            LiveEventBus.get(
                "message_red_tip",
                Int::class.java
            ).post(showNum)


            (findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).getContainerList()
                .get(findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).findTabIndexByTitle("消息")) as BadgeLinearLayout).showBadge(
                showNum.toString()
            )

            // The launcher icon badge is set only on the ROM that RomUtils.isHuawei matches.
            if (RomUtils.isHuawei()) {
                setBadgeNum(showNum)
            }
        } else {
            LiveEventBus.get(
                "message_red_tip",
                Int::class.java
            ).post(0)


            (findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).getContainerList()
                .get(findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).findTabIndexByTitle("消息")) as BadgeLinearLayout).hiddenBadge()

            if (RomUtils.isHuawei()) {
                setBadgeNum(0)
            }
        }
    }

    /**
     * Calls change_badge on the launcher settings provider with the package, the launcher activity
     * class and the count. Any exception, for example on a launcher without that provider, is
     * printed and ignored.
     */
    private fun setBadgeNum(showNum: Int) {
        try {
            val badgeExtras = Bundle()
            badgeExtras.putString("package", AppUtils.getAppPackageName())
            // 为当前应用的包名+activity
            badgeExtras.putString("class", "com.ixlavia.app.ui.WelcomeActivity")
            badgeExtras.putInt("badgenumber", showNum)
            contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                badgeExtras
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initUpdate(bean: AppUpdateBean) {
        // version is parsed as an int, and a null version counts as 0, so no update is offered.
        // Example: version "25" with installed code 24 starts the update.
        val latestVersionCode = bean.version?.toInt() ?: 0
        //最新版本的versionCode
        if (latestVersionCode > AppUtils.getAppVersionCode()) {

            val updateJson = UpdateAppBean()
            updateJson.update = "Yes"
            // mustUpdate "Y" makes the update forced. The size is sent with an M suffix, so 12
            // becomes "12M".
            updateJson.constraint = "Y" == bean.mustUpdate
            updateJson.newVersion = bean.userVersion
            updateJson.apkFileUrl = bean.url
            updateJson.updateLog = bean.upDataLog
            updateJson.targetSize = "${bean.size}M"

            // The bean is serialized to JSON and passed through setUpdateUrl; UpdateHttpUtil
            // handles the HTTP side.
            UpdateAppManager.Builder()
                .setActivity(this)
                .setUpdateUrl(GsonUtils.toJson(updateJson))
                .setHttpManager(UpdateHttpUtil())
                .build()
                .update()
        }

    }

    /**
     * On API 30 and above the prompt appears only when fine location is not granted, emPower is
     * false and the app is not the external storage manager. Below 30 the storage check is left
     * out. In every other case location is requested at once in GCJ02 coordinates, and the fix
     * arrives in onLocationChanged.
     */
    private fun permissionTip() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!XXPermissions.isGranted(this,
                                         arrayOf("android.permission.ACCESS_FINE_LOCATION"))
                && !emPower && !Environment.isExternalStorageManager()
            ) {

                EnsureDialog().apply {
                    title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                    message(BaseApplication.CONTEXT.getString(R.string.permission_access_main_tips))
                    confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                        dismiss()
                        authPermission()

                    }
                    cancelBtn("暂不授权") { _, _, _ -> dismiss() }
                    // Set while the dialog is built, so it is true whichever button is chosen;
                    // later calls skip the dialog while emPower holds.
                    emPower = true
                }.also { it.showInActivity(this) }

            } else {
                try {
                    mLocationManager = TencentLocationManager.getInstance(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mLocationManager?.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02)
                request = TencentLocationRequest.create()

                request?.setAllowGPS(true)
                request?.setIndoorLocationMode(true)
                // A single fix is requested on the main looper. If getInstance threw, the manager
                // stays null and nothing is requested.
                if (mLocationManager != null && request != null) {
                    mLocationManager!!.requestSingleFreshLocation(request,
                                                                  this,
                                                                  Looper.getMainLooper())
                }
            }
        } else {

            if (!XXPermissions.isGranted(this,
                                         arrayOf("android.permission.ACCESS_FINE_LOCATION"))
                && !emPower
            ) {

                EnsureDialog().apply {
                    title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                    message(BaseApplication.CONTEXT.getString(R.string.permission_access_main_tips))
                    confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                        dismiss()
                        authPermission()

                    }
                    cancelBtn("暂不授权") { _, _, _ -> dismiss() }
                    emPower = true
                }.also { it.showInActivity(this) }

            } else {
                try {
                    mLocationManager = TencentLocationManager.getInstance(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mLocationManager?.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02)
                request = TencentLocationRequest.create()

                request?.setAllowGPS(true)
                request?.setIndoorLocationMode(true)
                if (mLocationManager != null && request != null) {
                    mLocationManager!!.requestSingleFreshLocation(request,
                                                                  this,
                                                                  Looper.getMainLooper())
                }
            }
        }
    }

    /**
     * Asks for fine location. When it is granted, sets up the same single location request as
     * permissionTip and then moves on to storage. A permanent denial shows a dialog that leads to
     * the system permission page; a plain denial does nothing.
     */
    private fun authPermission()
    {
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(object : OnPermissionCallback
                         {
                             override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                 try {
                                     mLocationManager = TencentLocationManager.getInstance(this@Main2Activity)
                                 } catch (e: Exception) {
                                     e.printStackTrace()
                                 }

                                 mLocationManager?.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02)
                                 request = TencentLocationRequest.create()

                                 request?.setAllowGPS(true)
                                 request?.setIndoorLocationMode(true)
                                 if (mLocationManager != null && request != null) {
                                     mLocationManager!!.requestSingleFreshLocation(request,
                                                                                   this@Main2Activity,
                                                                                   Looper.getMainLooper())
                                 }
                                 requestStorage()

                             }

                             override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                 if (doNotAskAgain) {

                                     EnsureDialog().apply {
                                         title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                                         message("为了给您带来更好的使用体验及服务，请给予APP相应权限")
                                         cancelBtn("拒绝") { _, _, _ -> dismiss() }
                                         confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                                             dismiss()
                                             XXPermissions.startPermissionActivity(this@Main2Activity, permissions)
                                         }
                                     }.also { it.showInActivity(this@Main2Activity) }


                                 }
                             }
                         })
    }

    /**
     * On API 30 and above the app folders are created without asking. Below that,
     * WRITE_EXTERNAL_STORAGE is requested first, and the folders are created only when it is
     * granted. A permanent denial offers the permission page.
     */
    private fun requestStorage()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            FileUtils.createOrExistsDir(BaseConstants.appRootPath)
            FileUtils.createOrExistsDir(BaseConstants.downLoadPath)
        } else {
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            FileUtils.createOrExistsDir(BaseConstants.appRootPath)
                            FileUtils.createOrExistsDir(BaseConstants.downLoadPath)
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            if (doNotAskAgain) {

                                EnsureDialog().apply {
                                    title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                                    message("为了给您带来更好的使用体验及服务，请给予APP相应权限")
                                    cancelBtn("拒绝") { _, _, _ -> dismiss() }
                                    confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { _, _, _ ->
                                        dismiss()
                                        XXPermissions.startPermissionActivity(this@Main2Activity, permissions)
                                    }
                                }.also { it.showInActivity(this@Main2Activity) }


                            }
                        }
                    })
        }
    }
}
