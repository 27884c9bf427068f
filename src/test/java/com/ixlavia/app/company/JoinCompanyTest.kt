/*
 * Covers joining a company in three ways: by name search, by a scanned QR invite and by a typed
 * invite code. search() fills the box and fires the keyboard's search action. apply() waits for
 * the apply screen to show the company, then types a name and presses apply. waiting() looks in
 * StandInServer's companyApplies for a pending record. Each test checks both sides: the screen
 * started next or the toast shown, and what the server and the app's tenant id hold afterwards.
 */
package com.ixlavia.app.company

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperButton
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SearchCompanyBean
import com.ixlavia.app.ui.ApplyJoinCompanyActivity
import com.ixlavia.app.ui.ChooseJoinCompanyActivity
import com.ixlavia.app.ui.JoinCompanySuccessActivity
import com.ixlavia.app.ui.JoinCompanyTipActivity
import com.ixlavia.app.ui.SearchJoinCompanyActivity
import com.ixlavia.app.ui.adapter.SearchJoinCompanyAdapter
import com.ixlavia.base.getTenantId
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
class JoinCompanyTest {
    @get:Rule val app = AppRule()

    private fun search(name: String): SearchJoinCompanyActivity {
        val screen = Robolectric.buildActivity(SearchJoinCompanyActivity::class.java).setup().get()
        screen.findViewById<XEditText>(R.id.etSearch).setTextEx(name)
        // The search runs from the editor action IME_ACTION_SEARCH, as a keyboard's search key
        // would send it, not from a button.
        screen.findViewById<XEditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return screen
    }

    private fun apply(screen: Activity, name: String) {
        // The company name arrives after setup, so typing waits until the header shows it; every
        // caller here applies to this same company.
        AppTest.waitFor("the company") { screen.findViewById<TextView>(R.id.tvCompanyName).text.takeIf { it == "星河教育科技有限公司" } }
        screen.findViewById<XEditText>(R.id.etName).setTextEx(name)
        screen.findViewById<SuperButton>(R.id.sbApply).performClick()
    }

    /**
     * True when companyApplies holds a record for user 1005 and company [tenantId] whose status is
     * still WAIT.
     */
    private fun waiting(tenantId: String) = StandInServer.list("companyApplies").map { it.asJsonObject }
        .any { it["userId"].asString == "1005" && it["tenantId"].asString == tenantId && it["status"].asString == "WAIT" }

    @Test
    fun searchApplyAndWaitForTheAudit() {
        AppTest.loginAs("13800000005")
        val screen = search("星河")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val found = AppTest.waitFor("results") { (list.adapter as SearchJoinCompanyAdapter).data.takeIf { it.isNotEmpty() } }
        // Both matching companies come back, in this order.
        assertEquals(listOf("星河教育科技有限公司", "星河物流有限公司"), found.map(SearchCompanyBean::name))
        AppTest.waitFor("rows") { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        // Tapping the first row starts the apply screen, which AppTest.next hands back.
        val apply = AppTest.next(screen)!!
        apply(apply, "张同学")
        AppTest.waitFor("the tip screen") { shadowOf(apply).nextStartedActivity }
            .also { assertEquals(JoinCompanyTipActivity::class.java.name, it.component!!.className) }
        // Applying from search leaves the application waiting for the company's audit, and the tip
        // screen is started instead of a success screen.
        assertTrue(waiting("3101"))

        // a second application to the same company is refused
        ApplyJoinCompanyActivity.startActivity(apply, "3101", "星河教育科技有限公司", null, 1)
        // The apply screen reopened for tenant 3101 is refused with a toast containing the
        // already-applied text.
        apply(AppTest.next(apply)!!, "张同学")
        AppTest.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("已申请") } }
    }

    @Test
    fun searchFindingNothingShowsTheEmptyView() {
        AppTest.loginAs("13800000005")
        val screen = search("不存在的企业")
        AppTest.waitFor("the toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "没有搜索到该企业" } }
        // An empty result shows both the toast and the empty image.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivEmpty).visibility)
    }

    @Test
    fun scannedInviteCodeJoinsAndSwitchesToTheCompany() {
        AppTest.loginAs("13800000005")
        // Camera permission is granted first, so tapping the QR row starts the scanner instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val choose = Robolectric.buildActivity(ChooseJoinCompanyActivity::class.java).setup().get()
        choose.findViewById<View>(R.id.rlQrCode).performClick()
        val scan = shadowOf(choose).nextStartedActivityForResult
        // The scanner request is taken and the started list cleared, so the next started activity
        // is the apply screen that the scan result leads to.
        shadowOf(choose).clearNextStartedActivities()
        // The scan result comes back as codedContent: an invite link carrying the code XH8866.
        shadowOf(choose).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("codedContent", "https://saas.portal.example/join?inviteCode=XH8866"))

        val apply = AppTest.next(choose)!!
        apply(apply, "张同学")
        // Joining by invite needs no audit: the success screen is started, not the tip screen.
        AppTest.waitFor("the success screen") { shadowOf(apply).nextStartedActivity }
            .also { assertEquals(JoinCompanySuccessActivity::class.java.name, it.component!!.className) }
        val user = StandInServer.userByMobile("13800000005")!!
        // The server lists 3101 as the user's only company, and both the app's tenant id and the
        // server's switch to it.
        assertEquals(listOf("3101"), user.getAsJsonArray("companies").map { it.asString })
        assertEquals("3101", getTenantId())
        assertEquals("3101", user["tenantId"].asString)
    }

    @Test
    fun wrongQrAndUnknownInviteCodeAreRefused() {
        AppTest.loginAs("13800000005")
        val choose = Robolectric.buildActivity(ChooseJoinCompanyActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        choose.findViewById<View>(R.id.rlQrCode).performClick()
        // A link that is not a company invite is refused with a toast.
        shadowOf(choose).receiveResult(shadowOf(choose).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("codedContent", "https://example.com/other"))
        assertEquals("请扫描正确的企业二维码", ShadowToast.getTextOfLatestToast())

        // Here the fourth argument is 2 with an invite code, where the search path passed 1;
        // 000000 is an invite the server does not know.
        ApplyJoinCompanyActivity.startActivity(choose, null, null, null, 2, "000000")
        AppTest.next(choose)
        AppTest.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "邀请码无效，请核对后重新输入" } }
    }
}
