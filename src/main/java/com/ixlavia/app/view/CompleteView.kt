package com.ixlavia.app.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixlavia.app.R
import com.jeremyliao.liveeventbus.LiveEventBus
import xyz.doikki.videoplayer.player.VideoView

/** Shown when the lesson has played to its end: replay, next lesson, or leave. */
class CompleteView(context: Context) : ControlComponentView(context, R.layout.layout_player_complete) {
    val ivPlayArrow2: ImageView = findViewById(R.id.ivPlayArrow2)
    val tvCourseName2: TextView = findViewById(R.id.tvCourseName2)

    init {
        visibility = View.GONE
        findViewById<View>(R.id.rlRePlay).setOnClickListener { controlWrapper?.replay(true) }
        findViewById<View>(R.id.rlNext).setOnClickListener {
            LiveEventBus.get("video_next", Boolean::class.java).post(true)
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        visibility = if (playState == VideoView.STATE_PLAYBACK_COMPLETED) View.VISIBLE else View.GONE
        if (visibility == View.VISIBLE) bringToFront()
    }
}
