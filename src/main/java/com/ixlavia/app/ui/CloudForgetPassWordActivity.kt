package com.ixlavia.app.ui

import com.ixlavia.app.R

/** The cloud-school app's forgot-password screen; the new password is set on CloudReSetPassWordActivity. */
class CloudForgetPassWordActivity : ForgetPassWordActivity() {
    override fun setLayoutId(): Int = R.layout.activity_cloud_forget_password

    override fun next(mobile: String, code: String) {
        CloudReSetPassWordActivity.startActivity(this, mobile, code)
        finish()
    }
}
