/*
 * Logs a user into the cloud-school app with phone, password and an image captcha, or through
 * WeChat. Both paths need the agreement box ticked. If it is not ticked, the chosen action is
 * remembered in doType, the agreement dialog is shown, and a do_login2 event resumes the action. A
 * successful password or WeChat login is followed by a user-info fetch, and only when that ends is
 * loginState set and CeCollege2Activity left as the only activity. Any password-login error
 * replaces the captcha.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.PassWordLoginViewModel
import com.ixlavia.app.ui.dialog.LoginAgreeDialog
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.ixlavia.base.HostUrl
import com.ixlavia.base.loginState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_cloud_password_login.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.UUID

/**
 * The cloud-school app's (type 3) login with phone, password and the captcha shown; a login leads
 * to CeCollege2Activity.
 */
class CloudPassWordLoginActivity : BaseVMActivity<PassWordLoginViewModel>() {
    // the key the shown captcha was made for
    private var captchaKey = ""
    // the action the agreement dialog interrupted: 1 password login, 2 WeChat login
    private var doType = 0
    /**
     * Created and registered in initView before any button can call doWeChatLogin.
     */
    private lateinit var api: IWXAPI

    override fun setLayoutId(): Int = R.layout.activity_cloud_password_login

    override fun initVM(): PassWordLoginViewModel = getViewModel()

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        api = WXAPIFactory.createWXAPI(this, BaseConstants.WECHAT_APP_ID, false)
        api.registerApp(BaseConstants.WECHAT_APP_ID)
        titleBar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        refreshCaptcha()
        ivCaptcha.setOnClickListener { refreshCaptcha() }
        sbDone.setOnClickListener {
            // Checks run in order, and the agreement box is checked last, so the dialog appears
            // only once the form itself is valid.
            when {
                !RegexUtils.isMobileSimple(etPhone.textEx) -> showToast("请输入正确的手机号码")
                etPassWord.textEx.isEmpty() -> showToast("请输入密码")
                etCaptcha.textEx.isEmpty() -> showToast("请输入图形验证码")
                !checkBox.isChecked -> askAgree(1)
                else -> login()
            }
        }
        llWeChatLogin.setOnClickListener {
            if (checkBox.isChecked) doWeChatLogin() else askAgree(2)
        }
        // Both code-login links share one listener that replaces this screen with the SMS-code
        // login.
        val toCodeLogin = View.OnClickListener {
            ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
            finish()
        }
        llCodeLogin.setOnClickListener(toCodeLogin)
        llPhoneCodeLogin.setOnClickListener(toCodeLogin)
        tvForget.setOnClickListener {
            ActivityUtils.startActivity(CloudForgetPassWordActivity::class.java)
        }
        tvUserClause.setOnClickListener {
            CustomWebActivity.startActivity(this, getString(R.string.url_use))
        }
        tvClause.setOnClickListener {
            CustomWebActivity.startActivity(this, getString(R.string.url_privacy))
        }
        // The bubble is hidden two seconds after the screen opens.
        ThreadUtils.runOnUiThreadDelayed({ bubble.visibility = View.GONE }, 2000L)
        // Fires when agreement is given: the box is ticked for the user and the remembered action
        // runs; with doType still 0 only the box changes.
        LiveEventBus.get("do_login2", Boolean::class.java).observe(this) {
            checkBox.isChecked = true
            if (doType == 1) login()
            if (doType == 2) doWeChatLogin()
        }
        // On a wechat_login event the view model's WeChat login runs, and its outcome arrives on
        // mWechatLoginStatus.
        LiveEventBus.get("wechat_login", Boolean::class.java).observe(this) {
            mViewModel.weChatLogin()
        }
    }

    private fun login() {
        mViewModel.passwordLogin(etPhone.textEx, etPassWord.textEx, etCaptcha.textEx, captchaKey)
    }

    /** A new key and its image; a captcha is good for one try. */
    private fun refreshCaptcha() {
        // A random UUID without hyphens, 32 hex characters, names the captcha. The same key goes
        // into the image URL and into the login request, so both must come from the same refresh.
        captchaKey = UUID.randomUUID().toString().replace("-", "")
        // Any typed answer belongs to the old image, so it is cleared.
        etCaptcha.setTextEx("")
        GlideApp.with(this)
            .load("${HostUrl}/api/oauth/anyTenant/createImgType?key=${captchaKey}&captchaLen=4&captchaType=SPEC")
            .error(R.mipmap.app_default_image)
            .into(ivCaptcha)
    }

    private fun askAgree(type: Int) {
        doType = type
        LoginAgreeDialog(this, 2)
            .cancelableOnTouchOutside(false)
            .cancelable(false)
            .showInActivity(this)
    }

    private fun doWeChatLogin() {
        // Asks the installed WeChat app for authorization with the user-info scope.
        api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
    }

    override fun startObserve() {
        mViewModel.mLoginStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在登录中") else dismissProgressDialog()
            // A login counts only after the user info is fetched; mInfo2Status finishes the flow.
            if (it.showEnd) mViewModel.getUserInfo2()
            it.showError?.let { msg ->
                showToast(msg)
                refreshCaptcha()
            }
        }
        mViewModel.mWechatLoginStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在登录中") else dismissProgressDialog()
            if (it.showEnd) mViewModel.getUserInfo2()
            it.showError?.let { msg -> showToast(msg) }
            // Error 40002 opens the bind-phone screen, as in the SMS-code login.
            if (it.errorCode == 40002) ActivityUtils.startActivity(CloudBindPhoneActivity::class.java)
        }
        mViewModel.mInfo2Status.observe(this) {
            if (it.showLoading) showProgressDialog("正在登录中") else dismissProgressDialog()
            if (it.showEnd) {
                loginState = true
                showToast("登录成功")
                ActivityUtils.startActivity(CeCollege2Activity::class.java)
                ActivityUtils.finishOtherActivities(CeCollege2Activity::class.java)
            }
            it.showError?.let { msg -> showToast(msg) }
        }
    }
}
