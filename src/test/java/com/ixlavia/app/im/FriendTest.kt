/*
 * Robolectric tests for IM friend flows: a request found by mobile number and accepted by the
 * other user, and blacklisting a contact from their profile. search opens AddFriendActivity, types
 * a mobile number, fires the keyboard's search action, and waits until the found user's name
 * shows. Tests switch both the app login (loginAs, by mobile) and the IM login (Im.login, by
 * account), so each side runs as its own user. The mobile numbers 13900001101 and 13900001103 are
 * paired with the accounts im1101 and im1103.
 */
package com.ixlavia.app.im

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperButton
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.ui.AddFriendActivity
import com.ixlavia.app.ui.ExinFriendInfoActivity
import com.ixlavia.app.ui.NewFriendActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xw.repo.XEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FriendTest {
    @get:Rule
    val app = AppRule()

    private fun search(mobile: String): AddFriendActivity {
        val add = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        // IME_ACTION_SEARCH runs the search the way the keyboard's search key would.
        add.findViewById<XEditText>(R.id.etSearch).apply { setText(mobile) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppTest.waitFor("the user found") { AppTest.texts(add.window.decorView).takeIf { "钱同学" in it } }
        return add
    }

    @Test
    fun friendRequestSentAcceptedThenTheUserShowsAsAdded() {
        AppTest.loginAs("13900001101")
        Im.start()
        Im.login("im1101")
        val add = search("13900001103")
        // A user who is not yet a friend is offered the add button.
        assertEquals("添加好友", add.findViewById<SuperButton>(R.id.sbAdd).text)
        add.findViewById<SuperButton>(R.id.sbAdd).performClick()
        // The popup's field holds the greeting that the receiver later sees after a prefix.
        AppTest.waitFor("the request popup") { add.findViewById<XEditText>(R.id.etAuth) }.setText("我是王同学")
        add.findViewById<SuperButton>(R.id.sbDone).performClick()
        AppTest.waitFor("the request sent") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "好友申请已发送" } }

        AppTest.loginAs("13900001103")
        Im.login("im1103")
        val requests = Robolectric.buildActivity(NewFriendActivity::class.java).setup().get()
        val row = AppTest.waitFor("the request") { requests.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) }
        assertTrue("TA：我是王同学" in AppTest.texts(row.itemView))
        row.itemView.findViewById<SuperButton>(R.id.sbAccept).performClick()
        // Accepting opens a second form, and the request is only accepted once its done button is
        // pressed; the form may not exist at once, hence the wait.
        AppTest.waitFor("the accept form") { requests.findViewById<View>(R.id.content)?.findViewById<SuperButton>(R.id.sbDone) }.performClick()
        AppTest.waitFor("friends") { ContactRepo.isFriend("im1101").takeIf { it } }

        // Both logins go back to the requester before searching again, and the button must now
        // read as already added.
        Im.login("im1101")
        AppTest.loginAs("13900001101")
        assertEquals("已添加", search("13900001103").findViewById<SuperButton>(R.id.sbAdd).text)
    }

    @Test
    fun aContactIsBlackListedFromTheirProfile() {
        AppTest.loginAs("13900001101")
        Im.start()
        Im.login("im1102")
        NIMClient.getService(FriendService::class.java)
            .addFriend(AddFriendData("bl-a", VerifyType.DIRECT_ADD, null))
        Im.login("bl-a")
        val info = Robolectric.buildActivity(ExinFriendInfoActivity::class.java, Intent().putExtra("contact_accountId", "im1102")).setup().get()
        AppTest.waitFor("the profile") { AppTest.texts(info.window.decorView).takeIf { "赵同学" in it } }
        // The title bar's right button opens the menu that holds the blacklist item.
        info.findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.performClick()
        AppTest.waitFor("the menu") { info.findViewById<View>(R.id.llBlacklist) }.performClick()
        AppTest.waitFor("the confirmation") { info.findViewById<SuperButton>(R.id.sbSure) }.performClick()
        AppTest.waitFor("black-listed") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "已加入黑名单" } }
        // The blacklist is checked in FriendService as well as in the toast.
        assertTrue(NIMClient.getService(FriendService::class.java).isInBlackList("im1102"))
    }
}
