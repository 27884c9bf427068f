package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R

/** The cloud-school app's new-password step of a forgotten password: ResetPassWordActivity (type "1") on its own layout. */
class CloudReSetPassWordActivity : ResetPassWordActivity() {
    companion object {
        fun startActivity(context: Context, mobile: String, sms: String) {
            ActivityUtils.startActivity(
                Intent(context, CloudReSetPassWordActivity::class.java)
                    .putExtra("Mobile", mobile).putExtra("SMS", sms).putExtra("Type", "1")
            )
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_cloud_reset_password
}
