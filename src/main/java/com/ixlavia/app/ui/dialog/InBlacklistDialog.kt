/*
 * Centre popup asking to add contact accid, shown by name, to the blacklist. Cancel only closes
 * it; confirm calls addToBlackList on the NIM FriendService, and the popup stays open until the
 * asynchronous callback reports success, which shows a toast and dismisses.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.widget.TextView

import com.allen.library.SuperButton
import com.coder.zzq.smartshow.toast.SmartToast
import com.ixlavia.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService

class InBlacklistDialog(context: Context,val accid:String,val name:String?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_in_black_list
    }

    override fun onCreate() {
        super.onCreate()
        val tvTip = findViewById<TextView>(R.id.tvTip)
        val sbCancel = findViewById<SuperButton>(com.ixlavia.cloud.R.id.sbCancel)
        val sbSure = findViewById<SuperButton>(R.id.sbSure)
        // A null name is interpolated as the text null in this tip.
        tvTip.text = "将联系人${name}加入黑名单，你将不再收到对方的信息"
        sbCancel.setOnClickListener {
            dismiss()
        }
        sbSure.setOnClickListener {
            NIMClient.getService(FriendService::class.java)
                .addToBlackList(accid)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(p0: Void?) {
                        SmartToast.showInCenter("已加入黑名单")
                        dismiss()
                    }
                    // On failure or exception nothing is shown and the popup stays open, so the
                    // user can press confirm again or cancel.
                    override fun onFailed(p0: Int) {

                    }
                    override fun onException(p0: Throwable?) {

                    }
                })
        }
    }

}
