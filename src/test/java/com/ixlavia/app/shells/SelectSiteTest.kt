/*
 * Picks a site and then a city on SelectSiteActivity. It checks that the choice is stored, that a
 * refresh_site event is posted and that the screen finishes. Sites load into recyclerView, and
 * clicking one loads its cities into recyclerView2.
 */
package com.ixlavia.app.shells

import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest.texts
import com.ixlavia.app.AppTest.waitFor
import com.ixlavia.app.R
import com.ixlavia.app.ui.SelectSiteActivity
import com.ixlavia.base.cityId
import com.ixlavia.base.cityName
import com.ixlavia.base.siteName
import com.ixlavia.base.siteTenantId
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectSiteTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun choosingASiteAndCityStoresThemAndRefreshesThePages() {
        var refreshed = false
        val controller = Robolectric.buildActivity(SelectSiteActivity::class.java).setup()
        val screen = controller.get()
        // Registered before any click, with the screen as lifecycle owner, so the event posted on
        // the final choice is seen while the screen is active.
        LiveEventBus.get("refresh_site", Boolean::class.java).observe(screen) { refreshed = true }
        val sites = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for position 1 means both sites are bound before their texts are compared.
        waitFor("the sites") { sites.findViewHolderForAdapterPosition(1)?.itemView }
        assertEquals(listOf("广东省", "广西壮族自治区"), texts(sites))
        // Clicking the second site loads its single city.
        sites.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val cities = screen.findViewById<RecyclerView>(R.id.recyclerView2)
        val city = waitFor("the cities") { cities.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals(listOf("南宁市"), texts(cities))
        city.performClick()

        // By the time the city click returns, four values are stored: the site's name and tenant
        // id, and the city's name and id.
        assertEquals("广西壮族自治区", siteName)
        assertEquals("348330579376761857", siteTenantId)
        assertEquals("南宁市", cityName)
        assertEquals("218856763011629101", cityId)
        assertTrue(refreshed)
        assertTrue(screen.isFinishing)
    }
}
