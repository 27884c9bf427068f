/*
 * Checks that sharing page content from the contact chooser sends a card message, and that the
 * chooser offers a retry when contacts cannot be loaded. The card JSON goes in the ImJson extra
 * with share type 2. The first test makes share-b a direct friend of share-a and sends the card.
 * It then logs in as share-b and reads the single conversation's attachment.
 */
package com.ixlavia.app.im

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperButton
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.ui.SelectContactActivity
import com.ixlavia.app.view.ContactAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.NimStore
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.netease.yunxin.kit.chatkit.model.ConversationInfo
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @get:Rule
    val app = AppRule()

    /**
     * Card data in the shape the chooser reads from its intent. Only the title is checked on
     * arrival.
     */
    private val shared = """{"title":"Python入门","imgUrl":"","authorName":"示范职业学院","cardType":"1","redirectUrl":"https://saas.portal.example/c/1","shareType":"2"}"""

    @Test
    fun pageContentSharedToAChosenContactArrivesAsItsCard() {
        AppTest.loginAs("13900001101")
        Im.start()
        Im.login("share-a")
        NIMClient.getService(FriendService::class.java).addFriend(AddFriendData("share-b", VerifyType.DIRECT_ADD, null))
        val select = Robolectric.buildActivity(
            SelectContactActivity::class.java, Intent().putExtra("ImJson", shared).putExtra("ShareImType", "2"),
        ).setup().get()
        select.findViewById<SuperButton>(R.id.sbSend).performClick()
        // Sending before choosing anyone must only toast a prompt to choose a contact first.
        assertEquals("请先选择联系人", ShadowToast.getTextOfLatestToast())
        val contacts = select.findViewById<RecyclerView>(R.id.recyclerView)
        AppTest.waitFor("the contacts") { contacts.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        select.findViewById<SuperButton>(R.id.sbSend).performClick()
        // The chooser's send opens a confirm dialog whose own button reuses the sbSend id.
        AppTest.waitFor("the share dialog") { ShadowDialog.getLatestDialog()?.findViewById<SuperButton>(R.id.sbSend) }.performClick()

        Im.login("share-b")
        var card: ContactAttachment? = null
        // The callback may run later, so it writes card and waitFor reads it back. The failure
        // callbacks leave it null, so the wait just keeps going.
        ConversationRepo.getSessionList(10, object : FetchCallback<List<ConversationInfo>> {
            override fun onSuccess(param: List<ConversationInfo>?) {
                // single throws unless there is exactly one conversation, and the cast throws if
                // the attachment is of another type.
                card = param?.single()?.attachment as ContactAttachment?
            }
            override fun onFailed(code: Int) {}
            override fun onException(exception: Throwable?) {}
        })
        assertEquals("Python入门", AppTest.waitFor("the card") { card }.getTitle())
        // The card must also count as one unread message for share-b.
        assertEquals(1, ConversationRepo.getMsgUnreadCount())
    }

    @Test
    fun contactChoiceOffersARetryWhenTheContactsCannotBeFetched() {
        AppTest.loginAs("13900001101")
        Im.start()
        // Logging the NIM store out before the chooser opens makes its contact fetch fail, which
        // must show the retry text in the loading view.
        NimStore.logout()
        val select = Robolectric.buildActivity(
            SelectContactActivity::class.java, Intent().putExtra("ImJson", shared).putExtra("ShareImType", "2"),
        ).setup().get()
        AppTest.waitFor("the retry") { AppTest.texts(select.findViewById(R.id.loading)).takeIf { "加载失败，请点我重试" in it } }
    }
}
