/*
 * Shows a centred confirmation popup that names a contact and, on confirm, asks the NIM
 * FriendService to remove the account accid from the blacklist. The popup closes after a
 * successful removal with a centred toast, or when the user taps cancel.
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

class OutBlacklistDialog(context: Context, val accid: String, val name: String?) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_out_black_list
    }

    override fun onCreate() {
        super.onCreate()
        val tvTip = findViewById<TextView>(R.id.tvTip)
        // The cancel button's id comes from the com.ixlavia.cloud R class, while the other two
        // views use this app's R class.
        val sbCancel = findViewById<SuperButton>(com.ixlavia.cloud.R.id.sbCancel)
        val sbSure = findViewById<SuperButton>(R.id.sbSure)

        // The name is nullable, so a null name shows as the text null inside the tip.
        tvTip.text =  "将联系人${name}移出黑名单，你将可继续收到对方的信息"

        sbCancel.setOnClickListener {
            dismiss()
        }
        sbSure.setOnClickListener {
            NIMClient.getService(FriendService::class.java).removeFromBlackList(accid)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        SmartToast.showInCenter("已移出黑名单")
                        dismiss()
                    }

                    // On a failure code or an exception the popup stays open and shows nothing.
                    override fun onFailed(code: Int) {}
                    override fun onException(exception: Throwable) {}
                })
        }
    }
}
