package com.ixlavia.app.ui

import com.ixlavia.app.R

/** The cloud-school app's bind-phone screen: BindPhoneActivity on its own layout. */
class CloudBindPhoneActivity : BindPhoneActivity() {
    override fun setLayoutId(): Int = R.layout.activity_cloud_bind_phone
}
