/*
 * Hosts HomeSystemMessageFragment in R.id.message_content under a title bar whose left button
 * closes the screen. The fragment does the work; this screen loads no data itself.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.fragment.HomeSystemMessageFragment
import com.ixlavia.base.BaseActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/** The system messages (HomeSystemMessageFragment). */
class HomeSystemMessageActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_home_system_message

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        FragmentUtils.add(supportFragmentManager, HomeSystemMessageFragment(), R.id.message_content)
    }

    override fun initData() {}
}
