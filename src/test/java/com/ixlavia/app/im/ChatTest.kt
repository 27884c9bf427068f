/*
 * Robolectric test for one-to-one chat. Account p2p-a sends a typed message; the IM login then
 * switches to p2p-b, who has it unread until opening the chat back to p2p-a. chatWith opens
 * ChatPersonalActivity with the peer's account in the chat_account_id extra.
 */
package com.ixlavia.app.im

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.ui.ChatPersonalActivity
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule
    val app = AppRule()

    private fun chatWith(peer: String) =
        Robolectric.buildActivity(ChatPersonalActivity::class.java, Intent().putExtra("chat_account_id", peer)).setup().get()

    @Test
    fun typedMessageReachesTheOtherAccountUnread() {
        AppTest.loginAs("13900001101")
        Im.start()
        Im.login("p2p-a")
        val chat = chatWith("p2p-b")
        // The chat screen must hold a single text input and a button labelled Send.
        val input = Im.views<EditText>(chat).single()
        val send = Im.views<Button>(chat).first { it.text == "Send" }
        input.setText("你好，老师")
        send.performClick()
        // An emptied input shows the message was taken for sending.
        assertEquals("", input.text.toString())

        Im.login("p2p-b")
        // The unread count is read for whichever IM account is now logged in, here the receiver.
        assertEquals(1, ConversationRepo.getMsgUnreadCount())
        val reply = chatWith("p2p-a")
        AppTest.waitFor("the message") { AppTest.texts(reply.window.decorView).takeIf { "你好，老师" in it } }
        // Showing the conversation marks its message as read.
        assertEquals(0, ConversationRepo.getMsgUnreadCount())
    }
}
