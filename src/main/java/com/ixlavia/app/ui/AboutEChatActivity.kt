/*
 * A static page with nothing to load: initView wires the title bar's left button to finish, sends
 * the two rows to CustomWebActivity with URLs taken from string resources, and prints AppUtils'
 * version name after a V.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.widget.TextView
import com.allen.library.SuperTextView
import com.blankj.utilcode.util.AppUtils
import com.ixlavia.app.R
import com.ixlavia.base.BaseActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/** About the chat service: its version and the terms and privacy pages. */
class AboutEChatActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_about_echat

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        findViewById<SuperTextView>(R.id.stvUse).setOnClickListener { CustomWebActivity.startActivity(this, getString(R.string.url_use)) }
        findViewById<SuperTextView>(R.id.stvPrivacy).setOnClickListener { CustomWebActivity.startActivity(this, getString(R.string.url_privacy)) }
        // The installed app's version name, so 2.3.0 shows as V2.3.0.
        findViewById<TextView>(R.id.tvVersion).text = "V" + AppUtils.getAppVersionName()
    }

    /**
     * Nothing is fetched, so initData stays empty.
     */
    override fun initData() {}
}
