package com.ixlavia.app.ui.course.view

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.ixlavia.app.R
import com.ixlavia.app.view.ControlComponentView

/** The lesson player's top bar: back and the lesson's name; shown with the controls. */
class NewTitleView(context: Context) : ControlComponentView(context, R.layout.new_layout_player_title) {
    val ivPlayArrow: ImageView = findViewById(R.id.ivPlayArrow)
    val tvCourseName: TextView = findViewById(R.id.tvCourseName)

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
