/*
 * Checks the screens that host web pages behind bottom tabs. ScrmActivity and PromotionActivity
 * are started with a JSON list of pages, each entry holding url, tabType and title. They build one
 * tab and one fragment per entry, keep the unselected fragments hidden, and switch by hiding and
 * showing. CompanyManagementActivity needs no list and always shows its two pages.
 */
package com.ixlavia.app.company

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.ui.CompanyManagementActivity
import com.ixlavia.app.ui.PromotionActivity
import com.ixlavia.app.ui.ScrmActivity
import com.ixlavia.app.ui.fragment.PromotionMeFragment
import com.ixlavia.app.ui.fragment.ScrmCommonFragment
import com.ixlavia.app.ui.fragment.ScrmHomeFragment
import com.ixlavia.app.ui.fragment.ScrmProjectFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebHostsTest {
    @get:Rule val app = AppRule()

    @Test
    fun scrmAndPromotionShowThePagesTheH5CallListed() {
        AppTest.loginAs("13800000005")
        val json = """[{"url":"https://saas.portal.example/#/scrm/home","tabType":"1","title":"首页"},
            {"url":"https://saas.portal.example/#/scrm/project","tabType":"2","title":"项目"},
            {"url":"https://saas.portal.example/#/scrm/data","tabType":"3","title":"数据"}]"""
        ScrmActivity.startActivity(RuntimeEnvironment.getApplication(), json)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(ScrmActivity::class.java, intent).setup().get()
        val nav = screen.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // The tab titles follow the order of the list.
        assertEquals(listOf("首页", "项目", "数据"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        val pages = screen.supportFragmentManager.fragments
        // tabType picks the fragment class: 1 gives ScrmHomeFragment, 2 gives ScrmProjectFragment
        // and 3 gives ScrmCommonFragment.
        assertEquals(listOf(ScrmHomeFragment::class, ScrmProjectFragment::class, ScrmCommonFragment::class), pages.map { it::class })
        // Only the first page is visible at start; the others are added hidden.
        assertEquals(listOf(false, true, true), pages.map { it.isHidden })

        // Item id 2 is the third tab, so the tests expect item ids to run from 0 in list order.
        nav.selectedItemId = 2
        // Switching hides the page that was shown and shows the picked one; all three fragments
        // stay added.
        AppTest.waitFor("the third page") { screen.supportFragmentManager.fragments.map { it.isHidden }.takeIf { it == listOf(true, true, false) } }

        PromotionActivity.startActivity(screen, json)
        // PromotionActivity takes the same list but uses PromotionMeFragment for every entry,
        // whatever its tabType.
        val promotion = Robolectric.buildActivity(PromotionActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(listOf(PromotionMeFragment::class, PromotionMeFragment::class, PromotionMeFragment::class),
            promotion.supportFragmentManager.fragments.map { it::class })
    }

    @Test
    fun companyManagementHasItsHomeAndAddressBook() {
        AppTest.loginAs("13800000005")
        val screen = Robolectric.buildActivity(CompanyManagementActivity::class.java).setup().get()
        val nav = screen.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        assertEquals(View.VISIBLE, nav.visibility)
        // The company management screen shows the bottom bar with exactly two fragments.
        assertEquals(2, screen.supportFragmentManager.fragments.size)
    }
}
