/*
 * Bottom sheet that starts a one-to-one call to accid through XKitRouter, with the current
 * IMKitClient account as caller. The voice and video rows differ only in call_type, 1 for voice
 * and 2 for video; each navigates first and then dismisses, while cancel only dismisses.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.widget.TextView

import com.ixlavia.app.R
import com.lxj.xpopup.core.BottomPopupView
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.route.XKitRouter

class ImCallDialog(context: Context,val accid:String) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_im_call
    }

    override fun onCreate() {
        super.onCreate()
        val tvVoiceCall = findViewById<TextView>(R.id.tvVoiceCall)
        val tvVideoCall = findViewById<TextView>(R.id.tvVideoCall)
        // The cancel id comes from the cloud module's R and the others from this app's R; all
        // three must exist in dialog_im_call because these lookups are not null-checked.
        val tvCancel = findViewById<TextView>(com.ixlavia.cloud.R.id.tvCancel)
        tvVoiceCall.setOnClickListener {
            XKitRouter.withKey("imkit://call/single.page")
                .withContext(context)
                .withParam("caller_accid", IMKitClient.account())
                .withParam("called_accid",accid)
                .withParam("call_type", 1)
                .navigate()
            dismiss()
        }
        tvVideoCall.setOnClickListener {
            XKitRouter.withKey("imkit://call/single.page")
                .withContext(context)
                .withParam("caller_accid", IMKitClient.account())
                .withParam("called_accid",accid)
                .withParam("call_type", 2)
                .navigate()
            dismiss()
        }
        tvCancel.setOnClickListener {
          dismiss()
        }
    }
}
