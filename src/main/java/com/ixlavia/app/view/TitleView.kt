package com.ixlavia.app.view

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.ixlavia.app.R

/** The player's top bar: back, like, note and collect buttons and the lesson's name; shown with the controls. */
class TitleView(context: Context) : ControlComponentView(context, R.layout.layout_player_title) {
    val ivPlayArrow: ImageView = findViewById(R.id.ivPlayArrow)
    val ivPlayCollect: ImageView = findViewById(R.id.ivPlayCollect)
    val ivPlayHeart: ImageView = findViewById(R.id.ivPlayHeart)
    val ivPlayNote: ImageView = findViewById(R.id.ivPlayNote)
    val tvCourseName: TextView = findViewById(R.id.tvCourseName)

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
