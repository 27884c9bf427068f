/*
 * Changes the password of the stored phone number with an SMS code instead of the old password.
 * The send link asks the view model for a code, and a successful send starts a countdown on that
 * same link. A successful reset logs the user out. Two status streams, one for sending and one for
 * resetting, each drive the progress dialog and their own toasts.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.ChangePassWordCodeViewModel
import com.ixlavia.app.util.CodeTimer
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.PASSWORD_RULE_TIP
import com.ixlavia.app.util.isPassword
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.mobile
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_change_password_code.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Changes the password with a code sent to the user's own phone; afterwards the user logs in
 * again with the new password. tvPassWordModify switches to changing it with the old password.
 */
class ChangePassWordCodeActivity : BaseVMActivity<ChangePassWordCodeViewModel>() {
    private var timer: CodeTimer? = null

    override fun setLayoutId(): Int = R.layout.activity_change_password_code

    override fun initVM(): ChangePassWordCodeViewModel = getViewModel()

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        // Only an 11-character number is masked, keeping the first three and last four characters:
        // "12345678901" shows as "123****8901"; any other length is shown as is.
        tvPhone.text = if (mobile.length == 11) mobile.replaceRange(3, 7, "****") else mobile
        tvSendCode.setOnClickListener {
            // The code is requested for the stored mobile, not a typed one, under the
            // FORGET_PASSWORD purpose.
            mViewModel.sendSms(mobile, "FORGET_PASSWORD")
        }
        sbDone.setOnClickListener {
            when {
                // Checks run top to bottom and the first failure shows its toast; resetPassword
                // runs only when all of them pass.
                etPhoneCode.textEx.isEmpty() -> showToast("请输入验证码")
                etPassWord.textEx.isEmpty() -> showToast("请输入密码")
                etPassWordAgain.textEx.isEmpty() -> showToast("请再次输入密码")
                etPassWord.textEx != etPassWordAgain.textEx -> showToast("二次输入密码不一致，请重新输入")
                !isPassword(etPassWord.textEx) -> showToast(PASSWORD_RULE_TIP)
                else -> mViewModel.resetPassword(mobile, etPhoneCode.textEx, etPassWord.textEx)
            }
        }
        tvPassWordModify.setOnClickListener {
            ActivityUtils.startActivity(ChangePassWordActivity::class.java)
            finish()
        }
    }

    override fun startObserve() {
        mViewModel.mSendStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在发送") else dismissProgressDialog()
            if (it.showEnd) {
                showToast("验证码已下发")
                // Each successful send creates a new countdown on tvSendCode and keeps only the
                // newest one in timer.
                timer = CodeTimer(tvSendCode).apply { start() }
            }
            it.showError?.let { msg -> showToast(msg) }
        }
        mViewModel.mResetStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在修改") else dismissProgressDialog()
            if (it.showEnd) {
                showToast("密码修改成功，请重新登录")
                LogoutUtils.logOut(false)
            }
            it.showError?.let { msg -> showToast(msg) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown from the latest send along with the screen.
        timer?.cancel()
    }
}
