/*
 * Asks the user to confirm deleting the contact with the given accid, using a centered popup whose
 * message includes name. On confirm it calls FriendService.deleteFriend on the NIM SDK. On success
 * it shows a toast, posts true on the "del_friend_done" LiveEventBus channel and closes. Cancel
 * simply closes the popup.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.widget.TextView
import com.allen.library.SuperButton
import com.ixlavia.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.coder.zzq.smartshow.toast.SmartToast

class DeleteContactDialog(context: Context, val accid:String,val name:String?) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val contentTv = findViewById<TextView>(R.id.tvTip)
        // The cancel button's id comes from the com.ixlavia.cloud R class, while the other ids
        // come from the app module's R class.
        val cancelBtn=findViewById<SuperButton>(com.ixlavia.cloud.R.id.sbCancel)
        val sureBtn=findViewById<SuperButton>(R.id.sbSure)
        contentTv.text = "将联系人"+name+"删除，将同时删除与该联系人的聊天记录"
        cancelBtn.setOnClickListener {
            dismiss()
        }
        sureBtn.setOnClickListener {
            // The dialog closes only on success. On failure or exception a message is shown and it
            // stays open.
            NIMClient.getService(FriendService::class.java).deleteFriend(accid, true).setCallback(
                object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        SmartToast.showInCenter("删除成功")
                        // Subscribers to "del_friend_done" receive true only after the SDK reports
                        // success, and before the popup closes.
                        LiveEventBus.get("del_friend_done", Boolean::class.java).post(true)
                        dismiss()
                    }

                    override fun onFailed(code: Int) {
                        SmartToast.showInCenter("删除失败")
                    }

                    override fun onException(exception: Throwable?) {
                        SmartToast.showInCenter("删除失败")
                    }
                }
            )
        }
    }
    override fun getImplLayoutId(): Int =R.layout.dialog_delete_contact
}
