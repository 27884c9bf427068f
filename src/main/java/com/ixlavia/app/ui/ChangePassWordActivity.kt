/*
 * Lets a logged-in user change the password by giving the old one and the new one twice. The done
 * button runs local checks in order and calls the view model only when all of them pass. The view
 * model's status stream then drives the progress dialog, the success toast and the logout that
 * sends the user to log in again with the new password. A link swaps this screen for the SMS-code
 * variant.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.ChangePassWordViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.PASSWORD_RULE_TIP
import com.ixlavia.app.util.isPassword
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.checkLoginEnable
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_change_password.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Changes the password with the old one; afterwards the user logs in again. tvCodeModify switches
 * to changing it with an SMS code.
 */
class ChangePassWordActivity : BaseVMActivity<ChangePassWordViewModel>() {

    override fun setLayoutId(): Int = R.layout.activity_change_password

    override fun initVM(): ChangePassWordViewModel = getViewModel()

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        sbDone.setOnClickListener {
            // The first failing check wins, so an empty old password is reported before any
            // mismatch between the two new entries; the format rule is checked last.
            when {
                etOldPassWord.textEx.isEmpty() -> showToast("请输入原密码")
                etPassWord.textEx.isEmpty() -> showToast("请输入密码")
                etPassWordAgain.textEx.isEmpty() -> showToast("请再次输入密码")
                etPassWord.textEx != etPassWordAgain.textEx -> showToast("二次输入密码不一致，请重新输入")
                !isPassword(etPassWord.textEx) -> showToast(PASSWORD_RULE_TIP)
                else -> mViewModel.changePassword(etOldPassWord.textEx, etPassWord.textEx)
            }
        }
        tvCodeModify.setOnClickListener {
            ActivityUtils.startActivity(ChangePassWordCodeActivity::class.java)
            // Finishing makes the two variants replace each other instead of stacking.
            finish()
        }
    }

    override fun startObserve() {
        mViewModel.mChangeStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在修改") else dismissProgressDialog()
            if (it.showEnd) {
                showToast("密码修改成功，请重新登录")
                LogoutUtils.logOut(false)
            }
            it.showError?.let { msg -> showToast(msg) }
            // an expired or ended session leads to the login screen
            if (checkLoginEnable(it.errorCode)) LogoutUtils.logOut()
        }
    }
}
