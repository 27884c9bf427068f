package com.ixlavia.app.view

import android.content.Context
import com.ixlavia.app.R
import xyz.doikki.videocontroller.StandardVideoController

/** DKPlayer's standard controller (gestures, lock, loading spinner) with the course layout. */
class CourseVideoController(context: Context) : StandardVideoController(context) {
    override fun getLayoutId(): Int = R.layout.layout_course_video_controller
}
