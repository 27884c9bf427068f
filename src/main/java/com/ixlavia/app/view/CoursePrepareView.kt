package com.ixlavia.app.view

import android.content.Context
import android.view.View
import com.ixlavia.app.R
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/** Covers the player until it plays: the start button, then a spinner while it loads. */
class CoursePrepareView(context: Context) : ControlComponentView(context, R.layout.layout_prepare_view) {
    private val startPlay: View = findViewById(R.id.start_play)
    private val loading: View = findViewById(R.id.loading)
    private val netWarning: View = findViewById(R.id.net_warning_layout)
    private var showPlay = true

    init {
        startPlay.setOnClickListener { controlWrapper?.start() }
        findViewById<View>(R.id.status_btn).setOnClickListener {
            netWarning.visibility = View.GONE
            VideoViewManager.instance().setPlayOnMobileNetwork(true)
            controlWrapper?.start()
        }
    }

    /** Whether the idle cover offers the start button. */
    fun setShowPlay(show: Boolean) {
        showPlay = show
        startPlay.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                visibility = View.VISIBLE
                bringToFront()
                startPlay.visibility = if (showPlay) View.VISIBLE else View.GONE
                loading.visibility = View.GONE
                netWarning.visibility = View.GONE
            }
            VideoView.STATE_PREPARING -> {
                visibility = View.VISIBLE
                startPlay.visibility = View.GONE
                loading.visibility = View.VISIBLE
                netWarning.visibility = View.GONE
            }
            VideoView.STATE_START_ABORT -> {
                visibility = View.VISIBLE
                netWarning.visibility = View.VISIBLE
                bringToFront()
            }
            else -> visibility = View.GONE
        }
    }
}
