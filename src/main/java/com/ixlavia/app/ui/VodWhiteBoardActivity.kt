/*
 * Plays back a recorded replay handed over in the start intent, with its own bar of play button,
 * seek bar, time labels and full-screen toggle around a video view. startActivity packs the record
 * as a Parcelable extra under "WebLiveRecordBean", and the lazy record reads it back under the
 * same key. initView wires the controls. initData starts playback and a once-a-second tick on a
 * main-thread handler. The tick keeps refreshing until onDestroy removes it, just before the
 * player is released.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.WebLiveRecordBean
import com.ixlavia.base.BaseActivity
import xyz.doikki.videoplayer.util.PlayerUtils
import kotlinx.android.synthetic.main.activity_vod_white_board.*

/** A live class's replay (a page's goEEBoardRecord): its recording with play/pause, a seek bar and full screen. */
class VodWhiteBoardActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context, webLiveRecordBean: WebLiveRecordBean) {
            val intent = Intent(context, VodWhiteBoardActivity::class.java)
            intent.putExtras(Bundle().apply { putParcelable("WebLiveRecordBean", webLiveRecordBean) })
            ActivityUtils.startActivity(intent)
        }
    }
    private val record: WebLiveRecordBean? by lazy { intent.extras?.getParcelable("WebLiveRecordBean") }
    private val ticker = Handler(Looper.getMainLooper())

    /** Moves the bar and the times along with the playing recording. */
    private val tick = object : Runnable {
        override fun run() {
            val duration = videoView.duration
            // The duration is 0 until the player knows the length, so this guard avoids dividing
            // by zero and leaves the bar untouched until then.
            if (duration > 0) {
                // The position is multiplied before dividing, so the fraction does not truncate to
                // 0. For example, 30000 ms of 120000 with max 100 gives 25.
                playSeekBar.progress = (videoView.currentPosition * playSeekBar.max / duration).toInt()
                currTime.text = PlayerUtils.stringForTime(videoView.currentPosition.toInt())
                totalTime.text = PlayerUtils.stringForTime(duration.toInt())
            }
            ivPlay.isSelected = videoView.isPlaying
            // The tick reposts itself, so it keeps running even while playback is paused, until
            // onDestroy removes it.
            ticker.postDelayed(this, 1000)
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_vod_white_board

    override fun initView(savedInstanceState: Bundle?) {
        tvTitle.text = record?.title
        ivBack.setOnClickListener { finish() }
        // the recording carries no board of its own
        whiteBoardView.visibility = View.GONE
        ivPlay.setOnClickListener { if (videoView.isPlaying) videoView.pause() else videoView.resume() }
        fullScreen.setOnClickListener {
            if (videoView.isFullScreen) videoView.stopFullScreen() else videoView.startFullScreen()
        }
        playSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek. The tick's own progress updates arrive with
                // fromUser false. For example, progress 50 of 100 over 120000 ms seeks to 60000.
                if (fromUser) videoView.seekTo(videoView.duration * progress / bar.max)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    override fun initData() {
        // This is also true when record itself is null. In that case the toast shows and neither
        // playback nor the tick starts.
        if (record?.url.isNullOrEmpty()) {
            showToast("回放还未生成")
            return
        }
        videoView.setUrl(record!!.url)
        videoView.start()
        ticker.post(tick)
    }

    override fun onPause() {
        super.onPause()
        // Nothing resumes playback when the screen returns; it stays paused until the play button
        // is pressed.
        videoView.pause()
    }

    override fun onDestroy() {
        // The tick is removed before release, so it never reads the position of a released player.
        ticker.removeCallbacks(tick)
        videoView.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A true result means the player used the press, for example to leave full screen, and the
        // activity stays open.
        if (!videoView.onBackPressed()) super.onBackPressed()
    }
}
