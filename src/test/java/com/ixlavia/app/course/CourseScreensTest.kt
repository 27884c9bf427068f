/*
 * Runs the course screens against CourseKit's lesson JSON and the course data held by
 * StandInServer. The tests wait for texts because each screen fills itself in after opening. The
 * catalogue test hosts CourseCatalogueFragment alone in a plain activity and listens on the
 * first_act and act_click LiveEventBus keys to see which classrooms it reports. The other tests
 * each open one activity through CourseKit.open, which logs in first. They then check the
 * classroom named, a single like, a switch from the catalogue, or the progress text.
 */
package com.ixlavia.app.course

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.blankj.utilcode.util.GsonUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ActBean
import com.ixlavia.app.data.bean.CourseCatalogueThreeBean
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.ui.CourseActivity
import com.ixlavia.app.ui.EeBoardActivity
import com.ixlavia.app.ui.CourseTwoActivity
import com.ixlavia.app.ui.OtherCourseActivity
import com.ixlavia.app.ui.adapter.CourseCatalogueAdapter
import com.ixlavia.app.ui.fragment.CourseCatalogueFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import xyz.doikki.videoplayer.player.VideoView

/** The catalogue, a class outside the usual rules, the EE-board lesson and a lesson outside a course. */
@RunWith(RobolectricTestRunner::class)
class CourseScreensTest {
    @get:Rule
    val app = AppRule()

    /** Taps the catalogue row of the classroom [name] in the list [listId]. */
    private fun tapRow(activity: Activity, listId: Int, name: String) {
        // The list is looked up from the window's decor view, so the same helper works for a
        // hosted fragment and for a screen's own layout.
        val list = activity.window.decorView.findViewById<RecyclerView>(listId)
        val adapter = list.adapter as CourseCatalogueAdapter
        val row = AppTest.waitFor("row $name") {
            // The adapter's data mixes row types, and only CourseCatalogueThreeBean rows are
            // classrooms; the wait ends once a row with [name] appears.
            adapter.data.indexOfFirst { (it as? CourseCatalogueThreeBean)?.name == name }.takeIf { it >= 0 }
        } + adapter.headerLayoutCount
        // Scrolling first gets the row laid out, since findViewHolderForAdapterPosition returns
        // null for rows off screen.
        list.scrollToPosition(row)
        AppTest.waitFor("row $name shown") { list.findViewHolderForAdapterPosition(row) }.itemView.performClick()
    }

    @Test
    fun theCatalogueListsTheCourseAndPicksTheClassroomToPlay() {
        AppTest.loginAs("13800000001")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<ActBean>()
        // Both keys feed one list, so the classroom reported at start comes before any tapped one.
        LiveEventBus.get("first_act", ActBean::class.java).observeForever { picked += it }
        LiveEventBus.get("act_click", ActBean::class.java).observeForever { picked += it }
        // The bean is parsed from the same JSON the screens receive as their Json extra, here with
        // classroom 8002.
        val bean = GsonUtils.fromJson(CourseKit.lessonJson(classroomType = "2", classroomId = "8002"), StudyTypeBean::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CourseCatalogueFragment.newInstance(bean)).commitNow()
        CourseKit.text(host, "第一章 电路基础")
        CourseKit.text(host, "李老师")
        // Waiting for the first event ensures the opening classroom is recorded before the tap
        // adds another.
        AppTest.waitFor("the classroom the page named") { picked.firstOrNull() }
        tapRow(host, R.id.recyclerView, "电流的方向")
        // 8002 is the classroom from the JSON, reported first; 8003 comes from tapping the row.
        assertEquals(listOf("8002", "8003"), picked.map { it.classroomId })
    }

    @Test
    fun anEeBoardLessonShowsItsClassroomAndIsLikedOnce() {
        val activity = CourseKit.open(EeBoardActivity::class.java) { putExtra("Json", CourseKit.lessonJson(classroomId = "8003")) }
        CourseKit.text(activity, "电流的方向")
        activity.findViewById<View>(R.id.ivHeart1).performClick()
        // The first tap records one like in courseLikes.
        AppTest.waitFor("like") { StandInServer.list("courseLikes").firstOrNull() }
        activity.findViewById<View>(R.id.ivHeart1).performClick()
        // A second tap is refused with a toast, and the stored count stays at one.
        AppTest.waitFor("refusal") { ShadowToast.showedToast("您已经点过赞了").takeIf { it } }
        assertEquals(1, StandInServer.list("courseLikes").size())
    }

    @Test
    fun theCourseScreenOpensOnItsFirstClassroom() {
        val activity = CourseKit.open(CourseActivity::class.java) { putExtra("Json", CourseKit.lessonJson()) }
        // The title shows the first classroom once the course has loaded.
        AppTest.waitFor("first classroom") { activity.findViewById<android.widget.TextView>(R.id.tvCourseName).text.takeIf { it == "电路的组成" } }
    }

    @Test
    fun aClassOutsideTheRulesPlaysFromItsCatalogue() {
        // ignoreClass is 1 here; in the other tests the JSON carries it as null.
        val activity = CourseKit.open(OtherCourseActivity::class.java) { putExtra("Json", CourseKit.lessonJson(ignoreClass = "1")) }
        AppTest.waitFor("first classroom") { activity.findViewById<android.widget.TextView>(R.id.tvCourseName).text.takeIf { it == "电路的组成" } }
        tapRow(activity, R.id.catalogueRecyclerView, "电流的方向")
        // Tapping a catalogue row switches the classroom being played, and the title follows.
        AppTest.waitFor("switched") { activity.findViewById<android.widget.TextView>(R.id.tvCourseName).text.takeIf { it == "电流的方向" } }
    }

    @Test
    fun aLessonOutsideACourseShowsAndSavesItsProgress() {
        val activity = CourseKit.open(CourseTwoActivity::class.java) {
            // This screen takes its ids as separate extras instead of the Json string.
            putExtra("ActivityContentId", "7101"); putExtra("ActivityId", "6101"); putExtra("ClassId", "4001")
            putExtra("StudyType", "TEACH"); putExtra("ContentId", "8003")
        }
        CourseKit.text(activity, "电流的方向")
        CourseKit.text(activity, "已学习0.00%")
        // Calling onCompletion, as the player does when a video ends, takes the progress from
        // 0.00% to 100.00%.
        activity.findViewById<VideoView>(R.id.player).onCompletion()
        CourseKit.text(activity, "已学习100.00%")
    }
}
