/*
 * Bubble popup attached to a friend entry that offers grouping, deleting and blacklisting for the
 * account in accid. It does none of these actions itself: each row posts true on its own
 * LiveEventBus key and closes, and whoever observes those keys must do the work. The blacklist
 * label is chosen once, when the popup is created.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

import com.ixlavia.app.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService

class FriendAddPopup(context: Context,val accid:String) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_friend_add_popup
    }

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(Color.WHITE)
        val llGrouping = findViewById<LinearLayout>(R.id.llGrouping)
        val llDelFriend = findViewById<LinearLayout>(R.id.llDelFriend)
        val llBlacklist = findViewById<LinearLayout>(R.id.llBlacklist)
        val tvBlacklist = findViewById<TextView>(R.id.tvBlacklist)
        // Reads the local blacklist state from the NIM FriendService so the label names the action
        // a tap leads to; the label is not refreshed while the popup stays open.
        if (NIMClient.getService(FriendService::class.java).isInBlackList(accid)){
            tvBlacklist.text = "移出黑名单"
        }else{
            tvBlacklist.text = "加入黑名单"
        }
        llGrouping.setOnClickListener {
            LiveEventBus.get("do_grouping",Boolean::class.java).post(true)
            dismiss()
        }
        llDelFriend.setOnClickListener {
            LiveEventBus.get("del_friend",Boolean::class.java).post(true)
            dismiss()
        }
        llBlacklist.setOnClickListener {
            LiveEventBus.get("do_blacklist",Boolean::class.java).post(true)
            dismiss()
        }
    }

}
