/*
 * Shows a centred popup asking the user to accept the privacy and service policies. Its height is
 * capped at 80% of the app screen and its width at 90%. Tapping agree dismisses it, records
 * consent through setPolicy(true) and posts true on the "policy_agree" bus key. Tapping disagree
 * dismisses it and opens a PolicyConfirmDialog that neither back nor outside taps can close. The
 * intro text marks three bracketed titles in red, and each opens its own string-resource URL
 * outside the app.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri

import com.allen.library.SuperButton
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixlavia.app.R
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.setPolicy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.sflin.csstextview.CSSTextView

class PolicyDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_policy
    }

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getAppScreenHeight() * 0.8).toInt()
    }

    override fun getMaxWidth(): Int {
        return (ScreenUtils.getAppScreenWidth() * 0.9).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<SuperButton>(R.id.tvDisagree)?.setOnClickListener {
            dismiss()
            PolicyConfirmDialog(context).run {
                cancelable(false)
                cancelableOnTouchOutside(false)
                // The confirm dialog is shown in the host activity, so this popup's context must
                // be a BaseActivity or the cast throws ClassCastException.
                showInActivity(this@PolicyDialog.context as BaseActivity)
            }
        }

        findViewById<SuperButton>(R.id.tvAgree)?.setOnClickListener {
            dismiss()
            // Consent is saved before the event is posted, so a listener reacting to
            // "policy_agree" can already read the stored flag.
            setPolicy(true)
            LiveEventBus.get("policy_agree", Boolean::class.java).post(true)
        }

        val tvPrivacy = findViewById<CSSTextView>(R.id.tvPrivacy)
        tvPrivacy.text = "我们依据最新的监管要求更新了《隐私政策》、《AURORA 极光隐私政策》及《服务协议》（点击链接更新后的详细内容），特向您说明如下："
        // Each marked substring must match the text set above character for character, including
        // the full-width brackets and the space in the AURORA title, or that title stays
        // uncoloured and unclickable.
        tvPrivacy.setTextArrColor("《隐私政策》", Color.RED) {
            val url = context.resources.getString(R.string.url_privacy)
            openUrlByOutsideBrowse(url)
        }

        tvPrivacy.setTextArrColor("《服务协议》", Color.RED) {
            val url = context.resources.getString(R.string.url_use)
            openUrlByOutsideBrowse(url)
        }

        tvPrivacy.setTextArrColor("《AURORA 极光隐私政策》", Color.RED) {
            val url = context.resources.getString(R.string.aurora_privacy)
            openUrlByOutsideBrowse(url)
        }
    }

    private fun openUrlByOutsideBrowse(url: String) {
        // Sent as an ACTION_VIEW intent, so an app outside this one, such as a browser, opens the
        // page.
        ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
