/*
 * Bottom sheet with two WeChat share rows that reports the choice on an event-bus key picked by
 * openType. The first row posts 0 and the second posts 1, each after dismissing the sheet. The
 * close icon dismisses it without posting.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

import com.ixlavia.cloud.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

/**
 * openType 1 selects "wechat_share" and 2 to 5 select "wechat_share2" to "wechat_share5". Any
 * other value still dismisses the sheet but posts nothing.
 */
class WeChatShareDialog(context: Context, private val openType: Int) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return com.ixlavia.app.R.layout.dialog_wechat_share
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        findViewById<LinearLayout>(com.ixlavia.app.R.id.llWechatShare).setOnClickListener {
            dismiss()
            // For example, openType 3 with this row posts 0 on "wechat_share3", so only observers
            // of that key react.
            when(openType) {
                1 -> LiveEventBus.get("wechat_share", Int::class.java).post(0)
                2 -> LiveEventBus.get("wechat_share2", Int::class.java).post(0)
                3 -> LiveEventBus.get("wechat_share3", Int::class.java).post(0)
                4 -> LiveEventBus.get("wechat_share4", Int::class.java).post(0)
                5 -> LiveEventBus.get("wechat_share5", Int::class.java).post(0)
            }
        }

        findViewById<LinearLayout>(com.ixlavia.app.R.id.llWechatFriendShare).setOnClickListener {
            dismiss()
            // The keys map the same way as for the first row, but the value 1 tells listeners that
            // this row was chosen.
            when(openType) {
                1 -> LiveEventBus.get("wechat_share", Int::class.java).post(1)
                2 -> LiveEventBus.get("wechat_share2", Int::class.java).post(1)
                3 -> LiveEventBus.get("wechat_share3", Int::class.java).post(1)
                4 -> LiveEventBus.get("wechat_share4", Int::class.java).post(1)
                5 -> LiveEventBus.get("wechat_share5", Int::class.java).post(1)
            }
        }
    }

}
