/*
 * Drives the school album screens through Robolectric against StandInServer data and checks both
 * what they show and what they store. The @Before step logs in and pins the school and tenant to
 * "2102", so every screen loads that school's album. look() opens the picture viewer on the first
 * of two pictures. popup() finds the views the viewer attaches to its content root, which is how
 * the comment popup and the share sheet appear. Each step clicks a view and then waits on waitFor
 * until a text reaches the expected value, because loading and posting finish after the click
 * returns.
 */
package com.ixlavia.app.school

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest.loginAs
import com.ixlavia.app.AppTest.next
import com.ixlavia.app.AppTest.texts
import com.ixlavia.app.AppTest.waitFor
import com.ixlavia.app.R
import com.ixlavia.app.ui.SchoolAlbumActivity
import com.ixlavia.app.ui.SchoolAlbumLookActivity
import com.ixlavia.app.ui.dialog.WeChatShareDialog
import com.ixlavia.app.ui.fragment.SchoolAlbumCommentPopup
import com.ixlavia.base.schoolId
import com.ixlavia.base.tenantId
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xw.repo.XEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SchoolAlbumTest {
    @get:Rule
    val app = AppRule()

    @Before
    fun school() {
        // Set before any activity is built, because the screens read the login and these ids when
        // they are created.
        loginAs("13800000001")
        schoolId = "2102"
        tenantId = "2102"
    }

    private fun look(): SchoolAlbumLookActivity {
        // Opens the PROJECT tab's category 7001 at position 0, so the counter reads "1/2": the
        // first of that category's two pictures.
        val intent = Intent().putExtra("CategoryTabKey", "PROJECT").putExtra("MaterialCategoryId", "7001").putExtra("Position", 0)
        val screen = Robolectric.buildActivity(SchoolAlbumLookActivity::class.java, intent).setup().get()
        // Waiting for exactly "1/2" shows that the list of two pictures has loaded before a test
        // clicks anything.
        waitFor("the pictures") { screen.findViewById<TextView>(R.id.tvAlbumNum).text.toString().takeIf { it == "1/2" } }
        return screen
    }

    /**
     * Looks only at the direct children of android.R.id.content and takes the last one of type T,
     * the one added most recently. The block yields null until such a child exists, so the wait
     * continues until then.
     */
    private inline fun <reified T : View> popup(screen: SchoolAlbumLookActivity): T = waitFor("the popup") {
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<T>().lastOrNull()
    }

    @Test
    fun theAlbumShowsItsTabsAndCategoriesAndOpensAPicture() {
        val screen = Robolectric.buildActivity(SchoolAlbumActivity::class.java).setup().get()
        val tabs = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for the holder at position 1 means both tabs are bound before their texts are
        // read.
        waitFor("the tabs") { tabs.findViewHolderForAdapterPosition(1)?.itemView }
        assertEquals(listOf("本项目相册", "校园风光"), texts(tabs))
        // The first picture's name shows once the selected tab's pictures have loaded. The
        // category tags and the "共2个" total are read only after that.
        waitFor("the first picture") { screen.findViewById<TextView>(R.id.tvAlbumVideoName).text.toString().takeIf { it == "典礼现场" } }
        assertTrue(texts(screen.findViewById(R.id.tagFlowLayout)).containsAll(listOf("开学典礼", "实训课堂")))
        assertEquals("共2个", screen.findViewById<TextView>(R.id.tvAlbumNum).text.toString())
        // Clicking the large picture starts SchoolAlbumLookActivity, which next(screen) hands back
        // so that its title can be awaited.
        screen.findViewById<View>(R.id.rlBig).performClick()
        val viewer = next(screen) as SchoolAlbumLookActivity
        waitFor("the viewer") { viewer.findViewById<TextView>(R.id.tvAlbumTitle).text.toString().takeIf { it == "典礼现场" } }
    }

    @Test
    fun aLikeCountsOnceAndCanBeTakenBack() {
        val screen = look()
        val likes = screen.findViewById<TextView>(R.id.tvLikeNum)
        // The first picture starts with one like.
        assertEquals("1", likes.text.toString())
        screen.findViewById<View>(R.id.ivAlbumLike).performClick()
        waitFor("the like") { likes.text.toString().takeIf { it == "2" } }
        // The server then holds two like records for object 8001: the earlier one and the one this
        // click added.
        assertEquals(2, StandInServer.list("albumLikes").count { it.asJsonObject["objectId"].asString == "8001" })

        // A second click on the same picture takes the like back, and the count returns to 1.
        screen.findViewById<View>(R.id.ivAlbumLike).performClick()
        waitFor("the like taken back") { likes.text.toString().takeIf { it == "1" } }
        // Moving right is checked at once without waiting: the counter becomes "2/2" and the title
        // switches to the second picture.
        screen.findViewById<View>(R.id.rlRight).performClick()
        assertEquals("2/2", screen.findViewById<TextView>(R.id.tvAlbumNum).text.toString())
        assertEquals("校长致辞", screen.findViewById<TextView>(R.id.tvAlbumTitle).text.toString())
    }

    @Test
    fun commentsAreWrittenRepliedToAndRemoved() {
        val screen = look()
        screen.findViewById<View>(R.id.rlComment).performClick()
        // The comment list lives in the popup, so its RecyclerView is looked up from the popup and
        // not from the screen.
        val popup = popup<SchoolAlbumCommentPopup>(screen)
        val list = popup.findViewById<RecyclerView>(R.id.recyclerView)
        val theirs = waitFor("the comment") { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(texts(theirs).containsAll(listOf("李老师", "真热闹")))
        // The existing comment belongs to another user, so its delete action is not shown.
        assertFalse(theirs.findViewById<View>(R.id.tvDelete).isShown)

        val input = popup.findViewById<XEditText>(R.id.etContent)
        // Tapping their comment makes the next text a reply to it. That is why the stored reply
        // starts with the reply prefix and their name.
        theirs.performClick()
        input.setTextEx("谢谢分享")
        popup.findViewById<View>(R.id.ivDone).performClick()
        // The count rises to 2 in the popup's own title and, separately, in the viewer's title, so
        // both are awaited.
        waitFor("the reply") { popup.findViewById<TextView>(R.id.tvTitle).text.toString().takeIf { it == "评论(2)" } }
        waitFor("the count on the viewer") { screen.findViewById<TextView>(R.id.tvTitle).text.toString().takeIf { it == "评论(2)" } }
        // The new reply is listed first, at position 0, ahead of the comment it answers.
        val mine = waitFor("my reply") { list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { "回复李老师：谢谢分享" in texts(it) } }

        // a reply to a comment removed meanwhile is refused
        mine.performClick()
        // The tap just before selects my reply as the target. Deleting it drops the count to 1
        // while that target stays selected.
        mine.findViewById<View>(R.id.tvDelete).performClick()
        waitFor("the removal") { popup.findViewById<TextView>(R.id.tvTitle).text.toString().takeIf { it == "评论(1)" } }
        input.setTextEx("补充一句")
        popup.findViewById<View>(R.id.ivDone).performClick()
        // The refusal arrives as a toast, and nothing is stored.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "该评论已删除" } }
        // Only the first comment remains: the reply was removed, and the refused one was never
        // added.
        assertEquals(1, StandInServer.list("albumComments").size())
    }

    @Test
    fun sharingOffersTheShareSheet() {
        val screen = look()
        // The share button is the title bar's right image button. The sheet it opens is found
        // among the content root's children.
        screen.findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.performClick()
        val sheet = popup<WeChatShareDialog>(screen)
        assertTrue(sheet.isShow)
    }
}
