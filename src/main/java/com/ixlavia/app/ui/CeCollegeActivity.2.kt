/*
 * Hosts a bottom-tab screen whose tabs are fragments shown and hidden by tag, and ties it to token
 * refresh, unread-count badges, IM message popups, clipboard invites, update checks and location
 * fetching. initView builds the fragment list and LiveEventBus listeners, setupBottomNavbar builds
 * a matching menu, and setSelectedFragment is the one place that swaps tabs, tracking lastPosition
 * and mPosition. ViewModel results arrive through startObserve; server counts land in
 * BaseConstants.msg_count_num and showBadge adds the IM unread count to it. initData logs into IM
 * and registers observers through doLoginIm, and onDestroy undoes that registration. Much of the
 * extra behaviour runs only when appType is 3 or logoDisplay is true.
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
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.coder.vincent.smart_snackbar.SmartSnackBar
import com.coder.vincent.smart_snackbar.bean.SnackBarStyle
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.coder.zzq.smartshow.dialog.NotificationDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.bean.CeLinkBean
import com.ixlavia.app.data.bean.ShowCardBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.vm.CeCollegeViewModel
import com.ixlavia.app.ui.fragment.CeHomeFragment
import com.ixlavia.app.ui.fragment.CeLearnFragment
import com.ixlavia.app.ui.fragment.CeMeFragment
import com.ixlavia.app.ui.fragment.CeProjectFragment
import com.ixlavia.app.ui.fragment.ChatTodoFragment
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
import com.ixlavia.base.activeId
import com.ixlavia.base.emPower
import com.ixlavia.base.imId
import com.ixlavia.base.imToken
import com.ixlavia.base.loginState
import com.ixlavia.base.logoDisplay
import com.ixlavia.base.policy
import com.ixlavia.base.removeScanSchool
import com.ixlavia.base.removeSchoolId
import com.ixlavia.base.removeTenantId
import com.ixlavia.base.schoolId
import com.ixlavia.base.setLatitude
import com.ixlavia.base.setLongitude
import com.ixlavia.base.setScanSchool
import com.ixlavia.base.setTenantId
import com.ixlavia.base.userId
import com.ixlavia.whiteboard.app.WhiteBoardConstant
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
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
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager

import com.ixlavia.app.view.ServiceAttachment
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

/**
 * Also acts as the TencentLocationListener for the one-shot location requests issued from
 * permissionTip and authPermission, so onLocationChanged below receives their results.
 */
class CeCollegeActivity : BaseVMActivity<CeCollegeViewModel>(),TencentLocationListener {
    companion object{
        /**
         * Puts the given JSON, which may be null, under the "Json" extra that mJson reads back
         * lazily; the tab fragments receive that same string. The relaunches below pass null, so
         * the new instance starts its tabs with no launch data.
         */
        fun startActivity(context: Context,json:String?) {
            val intent = Intent(context, CeCollegeActivity::class.java)
            val bundle = Bundle()
            bundle.putString("Json",json)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * currentFragment and hideFragment are scratch values that each setSelectedFragment call
     * rewrites from FragmentManager tag lookups.
     */
    private var currentFragment:Fragment? = null
    private var hideFragment:Fragment? = null
    /**
     * Read once from manifest placeholders; appType picks which tabs, listeners and cleanup apply,
     * and appCode is sent with the update check in initData.
     */
    private val appType:Int = ManifestPlaceholdersUtil.getInt("APP")
    private val appCode = ManifestPlaceholdersUtil.getString("APP_CODE")
    /**
     * Position of the tab last selected, kept as a string so the "main_tab" listener can compare
     * it directly with the posted string and skip reselecting the tab already shown.
     */
    private var mPosition:String = "0"
    private val mJson by lazy{
        intent.extras?.getString("Json")
    }
    /**
     * Guards the "handler_999" dialog so that repeated posts while it is open show only one
     * dialog; the dialog's button clears it again.
     */
    private var showLogoutFlag = false
    /**
     * Scratch total of server-side notice counts, rebuilt from zero on each count result before
     * being copied into BaseConstants.msg_count_num.
     */
    private var countNum = 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the selected tab so onRestoreInstanceState can bring it back; the FragmentManager
        // restores the tagged fragments on its own.
        outState.putInt("LastPosition",lastPosition)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        lastPosition = savedInstanceState.getInt("LastPosition",0)
        // lastPosition equals the position passed here, so setSelectedFragment only adds a
        // fragment when none tagged "fragment<n>" exists; a restored one is found by tag and
        // simply left in place, otherwise a new one is added from this instance's list.
        setSelectedFragment(lastPosition)
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(lastPosition)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_ce_college
    }

    override fun initVM(): CeCollegeViewModel = getViewModel()

    override fun startObserve() {
        // Token refresh result from initData or refreshSchool: it closes the progress dialog,
        // broadcasts "refresh_token" on success, and maps error code 40001 to logout and 40008 to
        // the same "handler_999" event the other-terminal dialog listens for. The two count
        // observers below handle these codes the same way.
        mViewModel.mRefreshTokenStatus.observe(this){ //刷新token
            dismissProgressDialog()
            it.showSuccess?.let {
                LiveEventBus.get("refresh_token", Boolean::class.java).post(true)
            }
            it.showError?.let { showToast(it) }
            if(it.errorCode == 40001){
                LogoutUtils.logOut()
            }else if(it.errorCode == 40008){
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        // Older count result, a numeric string; for example "7" sets countNum to 7, while "" or
        // "0" leaves it at 0.
        mViewModel.mCountStatus.observe(this){//消息数量（旧）
            it.showSuccess?.let {
                // Reset first so each result replaces the previous server count rather than adding
                // to it.
                countNum = 0
                if(it.isNotEmpty() && it != "0"){
                    countNum += it.toInt()
                }
                BaseConstants.msg_count_num = countNum
                var num = 0
                // IM unread messages are queried only once the IM kit is initialised and logged
                // in; otherwise, or if the query throws, the IM part counts as 0.
                if(IMKitClient.hasInit() && IMKitClient.hasLogin()) {
                    num = try {
                        ConversationRepo.getMsgUnreadCount()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                }
                // showBadge adds this IM count to the BaseConstants.msg_count_num assigned just
                // above, so that assignment must come first.
                showBadge(num)
            }
            it.showError?.let { showToast(it) }
            if(it.errorCode == 40001){
                LogoutUtils.logOut()
            }else if(it.errorCode == 40008){
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        // Newer count result with separate school and system counts; for example schoolCount "3"
        // and systemCount "2" give countNum 5, and a null, empty or "0" field adds nothing.
        mViewModel.mNotReadNoticeCountStatus.observe(this){//消息数量（新）
            it.showSuccess?.let {
                countNum = 0
                if(!it.schoolCount.isNullOrEmpty() && it.schoolCount != "0"){
                    countNum += it.schoolCount.toInt()
                }
                if(!it.systemCount.isNullOrEmpty() && it.systemCount != "0"){
                    countNum += it.systemCount.toInt()
                }
                BaseConstants.msg_count_num = countNum
                var num = 0
                if(IMKitClient.hasInit() && IMKitClient.hasLogin()) {
                    num = try {
                        ConversationRepo.getMsgUnreadCount()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                }
                showBadge(num)
            }
            it.showError?.let { showToast(it) }
            if(it.errorCode == 40001){
                LogoutUtils.logOut()
            }else if(it.errorCode == 40008){
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        // Result of the "scan_school" login. Both the end state and an error clear the scan flag,
        // close every other activity and relaunch this activity without JSON, so the tabs are
        // rebuilt for whichever school is now stored.
        mViewModel.mSchoolUserLoginStatus.observe(this){//扫码切换
            if(it.showEnd){
                removeScanSchool()
                ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
                startActivity(this,null)
                this.finish()
            }

            it.showError?.let {
                removeScanSchool()
                ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
                startActivity(this,null)
                this.finish()
            }
            if(it.errorCode == 40001){
                LogoutUtils.logOut()
            }else if(it.errorCode == 40008){
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        // Only a successful update check acts; initUpdate then compares version codes before
        // prompting.
        mViewModel.mCheckUpdateStatus.observe(this){//检测更新
            it.showSuccess?.let {
                initUpdate(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The location prompt is considered only for appType 3 with logoDisplay true;
        // permissionTip decides whether to ask or to fetch directly.
        if(appType == 3){
            if(logoDisplay) {
                permissionTip()
            }
        }
        //首页
        fragments.add(CeHomeFragment.newInstance(mJson))
        // This list and the menu in setupBottomNavbar add the same tabs under the same conditions,
        // and a tab position indexes this list. With appType 3 and logoDisplay it holds Home,
        // Project, Learn, Chat, Me at 0 to 4; other app types have no Project tab, and without
        // logoDisplay the Chat tab is left out and later tabs shift down by one.
        if(appType == 3){
            //项目制
            fragments.add(CeProjectFragment.newInstance(mJson))
        }
        //学习
        fragments.add(CeLearnFragment.newInstance(mJson))
        //消息
        if(logoDisplay){
            fragments.add(ChatTodoFragment())
        }
        //我的
        fragments.add(CeMeFragment.newInstance(mJson))

        // Only on a fresh start; after a restore the initial selection is left to
        // onRestoreInstanceState, which reselects the saved tab against the fragments the
        // FragmentManager brought back.
        if(savedInstanceState == null){
            setSelectedFragment(0)
        }

        // Built after the fragment list so both hold the same number of tabs.
        setupBottomNavbar()
        // These listeners are registered only for appType 3, with this activity as lifecycle owner
        // so they stop observing when it is destroyed.
        if(appType == 3){
            //账号在其它终端登录
            LiveEventBus.get("handler_999", Boolean::class.java).observe(this){
                if(!showLogoutFlag) {
                    showLogoutFlag = true
                    // Other activities are closed before the dialog appears over this one; its
                    // button clears showLogoutFlag, dismisses the dialog and logs out.
                    ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
                    NotificationDialog().apply {
                        message("你的账号已在其它终端登录，请重新登录")
                        confirmBtn("退出"){dialog,view,buttonAction ->
                            showLogoutFlag = false
                            dismiss()
                            LogoutUtils.logOut()
                        }
                        showInActivity(this@CeCollegeActivity)
                    }
                }
            }
            LiveEventBus.get("go_login",Boolean::class.java).observe(this){//跳转登录
                // Opens CloudPhoneLoginActivity on top without closing this screen.
                ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
            }
            LiveEventBus.get("login_timeout",Boolean::class.java).observe(this){//登录过期
                LogoutUtils.logOut()
            }
            LiveEventBus.get("login_logout",Boolean::class.java).observe(this){//登出
                // Reruns initData, which checks loginState again to decide whether IM login,
                // alias, update check and token refresh run.
                initData()
            }
            LiveEventBus.get("go_web",String::class.java).observe(this){//跳转web
                CustomWebActivity.startActivity(this,it)
            }
            LiveEventBus.get("scan_school",Boolean::class.java).observe(this){
                // Joins the school given by the stored activeId and schoolId, for example as set
                // by handleClipText, with invite source "POSTER"; the mSchoolUserLoginStatus
                // observer handles the result.
                val body = SchoolUserLoginBody(
                    activeId = activeId,
                    inviteSource = "POSTER",
                    schoolId = schoolId,
                    userId = com.ixlavia.base.userId
                )
                mViewModel.schoolUserLogin(body)
            }
            LiveEventBus.get("refresh_school",Boolean::class.java).observe(this){
                refreshSchool()
            }
        }
        // "ce_index" carries a tab position as a string. Other activities close first, and the
        // switch runs 1000 ms later on the UI thread; positions at or beyond the menu size are
        // ignored, so "5" with a five-item menu does nothing.
        LiveEventBus.get("ce_index",String::class.java).observe(this){
            ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
            ThreadUtils.runOnUiThreadDelayed({
                if(it.toInt() < menu.size){
                    setSelectedFragment(it.toInt())
                    findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(it.toInt())
                }
            }, 1000)
        }
        // For appType 1, 2 and 4 the launch JSON is read as a list of CeLinkBean, and only the
        // last entry's tabIndex picks the start tab: "2", "3" and "4" map to positions 1, 2 and 3,
        // and anything else keeps position 0. A list ending in tabIndex "3" therefore opens
        // position 2.
        if(appType == 1 || appType == 4 || appType == 2){
            val list = GsonUtils.fromJson<MutableList<CeLinkBean>>(mJson,object : TypeToken<MutableList<CeLinkBean>>() {}.type)
            if(list.isNotEmpty()){
                when(list[list.size - 1].tabIndex){
                    "2"->{
                        setSelectedFragment(1)
                        // Both the fragment and the navbar highlight are set, because
                        // setSelectedFragment does not touch the navbar.
                        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(1)
                    }
                    "3"->{
                        setSelectedFragment(2)
                        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(2)
                    }
                    "4"->{
                        setSelectedFragment(3)
                        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(3)
                    }
                    else->{}
                }
            }
        }
        // Works like "ce_index" but skips a position equal to mPosition, the tab already shown,
        // and accepts any value up to 4 instead of checking the menu size.
        LiveEventBus.get("main_tab",String::class.java).observe(this){
            ActivityUtils.finishOtherActivities(CeCollegeActivity::class.java)
            ThreadUtils.runOnUiThreadDelayed({
                if(it != mPosition){
                    if(it.toInt() <= 4) {
                        mPosition = it
                        setSelectedFragment(it.toInt())
                        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(it.toInt())
                    }
                }
            }, 1000)
        }
    }

    override fun initData() {
        // IM login, push alias and update check run only for a logged-in appType 3 user, and IM
        // login is attempted only after the kit has been initialised. On success doLoginIm
        // registers observers and the call UI, then the unread count is fetched when logoDisplay
        // is on; a failed login is ignored.
        if(loginState && appType == 3){
            if(IMKitClient.hasInit()){
                val loginInfo = LoginInfo.LoginInfoBuilder.loginInfoDefault(imId, imToken).build()
                IMKitClient.loginIM(
                    loginInfo,
                    object : LoginCallback<LoginInfo?> {
                        override fun onSuccess(data: LoginInfo?) {
                            doLoginIm()
                            if(logoDisplay) {
                                mViewModel.getUnHandleCount()
                            }
                        }

                        override fun onError(errorCode: Int, errorMsg: String) {
                        }
                    })
            }
            initAlias()
            mViewModel.checkUpdate(appCode,AppUtils.getAppVersionName())
        }
        // Every logged-in start refreshes the token behind a progress dialog, which the
        // mRefreshTokenStatus observer dismisses.
        if(loginState){
            showProgressDialog()
            mViewModel.refreshToken()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clipboard invites are checked on each resume for appType 3, and again when the window
        // gains focus.
        if(appType == 3) {
            handleClipText()
        }
        // When logged in, resume refetches the server count and posts an empty
        // "update_to_do_handled" event; when logged out the stored count is zeroed first, so
        // showBadge(0) hides the badge.
        if(logoDisplay) {
            if (loginState) {
                mViewModel.getUnHandleCount()
                LiveEventBus.get("update_to_do_handled", String::class.java).post("")
            } else {
                BaseConstants.msg_count_num = 0
                showBadge(0)
            }
        }
    }

    /**
     * Acts only when policy and logoDisplay are true and the clipboard holds text. A join link or
     * a showCard JSON switches the stored tenant, relaunches this activity without JSON, clears
     * the clipboard so the same text is not handled again on the next resume, and finishes this
     * instance.
     */
    private fun handleClipText(){
        if(policy && logoDisplay) {
            if (!TextUtils.isEmpty(ClipboardUtils.getText())) {
                val text = ClipboardUtils.getText().toString()
                if (text.startsWith("cloudschool://app/joinSchool")) {
                    val s = text.split("=")
                    if(s.isNotEmpty() && s.size >= 3){
                        val scannedTenantId = s[1].split("&")[0]
                        val scannedActiveId = s[2].split("&")[0]
                        setScanSchool(true)
                        // An empty value leaves the stored tenant, school or active id unchanged.
                        if(scannedTenantId.isNotEmpty()){
                            setTenantId(scannedTenantId)
                            schoolId = scannedTenantId
                        }
                        if(scannedActiveId.isNotEmpty()){
                            activeId = scannedActiveId
                        }
                        removeScanSchool()
                        startActivity(this,null)
                        ClipboardUtils.clear()
                        this.finish()
                    }
                } else if (text.contains("showCard")) {
                    // Text containing "showCard" is parsed as ShowCardBean JSON; if parsing throws
                    // or yields null the method returns without touching the clipboard.
                    val bean = try {
                        GsonUtils.fromJson(text,ShowCardBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    } ?: return
                    setScanSchool(true)
                    bean.schoolId?.let {
                        if(it.isNotEmpty()){
                            setTenantId(it)
                            schoolId = it
                        }
                    }
                    removeScanSchool()
                    startActivity(this,null)
                    // The web page is started after the relaunch of this activity, so it is the
                    // later of the two starts.
                    if(!bean.linkUrl.isNullOrEmpty()){
                        CustomWebActivity.startActivity(this,bean.linkUrl)
                    }
                    ClipboardUtils.clear()
                    this.finish()
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Clipboard text is generally readable on recent Android versions only while the window
        // has focus, so the check is repeated when focus arrives.
        if(hasFocus && appType == 3){
            handleClipText()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the three IM observers only if doLoginIm registered them, and clears the
        // flag so this runs at most once.
        if(imObserversRegistered) {
            imObserversRegistered = false
            NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveMessageObserver,false)
            NIMClient.getService(SystemMessageObserver::class.java).observeReceiveSystemMsg(receiveSystemMsgObserver, false)
            NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(customNotificationObserver,false)
        }
        // appType 3 tears down the call UI if it was initialised; other app types clear the stored
        // school id, and also the tenant id except for appType 1 and 4.
        if(appType == 3) {
            if(CallKitUI.init) {
                CallKitUI.destroy()
            }
        }else{
            removeSchoolId()
            if(appType == 1 || appType == 4) {
                Timber.d("易前程企业版，不用删除tenant id")
            }else{
                removeTenantId()
            }
        }
    }

    /**
     * Tab fragments in the same order as menu; each is added to the FragmentManager only on its
     * first visit, under tag "fragment<index>".
     */
    private val fragments:ArrayList<Fragment> = arrayListOf()
    /**
     * Removes each tab fragment found under the tags "fragment0" to "fragment<size>" in one
     * transaction before recreating; commitAllowingStateLoss lets the commit go through even after
     * state has been saved, and any exception is only logged while recreate still proceeds.
     */
    override fun recreate() {
        try {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            for(i in 0..fragments.size){
                val hisFragment: Fragment? = supportFragmentManager.findFragmentByTag("fragment$i")
                if (hisFragment != null) {
                    fragmentTransaction.remove(hisFragment)
                }
            }
            fragmentTransaction.commitAllowingStateLoss()
        }catch (e:Exception){
            e.printStackTrace()
        }
        super.recreate()
    }

    /**
     * Index of the tab currently shown; it starts at 0 so the first call with position 0 adds
     * fragment 0 without hiding anything.
     */
    private var lastPosition = 0
    /**
     * Swaps tabs in one transaction: the fragment at lastPosition is hidden, not removed, so each
     * tab keeps its state, and the new position is shown or, on a first visit, added from
     * fragments. Going from 0 to 2 the first time hides "fragment0" and adds fragments[2] as
     * "fragment2"; returning to 0 hides 2 and shows 0. Reselecting the current tab commits an
     * empty transaction unless its fragment was never added. An exception is logged and leaves
     * lastPosition unchanged.
     */
    private fun setSelectedFragment(position:Int){
        try {
            mPosition = position.toString()
            // 开启事务
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // Lookup by tag also finds fragments the FragmentManager restored, which are different
            // instances from those in the fragments list.
            currentFragment = supportFragmentManager.findFragmentByTag("fragment$position")
            hideFragment = supportFragmentManager.findFragmentByTag("fragment$lastPosition")
            if (position != lastPosition) {
                hideFragment?.let {
                    fragmentTransaction.hide(it)
                }
                if (null == currentFragment) {
                    currentFragment = fragments[position]
                    fragmentTransaction.add(com.ixlavia.cloud.R.id.fl_container, currentFragment!!, "fragment$position")
                } else {
                    fragmentTransaction.show(currentFragment!!)
                }
            }
            if (position == lastPosition && null == currentFragment) {
                currentFragment = fragments[position]
                fragmentTransaction.add(com.ixlavia.cloud.R.id.fl_container, currentFragment!!, "fragment$position")
            }
            // lastPosition advances only after the commit, so the next call hides the tab just
            // shown.
            fragmentTransaction.commit()
            lastPosition = position
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Bottom menu entries, built once in setupBottomNavbar; "ce_index" checks positions against
     * its size.
     */
    private val menu: MutableList<BottomMenu> = mutableListOf()
    private fun setupBottomNavbar() {
        // Mirrors the fragment list from initView: the project tab exists only for appType 3, and
        // the message tab, titled "消息", only when logoDisplay is true; showBadge finds that tab by
        // this exact title.
        if (appType == 3) {
            menu.add(BottomMenu(0, "首页", R.mipmap.icon_ce_home, "icon_home.json"))
            menu.add(BottomMenu(1, StringUtils.getString(R.string.project_fragment_title), R.drawable.icon_project_normal, "icon_project.json"))
            menu.add(BottomMenu(2, StringUtils.getString(R.string.ce_fragment_title), R.mipmap.icon_ce_learning_new, "icon_learning_new.json"))
            if (logoDisplay) {
                menu.add(BottomMenu(3, "消息", R.mipmap.icon_ce_message, "icon_ce_message.json"))
            }
            menu.add(BottomMenu(4, "我的", R.mipmap.icon_ce_me, "icon_aboutme.json"))
        }else{
            menu.add(BottomMenu(0, "首页", R.mipmap.icon_ce_home, "icon_home.json"))
            menu.add(BottomMenu(1, StringUtils.getString(R.string.ce_fragment_title), R.mipmap.icon_ce_learning, "icon_learning.json"))
            if (logoDisplay) {
                menu.add(BottomMenu(2, "消息", R.mipmap.icon_ce_message, "icon_ce_message.json"))
            }
            menu.add(BottomMenu(3, "我的", R.mipmap.icon_ce_me, "icon_aboutme.json"))
        }
        // Both layouts give the buttons 52 dp; the fragment container's bottom margin becomes 42
        // dp for appType 3 and 52 dp otherwise, and is set only when the container's params are
        // ConstraintLayout params.
        if(appType == 3){
            findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setAppButtonsHeight(SizeUtils.dp2px(52f))
            val params = findViewById<FrameLayout>(R.id.fl_container).layoutParams
            val layoutParams = if(params is ConstraintLayout.LayoutParams) params else null
            layoutParams?.let {
                it.bottomMargin = SizeUtils.dp2px(42f)
            }
        }else{
            findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setAppButtonsHeight(SizeUtils.dp2px(52f))
            val params = findViewById<FrameLayout>(R.id.fl_container).layoutParams
            val layoutParams = if(params is ConstraintLayout.LayoutParams) params else null
            layoutParams?.let {
                it.bottomMargin = SizeUtils.dp2px(52f)
            }
        }
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setMenu(menu)
        // The navbar starts on position 0, matching the fragment initView selects on a fresh
        // start.
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(0)
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setNavbarPositionTop()
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setMenuClickListener(object : IBottomClickListener{
            // Each branch passes the clicked position straight to setSelectedFragment, so position
            // n shows fragments[n].
            override fun menuClicked(position: Int, id: Long) {
                if (appType == 3) {
                    when (position) {
                        0 -> {
                            setSelectedFragment(0)
                        }

                        1 -> {//项目制
                            setSelectedFragment(1)
                        }

                        2 -> {//继续教育
                            setSelectedFragment(2)
                        }

                        3 -> {//消息
                            setSelectedFragment(3)
                        }

                        4 -> {//我的
                            setSelectedFragment(4)
                        }
                    }
                }else{
                    when (position) {
                        0 -> {
                            setSelectedFragment(0)
                        }

                        1 -> {//继续教育
                            setSelectedFragment(1)
                        }

                        2 -> {//消息
                            setSelectedFragment(2)
                        }

                        3 -> {//我的
                            setSelectedFragment(3)
                        }
                    }
                }
            }
        })
    }

    /**
     * The total is the IM unread count passed in plus the server count in
     * BaseConstants.msg_count_num; for example 2 IM messages and 5 notices show "7". It is also
     * posted as "message_red_tip" and, where RomUtils.isHuawei is true, written to the launcher
     * icon; a total of zero or less posts 0 and hides the badge. The badge view is the navbar
     * container of the tab titled "消息", cast to BadgeLinearLayout.
     */
    private fun showBadge(num:Int){
        val n = num+ BaseConstants.msg_count_num
        if (n>0) {
            LiveEventBus.get("message_red_tip",Int::class.java).post(n)
            (findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).containerList.get(findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).findTabIndexByTitle("消息")) as BadgeLinearLayout).showBadge(n.toString())
            if(RomUtils.isHuawei()){
                setBadgeNum(n)
            }
        } else {
            LiveEventBus.get("message_red_tip",Int::class.java).post(0)
            (findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).containerList.get(findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).findTabIndexByTitle("消息")) as BadgeLinearLayout).hiddenBadge()
            if(RomUtils.isHuawei()){
                setBadgeNum(0)
            }
        }
    }

    //华为桌面角标
    private fun setBadgeNum(num:Int){
        // Sends the count to the launcher's badge content provider through ContentResolver.call,
        // with the package name, the launcher activity class and the number; any exception is
        // logged and ignored.
        try {
            val bundle = Bundle()
            bundle.putString("package", AppUtils.getAppPackageName())
            bundle.putString("class", "com.ixlavia.app.ui.WelcomeActivity")
            bundle.putInt("badgenumber", num)
            contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * shows the hint.
     */
    private var previousTimeMillis = 0L

    /**
     * For appType 3, back exits only when pressed within 2000 ms of the previous hinted press;
     * presses at 0 ms and 1500 ms exit, while a second press at 2500 ms just shows the hint again.
     * Other app types and other keys use the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(appType == 3 && keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTimeMillis = System.currentTimeMillis()
            return if (currentTimeMillis - previousTimeMillis < 2000) {
                super.onKeyDown(keyCode, event)
            } else {
                showToast("再按一次退出")
                previousTimeMillis = currentTimeMillis
                true
            }
        }else{
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Set from permissionTip or authPermission; each location request builds a fresh request and
     * takes the manager from getInstance.
     */
    private var mLocationManager: TencentLocationManager? = null//腾讯地图定位
    private var request:TencentLocationRequest? = null
    /**
     * Stores the fix as latitude and longitude strings through setLatitude and setLongitude; a
     * null location is ignored, and status updates are not used.
     */
    override fun onLocationChanged(tencentLocation: TencentLocation?, p1: Int, p2: String?) {
        tencentLocation?.let {
            setLatitude(tencentLocation.latitude.toString())
            setLongitude(tencentLocation.longitude.toString())
        }
    }
    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {}

    /**
     * True from the moment doLoginIm registers the three NIM observers until onDestroy unregisters
     * them, so repeated IM logins do not register twice.
     */
    private var imObserversRegistered = false
    /**
     * Each batch of incoming messages refreshes the badge and may show a popup, but only when
     * logoDisplay is on.
     */
    private val receiveMessageObserver = Observer<MutableList<IMMessage>> { data ->
        if(logoDisplay) {
            doShowImNotice(data)
        }
    }
    //addFriend
    private val receiveSystemMsgObserver = Observer<SystemMessage> { message ->
        if (message.type == SystemMessageType.AddFriend) {
            // Only add-friend system messages whose event is a received verification request are
            // forwarded, as a "New_AddFriend" event.
            val addFriendData = message.attachObject
            if ((addFriendData as AddFriendNotify).event == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                LiveEventBus.get("New_AddFriend", Boolean::class.java).post(true)
            }
        }
    }
    //收到系统通知
    private val customNotificationObserver = Observer<CustomNotification> { data ->
        if(data.sessionType == SessionTypeEnum.System){
            // System-session custom notifications refetch the unread count when logoDisplay is on,
            // and post "new_to_do" whether or not it is.
            if(logoDisplay) {
                mViewModel.getUnHandleCount()
            }
            LiveEventBus.get("new_to_do", Boolean::class.java).post(true)
        }
    }

    /**
     * Called after each successful IM login. Observers are registered once per activity, and the
     * call UI is initialised only if it is not already, using the whiteboard app key and the
     * current IM id.
     */
    private fun doLoginIm() {
        if(!imObserversRegistered) {
            imObserversRegistered = true
            NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveMessageObserver,true)
            NIMClient.getService(SystemMessageObserver::class.java).observeReceiveSystemMsg(receiveSystemMsgObserver, true)
            NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(customNotificationObserver,true)
        }
        if(!CallKitUI.init) {
            val options = CallKitUIOptions.Builder()
                .rtcAppKey(WhiteBoardConstant.APP_KEY)
                .currentUserAccId(imId)
                .timeOutMillisecond(30*1000L)//超时挂断时间30s
                .resumeBGInvitation(true)
                .rtcSdkOption(NERtcOption())
                .initRtcMode(1)
                .build()
            CallKitUI.init(this,options)
        }
    }

    /**
     * Refreshes the badge and posts "refresh_custom_conversation" for every batch, then decides on
     * a popup from the first message only.
     */
    private fun doShowImNotice(data: List<IMMessage>?) {
        val msgCount = try {
            ConversationRepo.getMsgUnreadCount()
        }catch (e:Exception){
            e.printStackTrace()
            0
        }
        showBadge(msgCount)
        LiveEventBus.get("refresh_custom_conversation",Boolean::class.java).post(true)
        // A null or empty batch still refreshes the badge but shows no popup.
        if(!data.isNullOrEmpty()){
            var notify = true
            when(data[0].sessionType){
                SessionTypeEnum.P2P -> {//私聊
                    notify = ConversationRepo.isNotify(data[0].sessionId,SessionTypeEnum.P2P)
                }
                SessionTypeEnum.Team -> {//群聊
                    notify = ConversationRepo.isNotify(data[0].sessionId,SessionTypeEnum.Team)
                }
                else -> {}
            }
            // Popup only when the first message is not from the current user, its sessionId
            // differs from BaseConstants.chatId, and its conversation allows notification; session
            // types other than P2P and Team count as notifying.
            if(data[0].fromAccount != imId && data[0].sessionId != BaseConstants.chatId && notify) {
                // The shown name prefers a friend's alias, then the sender nickname, then this
                // default; names longer than 5 characters are cut to 5 plus "...", so "ABCDEFGH"
                // becomes "ABCDE...".
                var toastContent = "某某某"
                if(ContactRepo.isFriend(data[0].fromAccount)){
                    val friend = ContactRepo.getFriend(data[0].fromAccount)
                    if(null != friend){
                        toastContent = if(friend.alias.isNullOrEmpty()){
                            if(!data[0].fromNick.isNullOrEmpty()){
                                if(data[0].fromNick.length > 5){
                                    "${data[0].fromNick.substring(0,5)}..."
                                }else{
                                    data[0].fromNick
                                }
                            }else{
                                "某某某"
                            }
                        }else{
                            if(friend.alias!!.length > 5){
                                "${friend.alias!!.substring(0,5)}..."
                            }else{
                                friend.alias!!
                            }
                        }
                    }else{
                        toastContent = if(!data[0].fromNick.isNullOrEmpty()){
                            if(data[0].fromNick.length > 5){
                                "${data[0].fromNick.substring(0,5)}..."
                            }else{
                                data[0].fromNick
                            }
                        }else{
                            "某某某"
                        }
                    }
                }else{
                    toastContent = if(!data[0].fromNick.isNullOrEmpty()){
                        if(data[0].fromNick.length > 5){
                            "${data[0].fromNick.substring(0,5)}..."
                        }else{
                            data[0].fromNick
                        }
                    }else{
                        "某某某"
                    }
                }

                // The snackbar attaches to whatever activity is on top, and nothing shows if that
                // is not an AppCompatActivity.
                val topActivity = ActivityUtils.getTopActivity()
                if(topActivity is AppCompatActivity) {
                    SmartSnackBar.top(topActivity).config()//全局样式配置
                        .themeStyle(SnackBarStyle.AUTO)
                        .backgroundColor(Color.WHITE)//背景色
                        .messageColor(Color.parseColor("#333333"))//message字体颜色
                        .icon(R.mipmap.app_default_user_image)
                        .iconSizeDp(24f)//图标宽高（正方形）
                        .iconPosition(0)//图标位置
                        .iconPaddingDp(12f)
                        .apply()
                        .show("$toastContent" + "发来一条消息", "点击查看") {
                            // Tapping opens the conversation: a P2P message with a
                            // ServiceAttachment opens ServiceAccountMessageActivity, other P2P
                            // chats route to the p2p chat page with a UserInfo built from the
                            // nickname when there is one, and team messages route to the team chat
                            // page; other types do nothing.
                            when (data[0].sessionType) {
                                SessionTypeEnum.P2P -> {
                                    if (data[0].attachment is ServiceAttachment) {
                                        val topActivity = ActivityUtils.getTopActivity()
                                        ServiceAccountMessageActivity.startActivity(
                                            topActivity,
                                            data[0].sessionId,
                                            data[0].fromNick
                                        )
                                    } else {
                                        val topActivity = ActivityUtils.getTopActivity()
                                        if (data[0].fromNick.isNullOrEmpty()) {
                                            XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                                                .withParam(
                                                    "chat_account_id",
                                                    data[0].sessionId
                                                )
                                                .withParam("chat_account", null)
                                                .withContext(topActivity)
                                                .navigate()
                                        } else {
                                            val userInfo =
                                                UserInfo(data[0].sessionId, data[0].fromNick, null)
                                            XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                                                .withParam(
                                                    "chat_account_id",
                                                    data[0].sessionId
                                                )
                                                .withParam(
                                                    "chat_account",
                                                    userInfo
                                                )
                                                .withContext(topActivity)
                                                .navigate()
                                        }
                                    }
                                }

                                SessionTypeEnum.Team -> {
                                    val topActivity = ActivityUtils.getTopActivity()
                                    XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                                        .withParam("chat_account_id", data[0].sessionId)
                                        .withParam("chat_account", null)
                                        .withContext(topActivity)
                                        .navigate()
                                }

                                else -> {}
                            }
                        }
                }
            }
        }
    }

    /**
     * Run on "refresh_school": with logoDisplay on it refetches counts and the token for a
     * logged-in user, or zeroes the badge when logged out; with logoDisplay off it does nothing.
     */
    private fun refreshSchool(){
        if(logoDisplay) {
            if (loginState) {
                mViewModel.getUnHandleCount()
                mViewModel.refreshToken()
            } else {
                BaseConstants.msg_count_num = 0
                showBadge(0)
            }
        }
    }

    /**
     * Prompts only when the server version, parsed as an integer, exceeds the installed version
     * code; "12" against 11 prompts, and a null version counts as 0 and never prompts. The bean is
     * rebuilt as the update library's bean, forced when mustUpdate is "Y", with size shown as for
     * example "25M", and its JSON goes to setUpdateUrl together with UpdateHttpUtil.
     */
    private fun initUpdate(bean: AppUpdateBean){
        if((bean.version?.toInt() ?: 0) > AppUtils.getAppVersionCode()) {
            val updateAppBean = UpdateAppBean()
            updateAppBean.update = "Yes"
            updateAppBean.isConstraint = "Y" == bean.mustUpdate
            updateAppBean.newVersion = bean.userVersion
            updateAppBean.apkFileUrl = bean.url
            updateAppBean.updateLog = bean.upDataLog
            updateAppBean.targetSize = "${bean.size}M"
            val jsonString = GsonUtils.toJson(updateAppBean)
            UpdateAppManager.Builder()
                .setActivity(this)
                .setUpdateUrl(jsonString)
                .setHttpManager(UpdateHttpUtil())
                .build()
                .update()
        }
    }

    /**
     * Sets the push alias to the current user id with sequence 1, 3000 ms after the call, on the
     * UI thread.
     */
    private fun initAlias(){
        //极光推送设置别名
        ThreadUtils.runOnUiThreadDelayed({
            JPushInterface.setAlias(BaseApplication.CONTEXT,1,com.ixlavia.base.userId)
        }, 3000)
    }
    //定位权限提示
    private fun permissionTip(){
        // On Android 11 and later the prompt appears only if fine location is not granted, emPower
        // is false and the app lacks all-files access; every other case goes straight to a single
        // location fix delivered on the main looper to onLocationChanged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) {
                if(!emPower && !Environment.isExternalStorageManager()){
                    EnsureDialog().apply {
                        title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                        message(BaseApplication.CONTEXT.getString(R.string.permission_access_main_tips))
                        confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)){dialog,view,buttonAction ->
                            dismiss()
                            authPermission()
                        }
                        cancelBtn("暂不授权"){dialog,view,buttonAction ->
                            dismiss()
                        }
                        // Set before the dialog is shown, so even a cancelled prompt is skipped on
                        // later calls while emPower stays true.
                        emPower = true
                        showInActivity(this@CeCollegeActivity)
                    }

                }else {
                    try {
                        mLocationManager = TencentLocationManager.getInstance(this)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    // GCJ-02 coordinates are requested, so the latitude and longitude stored by
                    // onLocationChanged are in that system.
                    mLocationManager?.coordinateType = TencentLocationManager.COORDINATE_TYPE_GCJ02
                    request = TencentLocationRequest.create()//定位单次请求
                    // 配置request参数
                    // 允许使用GPS
                    request?.setAllowGPS(true)
                    // 开启室内定位
                    request?.setIndoorLocationMode(true)
                    // 获取一次定位
                    if(null != mLocationManager && null != request) {
                        mLocationManager!!.requestSingleFreshLocation(
                            request,
                            this,
                            Looper.getMainLooper()
                        );
                    }
                }
            } else {
                try {
                    mLocationManager = TencentLocationManager.getInstance(this)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                mLocationManager?.coordinateType = TencentLocationManager.COORDINATE_TYPE_GCJ02
                request = TencentLocationRequest.create()//定位单次请求
                // 配置request参数
                // 允许使用GPS
                request?.setAllowGPS(true)
                // 开启室内定位
                request?.setIndoorLocationMode(true)
                // 获取一次定位
                if(null != mLocationManager && null != request) {
                    mLocationManager!!.requestSingleFreshLocation(
                        request,
                        this,
                        Looper.getMainLooper()
                    );
                }
            }
        }else{
            // Before Android 11 the same prompt appears when fine location is missing and emPower
            // is false, without the all-files check; otherwise a single fix is requested the same
            // way.
            if (!XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) {
                if(!emPower) {
                    EnsureDialog().apply {
                        title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                        message(BaseApplication.CONTEXT.getString(R.string.permission_access_main_tips))
                        confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { dialog, view, buttonAction ->
                            dismiss()
                            authPermission()
                        }
                        cancelBtn("暂不授权") { dialog, view, buttonAction ->
                            dismiss()
                        }
                        emPower = true
                        showInActivity(this@CeCollegeActivity)
                    }
                }else {
                    try {
                        mLocationManager = TencentLocationManager.getInstance(this)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    mLocationManager?.coordinateType = TencentLocationManager.COORDINATE_TYPE_GCJ02
                    request = TencentLocationRequest.create()//定位单次请求
                    // 配置request参数
                    // 允许使用GPS
                    request?.setAllowGPS(true)
                    // 开启室内定位
                    request?.setIndoorLocationMode(true)
                    // 获取一次定位
                    if(null != mLocationManager && null != request) {
                        mLocationManager!!.requestSingleFreshLocation(
                            request,
                            this,
                            Looper.getMainLooper()
                        );
                    }
                }
            } else {
                try {
                    mLocationManager = TencentLocationManager.getInstance(this)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                mLocationManager?.coordinateType = TencentLocationManager.COORDINATE_TYPE_GCJ02
                request = TencentLocationRequest.create()//定位单次请求
                // 配置request参数
                // 允许使用GPS
                request?.setAllowGPS(true)
                // 开启室内定位
                request?.setIndoorLocationMode(true)
                // 获取一次定位
                if(null != mLocationManager && null != request) {
                    mLocationManager!!.requestSingleFreshLocation(
                        request,
                        this,
                        Looper.getMainLooper()
                    );
                }
            }
        }
    }

    /**
     * Requests fine location; once granted, a single fix is requested and requestStorage follows,
     * so storage is asked for only after location is granted. On a permanent denial a dialog
     * offers the system permission page for the denied permissions; an ordinary denial does
     * nothing.
     */
    private fun authPermission(){
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    try {
                        mLocationManager = TencentLocationManager.getInstance(this@CeCollegeActivity)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    mLocationManager?.coordinateType = TencentLocationManager.COORDINATE_TYPE_GCJ02
                    request = TencentLocationRequest.create()//定位单次请求
                    // 配置request参数
                    // 允许使用GPS
                    request?.setAllowGPS(true)
                    // 开启室内定位
                    request?.setIndoorLocationMode(true)
                    // 获取一次定位
                    if(null != mLocationManager && null != request) {
                        mLocationManager!!.requestSingleFreshLocation(
                            request,
                            this@CeCollegeActivity,
                            Looper.getMainLooper()
                        );
                    }

                   requestStorage()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        EnsureDialog().apply {
                            title(BaseApplication.CONTEXT.getString(R.string.permission_tips_content))
                            message("为了给您带来更好的使用体验及服务，请给予APP相应权限")
                            cancelBtn("拒绝"){dialog,view,buttonAction ->
                                dismiss()
                            }
                            confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)){dialog,view,buttonAction ->
                                dismiss()
                                XXPermissions.startPermissionActivity(this@CeCollegeActivity, permissions)
                            }
                            showInActivity(this@CeCollegeActivity)
                        }

                    }
                }
            })
    }

    /**
     * Creates the app root and download folders, directly on Android 11 and later, and before that
     * only after write-storage permission is granted; a permanent denial offers the permission
     * page as authPermission does.
     */
    private fun requestStorage(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            FileUtils.createOrExistsDir(BaseConstants.appRootPath)
            FileUtils.createOrExistsDir(BaseConstants.downLoadPath)
        }else{
            XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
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
                                cancelBtn("拒绝"){dialog,view,buttonAction ->
                                    dismiss()
                                }
                                confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)){dialog,view,buttonAction ->
                                    dismiss()
                                    XXPermissions.startPermissionActivity(this@CeCollegeActivity, permissions)
                                }
                                showInActivity(this@CeCollegeActivity)
                            }

                        }
                    }
                })
        }
    }
}
