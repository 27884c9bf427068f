/*
 * Robolectric tests for IM group features: building a group from ticked friends, and changing a
 * conversation's settings. The first test makes grp-b a direct friend of grp-a and ticks that
 * friend in CreateGroupTeamActivity. It then names the group, sends a message in the group chat
 * that opens, and checks that grp-b has one unread message. The second test opens
 * ExinChatSetupActivity for a peer, flips the sticky and do-not-disturb switches, and reads the
 * results back from ConversationRepo.
 */
package com.ixlavia.app.im

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.ui.ChatGroupTeamActivity
import com.ixlavia.app.ui.CreateGroupTeamActivity
import com.ixlavia.app.ui.ExinChatSetupActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import com.xw.repo.XEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GroupTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun friendsTickedAndNamedBecomeAGroupWhoseMessagesReachTheMembers() {
        AppTest.loginAs("13900001101")
        Im.start()
        Im.login("grp-a")
        NIMClient.getService(FriendService::class.java).addFriend(AddFriendData("grp-b", VerifyType.DIRECT_ADD, null))
        val create = Robolectric.buildActivity(CreateGroupTeamActivity::class.java).setup().get()
        val friends = create.findViewById<RecyclerView>(R.id.myFriends)
        // Clicking the first friend row ticks that friend.
        AppTest.waitFor("the friends") { friends.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        (Im.views<TextView>(create).first { it.text == "Start group chat" }.parent as View).performClick()
        val done = AppTest.waitFor("the name step") { create.findViewById<Button>(R.id.sbDone) }
        done.performClick()
        // An empty name is refused with a prompt, so the group is created only after a name is
        // set.
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast())
        create.findViewById<XEditText>(R.id.etGroupName).setText("学习小组")
        done.performClick()
        val group = AppTest.waitFor("the group chat") { AppTest.next(create) } as ChatGroupTeamActivity
        AppTest.waitFor("the group name") { AppTest.texts(group.window.decorView).takeIf { "学习小组" in it } }
        Im.views<EditText>(group).single().setText("大家好")
        Im.views<Button>(group).first { it.text == "Send" }.performClick()

        Im.login("grp-b")
        // The one message sent in the group is unread for the other member.
        assertEquals(1, ConversationRepo.getMsgUnreadCount())
    }

    @Test
    fun chatSettingsStickTheConversationOnTopAndSilenceIt() {
        AppTest.loginAs("13900001101")
        Im.start()
        Im.login("set-a")
        val setup = Robolectric.buildActivity(ExinChatSetupActivity::class.java, Intent().putExtra("chat_account_id", "set-b")).setup().get()
        // Each setting is a SuperTextView holding a single SwitchCompat, and the switch is found
        // inside it.
        fun switchOf(id: Int) = Im.views(setup.findViewById<SuperTextView>(id), SwitchCompat::class.java).single()
        switchOf(R.id.stvSticky).performClick()
        switchOf(R.id.stvDoNotDisturb).performClick()
        assertTrue(ConversationRepo.isStickTop("set-b", SessionTypeEnum.P2P))
        // Do-not-disturb turns notifications off, so isNotify reads false.
        assertFalse(ConversationRepo.isNotify("set-b", SessionTypeEnum.P2P))
    }
}
