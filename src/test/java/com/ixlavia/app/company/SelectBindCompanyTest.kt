/*
 * Tests choosing among the companies a user has applied to, and applying to bind a new one. row()
 * waits until RecyclerView has laid out a holder for a position. status() waits until the status
 * tip has replaced its placeholder text. popupList() searches a dialog's views for the list of
 * matches. A passed record opens the home screen under that company, and a refused one shows its
 * status. A bind application waits for the company's audit and cannot be repeated while the audit
 * is open.
 */
package com.ixlavia.app.company

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperButton
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.ui.BindCompanyActivity
import com.ixlavia.app.ui.Main3Activity
import com.ixlavia.app.ui.SelectCompanyActivity
import com.ixlavia.app.ui.adapter.BindCompanyAdapter
import com.ixlavia.app.ui.adapter.SelectCompanyAdapter
import com.ixlavia.base.getTenantId
import com.xw.repo.XEditText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelectBindCompanyTest {
    @get:Rule val app = AppRule()

    private fun row(list: RecyclerView, position: Int) = AppTest.waitFor("row $position") { list.findViewHolderForAdapterPosition(position) }.itemView

    /**
     * "Status tip" is the label's text before the screen fills it, so any other text means the
     * status has arrived.
     */
    private fun status(screen: Activity) =
        AppTest.waitFor("the status") { screen.findViewById<TextView>(R.id.tvStatusTip).text.toString().takeIf { it != "Status tip" } }

    /**
     * Walks the view tree depth-first and returns the first RecyclerView whose adapter is a
     * BindCompanyAdapter, or null when there is none.
     */
    private fun popupList(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is BindCompanyAdapter -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { popupList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun approvedCompanyIsEnteredAndRefusedOneShowsItsStatus() {
        AppTest.loginAs("13800000004")
        val screen = Robolectric.buildActivity(SelectCompanyActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val records = AppTest.waitFor("records") { (list.adapter as SelectCompanyAdapter).data.takeIf { it.isNotEmpty() } }
        // The server returns the refused record before the passed one, so row 0 is refused and row
        // 1 is passed.
        assertEquals(listOf("REFUSE", "PASS"), records.map { it.applyStatus?.code })

        row(list, 0).performClick()
        val refused = AppTest.next(screen)!!
        assertEquals("企业未通过你的绑定申请", status(refused))
        refused.findViewById<TextView>(R.id.tvBind).performClick()
        // From a refused record the user can try again, which starts the bind screen.
        assertEquals(BindCompanyActivity::class.java.name, shadowOf(refused).nextStartedActivity.component!!.className)

        row(list, 1).performClick()
        AppTest.waitFor("the home screen") { shadowOf(screen).nextStartedActivity }
            .also { assertEquals(Main3Activity::class.java.name, it.component!!.className) }
        // Entering a passed company switches the app's tenant id to it.
        assertEquals("3101", getTenantId())
    }

    @Test
    fun bindPickedCompanyThenWaitForItsAudit() {
        AppTest.loginAs("13800000005")
        val screen = Robolectric.buildActivity(BindCompanyActivity::class.java).setup().get()
        // Pressing done with no company picked is refused at once with a toast.
        screen.findViewById<SuperButton>(R.id.sbDone).performClick()
        assertEquals("请选择要绑定的企业", ShadowToast.getTextOfLatestToast())

        screen.findViewById<XEditText>(R.id.etCompanyName).setText("星河教育")
        // Typing part of a name shows the matches in a dialog; the wait goes on until that dialog
        // holds a list with at least one row.
        val popup = AppTest.waitFor("the matches") { ShadowDialog.getLatestDialog()?.let { popupList(it.window!!.decorView) }?.takeIf { it.adapter!!.itemCount > 0 } }
        row(popup, 0).performClick()
        // Picking a match puts the company's full name into the field.
        assertEquals("星河教育科技有限公司", screen.findViewById<XEditText>(R.id.etCompanyName).text.toString())
        screen.findViewById<XEditText>(R.id.etName).setText("张同学")
        screen.findViewById<SuperButton>(R.id.sbDone).performClick()
        val bound = AppTest.waitFor("the status screen") { AppTest.next(screen) }
        // A successful application opens the status screen, which reports it as waiting for the
        // administrator.
        assertEquals("已提交绑定申请，请等待企业管理员审核", status(bound))

        // the same company can't be bound twice while its audit is open
        val again = Robolectric.buildActivity(BindCompanyActivity::class.java).setup().get()
        again.findViewById<XEditText>(R.id.etCompanyName).setText("星河教育")
        row(AppTest.waitFor("the matches") { ShadowDialog.getLatestDialog()?.let { popupList(it.window!!.decorView) }?.takeIf { it.adapter!!.itemCount > 0 } }, 0).performClick()
        again.findViewById<XEditText>(R.id.etName).setText("张同学")
        again.findViewById<SuperButton>(R.id.sbDone).performClick()
        // The second application to the same company is refused with a toast containing the
        // already-applied text.
        AppTest.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("已申请") } }
    }
}
