/*
 * Runs a password login screen with an image captcha, plus a WeChat sign-in path. Three text
 * watchers enable the login button only when the phone, password and captcha fields are all
 * non-empty. A login attempt made before the agreement box is ticked is parked in doType and
 * replayed by the "do_login2" event. Password login and WeChat login both end in getUserInfo2. Its
 * result records analytics and routes by appType, and one branch continues through getMyApply to
 * mMyApplyStatus. randomKey is shared between refreshCaptcha and every passwordLogin call, so
 * refreshCaptcha must run in initView before any login can be sent.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.allen.library.SuperButton
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.analysys.AnalysysHelper
import com.ixlavia.app.data.bean.ApplyRecordsBean
import com.ixlavia.app.data.vm.PassWordLoginViewModel
import com.ixlavia.app.ui.dialog.LoginAgreeDialog
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.view.BubbleLayout
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.authStatus
import com.ixlavia.base.HostUrl
import com.ixlavia.base.isLastCompany
import com.ixlavia.base.loginState
import com.ixlavia.base.mobile
import com.ixlavia.base.schoolId
import com.ixlavia.base.siteTenantId
import com.ixlavia.base.tenantId
import com.ixlavia.base.userId
import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xw.repo.XEditText
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The base class calls initVM, initView and startObserve; all listeners and LiveEventBus observers
 * here are bound to this activity as lifecycle owner.
 */
class PassWordLoginActivity : BaseVMActivity<PassWordLoginViewModel>() {

    override fun setLayoutId(): Int {
        return R.layout.activity_password_login
    }

    override fun initData() {
    }

    /**
     * Read once from the manifest placeholder "APP"; only the values 1, 2, 3 and 4 are matched in
     * startObserve, so any other value skips both analytics source fields and navigation.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")
    /**
     * These three flags mirror whether each input is non-empty; sbDone is enabled only when all
     * three are true, recomputed from scratch on every edit.
     */
    private var isFullPhone=false
    private var isFullPassWord=false
    private var isFullCaptcha=false
    /**
     * Reassigned on every refreshCaptcha call; reading it before the first call would throw
     * UninitializedPropertyAccessException, which is why refreshCaptcha runs inside initView.
     */
    private lateinit var randomKey:String//验证码请求地址后缀
    //微信登录要用的对象
    private lateinit var api: IWXAPI
    /**
     * 0 means nothing pending, 1 a pending password login, 2 a pending WeChat login; it is set
     * before the agreement dialog opens and is not reset after the "do_login2" observer replays
     * it.
     */
    private var doType=0

    override fun initVM(): PassWordLoginViewModel {
        return getViewModel()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The API must be created and registered here, before doWeChatLogin can run, because api
        // is lateinit.
        api = WXAPIFactory.createWXAPI(this, BaseConstants.WECHAT_APP_ID, false)
        api.registerApp(BaseConstants.WECHAT_APP_ID)
        //标题栏按钮点击事件
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { v, action, extra ->
            if (action == 4) {
                finish()
            }

        }

        val phone= ""
        if(phone.isNotEmpty()){
            isFullPhone=true
            findViewById<XEditText>(R.id.etPhone).setTextEx(phone)
        }
        findViewById<XEditText>(R.id.etPhone).setOnXTextChangeListener(object :
            XEditText.OnXTextChangeListener {
            override fun afterTextChanged(s: Editable?) {
                // Any edit recomputes the button state from all three flags, so clearing one field
                // disables login again.
                isFullPhone=!(s.isNullOrEmpty())
                findViewById<SuperButton>(R.id.sbDone).isEnabled= isFullPhone && isFullPassWord && isFullCaptcha
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        //密码输入框监听器
        findViewById<XEditText>(R.id.etPassWord).setOnXTextChangeListener(object :XEditText.OnXTextChangeListener{
            override fun afterTextChanged(s: Editable?) {
                isFullPassWord=!s.isNullOrEmpty()
                findViewById<SuperButton>(R.id.sbDone).isEnabled= isFullPhone && isFullPassWord&& isFullCaptcha

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        //登录
        findViewById<SuperButton>(R.id.sbDone).setOnClickListener {

            //判断手机号是否合法
            if(!RegexUtils.isMobileSimple(findViewById<XEditText>(R.id.etPhone).getTextEx())){
                showToast("请输入正确的手机号码")
                return@setOnClickListener
            }
            //判断是否同意协议
            if(!findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked){
                doType=1
                //弹出是否同意隐私协议窗口
                LoginAgreeDialog(this, 2)
                    .cancelableOnTouchOutside(false)
                    .cancelable(false)
                    .showInActivity(this)
            }else{
                val phone = findViewById<XEditText>(R.id.etPhone).getTextEx()
                val pass = findViewById<XEditText>(R.id.etPassWord).getTextEx()
                val captcha = findViewById<XEditText>(R.id.etCaptcha).getTextEx()
                // The current randomKey is sent with the captcha, so the answer is matched against
                // the image shown most recently.
                mViewModel.passwordLogin(phone, pass, captcha ,randomKey)
            }

        }
        //手机快速登录
        findViewById<LinearLayout>(R.id.llCodeLogin).setOnClickListener {
            // Switching to code login replaces this screen rather than stacking on it.
            ActivityUtils.startActivity(PhoneLoginActivity::class.java)
            finish()
        }
        //点击注册
        findViewById<TextView>(R.id.tvRegister).setOnClickListener {
        }
        //忘记密码
        findViewById<TextView>(R.id.tvForget).setOnClickListener {
            ActivityUtils.startActivity(ForgetPassWordActivity::class.java)
        }
        //点击用户协议
        findViewById<TextView>(R.id.tvUserClause).setOnClickListener {
            // Both clause links open CustomWebActivity with a URL taken from string resources.
            CustomWebActivity.startActivity(this, getString(R.string.url_use))
        }
        //点击隐私条款
        findViewById<TextView>(R.id.tvClause).setOnClickListener {
            CustomWebActivity.startActivity(this, getString(R.string.url_privacy))
        }
        //验证码登录
        findViewById<LinearLayout>(R.id.llPhoneCodeLogin).setOnClickListener {
            ActivityUtils.startActivity(PhoneLoginActivity::class.java)
            finish()
        }
        //微信登录
        findViewById<LinearLayout>(R.id.llWeChatLogin).setOnClickListener {
            //判断是否同意协议
            if(!findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked){
                // Same gate as the login button, but the replayed action is the WeChat request
                // instead of passwordLogin.
                doType=2
                //弹出是否同意隐私协议窗口
                LoginAgreeDialog(this, 2)
                    .cancelableOnTouchOutside(false)
                    .cancelable(false)
                    .showInActivity(this)
            }else{
                doWeChatLogin()
            }
        }
        //两秒后隐藏气泡View
        ThreadUtils.runOnUiThreadDelayed(
            {
                // The bubble is hidden 2000 ms after initView, on the UI thread.
                findViewById<BubbleLayout>(R.id.bubble).visibility = View.GONE
            },
            2000
        )
        // This first call initialises randomKey and loads the first captcha image.
        refreshCaptcha()
        findViewById<RoundedImageView>(R.id.ivCaptcha).setOnClickListener {
            // Tapping the image fetches a new key and image; text already typed into etCaptcha is
            // kept and no longer matches.
            refreshCaptcha()
        }
        findViewById<XEditText>(R.id.etCaptcha).setOnXTextChangeListener(object :
            XEditText.OnXTextChangeListener {
            override fun afterTextChanged(s: Editable?) {
                isFullCaptcha=!(s.isNullOrEmpty())
                findViewById<SuperButton>(R.id.sbDone).isEnabled= isFullPhone && isFullPassWord && isFullCaptcha
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })


        //接受隐私协议同意成功
        LiveEventBus.get("do_login2", Boolean::class.java).observe(this) {
            findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked=true
            if(doType==1){
                val phone = findViewById<XEditText>(R.id.etPhone).getTextEx()
                val pass = findViewById<XEditText>(R.id.etPassWord).getTextEx()
                val captcha = findViewById<XEditText>(R.id.etCaptcha).getTextEx()
                mViewModel.passwordLogin(phone, pass, captcha ,randomKey)
            }else if(doType==2){
                //获取微信登录授权
                doWeChatLogin()
            }
        }
        //获取微信授权码成功
        LiveEventBus.get("wechat_login", Boolean::class.java).observe(this) {
            // The event only triggers the ViewModel's WeChat login; the authorization result is
            // received outside this activity.
            mViewModel.weChatLogin()
        }

    }

    private fun doWeChatLogin(){
        val req = SendAuth.Req()
        // The "snsapi_userinfo" scope is requested; the response does not come back to this
        // method.
        req.scope = "snsapi_userinfo"
        api.sendReq(req) //调起微信的登录页面
    }
    override fun startObserve() {
        //微信登录
        mViewModel.mWechatLoginStatus.observe(this){
            // showLoading toggles the dialog, and every terminal branch below dismisses it again
            // so no state leaves it visible.
            if(it.showLoading){
                showProgressDialog("正在登录中")
            }else{
                dismissProgressDialog()
            }
            if(it.showEnd){
                dismissProgressDialog()

                mViewModel.getUserInfo2()

            }
            val errorMsg = it.showError
            if( errorMsg!=null) {
                dismissProgressDialog()
                showToast(errorMsg)

            }
            // Error code 40002 opens BindPhoneActivity; any error message in the same state is
            // still shown as a toast first.
            if(it.errorCode==40002){
                ActivityUtils.startActivity(BindPhoneActivity::class.java)
            }

        }
        //登录状态
        mViewModel.mLoginStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在登录中")
            } else {
                dismissProgressDialog()
            }
            if (it.showEnd) {
                dismissProgressDialog()
                mViewModel.getUserInfo2()

            }
            val errorMsg = it.showError
            if (errorMsg != null) {
                dismissProgressDialog()
                showToast(errorMsg)
                // A failed password login loads a new captcha and key, because the next attempt
                // must use the fresh pair.
                refreshCaptcha()

            }

        }
        //我的报名状态
        mViewModel.mMyApplyStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在登录中")
            } else {
                dismissProgressDialog()
            }

            // Routing rule: an empty list, or one with no applyStatus code "WAIT", opens
            // ChooseJoinCompanyActivity; at least one waiting record opens SelectCompanyActivity.
            // For example, codes [WAIT, other] keep one record and go to SelectCompanyActivity. A
            // null applyStatus counts as not waiting.
            val data = it.showSuccess
            if (data != null) {
                dismissProgressDialog()
                if (data.isEmpty()) {
                    ActivityUtils.startActivity(ChooseJoinCompanyActivity::class.java)
                } else {
                    val list = ArrayList<ApplyRecordsBean>()
                    data.forEach { item ->
                        if (item.applyStatus?.code == "WAIT") {
                            list.add(item)
                        }
                    }
                    if (list.isEmpty()) {
                        ActivityUtils.startActivity(ChooseJoinCompanyActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(SelectCompanyActivity::class.java)
                    }
                }
            }
            val errorMsg = it.showError
            if (errorMsg != null) {
                dismissProgressDialog()
                showToast(errorMsg)

            }
            // Error code 40001 logs out through LogoutUtils, and 40008 posts true on
            // "handler_999"; these run in addition to any toast.
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if(it.errorCode==40008){
                LiveEventBus.get("handler_999",Boolean::class.java).post(true)
            }
        }
        //第二次获取用户信息
        mViewModel.mInfo2Status.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在登录中")
            } else {
                dismissProgressDialog()
            }
            if (it.showEnd) {
                //登录成功！
                dismissProgressDialog()

                // Builds the analytics payload; the source fields are added only for appType 1 to
                // 4, and appType 3 sends an empty source_tenant_type.
                val map = HashMap<String, Any?>()
                map["event_type"] = "click"
                map["event_biz_page_name"] = "Android"
                map["event_name"] = "ZSUserLogin"
                map["label_type"] = "label_LoginState"
                map["label_param"] = "label_Login"
                map["user_id"] = com.ixlavia.base.userId // qualified: inside an Activity plain userId is Context.getUserId()
                map["mobile"] = mobile
                when (appType) {
                    1, 4 -> {
                        map["recruit_source_type"] = "y_app"
                        map["source_tenant_type"] = "P"
                        map["source_type"] = "p_app"
                        map["source_tenant_id"] = siteTenantId
                    }
                    2 -> {
                        map["recruit_source_type"] = "z_app"
                        map["source_tenant_type"] = "G"
                        map["source_type"] = "z_app"
                        map["source_tenant_id"] = tenantId
                    }
                    3 -> {
                        map["recruit_source_type"] = "s_app"
                        map["source_tenant_type"] = ""
                        map["source_type"] = "s_app"
                        map["source_tenant_id"] = schoolId
                    }
                }
                AnalysysAgent.track(this, "ZSrecruitAnalysys", map)
                AnalysysHelper.trackViewLoginByPassWord(this)
                // For appType 1 or 4, isLastCompany or appType 4 leads to YqcEnterpriseActivity
                // and appType 1 to Main2Activity, each finishing all other activities. For appType
                // 2 with authStatus "1" it goes to Main3Activity. Otherwise getMyApply continues
                // in mMyApplyStatus, and loginState is not set on that path here.
                when (appType) {
                    1, 4 -> {

                        loginState = true
                        showToast("登录成功")
                        if (isLastCompany) {
                            ActivityUtils.startActivity(YqcEnterpriseActivity::class.java)
                            ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
                        } else {
                            if (appType == 4) {
                                ActivityUtils.startActivity(YqcEnterpriseActivity::class.java)
                                ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
                            } else {
                                if (appType == 1) {
                                    ActivityUtils.startActivity(Main2Activity::class.java)
                                    ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                                } else {
                                    LiveEventBus.get("login_logout", Boolean::class.java).post(true)
                                    finish()
                                }

                            }
                        }
                    }
                    2 -> {
                        if (authStatus == "1") {
                            loginState = true
                            showToast("登录成功")
                            ActivityUtils.startActivity(Main3Activity::class.java)
                            finish()
                        } else {
                            mViewModel.getMyApply()
                        }
                    }
                }
            }

            val errorMsg = it.showError
            if (errorMsg != null) {
                dismissProgressDialog()
                showToast(errorMsg)
                // An error from the user-info step also refreshes the captcha, so a retried
                // password login sends a new key.
                refreshCaptcha()


            }



            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if(it.errorCode==40008){
                LiveEventBus.get("handler_999",Boolean::class.java).post(true)
            }
        }


    }
    /**
     * Sets a new key and has Glide load the captcha image for it from HostUrl, with length 4 and
     * type SPEC. If the load fails or falls back, the default image is shown.
     */
    private fun refreshCaptcha(){
         randomKey =randomStr()
        GlideApp.with(this)
            .load("${HostUrl}/api/oauth/anyTenant/createImgType?key=${randomKey}&captchaLen=4&captchaType=SPEC")
            .fallback(R.mipmap.app_default_image)
            .error(R.mipmap.app_default_image)
            .into(findViewById<RoundedImageView>(R.id.ivCaptcha))
    }
    /**
     * Builds a key from a 35-character alphabet of digits 1 to 9 and lowercase letters. Its length
     * is drawn uniformly from 10 to 30 inclusive, and characters are picked with replacement, so a
     * draw of 12 gives 12 characters that may repeat.
     */
    private fun randomStr(): String {
        val list = arrayListOf<Char>()
        val chars="123456789zxcvbnmasdfghjklqwertyuiop"
        chars.forEach{
            list.add(it)
        }
        val length = (10..30).random()
        val result=StringBuilder()
        repeat(length){
            result.append(list.random())
        }
        return result.toString()

    }


}
