/*
 * Tests the employee verification screen for school 2001, opened the way the app opens it.
 * startActivity records an intent on the application, and that intent is built into the activity
 * so that its extras come along. One user without a verification submits the form and then sees it
 * pending. Another user, already approved, is sent straight into the school.
 */
package com.ixlavia.app.company

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperButton
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.ui.CeCollegeActivity
import com.ixlavia.app.ui.EmployeeVerifyActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xw.repo.XEditText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EmployeeVerifyTest {
    @get:Rule val app = AppRule()

    private fun open(): Activity {
        EmployeeVerifyActivity.startActivity(RuntimeEnvironment.getApplication(), "2001", "示范职业学院")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(EmployeeVerifyActivity::class.java, intent).setup().get()
    }

    /**
     * Polls until the state label shows exactly [expected], since the label does not hold it right
     * after setup.
     */
    private fun state(screen: Activity, expected: String) =
        AppTest.waitFor(expected) { screen.findViewById<TextView>(R.id.tvVerifyState).text.takeIf { it == expected } }

    @Test
    fun studentAppliesAndSeesTheAuditRecords() {
        AppTest.loginAs("13800000005")
        val screen = open()
        state(screen, "未认证")
        // With both fields empty, the toast asks for the name.
        screen.findViewById<SuperButton>(R.id.sbSubmit).performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())

        screen.findViewById<XEditText>(R.id.etName).setText("张同学")
        screen.findViewById<XEditText>(R.id.etDepartment).setText("信息工程系")
        screen.findViewById<SuperButton>(R.id.sbSubmit).performClick()
        state(screen, "审核中")
        // Once the application is pending, the submit button is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.sbSubmit).visibility)
        AppTest.waitFor("the red dot") { screen.findViewById<View>(R.id.redDot).takeIf { it.visibility == View.VISIBLE } }

        // The title bar's right view opens the audit records: the pending application is the
        // single row of the first list, and the second list is empty.
        screen.findViewById<CommonTitleBar>(R.id.titleBar).rightCustomView.performClick()
        val records = AppTest.next(screen)!!
        AppTest.waitFor("the waiting record") { records.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals(0, records.findViewById<RecyclerView>(R.id.recyclerView1).adapter!!.itemCount)
    }

    @Test
    fun approvedStudentGoesIntoTheSchool() {
        AppTest.loginAs("13800000004")
        val screen = open()
        // This approved user gives no input: opening the screen by itself starts the school
        // screen.
        AppTest.waitFor("the school") { shadowOf(screen).nextStartedActivity }
            .also { assertEquals(CeCollegeActivity::class.java.name, it.component!!.className) }
    }
}
