package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.WebLiveRecordBean
import com.ixlavia.app.databinding.ActivityVodWhiteBoardBinding
import com.ixlavia.base.BaseActivity
import xyz.doikki.videoplayer.util.PlayerUtils

/** A live class's replay (a page's goEEBoardRecord): its recording with play/pause, a seek bar and full screen. */
class VodWhiteBoardActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context, webLiveRecordBean: WebLiveRecordBean) {
            val intent = Intent(context, VodWhiteBoardActivity::class.java)
            intent.putExtras(Bundle().apply { putParcelable("WebLiveRecordBean", webLiveRecordBean) })
            ActivityUtils.startActivity(intent)
        }
    }

    private val binding by lazy { ActivityVodWhiteBoardBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val record: WebLiveRecordBean? by lazy { intent.extras?.getParcelable("WebLiveRecordBean") }
    private val ticker = Handler(Looper.getMainLooper())

    /** Moves the bar and the times along with the playing recording. */
    private val tick = object : Runnable {
        override fun run() {
            val duration = binding.videoView.duration
            if (duration > 0) {
                binding.playSeekBar.progress = (binding.videoView.currentPosition * binding.playSeekBar.max / duration).toInt()
                binding.currTime.text = PlayerUtils.stringForTime(binding.videoView.currentPosition.toInt())
                binding.totalTime.text = PlayerUtils.stringForTime(duration.toInt())
            }
            binding.ivPlay.isSelected = binding.videoView.isPlaying
            ticker.postDelayed(this, 1000)
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_vod_white_board

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTitle.text = record?.title
        binding.ivBack.setOnClickListener { finish() }
        // the recording carries no board of its own
        binding.whiteBoardView.visibility = View.GONE
        binding.ivPlay.setOnClickListener { if (binding.videoView.isPlaying) binding.videoView.pause() else binding.videoView.resume() }
        binding.fullScreen.setOnClickListener {
            if (binding.videoView.isFullScreen) binding.videoView.stopFullScreen() else binding.videoView.startFullScreen()
        }
        binding.playSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) binding.videoView.seekTo(binding.videoView.duration * progress / bar.max)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    override fun initData() {
        if (record?.url.isNullOrEmpty()) {
            showToast("回放还未生成")
            return
        }
        binding.videoView.setUrl(record!!.url)
        binding.videoView.start()
        ticker.post(tick)
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onDestroy() {
        ticker.removeCallbacks(tick)
        binding.videoView.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (!binding.videoView.onBackPressed()) super.onBackPressed()
    }
}
