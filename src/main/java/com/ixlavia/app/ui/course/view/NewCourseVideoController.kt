package com.ixlavia.app.ui.course.view

import android.content.Context
import android.view.View
import com.ixlavia.app.R
import com.jeremyliao.liveeventbus.LiveEventBus
import xyz.doikki.videocontroller.StandardVideoController

/** DKPlayer's standard controller with the lesson layout, whose list button opens the full list of class files. */
class NewCourseVideoController(context: Context) : StandardVideoController(context) {
    override fun getLayoutId(): Int = R.layout.new_layout_course_video_controller

    override fun initView() {
        super.initView()
        findViewById<View>(R.id.show_class_file_list_btn).setOnClickListener {
            LiveEventBus.get("add_view_full_screen_class_file_list", Boolean::class.java).post(true)
        }
    }
}
