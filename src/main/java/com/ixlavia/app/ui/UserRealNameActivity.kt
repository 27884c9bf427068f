/*
 * Shows a real name from the intent extras and sends the edited name back on the
 * "modify_real_name" bus instead of as an activity result. When KEY_IS_CERTIFICATED is true, the
 * field is locked, the right title text is cleared and tvtips is shown.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.View
import com.ixlavia.app.R
import com.ixlavia.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_user_real_name.*

class UserRealNameActivity : BaseActivity() {


    override fun setLayoutId(): Int = R.layout.activity_user_real_name

    override fun initView(savedInstanceState: Bundle?) {
        // With no extras, the field starts empty and stays editable.
        val bundle = intent.extras
        if (bundle != null) {
            var realName = bundle.getString(KEY_REAL_NAME)
            if (bundle.getBoolean(KEY_IS_CERTIFICATED)) {
                // Clearing the right text removes the save label shown for a certified name.
                titleBar.rightTextView?.text = ""
                etName.setTextEx(realName)
                etName.isEnabled = false
                tvtips.visibility = View.VISIBLE
            } else {
                etName.setTextEx(realName)
            }
        }
        titleBar.setListener { _, action, _ ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    finish()
                }
                CommonTitleBar.ACTION_RIGHT_TEXT -> {
                    val realName = etName.textEx
                    // Only an empty string is rejected. Anything else, even spaces, is posted.
                    if (realName.isEmpty()) {
                        showToast("请先输入姓名")
                        return@setListener
                    }
                    LiveEventBus.get(
                        "modify_real_name",
                        String::class.java
                    ).post(etName.textEx)
                    // The screen closes right after posting, so observers must already be
                    // registered to receive the name.
                    finish()
                }
            }
        }
    }

    override fun initData() {

    }

}
