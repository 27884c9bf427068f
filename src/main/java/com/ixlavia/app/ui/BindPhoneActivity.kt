/*
 * Checks the phone's format before asking for an SMS code of type MOBILE_LOGIN_REGISTER, then
 * binds phone and code through the ViewModel. A sent code starts a CodeTimer on the get-code
 * button, cancelled in onDestroy. A finished bind sets loginState, opens the main screen chosen by
 * the APP placeholder and finishes every other activity.
 */
package com.ixlavia.app.ui

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.BindPhoneViewModel
import com.ixlavia.app.util.CodeTimer
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.loginState
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_bind_phone.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Reached when a WeChat login finds no account for the WeChat user: logs in with a phone and its
 * SMS code, binds the WeChat code to that account and opens the app's main screen.
 */
open class BindPhoneActivity : BaseVMActivity<BindPhoneViewModel>() {
    private var timer: CodeTimer? = null

    override fun setLayoutId(): Int = R.layout.activity_bind_phone

    override fun initVM(): BindPhoneViewModel = getViewModel()

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        tvGetCode.setOnClickListener {
            if (!RegexUtils.isMobileSimple(etPhone.textEx)) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            // The countdown starts only once mSendStatus reports success, not on the tap.
            mViewModel.sendSms(etPhone.textEx, "MOBILE_LOGIN_REGISTER")
        }
        sbDone.setOnClickListener {
            when {
                !RegexUtils.isMobileSimple(etPhone.textEx) -> showToast("请输入正确的手机号")
                // Format and a non-empty code are the only checks here; whether the code is right
                // is left to bindPhone.
                etCode.textEx.isEmpty() -> showToast("请输入验证码")
                else -> mViewModel.bindPhone(etPhone.textEx, etCode.textEx)
            }
        }
    }

    override fun startObserve() {
        mViewModel.mSendStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在发送") else dismissProgressDialog()
            if (it.showEnd) {
                showToast("验证码已下发")
                // Kept in a field so onDestroy can cancel it.
                timer = CodeTimer(tvGetCode).apply { start() }
            }
            it.showError?.let { msg -> showToast(msg) }
        }
        mViewModel.mBindStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在绑定") else dismissProgressDialog()
            if (it.showEnd) {
                loginState = true
                showToast("绑定成功")
                // the main screen each app type starts with after a login, as WelcomeActivity.goMain
                val main: Class<out Activity> = when (ManifestPlaceholdersUtil.getInt("APP")) {
                    2 -> Main3Activity::class.java
                    // APP values 2, 3 and 4 each have their own main screen; any other value opens
                    // Main2Activity.
                    3 -> CeCollege2Activity::class.java
                    4 -> YqcEnterpriseActivity::class.java
                    else -> Main2Activity::class.java
                }
                ActivityUtils.startActivity(main)
                // Started first and then every other activity finished, so only the main screen is
                // left and this login flow cannot be returned to.
                ActivityUtils.finishOtherActivities(main)
            }
            it.showError?.let { msg -> showToast(msg) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
