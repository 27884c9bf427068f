/*
 * Runs an SMS-code login screen with a WeChat sign-in option, and enables the submit button only
 * for an 11-digit mobile number plus a 6-digit code. Clicks call the view model, and the observers
 * in startObserve chain its results: a sent code starts a 60-second countdown, and a successful
 * SMS or WeChat login fetches user info. That user-info result records analytics, then routes by
 * the APP manifest value to company, application or main screens. Both login buttons require the
 * agreement checkbox; otherwise a dialog opens, and a later "do_login" event replays the stored
 * action. A fourth code request in one screen instance starts a 10-minute lockout, whose remaining
 * time is stored so a reopened screen resumes it.
 */
package com.ixlavia.app.ui

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixlavia.app.R
import com.ixlavia.app.analysys.AnalysysHelper
import com.ixlavia.app.data.bean.ApplyRecordsBean
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.bean.obtainPersonalBean
import com.ixlavia.app.data.vm.PhoneLoginViewModel
import com.ixlavia.app.ui.dialog.LoginAgreeDialog
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.setTenantId
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ListModel
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.checkLoginEnable
import com.ixlavia.base.obtainTime
import com.ixlavia.base.requestTime
import com.ixlavia.base.removeObtainTime
import com.ixlavia.base.removeRequestTime
import com.ixlavia.base.userId
import com.ixlavia.base.mobile
import com.ixlavia.base.tenantId
import com.ixlavia.base.tenantName
import com.ixlavia.base.schoolId
import com.ixlavia.base.siteTenantId
import com.ixlavia.base.authStatus
import com.ixlavia.base.loginState
import com.ixlavia.base.showSquare
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.xw.repo.XEditText
import kotlinx.android.synthetic.main.activity_phone_login.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.HashMap

class PhoneLoginActivity : BaseVMActivity<PhoneLoginViewModel>() {
    /**
     * True when the code field holds exactly 6 characters; paired with isFullPhone to enable
     * sbDone.
     */
    private var isFullCode = false
    private var isFullPhone = false
    private val appType=ManifestPlaceholdersUtil.getInt("APP")
    /**
     * Holds the 60-second resend countdown started after a successful send; cleared in its own
     * onFinish and in onDestroy.
     */
    private var timer : Timer? = null
    /**
     * Holds the 10-minute lockout countdown, started either by a fourth request or by resuming a
     * stored obtainTime in initView.
     */
    private var timer2 : Timer2? = null
    /**
     * Counts accepted code requests in this instance; only Timer2.onFinish resets it to 0.
     */
    private var mObtainCount = 0
    /**
     * Remembers which button opened the agreement dialog: 1 for SMS login, 2 for WeChat, 0 if
     * neither yet, so the "do_login" observer can repeat that action.
     */
    private var doType = 0
    private lateinit var api : IWXAPI

    override fun initView(savedInstanceState: Bundle?) {
        // The app must be registered with the WeChat SDK before doWeChatLogin can send an
        // authorization request through api.
        api=WXAPIFactory.createWXAPI(this,BaseConstants.WECHAT_APP_ID,false)
        api.registerApp(BaseConstants.WECHAT_APP_ID)

        // When APP is 4 the title bar, and with it the finish action below, is hidden; onKeyDown
        // also swallows Back for the same value.
        if (appType == 4) titleBar.visibility = View.GONE

        titleBar.setListener { _, action, _ ->
            if (action == 4) {
                finish()
            }
        }

        val phone = ""
        if (phone.isNotEmpty()) {
            isFullPhone = true
            etPhone.setTextEx(phone)
            tvGetCode.setTextColor(Color.parseColor("#DD2526"))
        }

        etPhone.setOnXTextChangeListener(object : XEditText.OnXTextChangeListener {
            override fun afterTextChanged(s: Editable?) {
                // A number counts as complete only at exactly 11 characters that also pass
                // RegexUtils.isMobileSimple; the code-button colour follows this flag.
                isFullPhone = !s.isNullOrEmpty() && s.length == 11 && RegexUtils.isMobileSimple(s)
                if (isFullPhone) {
                    tvGetCode.setTextColor(Color.parseColor("#DD2526"))
                } else {
                    tvGetCode.setTextColor(Color.parseColor("#999999"))

                }
                // Both listeners recompute the button state, so editing either field can enable or
                // disable sbDone.
                sbDone.isEnabled = isFullPhone && isFullCode
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        etCode.setOnXTextChangeListener(object : XEditText.OnXTextChangeListener {
            override fun afterTextChanged(s: Editable?) {
                isFullCode = !s.isNullOrEmpty() && s.length == 6
                sbDone.isEnabled = isFullPhone && isFullCode
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        tvGetCode.setOnClickListener {
            if (!isFullPhone) {
                showToast("请先输入手机号码")
                return@setOnClickListener
            }
            if (!RegexUtils.isMobileSimple(etPhone.getTextEx())) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            // Requests go through only while the label shows one of the two idle texts; during
            // either countdown the label shows remaining time, so repeated taps do nothing.
            if (tvGetCode.text == "获取验证码" || tvGetCode.text == "重新获取") {
                // The counter is incremented before the check, so requests 1 to 3 send an SMS and
                // request 4 starts the lockout instead.
                mObtainCount ++
                if (mObtainCount > 3) {
                    // requestTime marks the lockout start; initView compares it with the current
                    // time to decide whether a stored obtainTime is still valid.
                    requestTime = TimeUtils.getNowMills()
                    showToast("您获取验证码过于频繁，请在10分钟后再次获取")
                    timer2 = Timer2(10 * 60 * 1000L, 1000L).apply { start() }
                    return@setOnClickListener
                }
                // The result arrives through mSendStatus, whose success branch starts the
                // 60-second Timer.
                mViewModel.sendSms(etPhone.getTextEx(), "MOBILE_LOGIN_REGISTER")
            }
        }

        llPasswordLogin.setOnClickListener {
            ActivityUtils.startActivity(PassWordLoginActivity::class.java)
            finish()
        }

        sbDone.setOnClickListener {
            if (!RegexUtils.isMobileSimple(etPhone.getTextEx())) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            // Without the agreement ticked, the dialog is shown non-cancellable and the login
            // waits for a "do_login" event.
            if (!checkBox.isChecked) {
                doType = 1
                LoginAgreeDialog(this, 1)
                        .cancelableOnTouchOutside(false)
                        .cancelable(false)
                        .showInActivity(this@PhoneLoginActivity)
                return@setOnClickListener
            }
            // Success is reported through mLoginStatus, which then requests user info.
            mViewModel.smsLogin(etPhone.getTextEx(), etCode.getTextEx())
        }

        tvUserClause.setOnClickListener {
            CustomWebActivity.startActivity(this, getString(R.string.url_use))
        }

        tvClause.setOnClickListener {
            CustomWebActivity.startActivity(this, getString(R.string.url_privacy))
        }

        // Same agreement gate as sbDone, but doType 2 makes the replay start WeChat authorization.
        llWeChatLogin.setOnClickListener {
            if (!checkBox.isChecked) {
                doType = 2
                LoginAgreeDialog(this, 1)
                    .cancelableOnTouchOutside(false)
                    .cancelable(false)
                    .showInActivity(this@PhoneLoginActivity)
                return@setOnClickListener
            }
            doWeChatLogin()
        }

        // The bubble view is hidden 2 seconds after the screen is set up.
        ThreadUtils.runOnUiThreadDelayed({
            bubble.visibility = View.GONE
        }, 2000L)

        // A stored obtainTime means a lockout was running. Within 10 minutes of requestTime it
        // resumes from the last remaining value, e.g. 420000 ms left when the screen closed gives
        // a fresh 7-minute Timer2. After 10 minutes both stored values are removed.
        if (obtainTime > 0L) {
            if (TimeUtils.getNowMills() - requestTime < 10 * 60 * 1000L) {//小于10分钟还在倒计时
                timer2 = Timer2(obtainTime, 1000L).apply { start() }
            } else {
                removeObtainTime()
                removeRequestTime()
            }
        }

        //登录信息过期
        if (MMKV.defaultMMKV().getBoolean("login_timeout", false)) {
            showToast("登录信息已过期，请重新登录")
            // The flag is cleared right after the toast, so the expiry message shows once per flag
            // set.
            MMKV.defaultMMKV().putBoolean("login_timeout", false)
        }

        // Posted after the user agrees in LoginAgreeDialog; the checkbox is ticked so the replayed
        // action passes the agreement check next time.
        val observable = LiveEventBus.get("do_login", Boolean::class.java)
        observable.observe(this, {
            checkBox.isChecked = true
            if (doType == 1) {
                mViewModel.smsLogin(etPhone.getTextEx(), etCode.getTextEx())
            } else if (doType == 2) {
                doWeChatLogin()
            }
        })

        // Signals a WeChat authorization result; the view model's weChatLogin is then observed
        // through mWechatLoginStatus.
        LiveEventBus.get("wechat_login", Boolean::class.java).observe(this) {
            mViewModel.weChatLogin()
        }
    }

    /**
     * Only sends the authorization request; the result comes back through the "wechat_login"
     * event, not through this method.
     */
    private fun doWeChatLogin() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        api.sendReq(req)
    }

    /**
     * Cancelling both timers stops their tick callbacks from touching views after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        timer2?.cancel()
        timer2 = null
    }

    override fun initData() {
    }

    override fun initVM(): PhoneLoginViewModel {
        return getViewModel()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_phone_login
    }

    override fun startObserve() {
        // User-info result shared by SMS and WeChat login; its success branch is where the login
        // is treated as complete.
        mViewModel.mInfo2Status.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在登录中")
            } else {
                dismissProgressDialog()
            }
            if (it.showEnd) {
                dismissProgressDialog()
                //登陆成功
                val trackMap : MutableMap<String?, Any?> = HashMap()
                trackMap["event_type"] = "click"
                trackMap["event_biz_page_name"] = "Android"
                trackMap["event_name"] = "ZSUserLogin"
                trackMap["label_type"] = "label_LoginState"
                trackMap["label_param"] = "label_Login"
                trackMap["user_id"] = com.ixlavia.base.userId // qualified: inside an Activity plain userId is Context.getUserId()
                trackMap["mobile"] = mobile
                // Source fields depend on APP: values 1 and 4 use siteTenantId, 2 uses tenantId, 3
                // uses schoolId; other values send none of these keys.
                if (appType == 1 || appType == 4) {
                    trackMap["recruit_source_type"] = "y_app"
                    trackMap["source_tenant_type"] = "P"
                    trackMap["source_type"] = "p_app"
                    trackMap["source_tenant_id"] = siteTenantId
                } else if (appType == 2) {
                    trackMap["recruit_source_type"] = "z_app"
                    trackMap["source_tenant_type"] = "G"
                    trackMap["source_type"] = "z_app"
                    trackMap["source_tenant_id"] = tenantId
                } else if (appType == 3) {
                    trackMap["recruit_source_type"] = "s_app"
                    trackMap["source_tenant_type"] = ""
                    trackMap["source_type"] = "s_app"
                    trackMap["source_tenant_id"] = schoolId
                }
                AnalysysAgent.track(this, "ZSrecruitAnalysys", trackMap)
                AnalysysHelper.trackViewLoginByVerifyCode(this)
                // Routing after login: 1 and 4 mark logged in and load companies; 2 goes to
                // Main3Activity only when authStatus is "1", else loads applications. Value 3
                // records analytics but does not navigate here.
                if (appType == 1) {
                    loginState = true
                    showToast("登录成功")
                    mViewModel.getYqcCompanies()
                } else if (appType == 2) {
                    if (authStatus == "1") {//已认证
                        loginState = true
                        showToast("登录成功")
                        ActivityUtils.startActivity(Main3Activity::class.java)
                        finish()
                    } else {//未认证
                        mViewModel.getMyApply()
                    }
                } else if (appType == 4) {
                    loginState = true
                    showToast("登录成功")
                    mViewModel.getYqcCompanies()
                }
            }
            if (it.showError != null) {
                dismissProgressDialog()
                showToast(it.showError!!)
            }
            // Error codes are checked even without showError, so a 40001 or 40008 response
            // triggers its action regardless of the message.
            if (it.errorCode == 40001) {//退出当前用户
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        mViewModel.mLoginStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在登录中")
            } else {
                dismissProgressDialog()
            }
            // A successful SMS login does not navigate directly; it chains into getUserInfo2,
            // handled by the mInfo2Status observer.
            if (it.showEnd) {
                dismissProgressDialog()
                mViewModel.getUserInfo2()
            }
            if (it.showError != null) {
                dismissProgressDialog()
                showToast(it.showError!!)
            }
        }

        mViewModel.mSendStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在发送")
            } else {
                dismissProgressDialog()
            }
            if (it.showEnd) {
                dismissProgressDialog()
                showToast("验证码已下发")
                // The 60-second countdown starts only once the server confirms the send; a failure
                // instead resets the label to its resendable text.
                timer = Timer(60 * 1000L, 1000L).apply { start() }
            }
            if (it.showError != null) {
                dismissProgressDialog()
                showToast(it.showError!!)
                tvGetCode.text = "重新获取"
                tvGetCode.setTextColor(Color.parseColor("#DD2526"))
            }
        }

        mViewModel.mYqcCompaniesStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            if (it.showSuccess != null) {
                // With APP 4, the switch screen always opens, with an empty list when there are no
                // companies. It finishes other activities when the list is non-empty, and only
                // itself when it is empty.
                if (appType == 4) {
                    if (it.showSuccess!!.isNotEmpty()) { // 有数据
                        SwitchPersonalCompanyActivity.startActivity(this@PhoneLoginActivity, it.showSuccess!!)
                        ActivityUtils.finishOtherActivities(SwitchPersonalCompanyActivity::class.java)
                    } else { // 无数据
                        SwitchPersonalCompanyActivity.startActivity(this@PhoneLoginActivity, arrayListOf())
                        finish()
                    }
                } else {
                    if (it.showSuccess!!.isNotEmpty()) { // 有数据
                        val bean = it.showSuccess!![0]
                        // Goes straight to the enterprise screen only for one company whose
                        // openPersonalState is not 1. Otherwise the user picks on the switch
                        // screen.
                        if (it.showSuccess!!.size == 1 && bean.openPersonalState != 1) { // 仅一个企业，直接进入
                            setTenantId(bean.tenantId)
                            tenantName = bean.tenantName.orEmpty()
                            showSquare = bean.openSquareState == 1
                            YqcEnterpriseActivity.startActivity(this@PhoneLoginActivity)
                            ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
                        } else { // 没有个人项时补上个人项
                            val newList = mutableListOf<YqcCompanyBean>()
                            // A personal entry is put first only when no company has
                            // openPersonalState 1. Example: two companies with state 0 give a
                            // 3-item list, personal first; one company with state 1 gives a 1-item
                            // list.
                            if (it.showSuccess!!.count { company -> company.openPersonalState == 1 } == 0) newList.add(obtainPersonalBean())
                            newList.addAll(it.showSuccess!!)
                            SwitchPersonalCompanyActivity.startActivity(this@PhoneLoginActivity, newList)
                            ActivityUtils.finishOtherActivities(SwitchPersonalCompanyActivity::class.java)
                        }
                    } else { // 无数据
                        // No companies at all sends the user to Main2Activity, clearing other
                        // activities.
                        ActivityUtils.startActivity(Main2Activity::class.java)
                        ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                    }
                }
            }
            if (it.showError != null) {
                dismissProgressDialog()
                // Certain error codes, as judged by checkLoginEnable, log out and close this
                // screen before the error toast is shown.
                if (checkLoginEnable(it.errorCode)) {
                    LogoutUtils.logOut3()
                    finish()
                }
                showToast(it.showError!!)
            }
        }

        // Handles the application-record lookup used for APP 2 users whose authStatus is not "1".
        mViewModel.mMyApplyStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在登录中")
            } else {
                dismissProgressDialog()
            }
            if (it.showSuccess != null) {
                dismissProgressDialog()
                if (it.showSuccess!!.isEmpty()) {
                    ActivityUtils.startActivity(ChooseJoinCompanyActivity::class.java)
                }else {
                    val newList: MutableList<ApplyRecordsBean> = arrayListOf()
                    for (records in it.showSuccess!!) {
                        // Only records whose applyStatus code is "WAIT" count; with none pending,
                        // even a non-empty history leads to ChooseJoinCompanyActivity.
                        if (records.applyStatus?.code == "WAIT") {
                            newList.add(records)
                        }
                    }
                    if (newList.isEmpty()) {
                        ActivityUtils.startActivity(ChooseJoinCompanyActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(SelectCompanyActivity::class.java)
                    }
                }
            }
            if (it.showError != null) {
                dismissProgressDialog()
                showToast(it.showError!!)
            }

            if (it.errorCode == 40001) {//退出当前用户
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

        // WeChat login mirrors SMS login: success fetches user info, and error code 40002 opens
        // BindPhoneActivity.
        mViewModel.mWechatLoginStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在登录中")
            } else {
                dismissProgressDialog()
            }
            if (it.showEnd) {
                dismissProgressDialog()
                mViewModel.getUserInfo2()
            }
            if (it.showError != null) {
                dismissProgressDialog()
                showToast(it.showError!!)
            }
            if (it.errorCode == 40002) {
                ActivityUtils.startActivity(BindPhoneActivity::class.java)
            }
        }
    }

    /**
     * Resend countdown after a successful send; labels tick each second with whole seconds
     * remaining.
     */
    inner class Timer(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 59500 ms left shows 59.
            tvGetCode.text = "${millisUntilFinished / 1000}秒后重新获取"
            tvGetCode.setTextColor(Color.parseColor("#999999"))
        }

        override fun onFinish() {
            // Clears the activity's reference so the next send starts a new Timer.
            timer?.cancel()
            timer = null
            tvGetCode.text = "重新获取"
            tvGetCode.setTextColor(Color.parseColor("#DD2526"))
        }
    }

    /**
     * Lockout countdown that also saves its remaining time, letting initView resume it in a new
     * instance.
     */
    inner class Timer2(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Stored on every tick so obtainTime is never more than about one second behind the
            // real remaining time.
            obtainTime = millisUntilFinished
            // Splits remaining time into minutes and seconds, e.g. 425000 ms gives 425 s, shown as
            // 7分5秒.
            tvGetCode.text = "${millisUntilFinished / 1000 / 60}分${millisUntilFinished / 1000 % 60}秒后重新获取"
            tvGetCode.setTextColor(Color.parseColor("#999999"))
        }

        override fun onFinish() {
            timer2?.cancel()
            timer2 = null
            tvGetCode.text = "重新获取"
            tvGetCode.setTextColor(Color.parseColor("#DD2526"))
            // Ending the lockout removes the stored time and resets the counter, allowing three
            // more requests.
            removeObtainTime()
            mObtainCount = 0
        }
    }

    /**
     * With APP 4, Back is consumed and never finishes the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && appType == 4) return true
        return super.onKeyDown(keyCode, event)
    }
}
