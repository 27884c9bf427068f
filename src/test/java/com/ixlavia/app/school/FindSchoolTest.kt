package com.ixlavia.app.school

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest.loginAs
import com.ixlavia.app.AppTest.texts
import com.ixlavia.app.AppTest.waitFor
import com.ixlavia.app.R
import com.ixlavia.app.ui.CeCollegeActivity
import com.ixlavia.app.ui.InCloudSchoolActivity
import com.ixlavia.app.ui.NewCollegeSearchActivity
import com.ixlavia.base.activeId
import com.ixlavia.base.schoolId
import com.ixlavia.base.temporary
import com.ixlavia.base.visitFlag
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xw.repo.XEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class FindSchoolTest {
    @get:Rule
    val app = AppRule()

    /**
     * Reads the user's schools array from the server on every call, so waits see a join as soon as
     * it is stored.
     */
    private fun joined(userId: String) = StandInServer.list("users").map { it.asJsonObject }
        .first { it["id"].asString == userId }.getAsJsonArray("schools").map { it.asString }

    /**
     * Counts user 1001's temporary-visit records for one tenant. Joining a school must not add
     * one.
     */
    private fun visits(tenantId: String) = StandInServer.list("temporaryVisits")
        .count { it.asJsonObject["tenantId"].asString == tenantId && it.asJsonObject["userId"].asString == "1001" }

    /**
     * Looks only at rows that have a view holder, because findViewHolderForAdapterPosition returns
     * null for rows not laid out. It waits until one of them shows the text.
     */
    private fun row(list: RecyclerView, text: String): View = waitFor(text) {
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { text in texts(it) }
    }

    /** The school's home was opened on the given school, as a visit or as one of the user's own. */
    private fun assertEntered(tenantId: String, visit: String?) {
        val started = waitFor("the school's home") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(CeCollegeActivity::class.java.name, started.component!!.className)
        assertEquals(tenantId, schoolId)
        // Any flag other than null or 0 means a temporary visit. With -1, temporary is true and
        // visitFlag is -1. With null, temporary is false and visitFlag is 0.
        assertEquals(visit != null && visit != "0", temporary)
        assertEquals(visit ?: "0", visitFlag)
    }

    @Test
    fun searchingANameFindsTheSchoolAndEnteringItIsAVisit() {
        loginAs("13800000001")
        val screen = Robolectric.buildActivity(NewCollegeSearchActivity::class.java).setup().get()
        val keyword = screen.findViewById<XEditText>(R.id.etSearch)
        keyword.setTextEx("没有这所")
        screen.findViewById<View>(R.id.tvSearch).performClick()
        // A keyword that matches no school must show the no-data view.
        waitFor("no school found") { screen.findViewById<View>(R.id.llNoData).takeIf { it.visibility == View.VISIBLE } }

        keyword.setTextEx("商贸")
        screen.findViewById<View>(R.id.tvSearch).performClick()
        row(screen.findViewById(R.id.recyclerView), "现代商贸学院").performClick()
        // A school found by search is entered as a visit with flag -1 and leaves exactly one visit
        // record.
        assertEntered("2103", "-1")
        assertEquals(1, visits("2103"))
    }

    @Test
    fun scanningAnInviteJoinsTheSchoolOnceAndAnUnknownSchoolIsRefused() {
        loginAs("13800000001")
        // Granting the camera permission up front lets the scan button start the scanner straight
        // away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        fun scan(schoolId: String): InCloudSchoolActivity {
            val screen = Robolectric.buildActivity(InCloudSchoolActivity::class.java).setup().get()
            screen.findViewById<View>(R.id.rlScan).performClick()
            val request = shadowOf(screen).nextStartedActivityForResult.intent
            // The scan is answered with a result whose codedContent extra holds an invite link
            // naming the school.
            val result = Intent().putExtra("codedContent", "https://saas.portal.example/join?id=active1&schoolId=$schoolId")
            shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result)
            return screen
        }
        // The first scan of 2102 joins it and closes the scan screen.
        assertTrue(scan("2102").isFinishing)
        waitFor("the school joined") { joined("1001").takeIf { "2102" in it } }
        val again = scan("2102")
        // Scanning a school already joined logs into it again. The list still holds 2001 and 2102
        // once each.
        waitFor("the second login") { again.mViewModel.mSchoolUserLoginStatus.value?.showSuccess }
        assertEquals(listOf("2001", "2102"), joined("1001"))

        scan("9999")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "网校不存在" } }
        // Neither the join nor the refusal may leave a visit record for 2102.
        assertEquals(0, visits("2102"))

        // a code that names no school leaves the school as it is
        val before = schoolId
        scan("")
        assertEquals(before, schoolId)
    }

    /** Welcome (whose signature check refuses here) reads cloudschool://app/joinSchool into these and posts scan_school. */
    @Test
    fun theJoinLinkJoinsTheSchoolFromTheSchoolsHome() {
        loginAs("13800000001")
        schoolId = "2103"
        activeId = "active9"
        Robolectric.buildActivity(CeCollegeActivity::class.java).setup()
        // The post is made after the home screen is set up so it can receive it, and the school
        // must be joined without a visit record.
        LiveEventBus.get("scan_school", Boolean::class.java).post(true)
        waitFor("the school joined") { joined("1001").takeIf { "2103" in it } }
        assertEquals(0, visits("2103"))
    }

    @Test
    fun applicationsUnderReviewAreCounted() {
        loginAs("13800000002")
        val screen = Robolectric.buildActivity(InCloudSchoolActivity::class.java).setup().get()
        waitFor("the count") { screen.findViewById<TextView>(R.id.tvRecords).text.toString().takeIf { it.startsWith("当前") } }
        // The second test account has one application under review, so the line reports one school
        // being checked.
        assertEquals("当前1所云校正在审核", screen.findViewById<TextView>(R.id.tvRecords).text.toString())
    }
}
