package com.ixlavia.app.course

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.ixlavia.app.AppTest
import com.ixlavia.app.ui.course.NewCourseActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the course tests share: the page's lesson JSON, the lesson screen it opens, waiting for a text. */
object CourseKit {
    fun lessonJson(activityId: String = "6001", classroomType: String = "1", classroomId: String = "8001", ignoreClass: String? = null) =
        """{"classroomID":"$classroomId","classroomType":"$classroomType","classId":"4001","courseId":"5001","studentId":"9001",""" +
            """"schoolId":"2001","activityId":"$activityId","courseName":"电工基础","ignoreClass":${ignoreClass?.let { "\"$it\"" }}}"""

    fun <T : Activity> open(type: Class<T>, extras: Intent.() -> Unit = {}): T {
        AppTest.loginAs("13800000001")
        val intent = Intent(RuntimeEnvironment.getApplication(), type).apply(extras)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun openLesson(): NewCourseActivity = open(NewCourseActivity::class.java) { putExtra("Json", lessonJson()) }

    fun text(activity: Activity, what: String, match: (String) -> Boolean = { it.contains(what) }): String =
        AppTest.waitFor(what) { AppTest.texts(activity.window.decorView).firstOrNull(match) }

    /** Presses the positive button of the dialog shown last (once it is shown: its buttons are wired then). */
    fun confirm() {
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}
