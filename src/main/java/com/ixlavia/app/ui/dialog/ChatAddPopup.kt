/*
 * Builds a white bubble popup, attached to an anchor view, with three actions. Creating a team and
 * adding a friend both check the login state first, and a logged-out user is sent to a login
 * screen chosen by the APP manifest value instead. Scanning is not started here: the popup only
 * posts an event for a subscriber to act on. Every action dismisses the popup after it runs.
 */
package com.ixlavia.app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.AddFriendActivity
import com.ixlavia.app.ui.CloudPhoneLoginActivity
import com.ixlavia.app.ui.CreateGroupTeamActivity
import com.ixlavia.app.ui.PhoneLoginActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.getLoginState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BubbleAttachPopupView

class ChatAddPopup(context: Context) :
    BubbleAttachPopupView(context) {
    /**
     * A value of 3 picks CloudPhoneLoginActivity as the login screen, and any other value picks
     * PhoneLoginActivity.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(Color.WHITE)

        val llCreateTeam = findViewById<LinearLayout>(R.id.llCreateTeam)
        // This id is resolved through com.ixlavia.cloud.R rather than the app's R. It must still
        // exist in layout_chat_add_popup, or the view is null and setting its listener fails.
        val llAddFriend = findViewById<LinearLayout>(com.ixlavia.cloud.R.id.llAddFriend)
        val llScan = findViewById<LinearLayout>(R.id.llScan)

        llCreateTeam.setOnClickListener {
            if (getLoginState()) {//已登录
                ActivityUtils.startActivity(CreateGroupTeamActivity::class.java)
            } else {//未登录
                if (appType == 3) {
                    ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                } else {
                    ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                }
            }
            // Dismisses whether the user went to the team screen or to a login screen.
            dismiss()
        }

        llAddFriend.setOnClickListener {
            if (getLoginState()) {//已登录
                ActivityUtils.startActivity(AddFriendActivity::class.java)
            } else {
                if (appType == 3) {
                    ActivityUtils.startActivity(CloudPhoneLoginActivity::class.java)
                } else {
                    ActivityUtils.startActivity(PhoneLoginActivity::class.java)
                }
            }
            dismiss()
        }

        llScan.setOnClickListener {
            // Posts true on the "to_do_scan" channel, and only code subscribed to that key reacts.
            LiveEventBus.get("to_do_scan", Boolean::class.java).post(true)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_chat_add_popup
    }
}
