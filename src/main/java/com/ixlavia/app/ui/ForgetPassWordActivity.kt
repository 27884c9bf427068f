/*
 * Runs two requests. tvGetCode sends an SMS code of type "FORGET_PASSWORD" to the phone, and
 * sbDone asks the server to check the phone and code. startObserve shows a progress dialog while
 * each request runs. It starts a CodeTimer on tvGetCode once the code is sent and calls next when
 * the check ends. next is open, so a subclass can route the checked phone and code elsewhere. The
 * timer is cancelled in onDestroy.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import com.blankj.utilcode.util.RegexUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.ForgetPassWordViewModel
import com.ixlavia.app.util.CodeTimer
import com.ixlavia.base.BaseVMActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_forget_password.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Forgot password, first step: the phone and the code sent to it. A right code leads to the screen
 * that sets the new password ([next]).
 */
open class ForgetPassWordActivity : BaseVMActivity<ForgetPassWordViewModel>() {
    /**
     * Null until a code has been sent; each later send replaces it with a new timer.
     */
    private var timer: CodeTimer? = null

    override fun setLayoutId(): Int = R.layout.activity_forget_password

    override fun initVM(): ForgetPassWordViewModel = getViewModel()

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        tvGetCode.setOnClickListener {
            // The phone is validated before any request, so a malformed number never reaches
            // sendSms.
            if (!RegexUtils.isMobileSimple(etPhone.textEx)) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            mViewModel.sendSms(etPhone.textEx, "FORGET_PASSWORD")
        }
        sbDone.setOnClickListener {
            when {
                // The phone is checked before the code, so a bad phone shows only the phone toast
                // even when the code is empty.
                !RegexUtils.isMobileSimple(etPhone.textEx) -> showToast("请输入正确的手机号")
                etCode.textEx.isEmpty() -> showToast("请输入验证码")
                else -> mViewModel.checkPhoneCode(etCode.textEx, etPhone.textEx)
            }
        }
    }

    /** Opens the new-password step for the checked phone and code. */
    open fun next(mobile: String, code: String) {
        ResetPassWordActivity.startActivity(this, mobile, code, "1")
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
        mViewModel.mCheckStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在校验") else dismissProgressDialog()
            // Leaves only when the check request ends; an error shows a toast and keeps the user
            // here.
            if (it.showEnd) next(etPhone.textEx, etCode.textEx)
            it.showError?.let { msg -> showToast(msg) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the CodeTimer if one was started; the timer is null when no code was ever sent.
        timer?.cancel()
    }
}
