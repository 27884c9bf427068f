/*
 * Walks the school map screen for school 2102 in one test. It covers the campus header, the
 * service point lists, picking a teaching point, handing navigation to a map app and opening the
 * share sheet. Selecting a point fills the location title and also moves the map camera to that
 * point with a single marker. The map choice and share dialogs are found as child views of the
 * content root.
 */
package com.ixlavia.app.school

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest.loginAs
import com.ixlavia.app.AppTest.texts
import com.ixlavia.app.AppTest.waitFor
import com.ixlavia.app.R
import com.ixlavia.app.ui.SchoolMapActivity
import com.ixlavia.app.ui.dialog.MapChoiceDialog
import com.ixlavia.app.ui.dialog.WeChatShareDialog
import com.ixlavia.base.schoolId
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SchoolMapTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theMapShowsTheCampusAndServicePointsAndOpensAMapApp() {
        loginAs("13800000001")
        schoolId = "2102"
        val screen = Robolectric.buildActivity(SchoolMapActivity::class.java).setup().get()
        // The campus name shows once the school's data has loaded. The address and phone are then
        // read without waiting.
        waitFor("the campus") { screen.findViewById<TextView>(R.id.tvRegionName).text.toString().takeIf { it == "城建学院" } }
        assertEquals("广东省广州市天河区城建路1号", screen.findViewById<TextView>(R.id.tvRegionAddress).text.toString())
        assertEquals("咨询电话：020-00000021", screen.findViewById<TextView>(R.id.tvRegionPhone).text.toString())
        // This user's authentication row stays hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.llAuthentication).visibility)
        waitFor("the exam point") { texts(screen.findViewById(R.id.offline)).takeIf { "番禺考点" in it } }

        val teaching = screen.findViewById<RecyclerView>(R.id.teaching)
        // Clicking the first teaching point selects it for the title, the camera and the marker
        // checked below.
        waitFor("the teaching point") { teaching.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        assertEquals("天河教学点", screen.findViewById<TextView>(R.id.tvMapLocationTitle).text.toString())
        val map = screen.findViewById<MapView>(R.id.mapView).map
        // The camera centres on the point's latitude, compared to within 1e-9.
        assertEquals(23.14, map.cameraPosition.target.latitude, 1e-9)
        // Only the chosen point is marked: there is one marker, not one per listed point.
        assertEquals(1, map.markers.size)

        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        screen.findViewById<View>(R.id.sbNavigation).performClick()
        // single() requires exactly one MapChoiceDialog among the root's children. A second one
        // would fail the test.
        val choice = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<MapChoiceDialog>().single()
        choice.findViewById<View>(R.id.tvTencentMap).performClick()
        // the map apps' dialog tells through a toast view of its own
        waitFor("the missing app told") { ShadowToast.getLatestToast()?.view?.let { texts(it) }?.takeIf { "请先安装腾讯地图" in it } }

        // Unlike the map choice, the share sheet is awaited rather than read at once.
        screen.findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.performClick()
        waitFor("the share sheet") { (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<WeChatShareDialog>().firstOrNull() }
    }
}
