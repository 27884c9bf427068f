/*
 * Robolectric tests for NewCourseActivity, the lesson player: opening a classroom, automatic
 * sign-in, saving study progress, the layout states of CourseManager's state machine, and the seek
 * limit a SuperviseBean sets. Most tests open the lesson through CourseKit. The seek-limit tests
 * log in and build the Intent themselves so they can add the SuperviseBean extra. Sign-ins and
 * progress are checked in StandInServer's onlineSigns and studyRecords lists. Layout states are
 * read from the static CourseManager.stateMachine after each call.
 */
package com.ixlavia.app.course

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.gson.JsonParser
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ActivityContentResultBean
import com.ixlavia.app.data.bean.SuperviseBean
import com.ixlavia.app.ui.course.NewCourseActivity
import com.ixlavia.app.ui.course.statemachine.CourseManager
import com.ixlavia.app.ui.course.statemachine.StateValue
import com.ixlavia.app.ui.course.view.VerticalOnlineTextShowView
import com.ixlavia.app.view.CourseVideoSeekBar
import com.ixlavia.app.view.CustomWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Playing a lesson: the course screen a page opens with classroomStudy (its Intent's "Json"). */
@RunWith(RobolectricTestRunner::class)
class LessonTest {
    @get:Rule
    val app = AppRule()

    private fun openLesson() = CourseKit.openLesson()

    /**
     * Matches a text ending with the name, because the title is shown with tags in front of it, as
     * the expected full titles show.
     */
    private fun title(activity: NewCourseActivity, name: String) = CourseKit.text(activity, name) { it.endsWith(name) }

    private fun signIns() = StandInServer.list("onlineSigns").size()

    /**
     * Null while there is no state machine or state, so callers compare it through takeIf or
     * assertEquals against a nullable value.
     */
    private fun state() = CourseManager.stateMachine?.currentState?.value

    /**
     * Depth-first walk of the view tree that collects every VerticalOnlineTextShowView. A match
     * stops the descent, so views nested inside a match are not collected.
     */
    private fun textViews(view: View): List<VerticalOnlineTextShowView> = when (view) {
        is VerticalOnlineTextShowView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aLessonOpensOnItsClassroomSignsInAndItsEndIsSaved() {
        val activity = openLesson()
        assertEquals("必学 在线 第一次课 电路", title(activity, "第一次课 电路"))
        AppTest.waitFor("sign-in count") { AppTest.texts(activity.window.decorView).firstOrNull { it == "1人已签到" } }
        assertEquals(1, signIns())
        AppTest.waitFor("signed-in toast") { ShadowToast.showedToast("该课堂开启了自动签到,你已成功签到").takeIf { it } }

        // Calls the player's completion callback directly. The saved record must hold classroom
        // 8001 and a progress of exactly 100.0.
        activity.player.onCompletion()
        val record = AppTest.waitFor("progress saved") { StandInServer.list("studyRecords").firstOrNull()?.asJsonObject }
        assertEquals("8001", record["classroomId"].asString)
        assertEquals(100.0, record["progress"].asDouble, 0.0)

        // The back arrow asks for confirmation first, and the activity finishes only after it is
        // confirmed.
        activity.findViewById<View>(R.id.ivPlayArrow).performClick()
        CourseKit.confirm()
        AppTest.waitFor("leaving after the save") { activity.isFinishing.takeIf { it } }
    }

    @Test
    fun aClassroomIsSignedInOnlyOnce() {
        title(openLesson(), "第一次课 电路")
        AppTest.waitFor("first sign-in") { ShadowToast.showedToast("该课堂开启了自动签到,你已成功签到").takeIf { it } }
        // Cleared so the second visit's check sees only toasts shown after this point.
        ShadowToast.reset()
        val again = openLesson()
        title(again, "第一次课 电路")
        // The second visit's adapter learns that this student already signed in to activity 6001.
        // Waiting for that flag makes sure the sign-in step has run before the records are
        // counted.
        AppTest.waitFor("second visit's sign-in answer") {
            (again.findViewById<ViewPager>(R.id.vvp).adapter as com.ixlavia.app.ui.course.NewCourseAdapter)
                .getActivityDetailBeanById("6001")?.isYourSelfSigned?.takeIf { it }
        }
        // Still one sign-in record and no sign-in toast, so the second visit did not sign in
        // again.
        assertEquals(1, signIns())
        assertTrue(AppTest.texts(again.window.decorView).contains("1人已签到"))
        assertFalse(ShadowToast.showedToast("该课堂开启了自动签到,你已成功签到"))
    }

    @Test
    fun theLayoutFollowsWhatTheClassroomHasAndWhatIsChosen() {
        val activity = openLesson()
        title(activity, "第一次课 电路")
        AppTest.waitFor("video state") { state()?.takeIf { it == StateValue.VERTICAL_ONLY_VIDEO_PLAY } }
        // Full screen swaps the vertical video state for the landscape one, and stopping it
        // returns to the vertical state.
        CourseManager.toggleFullScreen()
        assertEquals(StateValue.LANDSCAPE_ONLY_VIDEO_PLAY, state())
        CourseManager.stopFullScreen()
        assertEquals(StateValue.VERTICAL_ONLY_VIDEO_PLAY, state())
        // Choosing a handout with dataType "4" from the class file list splits the screen between
        // the video and the text.
        CourseManager.handleClassFileListItemClick(ActivityContentResultBean(contentId = "8002", contentName = "欧姆定律讲义", dataType = "4"))
        assertEquals(StateValue.VERTICAL_SPLIT_SCREEN, state())
        // a link in the handout opens in the handout's own page
        val handout = textViews(activity.window.decorView).first { it.isShown }.findViewById<CustomWebView>(R.id.webView).view as WebView
        // A false result from shouldOverrideUrlLoading means the WebView loads the link itself.
        assertFalse(shadowOf(handout).webViewClient.shouldOverrideUrlLoading(handout, "https://m.portal.example/handout/2"))
        CourseManager.closeCloseOnlineText()
        assertEquals(StateValue.VERTICAL_ONLY_VIDEO_PLAY, state())

        // the next classroom is optional and has no video: no sign-in count, a placeholder instead of the player
        activity.findViewById<ViewPager>(R.id.vvp).currentItem = 1
        assertEquals("选学 在线 第二次课 阅读", title(activity, "第二次课 阅读"))
        AppTest.waitFor("placeholder state") { state()?.takeIf { it == StateValue.VERTICAL_PLACEHOLDER } }
        val page = activity.findViewById<ViewPager>(R.id.vvp).getChildAt(1)
        // The sign-in count view on page 1 is gone for this classroom.
        assertEquals(View.GONE, page.findViewById<TextView>(R.id.class_sign_num).visibility)
    }

    @Test
    fun anUnfinishedLessonCantBeSkippedAheadWhenTheClassLimitsSpeed() {
        AppTest.loginAs("13800000001")
        val intent = Intent(RuntimeEnvironment.getApplication(), NewCourseActivity::class.java)
            .putExtra("Json", CourseKit.lessonJson()).putExtra("SuperviseBean", SuperviseBean(firstLearningLimitSpeed = "1"))
        val activity = Robolectric.buildActivity(NewCourseActivity::class.java, intent).setup().get()
        title(activity, "第一次课 电路")
        val seekBar = AppTest.waitFor("player controls") { activity.findViewById<CourseVideoSeekBar>(R.id.seekBar) }
        // Before the player reports any render event, the bar still allows seeking.
        assertTrue(seekBar.seekAble)
        activity.player.onInfo(3, 0) // the player reports that the video shows
        assertFalse(seekBar.seekAble)
    }

    @Test
    fun aFinishedLessonCanBeSkippedThroughUnderTheSameLimit() {
        AppTest.loginAs("13800000001")
        // A stored record with progress 100 for student 9001 and classroom 8001 marks the lesson
        // as finished before it opens.
        StandInServer.list("studyRecords").add(JsonParser.parseString("""{"studentId":"9001","classroomId":"8001","progress":100,"position":"0"}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), NewCourseActivity::class.java)
            .putExtra("Json", CourseKit.lessonJson()).putExtra("SuperviseBean", SuperviseBean(firstLearningLimitSpeed = "1"))
        val activity = Robolectric.buildActivity(NewCourseActivity::class.java, intent).setup().get()
        title(activity, "第一次课 电路")
        val seekBar = AppTest.waitFor("player controls") { activity.findViewById<CourseVideoSeekBar>(R.id.seekBar) }
        activity.player.onInfo(3, 0)
        // With the lesson already finished, the same render event leaves seeking allowed.
        assertTrue(seekBar.seekAble)
    }
}
