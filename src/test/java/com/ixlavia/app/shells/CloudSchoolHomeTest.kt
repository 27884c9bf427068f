/*
 * Checks the cloud school homes, CeCollegeActivity and CeCollege2Activity: the bottom tabs and
 * message badge, switching tabs, changing to another of the user's schools, and offering a newer
 * version. Tabs are reached through LottieBottomNavbar.containerList. Their pages are found
 * through the fragment tag "fragment" plus the tab index, and an unselected tab's fragment is
 * hidden rather than removed. Server data is changed in place through StandInServer before a
 * resume or a new launch, so the next load sees it.
 */
package com.ixlavia.app.shells

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.AppTest.texts
import com.ixlavia.app.AppTest.waitFor
import com.ixlavia.app.R
import com.ixlavia.app.ui.CeCollege2Activity
import com.ixlavia.app.ui.CeCollegeActivity
import com.ixlavia.app.ui.fragment.CeMeFragment
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.app.view.LottieBottomNavbar
import com.ixlavia.base.BaseConstants
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ixlavia.base.logoDisplay
import com.ixlavia.base.schoolId
import com.ixlavia.base.schoolType
import com.ixlavia.base.temporary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CloudSchoolHomeTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theSchoolHomeShowsItsTabsSwitchesTabAndCountsUnhandledToDos() {
        AppTest.loginAs("13800000001")
        schoolId = "2001"
        logoDisplay = true
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildActivity(CeCollegeActivity::class.java).setup()
        val home = controller.get()
        val bar = home.findViewById<LottieBottomNavbar>(R.id.bottom_nav_view)
        // The filter drops texts made only of digits. A badge such as "2" under the message tab is
        // left out, so only the five titles are compared.
        assertEquals(listOf("首页", "项目", "学习", "消息", "我的"), texts(bar).filter { it.any { c -> !c.isDigit() } })

        // Finding the tab by its title keeps this check independent of where the message tab sits.
        val message = bar.containerList[bar.findTabIndexByTitle("消息")]
        // Two texts mean the badge is shown: the title and the count 2 of unhandled to-dos.
        assertEquals(listOf("消息", "2"), waitFor("the to-do badge") { texts(message).takeIf { it.size == 2 } })

        // Index 4 is the last tab, whose fragment is tagged "fragment4".
        bar.containerList[4].performClick()
        val me = waitFor("the me tab") { home.supportFragmentManager.findFragmentByTag("fragment4") }
        assertTrue(me is CeMeFragment && me.isVisible)
        // After switching, the first tab's fragment stays attached but hidden.
        assertTrue(home.supportFragmentManager.findFragmentByTag("fragment0")!!.isHidden)

        // every to-do handled: the next count hides the badge
        StandInServer.list("imTodos").forEach { it.asJsonObject.addProperty("handleState", 1) }
        // Pausing and resuming is what triggers that next count, without rebuilding the activity.
        controller.pause().resume()
        waitFor("the badge hidden") { texts(message).takeIf { it == listOf("消息") } }

        // the learning page goes with the home
        bar.containerList[2].performClick()
        val learn = waitFor("the learn tab") { home.supportFragmentManager.findFragmentByTag("fragment2")?.view }
        // The web page is the platform WebView under CustomWebView, and its shadow records the
        // destroy call.
        val page = learn.findViewById<CustomWebView>(R.id.webView).view as WebView
        // Destroying the home must also destroy the learning tab's page.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(page).wasDestroyCalled())
    }

    @Test
    fun choosingAnotherOfMySchoolsLogsInToItAndShowsIt() {
        AppTest.loginAs("13800000001")
        schoolId = "2001"
        // Adding school 2102 to the user's school list on the server gives the chooser a second
        // school to offer.
        StandInServer.userByMobile("13800000001")!!.getAsJsonArray("schools").add("2102")
        val home = Robolectric.buildActivity(CeCollegeActivity::class.java).setup().get()
        val page = home.supportFragmentManager.findFragmentByTag("fragment0")!!.requireView()
        // The switch button sits in the first tab's title bar, inside its left custom view.
        page.findViewById<CommonTitleBar>(R.id.titleBar).leftCustomView.findViewById<View>(R.id.ivChanging).performClick()
        // The chooser row is searched for by its text from the window's decor view, and its parent
        // is clicked as the row.
        val row = waitFor("my other school") { withText(home.window.decorView, "城市建设职业学院") }
        (row.parent as View).performClick()
        waitFor("the school changed") { schoolId.takeIf { it == "2102" } }
        // Besides the id, logging in to the new school sets schoolType to "1" and clears
        // temporary.
        assertEquals("1", schoolType)
        assertFalse(temporary)
        // The home's web page reloads with the chosen school's id appended to ce_home_url.
        waitFor("its home page") { page.findViewById<CustomWebView>(R.id.webView).url?.takeIf { it == BaseConstants.ce_home_url + "2102" } }
    }

    /**
     * Searches depth first and returns the first TextView whose text equals text exactly. Other
     * views, and groups without a match, give null.
     */
    private fun withText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aNewerVersionOnTheServerIsOffered() {
        AppTest.loginAs("13800000001")
        Robolectric.buildActivity(CeCollege2Activity::class.java).setup()
        // With the server's version unchanged, the first launch shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog())

        // Raising the server's versionCode makes the next launch see a newer version and prompt
        // with its viewVersion.
        StandInServer.data.getAsJsonObject("appVersion").apply {
            addProperty("versionCode", "160000")
            addProperty("viewVersion", "1.7.0")
            addProperty("updateContent", "修复已知问题")
        }
        Robolectric.buildActivity(CeCollege2Activity::class.java).setup()
        // The dialog is awaited because it appears only after setup.
        val dialog = waitFor("the update prompt") { ShadowDialog.getLatestDialog() as AlertDialog? }
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("是否升级到1.7.0版本？", "升级")))
    }
}
