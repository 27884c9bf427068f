/*
 * Checks the home shells that the app type selects: the personal home, the worker education home
 * and the company home. Each test sets the app type and grants location before logging in and
 * building the activity. It then reads the tab titles and switches tabs by clicking
 * LottieBottomNavbar containers, whose fragments are tagged "fragment" plus the index. The company
 * test follows a user whose stored company no longer holds them, through two dialogs, to the
 * chooser.
 */
package com.ixlavia.app.shells

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.AppTest.texts
import com.ixlavia.app.AppTest.waitFor
import com.ixlavia.app.R
import com.ixlavia.app.ui.Main2Activity
import com.ixlavia.app.ui.Main3Activity
import com.ixlavia.app.ui.YqcEnterpriseActivity
import com.ixlavia.app.ui.fragment.ChatTodoFragment
import com.ixlavia.app.ui.SelectSiteActivity
import com.ixlavia.app.ui.SwitchPersonalCompanyActivity
import com.ixlavia.app.ui.fragment.HomeMeFragment
import com.ixlavia.app.ui.fragment.HomeSquareFragment
import com.ixlavia.app.view.CustomWebView
import com.ixlavia.app.view.LottieBottomNavbar
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.logoDisplay
import com.ixlavia.base.tenantId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomesTest {
    @get:Rule
    val app = AppRule()

    /**
     * Takes the first text of each tab, which is its title, so any badge count after it is
     * ignored.
     */
    private fun tabs(bar: LottieBottomNavbar) = bar.containerList.map { texts(it).first() }

    /**
     * Returns the newest dialog that is still showing and contains text. Otherwise it returns
     * null, so that a wait keeps going.
     */
    private fun shownDialog(text: String) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).contains(text) }

    @Test
    fun thePersonalHomeShowsItsTabsAndItsPagesAnswerThePage() {
        appType(1)
        locationGranted()
        AppTest.loginAs("13800000001")
        logoDisplay = true
        val home = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val bar = home.findViewById<LottieBottomNavbar>(R.id.bottom_nav_view)
        // Type 1 gives four tabs, in this order.
        assertEquals(listOf("首页", "学班", "消息", "我的"), tabs(bar))

        bar.containerList[3].performClick()
        val me = waitFor("the me tab") { home.supportFragmentManager.findFragmentByTag("fragment3") as HomeMeFragment? }
        assertTrue(me.isVisible)
        // The me tab's page loads person_me_url.
        assertEquals(BaseConstants.person_me_url, me.requireView().findViewById<CustomWebView>(R.id.webView).url)
        // the page asks to change the site
        me.WebApp().goChangeSite()
        // Calling the page's bridge method directly starts SelectSiteActivity from the home.
        assertEquals(SelectSiteActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        bar.containerList[2].performClick()
        assertTrue(waitFor("the message tab") { home.supportFragmentManager.findFragmentByTag("fragment2") } is ChatTodoFragment)
        // The badge is the message tab's second text. getOrNull keeps the wait going until it
        // appears.
        assertEquals("2", waitFor("the to-do badge") { texts(bar.containerList[2]).getOrNull(1) })
        // its address book page lists the user's teachers
        val chat = home.supportFragmentManager.findFragmentByTag("fragment2") as ChatTodoFragment
        // Setting currentItem directly selects page 2 without a swipe.
        chat.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        waitFor("my teachers") { chat.view?.findViewById<TextView>(R.id.tvMyTeacherNum)?.text?.takeIf { it == "1" } }
    }

    @Test
    fun theWorkerEducationHomeShowsItsTabs() {
        appType(2)
        locationGranted()
        AppTest.loginAs("13800000001")
        val home = Robolectric.buildActivity(Main3Activity::class.java).setup().get()
        val bar = home.findViewById<LottieBottomNavbar>(R.id.bottom_nav_view)
        // Type 2 has a different set of four tabs, and index 1 opens the square fragment.
        assertEquals(listOf("首页", "报读", "学班", "我的"), tabs(bar))
        bar.containerList[1].performClick()
        waitFor("the square tab") { (home.supportFragmentManager.findFragmentByTag("fragment1") as? HomeSquareFragment)?.takeIf { it.isVisible } }
    }

    @Test
    fun theCompanyHomeSendsAUserWhoseCompanyIsGoneToChooseAgain() {
        appType(4)
        locationGranted()
        AppTest.loginAs("13800000003")
        // Tenant 3003 is set as the current company for a user who no longer belongs to it.
        tenantId = "3003"
        val home = Robolectric.buildActivity(YqcEnterpriseActivity::class.java).setup().get()
        val bar = home.findViewById<LottieBottomNavbar>(R.id.bottom_nav_view)
        // Opening the second tab is what surfaces the tip.
        bar.containerList[1].performClick()
        val tip = waitFor("the break-out tip") { shownDialog("你已不在当前企业，请重新选择身份") }
        tip.findViewById<View>(R.id.tvJoinCompany).performClick()
        // lessons left in the old company: first the offer to keep learning in the app
        val offer = waitFor("the download offer") { shownDialog("暂不下载") }
        // Declining the download resets tenantId to "1" and sends the user to the chooser.
        offer.findViewById<View>(R.id.tvNotDownload).performClick()
        assertEquals("1", tenantId)
        assertEquals(SwitchPersonalCompanyActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
