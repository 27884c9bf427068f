package com.ixlavia.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/** The lesson's progress bar; while [seekAble] is false the learner can't drag it. */
class CourseVideoSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {
    var seekAble = true

    override fun onTouchEvent(event: MotionEvent): Boolean = seekAble && super.onTouchEvent(event)
}
