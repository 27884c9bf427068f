package com.ixlavia.app.im

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.ui.ChatPersonalActivity
import com.ixlavia.app.ui.HomeSystemMessageActivity
import com.ixlavia.app.ui.fragment.CeMessageFragment
import com.ixlavia.app.ui.fragment.TodoFragment
import com.ixlavia.base.setTenantId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {
    @get:Rule
    val app = AppRule()

    /**
     * commitNow adds the fragment at once, so its views exist when this returns. The activity's
     * content view is the container.
     */
    private fun host(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun conversationsShowTheNewMessageItsUnreadCountAndTheUnreadNotices() {
        AppTest.loginAs("13800000001")
        setTenantId("2001")
        Im.start()
        // Account mc-b sends the message. After the switch to mc-a below, the conversation should
        // show one unread message.
        Im.login("mc-b")
        val chat = Robolectric.buildActivity(ChatPersonalActivity::class.java, Intent().putExtra("chat_account_id", "mc-a")).setup().get()
        Im.views<EditText>(chat).single().setText("明天上课吗")
        // The Send button is picked by its text because the chat screen may hold more than one
        // Button.
        Im.views<Button>(chat).first { it.text == "Send" }.performClick()
        Im.login("mc-a")
        val page = host(CeMessageFragment())
        val row = AppTest.waitFor("the conversation") {
            page.findViewById<RecyclerView>(R.id.conversationView).findViewHolderForAdapterPosition(0)
        }
        assertTrue("明天上课吗" in AppTest.texts(row.itemView))
        assertEquals("1", row.itemView.findViewById<TextView>(R.id.tvRedPointMsgNum).text.toString())
        // The count is polled until it leaves 0, so a badge still at 0 before the notices load
        // does not end the wait.
        assertEquals("1", AppTest.waitFor("the notice count") { page.findViewById<TextView>(R.id.tvEasySystemNum).text.toString().takeIf { it != "0" } })
    }

    @Test
    fun toDosListTheUnhandledOnesAndANoticeOpenedIsMarkedRead() {
        AppTest.loginAs("13800000001")
        val todos = host(TodoFragment())
        // One to-do title must be listed and another must be absent. The wait returns the screen's
        // texts, which are then checked for the absent one.
        AppTest.waitFor("the to-dos") { AppTest.texts(todos.window.decorView).takeIf { "期中考试" in it } }.let { assertTrue("报名确认" !in it) }

        val notices = Robolectric.buildActivity(HomeSystemMessageActivity::class.java).setup().get()
        AppTest.waitFor("the notices") { notices.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val detail = AppTest.next(notices)!!
        AppTest.waitFor("the notice") { AppTest.texts(detail.window.decorView).takeIf { "本周六凌晨系统维护" in it } }
        val notice = StandInServer.list("imNotices").map { it as JsonObject }.first { it["id"].asString == "7001" }
        // The record is fetched once and its isRead field is re-read on each poll. The wait ends
        // only when the server updates that same object after the detail opens.
        AppTest.waitFor("marked read") { notice["isRead"].asBoolean.takeIf { it } }
    }
}
