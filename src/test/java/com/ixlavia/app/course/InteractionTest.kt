/*
 * Robolectric tests that drive three tabs of a lesson opened by CourseKit.openLesson: asking a
 * question, writing and deleting a note, and appraising the course. Each test clicks the real
 * views and checks the toast or the listed text the screen shows. It then reads StandInServer's
 * lists to check what was stored, such as the student and classroom ids. AppRule is applied as a
 * JUnit rule around each test, and the private tab helper finds a tab's root view by its fragment
 * type.
 */
package com.ixlavia.app.course

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlavia.app.AppTest.toast
import com.ixlavia.app.AppRule
import com.ixlavia.app.AppTest
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.EvaluationBean
import com.ixlavia.app.ui.AddCourseNoteActivity
import com.ixlavia.app.ui.CourseAddAppraiseActivity
import com.ixlavia.app.ui.course.NewCourseActivity
import com.ixlavia.app.ui.fragment.CourseAppraiseFragment
import com.ixlavia.app.ui.fragment.CourseNoteFragment
import com.ixlavia.app.ui.fragment.CourseQaFragment
import com.ixlavia.app.ui.fragment.QaAddFragment
import com.willy.ratingbar.ScaleRatingBar
import com.xw.repo.XEditText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The lesson's tabs: questions, my notes and the course's appraisals, and adding to each. */
@RunWith(RobolectricTestRunner::class)
class InteractionTest {
    @get:Rule
    val app = AppRule()

    /**
     * Takes the first attached fragment of type F and returns its view. requireView throws if that
     * fragment has no view yet, so call it only after the lesson has laid out its tabs.
     */
    private inline fun <reified F : Fragment> NewCourseActivity.tab(): View =
        supportFragmentManager.fragments.filterIsInstance<F>().first().requireView()


    @Test
    fun questionsAreListedAndAsked() {
        val lesson = CourseKit.openLesson()
        // This question must already be listed before anything is asked, which is why the tab
        // count later reads 2.
        CourseKit.text(lesson, "串联电路的电流处处相等吗？")
        lesson.tab<CourseQaFragment>().findViewById<View>(R.id.sbAsk).performClick()
        val form = lesson.supportFragmentManager.fragments.filterIsInstance<QaAddFragment>().first().requireView()
        // Releasing with an empty field must be refused with a prompt before anything is sent.
        form.findViewById<View>(R.id.sbRelease).performClick()
        toast("请先输入问题")
        form.findViewById<XEditText>(R.id.etContent).setTextEx("并联电路的电压相等吗？")
        form.findViewById<View>(R.id.sbRelease).performClick()
        toast("提问成功")
        CourseKit.text(lesson, "并联电路的电压相等吗？")
        // The tab title's count goes from one question to two once the new question is listed.
        CourseKit.text(lesson, "问答(2)")
        // last() takes the newest stored question; 9001 and 8001 are the student and classroom the
        // lesson is opened with.
        val asked = StandInServer.list("classroomQuestions").last().asJsonObject
        assertEquals("9001", asked["studentId"].asString)
        assertEquals("8001", asked["classroomId"].asString)
    }

    @Test
    fun aNoteIsWrittenListedAndDeleted() {
        val lesson = CourseKit.openLesson()
        CourseKit.text(lesson, "笔记(0)")
        lesson.tab<CourseNoteFragment>().findViewById<View>(R.id.sbAdd).performClick()
        val editor = AppTest.next(lesson) as AddCourseNoteActivity
        editor.saveNote("<p>电路由电源、负载和导线组成</p>")
        // The editor finishes itself once the save succeeds. takeIf turns false into null, so the
        // wait only gets a value when isFinishing is true.
        AppTest.waitFor("note saved") { editor.isFinishing.takeIf { it } }
        assertEquals("8001", StandInServer.list("studentNotes").single().asJsonObject["classroomId"].asString)
        CourseKit.text(lesson, "笔记(1)")

        // Page 1 of the pager shows the notes list, so the note row is looked up only after
        // switching to it.
        lesson.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        val list = lesson.tab<CourseNoteFragment>().findViewById<RecyclerView>(R.id.recyclerView)
        AppTest.waitFor("listed note") { list.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        AppTest.waitFor("note detail") { lesson.findViewById<View>(R.id.tvDelete) }.performClick()
        CourseKit.confirm()
        toast("删除成功")
        CourseKit.text(lesson, "笔记(0)")
        assertEquals(0, StandInServer.list("studentNotes").size())
    }

    @Test
    fun theCourseIsAppraisedOnceByEachStudent() {
        val lesson = CourseKit.openLesson()
        val tab = lesson.tab<CourseAppraiseFragment>()
        // Joins the pinned list and the regular list into one list of contents, pinned first, so
        // order checks cover both lists.
        fun shown() = listOf(R.id.topRecyclerView, R.id.recyclerView)
            .flatMap { (tab.findViewById<RecyclerView>(it).adapter as BaseQuickAdapter<*, *>).data }.map { (it as EvaluationBean).content }
        AppTest.waitFor("pinned appraisal") { shown().takeIf { "内容实用，讲解清楚。" in it } }
        // Two rounds by the same student: round 0 rates 4 and round 1 rates 4f + 1 = 5, and the
        // second appraisal is expected to replace the first.
        for (round in 0..1) {
            tab.findViewById<View>(R.id.sbAppraise).performClick()
            val form = AppTest.next(lesson) as CourseAddAppraiseActivity
            form.findViewById<View>(R.id.btnAppraise).performClick()
            // Submitting without a rating is refused before the text matters.
            assertEquals("请为课程打分", ShadowToast.getTextOfLatestToast())
            form.findViewById<ScaleRatingBar>(R.id.ratingBar).rating = 4f + round
            form.findViewById<XEditText>(R.id.etContent).setTextEx("例子很多$round")
            form.findViewById<View>(R.id.btnAppraise).performClick()
            AppTest.waitFor("appraised") { form.isFinishing.takeIf { it } }
            AppTest.waitFor("listed appraisal") { shown().takeIf { "例子很多$round" in it } }
        }
        // Only the pinned appraisal and round 1's text remain, so round 0's entry was replaced
        // rather than kept.
        assertEquals(listOf("内容实用，讲解清楚。", "例子很多1"), shown())
        // Filtering the stored appraisals by student 9001 must leave a single score of 5, the
        // rating from round 1.
        val mine = StandInServer.list("courseEvaluations").map { it.asJsonObject }.filter { it["studentId"].asString == "9001" }
        assertEquals(listOf("5"), mine.map { it["score"].asString })
    }
}
