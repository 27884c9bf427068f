/*
 * Lets the user edit an email address that arrives in the "Email" extra, shows a live character
 * count against 30 and checks the format before sending it through
 * UserEmailViewModel.editUserInfo. The view model's mEditUserInfoStatus then drives the progress
 * dialog and the toasts. On success it posts the field's text on the "modify_email" bus and closes
 * the screen. Open it through startActivity so the extra is set; without it the field and the
 * counter start empty.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.EditUserInfoBody
import com.ixlavia.app.data.vm.UserEmailViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xw.repo.XEditText
import kotlinx.android.synthetic.main.activity_user_email.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UserEmailActivity : BaseVMActivity<UserEmailViewModel>() {

    companion object {
        /**
         * 打开修改邮箱
         */
        fun startActivity(context: Context, email: String?) {
            // The key "Email" must match the one mEmail reads back, or the field opens blank.
            val intent = Intent(context, UserEmailActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putString("Email", email)
                }
                putExtras(bundle)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * 邮箱
     */
    private val mEmail by lazy { intent.extras?.getString("Email") }

    override fun initVM(): UserEmailViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_user_email

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    finish()
                }
            }
        }

        // The text is set before the change listener below is attached, so this initial value does
        // not update the counter.
        etEmail.setTextEx(mEmail)

        etEmail.setOnXTextChangeListener(object : XEditText.OnXTextChangeListener {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Only the counter label changes here; 30 is shown as the limit but nothing in this
            // method cuts longer input. Example: 12 characters gives "12/30", and null or empty
            // gives "0/30".
            override fun afterTextChanged(editable: Editable?) {
                val lenTemp = editable?.length
                if (lenTemp == null || lenTemp == 0) {
                    tvNumTip.text = "0/30"
                } else {
                    tvNumTip.text = lenTemp.toString() + "/" + 30
                }
            }
        })

        if (mEmail.isNullOrEmpty()) {
            tvNumTip.text = "0/30"
        } else {
            tvNumTip.text = mEmail!!.length.toString() + "/" + 30
        }

        sbSave.setOnClickListener {
            // A failed RegexUtils.isEmail check returns before any request, so editUserInfo only
            // ever receives text that passed the check.
            if (!RegexUtils.isEmail(etEmail.textEx)) {
                showToast("请输入正确的邮箱")
                return@setOnClickListener
            }
            mViewModel.editUserInfo(
                EditUserInfoBody(
                    email = etEmail.textEx
                )
            )
        }


    }

    override fun startObserve() {
        // One status object can carry several flags. Each block is checked on its own, so a
        // loading flag, a success, an error and an error code can all act in the same update.
        mViewModel.mEditUserInfoStatus.observe(this, Observer {
            if (it.showLoading) {
                showProgressDialog("正在修改")
            } else {
                dismissProgressDialog()
            }

            if (it.showEnd) {
                dismissProgressDialog()
                showToast("修改成功")
                // Posts whatever the field holds when success arrives, and observers of
                // "modify_email" get that string.
                LiveEventBus.get(
                    "modify_email",
                    String::class.java
                ).post(etEmail.textEx)
                finish()
            }

            it.showError?.let {
                dismissProgressDialog()
                showToast(it)
            }

            // Error code 40001 logs the user out. 40008 posts true on "handler_999". These checks
            // run after the error toast.
            if (it.errorCode?.toInt() == 40001) {
                LogoutUtils.logOut()
            }

            if (it.errorCode?.toInt() == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
    }

    override fun initData() {
    }


}
