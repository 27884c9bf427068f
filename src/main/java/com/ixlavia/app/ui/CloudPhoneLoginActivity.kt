/*
 * Logs a user into the cloud-school app with a phone number and a six-digit SMS code, or through
 * WeChat. A code is sent only for a number that passes the simple mobile check, and a successful
 * send starts a countdown on the get-code link. Without the agreement box ticked, the chosen
 * action waits in doType until a do_login event arrives. Either login then fetches the user info,
 * and only its success sets loginState and leaves CeCollege2Activity as the only activity.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.PhoneLoginViewModel
import com.ixlavia.app.ui.dialog.LoginAgreeDialog
import com.ixlavia.app.util.CodeTimer
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.loginState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_cloud_phone_login.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The cloud-school app's (type 3) login: phone and SMS code (a new phone is registered by its
 * first login) or WeChat; a login leads to CeCollege2Activity.
 */
class CloudPhoneLoginActivity : BaseVMActivity<PhoneLoginViewModel>() {
    /**
     * The countdown from the latest successful send; onDestroy cancels it.
     */
    private var timer: CodeTimer? = null
    // the action the agreement dialog interrupted: 1 SMS login, 2 WeChat login
    private var doType = 0
    private lateinit var api: IWXAPI

    override fun setLayoutId(): Int = R.layout.activity_cloud_phone_login

    override fun initVM(): PhoneLoginViewModel = getViewModel()

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        api = WXAPIFactory.createWXAPI(this, BaseConstants.WECHAT_APP_ID, false)
        api.registerApp(BaseConstants.WECHAT_APP_ID)
        titleBar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        // The number is checked again at submit, since it can change after the code was sent.
        tvGetCode.setOnClickListener {
            if (!RegexUtils.isMobileSimple(etPhone.textEx)) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            // The code is requested under the MOBILE_LOGIN_REGISTER purpose.
            mViewModel.sendSms(etPhone.textEx, "MOBILE_LOGIN_REGISTER")
        }
        sbDone.setOnClickListener {
            when {
                !RegexUtils.isMobileSimple(etPhone.textEx) -> showToast("请输入正确的手机号")
                // Exactly six characters pass: five or seven are both refused before any request
                // is made.
                etCode.textEx.length != 6 -> showToast("请输入6位验证码")
                // The agreement is checked last, so the dialog opens only for an otherwise valid
                // form.
                !checkBox.isChecked -> askAgree(1)
                else -> mViewModel.smsLogin(etPhone.textEx, etCode.textEx)
            }
        }
        llWeChatLogin.setOnClickListener {
            if (checkBox.isChecked) doWeChatLogin() else askAgree(2)
        }
        llPasswordLogin.setOnClickListener {
            ActivityUtils.startActivity(CloudPassWordLoginActivity::class.java)
            // Finishing makes the two login screens replace each other.
            finish()
        }
        tvForget.setOnClickListener {
            ActivityUtils.startActivity(CloudForgetPassWordActivity::class.java)
        }
        tvUserClause.setOnClickListener {
            CustomWebActivity.startActivity(this, getString(R.string.url_use))
        }
        tvClause.setOnClickListener {
            CustomWebActivity.startActivity(this, getString(R.string.url_privacy))
        }
        ThreadUtils.runOnUiThreadDelayed({ bubble.visibility = View.GONE }, 2000L)
        // set by LogoutUtils when the server ended the session
        if (MMKV.defaultMMKV().getBoolean("login_timeout", false)) {
            showToast("登录信息已过期，请重新登录")
            // The flag is cleared after the toast, so the notice shows once per ended session.
            MMKV.defaultMMKV().putBoolean("login_timeout", false)
        }
        // Fires when agreement is given: the box is ticked and the remembered action reruns.
        // doType 1 submits the current fields without repeating the click-time checks, and doType
        // 0 changes only the box.
        LiveEventBus.get("do_login", Boolean::class.java).observe(this) {
            checkBox.isChecked = true
            if (doType == 1) mViewModel.smsLogin(etPhone.textEx, etCode.textEx)
            if (doType == 2) doWeChatLogin()
        }
        // Triggers the view model's WeChat login, whose result comes back on mWechatLoginStatus.
        LiveEventBus.get("wechat_login", Boolean::class.java).observe(this) {
            mViewModel.weChatLogin()
        }
    }

    private fun askAgree(type: Int) {
        doType = type
        LoginAgreeDialog(this, 1)
            .cancelableOnTouchOutside(false)
            .cancelable(false)
            .showInActivity(this)
    }

    private fun doWeChatLogin() {
        // Asks the WeChat app for authorization with the user-info scope.
        api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
    }

    override fun startObserve() {
        mViewModel.mSendStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在发送") else dismissProgressDialog()
            if (it.showEnd) {
                showToast("验证码已下发")
                timer = CodeTimer(tvGetCode).apply { start() }
            }
            it.showError?.let { msg -> showToast(msg) }
        }
        mViewModel.mLoginStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在登录中") else dismissProgressDialog()
            // A finished login only fetches user info; the screen changes when mInfo2Status ends.
            if (it.showEnd) mViewModel.getUserInfo2()
            it.showError?.let { msg -> showToast(msg) }
        }
        mViewModel.mWechatLoginStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在登录中") else dismissProgressDialog()
            if (it.showEnd) mViewModel.getUserInfo2()
            it.showError?.let { msg -> showToast(msg) }
            // no account has this WeChat user yet: bind a phone
            if (it.errorCode == 40002) ActivityUtils.startActivity(CloudBindPhoneActivity::class.java)
        }
        mViewModel.mInfo2Status.observe(this) {
            if (it.showLoading) showProgressDialog("正在登录中") else dismissProgressDialog()
            if (it.showEnd) {
                loginState = true
                showToast("登录成功")
                ActivityUtils.startActivity(CeCollege2Activity::class.java)
                // All other activities close, so back does not return to the login screens.
                ActivityUtils.finishOtherActivities(CeCollege2Activity::class.java)
            }
            it.showError?.let { msg -> showToast(msg) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the latest countdown along with the screen.
        timer?.cancel()
    }
}
