/*
 * Plays the video of a classroom content and reports study time against an activity. initData
 * loads the content and the stored progress, and the player starts once the detail arrives. A
 * once-a-second main-thread tick counts only playing seconds and reports every ten; completion
 * reports the rest with finished set. Each successful report reloads the record, so the progress
 * text and the done or warning rows stay current.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.StudyProcessBody
import com.ixlavia.app.data.vm.CourseTwoViewModel
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.getSchoolId
import com.ixlavia.base.getUserName
import kotlinx.android.synthetic.main.activity_course_two.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * A lesson studied outside a course (a page's notCourseStudy): the classroom's video, with my progress on
 * it; every 10 s of playing, and its end, are reported.
 */
class CourseTwoActivity : BaseVMActivity<CourseTwoViewModel>() {

    companion object {
        /**
         * All five ids are optional; null ones are put and passed on as null.
         */
        fun startActivity(context: Context, activityContentId: String?, activityId: String?, classId: String?, studyType: String?, contentId: String?) {
            val intent = Intent(context, CourseTwoActivity::class.java)
            intent.putExtras(Bundle().apply {
                putString("ActivityContentId", activityContentId)
                putString("ActivityId", activityId)
                putString("ClassId", classId)
                putString("StudyType", studyType)
                putString("ContentId", contentId)
            })
            ActivityUtils.startActivity(intent)
        }
    }
    private val activityContentId by lazy { intent.extras?.getString("ActivityContentId") }
    private val activityId by lazy { intent.extras?.getString("ActivityId") }
    private val classId by lazy { intent.extras?.getString("ClassId") }
    private val studyType by lazy { intent.extras?.getString("StudyType") }
    private val contentId by lazy { intent.extras?.getString("ContentId") }
    /**
     * Posts on the main thread, so tick can read the player and the counter without locking.
     */
    private val ticker = Handler(Looper.getMainLooper())
    /**
     * Playing seconds since the last report; report resets it.
     */
    private var playedSeconds = 0

    /** Counts the seconds the video plays; each 10 s are reported. */
    private val tick = object : Runnable {
        override fun run() {
            // The counter grows only while playing, because && skips the increment otherwise. On
            // reaching 10 it is reported and reset, so a pause holds the count until playing
            // resumes.
            if (player.isPlaying && ++playedSeconds >= 10) report(0)
            // The tick reposts itself every second until onDestroy removes it.
            ticker.postDelayed(this, 1000)
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_course_two

    override fun initVM(): CourseTwoViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mDetailStatus.observe(this) { status ->
            status.showSuccess?.let { detail ->
                tvActiveName.text = detail.name
                val controller = StandardVideoController(this)
                controller.addDefaultControlComponent(detail.name, false)
                player.setVideoController(controller)
                player.setUrl(detail.currentClassroomContentBean?.videoUrl)
                player.start()
            }
            status.showError?.let { showToast(it) }
        }
        // A missing or non-numeric progress counts as 0; "73.5" shows the warning row, while "100"
        // or more shows the done row.
        mViewModel.mRecordStatus.observe(this) { status ->
            status.showSuccess?.let { record ->
                val progress = record.progress?.toDoubleOrNull() ?: 0.0
                tvVideoSchedule.text = "已学习${record.progress ?: "0"}%"
                llDone.visibility = if (progress >= 100) View.VISIBLE else View.GONE
                llWarn.visibility = if (progress >= 100) View.GONE else View.VISIBLE
            }
        }
        // A successful report refreshes the record rather than changing the progress locally.
        mViewModel.mReportStatus.observe(this) { status ->
            if (status.showEnd) loadRecord()
            status.showError?.let { showToast(it) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        tvUserName.text = getUserName()
        player.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // Completion reports the seconds left over with finished set to 1; after 4 more
                // seconds the duration sent is "4000".
                if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) report(1)
            }
        })
        // The first tick runs one second after setup.
        ticker.postDelayed(tick, 1000)
    }

    override fun initData() {
        mViewModel.getClassRoomDetail(contentId)
        loadRecord()
    }

    private fun loadRecord() {
        mViewModel.getReportRecord(activityContentId, activityId, contentId, studyType, com.ixlavia.base.getUserId())
    }

    private fun report(finished: Int) {
        // The duration is sent as milliseconds in a string: ten counted seconds become "10000".
        mViewModel.reportStudyProcess(StudyProcessBody(activityContentId, activityId, classId, studyType, contentId,
            TimeUtils.getNowString(), (playedSeconds * 1000).toString(), com.ixlavia.base.getUserId(), getSchoolId(), "VIDEO_PROGRESS", finished))
        playedSeconds = 0
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onResume() {
        super.onResume()
        player.resume()
    }

    override fun onDestroy() {
        // The tick is removed before the player is released, so it cannot touch a released player.
        ticker.removeCallbacks(tick)
        player.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The player gets back first; the screen closes only when the player does not consume it.
        if (!player.onBackPressed()) super.onBackPressed()
    }
}
