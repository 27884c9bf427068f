/*
 * Tests choosing between the personal space and the user's companies. It covers the chooser screen
 * with its list and empty state, and the personal home's indicator, which enters a single company
 * at once or offers several in a dialog. It also covers SwitchCompanyActivity, which changes the
 * current company and its token. Each entry writes tenantId and starts YqcEnterpriseActivity, and
 * the switch screen also updates the user's tenant on StandInServer.
 */
package com.ixlavia.app.shells

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.AppTest.texts
import com.ixlavia.app.AppTest.waitFor
import com.ixlavia.app.R
import com.ixlavia.app.ui.Main2Activity
import com.ixlavia.app.ui.SwitchCompanyActivity
import com.ixlavia.app.ui.SwitchPersonalCompanyActivity
import com.ixlavia.app.ui.YqcEnterpriseActivity
import com.ixlavia.base.getToken
import com.ixlavia.base.tenantId
import com.ixlavia.base.tenantName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SwitchTest {
    @get:Rule
    val app = AppRule()

    /**
     * Waits until the first count adapter positions all have bound rows. The block yields null
     * while any row is missing, so the returned list holds no nulls.
     */
    private fun rows(list: RecyclerView, count: Int) =
        waitFor("$count rows") { (0 until count).map { list.findViewHolderForAdapterPosition(it)?.itemView }.takeIf { null !in it } }!!.map { it!! }

    @Test
    fun theChooserOffersPersonalAndTheCompaniesAndEntersTheChosenOne() {
        appType(1)
        AppTest.loginAs("13800000001")
        val chooser = Robolectric.buildActivity(SwitchPersonalCompanyActivity::class.java).setup().get()
        val list = chooser.findViewById<RecyclerView>(R.id.rvSelect)
        val rows = rows(list, 3)
        // The chooser lists the personal entry first, then one row per company: three rows for
        // this user's two companies.
        assertEquals(listOf("个人版", "企业版", "企业版"), rows.map { texts(it)[0] })
        // Company names are each company row's second text.
        assertEquals(listOf("示范科技有限公司", "示范制造有限公司"), rows.drop(1).map { texts(it)[1] })
        // Selecting a row only marks it; tvConfirm enters the chosen company.
        rows[2].performClick()
        chooser.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("3002", tenantId)
        assertEquals("示范制造有限公司", tenantName)
        assertEquals(YqcEnterpriseActivity::class.java.name, shadowOf(chooser).nextStartedActivity.component!!.className)
    }

    @Test
    fun withNoCompanyTheChooserOffersToJoinOne() {
        appType(4)
        AppTest.loginAs("13800000002")
        val chooser = Robolectric.buildActivity(SwitchPersonalCompanyActivity::class.java).setup().get()
        // The confirm button becoming hidden is taken as the sign that the empty answer has
        // arrived.
        waitFor("the answer") { chooser.findViewById<View>(R.id.tvConfirm).takeIf { it.visibility == View.GONE } }
        assertEquals(View.VISIBLE, chooser.findViewById<View>(R.id.listEmpty).visibility)
        assertTrue(texts(chooser.findViewById(R.id.rlSearch)).contains("搜索加入企业"))
    }

    /** The personal home's greeting: one company without a personal entry is entered at once, several are offered. */
    @Test
    fun thePersonalHomeEntersTheOnlyCompanyOrOffersSeveral() {
        appType(1)
        locationGranted()
        // This user has exactly one company, so the indicator enters it without a chooser.
        AppTest.loginAs("13800000003")
        var home = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        home.findViewById<View>(R.id.tvIndicator).performClick()
        waitFor("the company home") { shadowOf(home).nextStartedActivity?.component?.className }
            .let { assertEquals(YqcEnterpriseActivity::class.java.name, it) }
        assertEquals("3001", tenantId)

        AppTest.loginAs("13800000001")
        home = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        home.findViewById<View>(R.id.tvIndicator).performClick()
        // The chooser for several companies is a dialog, found by its join text among the shown
        // dialogs.
        val chooser = waitFor("the chooser") {
            ShadowDialog.getShownDialogs().lastOrNull { texts(it.window!!.decorView).contains("加入企业") }
        }
        val list = chooser.findViewById<RecyclerView>(R.id.rvSelect)
        // The dialog lists only the companies. Index 1 is therefore the second company, tenant
        // 3002, the same one as rows[2] in the chooser screen above.
        rows(list, 2)[1].performClick()
        chooser.findViewById<View>(R.id.tvLogin).performClick()
        assertEquals("3002", tenantId)
        waitFor("the company home") { shadowOf(home).nextStartedActivity?.component?.className }
            .let { assertEquals(YqcEnterpriseActivity::class.java.name, it) }
    }

    @Test
    fun switchingCompanyStoresTheNewTokenAndCompany() {
        appType(2)
        AppTest.loginAs("13800000001")
        tenantId = "3001"
        // The token from before the switch is kept to show that the switch replaced it.
        val token = getToken()
        val screen = Robolectric.buildActivity(SwitchCompanyActivity::class.java).setup().get()
        val rows = rows(screen.findViewById(R.id.recyclerView), 2)
        // Only the first company's row offers switching; the second is listed as under review.
        assertEquals(listOf("切换", "示范制造有限公司", "易前程"), texts(rows[0]))
        assertEquals(listOf("示范物流有限公司", "易前程", "审核中"), texts(rows[1]))
        rows[0].findViewById<View>(R.id.llSwitch).performClick()
        // The screen finishing marks the switch as done.
        waitFor("the switch") { screen.isFinishing.takeIf { it } }
        assertEquals("3002", tenantId)
        assertNotEquals(token, getToken())
        // The server's record of the user now points at tenant 3002 as well.
        assertEquals("3002", StandInServer.userByMobile("13800000001")!!["tenantId"].asString)
    }
}
