/*
 * Robolectric tests for the IM address-book screens: the groups the user is in, and
 * service-account messages. Each test logs in to the app, starts IM with Im.start, then switches
 * IM accounts with Im.login, so data is created as one account and checked as another. The group
 * test creates an advanced team through TeamService, and the service-account test sends a custom
 * ServiceAttachment message through ChatRepo. The receiving account then opens the list screen,
 * clicks the first row and checks the chat or message page that opens.
 */
package com.ixlavia.app.im

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ServiceAccountBean
import com.ixlavia.app.ui.ChatGroupTeamActivity
import com.ixlavia.app.ui.MyGroupTeamActivity
import com.ixlavia.app.ui.ServiceAccountActivity
import com.ixlavia.app.ui.ServiceAccountMessageActivity
import com.ixlavia.app.view.ServiceAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun myGroupsListTheGroupsIAmInAndOpenTheirChat() {
        AppTest.loginAs("13900001101")
        Im.start()
        Im.login("team-owner")
        NIMClient.getService(TeamService::class.java)
            .createTeam(hashMapOf(TeamFieldEnum.Name to "周末读书会"), TeamTypeEnum.Advanced, "", listOf("team-member"))
        Im.login("team-member")
        val groups = Robolectric.buildActivity(MyGroupTeamActivity::class.java).setup().get()
        // The count view starts at "0". Waiting until it changes and then asserting "1" checks
        // that the member sees exactly that one group.
        assertEquals("1", AppTest.waitFor("my groups") { groups.findViewById<TextView>(R.id.tvMyFriendNum).text.toString().takeIf { it != "0" } })
        AppTest.waitFor("the group") { groups.findViewById<RecyclerView>(R.id.myFriends).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val chat = AppTest.next(groups) as ChatGroupTeamActivity
        AppTest.waitFor("the group chat") { AppTest.texts(chat.window.decorView).takeIf { "周末读书会" in it } }
    }

    @Test
    fun serviceAccountMessagesAreListedAndReadFromTheirAccount() {
        AppTest.loginAs("13900001101")
        Im.start()
        // Custom attachment type 1002 is registered before a message carrying it is sent or shown.
        ChatKitClient.addCustomAttach(1002, ServiceAttachment::class.java)
        Im.login("svc-school")
        val notice = ServiceAttachment().apply {
            serviceBodyType = "10"
            serviceTitle = "开学通知"
            // The body is a JSON list of template parts; this one holds a single TEXT part.
            serviceBody = """[{"template":"9月1日开学","templateVariableEnum":"TEXT"}]"""
            serviceAccount = ServiceAccountBean(null, "教务处", "学校教务服务号")
        }
        // Sent by svc-school to svc-reader as a one-to-one custom message.
        ChatRepo.sendMessage(MessageBuilder.createCustomMessage("svc-reader", SessionTypeEnum.P2P, "", notice), false, null)
        Im.login("svc-reader")
        val accounts = Robolectric.buildActivity(ServiceAccountActivity::class.java).setup().get()
        val row = AppTest.waitFor("the service account") { accounts.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) }
        // The row's texts are filtered to the two that name the office, and the description must
        // come before the account name.
        assertEquals(listOf("学校教务服务号", "教务处"), AppTest.texts(row.itemView).filter { it.contains("教务") })
        row.itemView.performClick()
        // The started Intent is handed to a new activity because Robolectric does not launch it by
        // itself.
        val intent = shadowOf(accounts).nextStartedActivity
        val messages = Robolectric.buildActivity(ServiceAccountMessageActivity::class.java, intent).setup().get()
        // Either the rendered template text with its trailing newline or the title counts as
        // shown.
        AppTest.waitFor("the message") { AppTest.texts(messages.window.decorView).takeIf { "9月1日开学\n" in it || "开学通知" in it } }
        // Opening the messages must leave no unread messages for this account.
        assertEquals(0, ConversationRepo.getMsgUnreadCount())
    }
}
