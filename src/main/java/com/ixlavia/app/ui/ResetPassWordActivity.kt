/*
 * Lets a user set a new password after SMS verification, where the type extra selects the
 * follow-up: "1" for a forgotten password and "2" for a change of password. Two flags, updated by
 * the text listeners on both fields, keep the done button enabled only while both fields hold
 * text. A click checks emptiness, equality and the password rule in that order, then passes the
 * mobile, SMS code and password to the view model. startObserve reacts to mResetStatus with a
 * loading dialog, success navigation or an error toast.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable

import androidx.lifecycle.Observer

import com.allen.library.SuperButton
import com.blankj.utilcode.util.ActivityUtils
import com.coder.zzq.smartshow.dialog.NotificationDialog
import com.ixlavia.app.R
import com.ixlavia.app.util.PASSWORD_RULE_TIP
import com.ixlavia.app.util.isPassword
import com.ixlavia.app.data.vm.ResetPassWordViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xw.repo.XEditText

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * mType 1 忘记密码重置 2 修改密码重置
 */
open class ResetPassWordActivity : BaseVMActivity<ResetPassWordViewModel>() {
    /**
     * Read once per instance and compared with 1 and 4 after a successful reset to choose where
     * the user goes next.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")
    private val mSms: String? by lazy {
        intent.extras?.getString("SMS")
    }
    /**
     * Must be present: the reset call force-unwraps this and the SMS code, so opening this screen
     * without them throws when the user submits.
     */
    private val mMobile: String? by lazy {
        intent.extras?.getString("Mobile")
    }
    private val mType: String? by lazy {
        intent.extras?.getString("Type")
    }
    /**
     * Both flags start false, so the done button is only enabled by these listeners after each
     * field has received text.
     */
    private var isFullPassWord = false//是否输入密码
    private var isFullPassWordAgain = false//是否再次输入密码

    companion object {
        fun startActivity(context: Context, mobile: String, sms: String, type: String?) {
            val intent = Intent(context, ResetPassWordActivity::class.java)
            val bundle = Bundle()
            bundle.run {
                putString("Mobile", mobile)
                putString("SMS", sms)
                putString("Type", type)
            }
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { v, action, extra ->
            if (action == 4) {
                finish()
            }
        }
        findViewById<XEditText>(R.id.etPassWord).setOnXTextChangeListener(object :XEditText.OnXTextChangeListener {
            override fun afterTextChanged(s: Editable?) {
                isFullPassWord = !(s.isNullOrEmpty())
                // Recomputed on every edit, so clearing either field disables the button again.
                findViewById<SuperButton>(R.id.sbDone).isEnabled = isFullPassWordAgain && isFullPassWord
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        findViewById<XEditText>(R.id.etPassWordAgain).setOnXTextChangeListener(object :XEditText.OnXTextChangeListener {
            override fun afterTextChanged(s: Editable?) {
                isFullPassWordAgain = !(s.isNullOrEmpty())
                findViewById<SuperButton>(R.id.sbDone).isEnabled = isFullPassWordAgain && isFullPassWord
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        findViewById<SuperButton>(R.id.sbDone).setOnClickListener {
            // These checks still guard the click, and they run in order so the user sees only the
            // first problem.
            if(findViewById<XEditText>(R.id.etPassWord).textEx.isEmpty()) {
                showToast("请输入密码")
                return@setOnClickListener
            }
            if(findViewById<XEditText>(R.id.etPassWordAgain).textEx.isEmpty()) {
                showToast("请再次输入密码")
                return@setOnClickListener
            }
            if(findViewById<XEditText>(R.id.etPassWord).textEx != findViewById<XEditText>(R.id.etPassWordAgain).textEx) {
                showToast("二次输入密码不一致，请重新输入")
                return@setOnClickListener
            }
            // Only the first field is checked against the rule, because the step above already
            // proved both fields are equal.
            if(!isPassword(findViewById<XEditText>(R.id.etPassWord).textEx)){
                showPwTip()
                return@setOnClickListener
            }
            mViewModel.resetPassword(mMobile!!,mSms!!,findViewById<XEditText>(R.id.etPassWord).textEx)
        }
    }

    override fun initData() {

    }

    override fun initVM(): ResetPassWordViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mResetStatus.observe(this, Observer {
            // Every emission without showLoading dismisses the dialog, so a finished request never
            // leaves it open.
            if (it.showLoading) {
                showProgressDialog("正在重置")
            } else {
                dismissProgressDialog()
            }
            if (it.showEnd) {
                dismissProgressDialog()
                showToast("重置密码成功")
                // Any type other than "1" or "2", including null, only shows the success toast and
                // keeps this screen open.
                if (mType == "1") {
                    if (appType == 1 || appType == 4) {
                        // For app types 1 and 4, any open login screen is closed and a new one is
                        // started, so the user signs in again with the new password on a fresh
                        // screen.
                        ActivityUtils.finishActivity(PassWordLoginActivity::class.java)
                        ActivityUtils.startActivity(PassWordLoginActivity::class.java)
                        ActivityUtils.finishActivity(ForgetPassWordActivity::class.java)
                        finish()
                    } else {
                        ActivityUtils.finishActivity(ForgetPassWordActivity::class.java)
                        finish()
                    }
                } else if (mType == "2") {
                    // The change-password path does not call finish here, and leaves the session
                    // ending to LogoutUtils.
                    LogoutUtils.logOut(false)
                }
            }
            // Errors are handled separately from showEnd, so one emission that carries both would
            // show both toasts.
            it.showError?.run {
                dismissProgressDialog()
                showToast(this)
            }
        })
    }
    private fun showPwTip() {
        NotificationDialog().apply {
            title("设置密码提示")
            message(PASSWORD_RULE_TIP)
            // The confirm button only dismisses the dialog and keeps both fields as typed, so the
            // user can edit the password.
            confirmBtn("我知道了") { dialog, which, _ ->
                dismiss()
            }
        }.showInActivity(this)
    }

    override fun setLayoutId(): Int = R.layout.activity_reset_password
}
