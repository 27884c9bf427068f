package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_cancel_account.*

/**
 * Cancelling the account is the web page's (cancel_url) job: it talks to the server and, once the
 * account is gone, signs the user out through the "Phone" bridge (userOffLine). sbCancel gives up.
 */
class CancelAccountActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context, url: String) {
            ActivityUtils.startActivity(Intent(context, CancelAccountActivity::class.java).putExtra("URL", url))
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_cancel_account

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        sbCancel.setOnClickListener { finish() }
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(WebApp(), "Phone")
        webView.loadUrl(intent.getStringExtra("URL") ?: "")
    }

    override fun initData() {
    }

    /** The page's bridge: userOffLine once the account is cancelled ends the session here too. */
    inner class WebApp {
        @JavascriptInterface
        fun userOffLine() {
            ThreadUtils.runOnUiThread { LogoutUtils.logOut(false) }
        }
    }
}
