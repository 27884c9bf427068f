/*
 * Edits the nickname. initData fills the field from the stored user info. The title bar's right
 * text checks the trimmed text and, if it is not empty, posts it on "modify_name" and closes; the
 * left button closes without posting.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import com.ixlavia.app.R
import com.ixlavia.app.data.db.UserInfo2Case
import com.ixlavia.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xw.repo.XEditText

/**
 * Edits the nickname. Save posts it on "modify_name"; the profile screen sends it to the server.
 */
class UserNameActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_user_name

    override fun initView(savedInstanceState: Bundle?) {
        val etName = findViewById<XEditText>(R.id.etName)
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> finish()
                CommonTitleBar.ACTION_RIGHT_TEXT -> {
                    // Trimmed so that text made only of spaces counts as empty: "  Li " posts
                    // "Li", while "   " shows a toast and stays open.
                    val name = etName.textEx.trim()
                    when {
                        name.isEmpty() -> showToast("请输入昵称")
                        else -> {
                            LiveEventBus.get("modify_name", String::class.java).post(name)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        UserInfo2Case().getUserInfo2().observe(this) {
            // Every non-null emission overwrites the field; null leaves it unchanged.
            if (it != null) findViewById<XEditText>(R.id.etName).setTextEx(it.nickName)
        }
    }
}
