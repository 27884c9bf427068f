package com.ixlavia.app.profile

import android.content.DialogInterface
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.ixlavia.app.AppTest.toast
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.ui.AboutUsActivity
import com.ixlavia.app.ui.FeedbackActivity
import com.ixlavia.app.ui.SettingActivity
import com.ixlavia.base.hostType
import com.xw.repo.XEditText
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.uploads
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @get:Rule val app = AppRule()

    private fun settings(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Idles the main looper first so a dialog posted by the click is showing, then presses the
     * positive button of the latest dialog. The cast throws if that dialog is not an AlertDialog.
     */
    private fun confirm() = shadowOf(Looper.getMainLooper()).idle().let { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }

    @Test
    fun weChatIsBoundAndUnbound() {
        signIn()
        val screen = settings()
        val status = screen.findViewById<TextView>(R.id.tvBindStatus)
        AppTest.waitFor("unbound") { status.text.takeIf { it == "未绑定" } }
        screen.findViewById<View>(R.id.stvWeChat).performClick()
        AppTest.weChatAnswers("wx-auth-code-1")
        toast("绑定微信成功")
        AppTest.waitFor("the WeChat name") { screen.findViewById<TextView>(R.id.tvBindName).text.takeIf { it == "小张的微信" } }
        assertEquals("已绑定", status.text.toString())

        // A second tap on the bound row asks to confirm the unbind. Afterwards the server record
        // has no wxCode field at all.
        screen.findViewById<View>(R.id.stvWeChat).performClick()
        confirm()
        toast("解绑微信成功")
        AppTest.waitFor("unbound again") { status.text.takeIf { it == "未绑定" } }
        assertNull(user()["wxCode"])
    }

    @Test
    fun cacheIsClearedToZero() {
        signIn()
        // A 4096-byte file makes the cache non-empty before the screen opens, so the row's first
        // text differs from the formatted zero.
        File(RuntimeEnvironment.getApplication().cacheDir, "lesson.mp4").writeBytes(ByteArray(4096))
        val screen = settings()
        val cache = screen.findViewById<SuperTextView>(R.id.superCache)
        // Zero is formatted with the same Formatter and context as the screen, so the comparison
        // does not depend on locale or units.
        val zero = Formatter.formatFileSize(screen, 0)
        assertNotEquals(zero, cache.rightString)
        cache.performClick()
        confirm()
        assertEquals(zero, cache.rightString)
        assertEquals(0, screen.cacheDir.listFiles()!!.size)
    }

    @Test
    fun updateCheckAboutPrivacyAndServerSwitch() {
        signIn()
        val screen = settings()
        screen.findViewById<View>(R.id.superCheck).performClick()
        toast("暂无版本更新")
        // Raising the server's versionCode and display version after the first check makes the
        // second check offer an update.
        StandInServer.data.getAsJsonObject("appVersion").apply { addProperty("versionCode", "150036"); addProperty("viewVersion", "1.6.36") }
        screen.findViewById<View>(R.id.superCheck).performClick()
        val offer = AppTest.waitFor("the update offer") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertTrue(offer.findViewById<TextView>(android.R.id.message)!!.text.startsWith("新版本大小：52.6M\n"))
        // a download that can't be saved says so
        val blocked = File(screen.externalCacheDir ?: screen.cacheDir, "ixlavia-1.6.35.apk").apply { mkdirs() }
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTest.waitFor("the failure") { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith(blocked.path) } }
        blocked.delete()
        screen.findViewById<View>(R.id.superCheck).performClick()
        // The second offer must be a new dialog, not the first one still showing.
        val again = AppTest.waitFor("the update offer again") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it != offer } }
        // 升级 downloads the new version and hands it to the installer through the library's file provider
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val install = AppTest.waitFor("the install") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The install intent's URI must come from the file provider with this authority. Reading
        // it through the content resolver must give exactly the bytes the server serves.
        assertEquals("com.ixlavia.cloud.utilcode.fileprovider", install.data!!.authority)
        val served = File(StandInServer.dir(), "data/app/ixlavia-1.6.35.apk").readBytes()
        assertArrayEquals(served, screen.contentResolver.openInputStream(install.data!!)!!.readBytes())

        screen.findViewById<View>(R.id.stvPrivacy).performClick()
        // The privacy row starts a page whose URL extra is the privacy URL string resource.
        assertEquals(screen.getString(R.string.url_privacy), shadowOf(screen).nextStartedActivity.getStringExtra("URL"))
        screen.findViewById<View>(R.id.aboutUs).performClick()
        val about = AppTest.next(screen)!!
        assertTrue(about is AboutUsActivity)
        assertEquals("V1.6.35", about.findViewById<SuperTextView>(R.id.stvVersion).rightString)

        screen.findViewById<View>(R.id.host_debug).performClick()
        // The debug host option must set the global hostType to 1.
        assertEquals(1, hostType)
    }

    @Test
    fun feedbackIsSentWithItsImage() {
        signIn()
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.sbSubmit).performClick()
        toast("请填写您所遇到的问题")
        val picker = screen.findViewById<RecyclerView>(R.id.addImageView)
        // The add cell is always the adapter's last item, so each tap looks up the last position
        // afresh as the count changes.
        val add = { AppTest.waitFor("the add cell") { picker.findViewHolderForAdapterPosition(picker.adapter!!.itemCount - 1) }.itemView.performClick() }
        add()
        // A cancelled pick must add nothing. The real pick that follows fills one of five slots
        // and makes exactly one upload.
        pick(screen, null)
        add()
        pick(screen, image(screen))
        AppTest.waitFor("the image") { screen.findViewById<TextView>(R.id.tvImageNumTip).text.takeIf { it == "1/5" } }
        assertEquals(1, uploads.size)

        screen.findViewById<XEditText>(R.id.etQuestion).setTextEx("课程视频无法播放")
        screen.findViewById<View>(R.id.sbSubmit).performClick()
        toast("提交成功，感谢您的反馈")
        val sent = StandInServer.list("feedbacks").single().asJsonObject
        assertEquals("课程视频无法播放", sent["content"].asString)
        // The sent record's only image URL must be the single key in uploads, which ties it to the
        // uploaded file.
        assertEquals(uploads.keys.single(), sent["images"].asJsonArray.single().asJsonObject["url"].asString)
        assertTrue(screen.isFinishing)
    }
}
