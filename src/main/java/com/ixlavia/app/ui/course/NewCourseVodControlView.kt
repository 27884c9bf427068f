/*
 * Bottom control bar of the lesson player, built on ControlComponentView and driven through its
 * controlWrapper. The player pushes position through setProgress and state through
 * onPlayStateChanged. While the user drags the seek bar, those updates and the fade-out are
 * stopped, and the seek happens only on release. As a swipe-drawer listener, the bar goes away
 * whenever the drawer is pulled at all.
 */
package com.ixlavia.app.ui.course

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.ixlavia.app.R
import com.ixlavia.app.view.ControlComponentView
import com.ixlavia.app.view.CourseVideoSeekBar
import com.yqc.drawer.SwipeDrawer
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/** The lesson player's bottom bar: play/pause, position and length, and a seek bar that may be locked. */
class NewCourseVodControlView(context: Context) :
    ControlComponentView(context, R.layout.new_course_layout_vod_control_view), ISwipeDrawerListener {
    private val playBtn: ImageView = findViewById(R.id.play_btn)
    private val currTime: TextView = findViewById(R.id.curr_time)
    private val allTime: TextView = findViewById(R.id.all_time)
    private val seekBar: CourseVideoSeekBar = findViewById(R.id.seekBar)
    /**
     * This is true from touch start to touch stop. setProgress skips updates while it is set, so
     * the player does not pull the thumb back under the finger.
     */
    private var dragging = false

    init {
        playBtn.setOnClickListener { controlWrapper?.togglePlay() }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // With no wrapper attached, no time can be computed, so the drag is ignored.
                val wrapper = controlWrapper ?: return
                // While dragging, only the time label previews the target. For example, progress
                // 500 of 1000 over 600000 ms shows 300000 ms.
                if (fromUser) currTime.text = PlayerUtils.stringForTime((wrapper.duration * progress / bar.max).toInt())
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                dragging = true
                // Stopping both keeps the bar on screen and still while it is held.
                controlWrapper?.stopProgress()
                controlWrapper?.stopFadeOut()
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                dragging = false
                val wrapper = controlWrapper ?: return
                // The seek is made once, at the released position, for example 250 of 1000 over
                // 120000 ms goes to 30000.
                wrapper.seekTo(wrapper.duration * bar.progress / bar.max)
                // Progress and fade-out restart only after the seek, mirroring the stop on touch
                // start.
                wrapper.startProgress()
                wrapper.startFadeOut()
            }
        })
    }

    fun setSeekAble(seekAble: Boolean) {
        seekBar.seekAble = seekAble
    }

    /** The bar steps aside while the course drawer is pulled up over the player. */
    override fun onChange(player: VideoView, view: SwipeDrawer?, state: Int, progress: Float) {
        // Any drawer progress above 0 hides the bar, and it shows again only at exactly 0.
        visibility = if (progress > 0f) View.GONE else View.VISIBLE
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // Alpha is used instead of visibility, so the controller's hiding does not undo the
        // drawer's visibility choice. The bar keeps its space in the layout.
        alpha = if (isVisible) 1f else 0f
    }

    override fun onPlayStateChanged(playState: Int) {
        playBtn.isSelected = controlWrapper?.isPlaying == true
        // On idle or completion the bar and time return to zero. Other states only update the
        // button.
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            seekBar.progress = 0
            currTime.text = PlayerUtils.stringForTime(0)
        }
    }

    override fun setProgress(duration: Int, position: Int) {
        // A zero or negative duration means the length is not yet known, so nothing is drawn.
        if (dragging || duration <= 0) return
        // The division is done in double, so position times max neither truncates to 0 nor
        // overflows Int. For example, 45000 of 180000 with max 1000 gives 250.
        seekBar.progress = (position * 1.0 / duration * seekBar.max).toInt()
        currTime.text = PlayerUtils.stringForTime(position)
        allTime.text = PlayerUtils.stringForTime(duration)
    }
}
