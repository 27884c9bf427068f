/*
 * Plays two synchronized videos of one classroom lesson side by side (landscape) or stacked
 * (portrait), split by a draggable divider, and reports study progress to the view model. Loading
 * is a chain: initData requests the classroom detail, whose success observer stores both URLs and
 * requests the saved learning position, whose observer calls initPlay and fetches the like state.
 * videoViewTwo acts as the leader: its play, pause and buffering states drive videoViewOne, and
 * its position is what gets reported. A repeating timer task, the completion state and two
 * LiveEventBus events all report progress through updateStudy; after an "update_video" event sets
 * isBack, the next finished or failed update closes the screen.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ClassRoomDetailBean
import com.ixlavia.app.data.bean.ClassroomSituationBean
import com.ixlavia.app.data.bean.MaterialContentBean
import com.ixlavia.app.data.bean.ReportRecordEnterPlayingPageBody
import com.ixlavia.app.data.bean.StudentLikeBean
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.vm.EeBoardViewModel
import com.ixlavia.app.ui.dialog.LearnUpdateDialog
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.NumRegexUtils
import com.ixlavia.app.view.EeBoardVideoController
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.getSchoolId
import com.ixlavia.base.getUserId
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.activity_ee_board.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class EeBoardActivity : BaseVMActivity<EeBoardViewModel>() {
    /**
     * Raw JSON passed by startActivity under the "Json" key; it is read once, lazily, and parsed
     * into mStudyTypeBean in initData.
     */
    private val mJson by lazy { intent.extras?.getString("Json") }
    private var mStudyTypeBean: StudyTypeBean? = null
    private var lastX: Int = 0
    private var lastY: Int = 0
    /**
     * Holds both players so the lifecycle callbacks and updateDialog can pause, resume or release
     * them together; each init method adds exactly one.
     */
    private var mVideoViews = mutableListOf<VideoView>()
    /**
     * Tiny-screen flag for the portrait drag; isShowSmall2 is its landscape counterpart, so each
     * orientation starts and stops the tiny window only once per crossing.
     */
    private var isShowSmall = false
    private var isShowSmall2 = false
    /**
     * playUrl1 comes from the material's extraUrl and feeds videoViewOne; playUrl2 comes from
     * storageUrl and feeds videoViewTwo.
     */
    private var playUrl1: String? = null
    private var playUrl2: String? = null
    /**
     * Classroom detail id, used as the target of the like request and the like-state query.
     */
    private var mPlayerId: String? = null
    /**
     * Set after the first timer callback, so the first tick sends no progress report.
     */
    private var isNotFirst = false
    private var mTask: ThreadUtils.Task<Int>? = null
    /**
     * Counter raised by 10 on each timer tick while videoViewTwo plays, sent by updateStudy, then
     * reset to 0 at the end of that tick.
     */
    private var mRemainStudyDuration = 0L
    /**
     * Set only by the "update_video" event; the update-status observer closes the activity once it
     * sees this flag.
     */
    private var isBack = false

    override fun setLayoutId(): Int = R.layout.activity_ee_board

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(false)
            .init()
        // Returning true consumes every touch on the divider, so doTouch receives the whole
        // DOWN/MOVE sequence.
        rlDrag.setOnTouchListener { _, event ->
            doTouch(event)
            true
        }
        initPlayer1()
        initPlayer2()
        // Pushes the landscape operation bar below the status bar plus 10dp, because ImmersionBar
        // lets content draw under it.
        val lp = llOperation1.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(10f)
        ivBack.setOnClickListener {
            updateDialog()
        }
        ivNote1.setOnClickListener {

        }
        ivNote2.setOnClickListener {

        }
        // Both heart buttons send the same like request; the refreshed icon state arrives through
        // mLikeStatus and then mStudentLikeStatus.
        ivHeart1.setOnClickListener {
            mViewModel.studentLike(
                mPlayerId,
                "1",
                mStudyTypeBean?.studentId,
                mStudyTypeBean?.classId
            )
        }
        ivHeart2.setOnClickListener {
            mViewModel.studentLike(
                mPlayerId,
                "1",
                mStudyTypeBean?.studentId,
                mStudyTypeBean?.classId
            )
        }
        // The posted value is a seek position for videoViewOne; progress is then reported from
        // videoViewTwo's own position, not from the posted value.
        LiveEventBus.get("update_video_bar2", Long::class.java).observe(this) {
            videoViewOne.seekTo(it)
            updateStudy(videoViewTwo.currentPosition)
        }
        // Marks that leaving was chosen and sends a final report; the activity finishes when
        // mUpdateStatus reports that request ended or failed.
        LiveEventBus.get("update_video", Boolean::class.java).observe(this) {
            isBack = true
            updateStudy(videoViewTwo.currentPosition)
        }
    }

    override fun initData() {
        // Each id string maps to null when missing and to 0L when empty, otherwise it is parsed
        // with toLong.
        if (!mJson.isNullOrEmpty()) {
            mStudyTypeBean = GsonUtils.fromJson(mJson, StudyTypeBean::class.java)
            mViewModel.getClassRoomDetail(mStudyTypeBean?.classroomID)
            mViewModel.updateRecordEnterPlayPageAction(
                ReportRecordEnterPlayingPageBody(
                    bizType = 0,
                    classId = mStudyTypeBean?.classId?.let { if (it.isEmpty()) 0L else it.toLong() },
                    classroomId = mStudyTypeBean?.classroomID?.let { if (it.isEmpty()) 0L else it.toLong() },
                    courseId = mStudyTypeBean?.courseId?.let { if (it.isEmpty()) 0L else it.toLong() },
                    remark = "",
                    studentId = mStudyTypeBean?.studentId?.let { if (it.isEmpty()) 0L else it.toLong() },
                    tenantId = getSchoolId(),
                    userId = com.ixlavia.base.getUserId(),
                    activityId = mStudyTypeBean?.activityId?.let { if (it.isEmpty()) 0L else it.toLong() }
                )
            )
        }
    }

    override fun initVM(): EeBoardViewModel =
        getViewModel()

    /**
     * All five observers share the same tail: error code 40001 logs the user out and 40008 posts
     * true on the "handler_999" bus.
     */
    override fun startObserve() {
        mViewModel.mDetailStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            // Only the first material relation is read; if the list or its content is empty, the
            // URLs keep their previous values (null at first) but the situation request still goes
            // out.
            it.showSuccess?.let { it1 ->
                val bean = it1 as ClassRoomDetailBean
                courseName = bean.name
                tvTitle.text = bean.name
                mPlayerId = bean.id
                //拿到视频链接
                if (!bean.materialRelations.isNullOrEmpty()) {
                    bean.materialRelations!![0].let {
                        if (!it.materialContent.isNullOrEmpty()) {
                            val bean = GsonUtils.fromJson(
                                it.materialContent,
                                MaterialContentBean::class.java
                            )
                            playUrl1 = bean.extraUrl
                            playUrl2 = bean.storageUrl
                        }
                    }
                }
                //拿到上次学习到哪个时间点信息
                mViewModel.getStudentClassroomSituation(
                    mStudyTypeBean?.classroomID,
                    mStudyTypeBean?.studentId,
                    mStudyTypeBean?.classId,
                    mStudyTypeBean?.courseId
                )
            }
            it.showError?.let { it1 ->
                dismissProgressDialog()
                showToast(it1)
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        // Update results close the screen only after "update_video" has set isBack; periodic timer
        // reports leave it open whatever the outcome.
        mViewModel.mUpdateStatus.observe(this) {
            if (it.showEnd && isBack) {
                this.finish()
            }
            it.showError?.let { it1 ->
                if (isBack)
                    this.finish()
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        mViewModel.mSituationStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            // No success payload starts from 0; a blank duration also starts from 0; a numeric one
            // resumes there; a non-numeric one returns Unit from let, so the elvis does not fire
            // and playback is not started.
            it.showSuccess?.let { it1 ->
                val bean = it1 as ClassroomSituationBean
                if (bean.learningDuration.isNullOrEmpty())
                    initPlay(0)
                else {
                    if (NumRegexUtils.isNumber(bean.learningDuration))
                        initPlay(bean.learningDuration.toLong())
                }
            } ?: initPlay(0)
            // Runs on every emission of this status, including loading and error ones, so the like
            // state may be requested more than once.
            mViewModel.getStudentLike(mPlayerId, "1", mStudyTypeBean?.studentId)
            it.showError?.let { it1 ->
                dismissProgressDialog()
                showToast(it1)
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        mViewModel.mStudentLikeStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            // Only "0" and "1" change the icons; any other value or a null payload leaves them as
            // they are.
            val bean = it.showSuccess as StudentLikeBean?
            if (bean?.isLikes == "0") {
                ivHeart1.setImageResource(R.mipmap.icon_heart_normal)
                ivHeart2.setImageResource(R.mipmap.icon_heart_normal)
            } else if (bean?.isLikes == "1") {
                ivHeart1.setImageResource(R.mipmap.icon_heart_selected)
                ivHeart2.setImageResource(R.mipmap.icon_heart_selected)
            }
            it.showError?.let { it1 ->
                dismissProgressDialog()
                showToast(it1)
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
        mViewModel.mLikeStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            // A finished like request triggers a fresh like-state query so both heart icons
            // reflect the server.
            if (it.showEnd) {
                mViewModel.getStudentLike(
                    mPlayerId,
                    "1",
                    mStudyTypeBean?.studentId
                )
            }
            it.showError?.let { it1 ->
                dismissProgressDialog()
                showToast(it1)
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        for (videoView in mVideoViews) {
            videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        for (videoView in mVideoViews) {
            videoView.resume()
        }
    }

    /**
     * Releasing the players and cancelling the timer here stops ticks from touching the released
     * players.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (videoView in mVideoViews) {
            videoView.release()
        }
        mTask?.let { ThreadUtils.cancel(it) }
    }

    /**
     * Back is intercepted so leaving always goes through the confirmation dialog instead of
     * finishing directly.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            updateDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Landscape lays the players side by side and shows llOperation1; portrait stacks them and
     * shows llOperation2; the divider is 40dp square either way.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            llRoot.orientation = LinearLayout.HORIZONTAL
            val lay = rlDrag.layoutParams as LinearLayout.LayoutParams
            lay.width = SizeUtils.dp2px(40F)
            lay.height = SizeUtils.dp2px(40F)
            rlDrag.layoutParams = lay
            ivDrag.setImageResource(R.mipmap.icon_drag1)
            llOperation1.visibility = View.VISIBLE
            llOperation2.visibility = View.GONE
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            llRoot.orientation = LinearLayout.VERTICAL
            val lay = rlDrag.layoutParams as LinearLayout.LayoutParams
            lay.width = SizeUtils.dp2px(40F)
            lay.height = SizeUtils.dp2px(40F)
            rlDrag.layoutParams = lay
            ivDrag.setImageResource(R.mipmap.icon_drag2)
            llOperation1.visibility = View.GONE
            llOperation2.visibility = View.VISIBLE
        }
    }

    /**
     * A saved position such as 95000 is applied to both players before setUrl so they start
     * together; 0 means start from the beginning.
     */
    private fun initPlay(time: Long) {
        if (time != 0L) {
            videoViewOne.skipPositionWhenPlay(time.toInt())
            videoViewTwo.skipPositionWhenPlay(time.toInt())
        }
        videoViewOne.setUrl(playUrl1)
        videoViewTwo.setUrl(playUrl2)
        //计时器
        mTask?.let { ThreadUtils.cancel(it) }
        mTask = object : ThreadUtils.SimpleTask<Int>() {
            override fun doInBackground(): Int {
                return 0
            }

            // Each tick reports only while the app is in the foreground and videoViewTwo's play
            // state equals 3; the counter then returns to 0 whether or not a report was sent.
            override fun onSuccess(result: Int?) {
                if (isNotFirst && AppUtils.isAppForeground()) {
                    if (videoViewTwo.isPlaying) mRemainStudyDuration += 10
                    if (videoViewTwo.currentPlayState == 3) {
                        updateStudy(videoViewTwo.currentPosition)
                    }
                }
                mRemainStudyDuration = 0
                isNotFirst = true
            }
        }
        // Runs the task every 10 seconds on a fixed pool of 8 threads; the +10 per tick matches
        // this period.
        ThreadUtils.executeByFixedAtFixRate(8, mTask, 10, TimeUnit.SECONDS)
        videoViewOne.start()
        videoViewTwo.start()
    }

    /**
     * Pauses both players before the non-cancelable confirmation dialog so nothing plays while it
     * is open.
     */
    private fun updateDialog() {
        for (videoView in mVideoViews) {
            videoView.pause()
        }
        LearnUpdateDialog("您正在学习中，是否离开学习？")
            .cancelable(false)
            .cancelableOnTouchOutside(false)
            .showInActivity(this)
    }


    /**
     * Sends the given position with the current time, the ids from mStudyTypeBean and the
     * accumulated counter, which the timer resets right afterwards.
     */
    private fun updateStudy(time: Long) {
        mViewModel.updateClassroomStudy(
            mStudyTypeBean?.classroomID,
            TimeUtils.getNowString(),
            mStudyTypeBean?.studentId,
            time,
            mStudyTypeBean?.classId,
            mStudyTypeBean?.courseId,
            mRemainStudyDuration
        )
    }

    /**
     * videoViewOne has no controller and no audio focus; it is driven by videoViewTwo's states and
     * is seeked to match it.
     */
    private fun initPlayer1() {
        videoViewOne.setEnableAudioFocus(false)
        videoViewOne.setVideoController(null)
        mVideoViews.add(videoViewOne)
        videoViewOne.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    // Buffering on this player pauses the other so they do not drift; once
                    // buffered, the other resumes only if both are within a second, otherwise this
                    // player is moved to videoViewTwo's position.
                    VideoView.STATE_BUFFERING -> {
                        showProgressDialog()
                        videoViewTwo.pause()
                    }
                    VideoView.STATE_BUFFERED -> {
                        dismissProgressDialog()
                        if (judgePlayerProgressSame()) {
                            videoViewTwo.resume()
                        } else {
                            seekToSameProgress()
                        }
                    }
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {

            }
        })
    }

    /**
     * Duration captured when videoViewTwo is prepared, sent as the final position on completion.
     */
    private var videoTotalTime = 0L

    /**
     * videoViewTwo carries the visible controller, with double-tap play toggling turned off, and
     * its state changes are mirrored onto videoViewOne.
     */
    private fun initPlayer2() {
        videoViewTwo.setEnableAudioFocus(false)
        val controller = EeBoardVideoController(this)
        controller.addDefaultControlComponent(courseName, false)
        controller.setDoubleTapTogglePlayEnabled(false)
        videoViewTwo.setVideoController(controller)
        mVideoViews.add(videoViewTwo)
        videoViewTwo.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    VideoView.STATE_PREPARED -> {
                        videoTotalTime = videoViewTwo.duration
                    }
                    VideoView.STATE_PLAYING -> {
                        videoViewOne.resume()
                    }
                    VideoView.STATE_PAUSED -> {
                        videoViewOne.pause()
                    }
                    VideoView.STATE_PLAYBACK_COMPLETED -> {
                        // Reports the full stored duration rather than the current position when
                        // playback completes.
                        updateStudy(videoTotalTime)
                    }
                    VideoView.STATE_BUFFERING -> {
                        showProgressDialog()
                        videoViewOne.pause()
                    }
                    // Mirrors player one's rule: resume the other if within a second, else seek
                    // videoViewOne to this player's position.
                    VideoView.STATE_BUFFERED -> {
                        dismissProgressDialog()
                        if (judgePlayerProgressSame()) {
                            videoViewOne.resume()
                        } else {
                            seekToSameProgress()
                        }
                    }
                    else -> {
                    }
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {

            }
        })
    }

    /**
     * True when the positions differ by less than 1000, e.g. 12000 vs 12800 gives 800, true; 12000
     * vs 13500 gives 1500, false.
     */
    private fun judgePlayerProgressSame(): Boolean {
        return abs(videoViewOne.currentPosition - videoViewTwo.currentPosition) < 1000
    }

    /**
     * videoViewTwo's position is always the target, whichever player's buffering triggered the
     * check.
     */
    private fun seekToSameProgress() {
        val longProgress = videoViewTwo.currentPosition
        videoViewOne.seekTo(longProgress)
    }

    private var courseName: String? = null

    /**
     * Moves the divider by the finger's offset from the last DOWN point and resizes both player
     * containers around it; coordinates are relative to the divider view.
     */
    private fun doTouch(event: MotionEvent?) {
        event?.let {
            val rawX = it.x.toInt()
            val rawY = it.y.toInt()
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = rawX
                    lastY = rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val offsetX = rawX - lastX
                    val offsetY = rawY - lastY
                    if (ScreenUtils.isLandscape()) {
                        // A move is applied only if the divider stays on screen, e.g. width 1080
                        // and divider width 120 allow x from 0 to 960.
                        if (rlDrag.x.toInt() + offsetX >= 0 && rlDrag.x.toInt() + offsetX <= ScreenUtils.getAppScreenWidth() - rlDrag.width) {
                            rlDrag.offsetLeftAndRight(offsetX)
                            val rlVideo1LP = rlVideoPlayer1.layoutParams
                            // Simplifies to the divider's x: at x 600 on a 1080 screen, player one
                            // gets 600 and player two 480; height -1 is MATCH_PARENT.
                            rlVideo1LP.width =
                                ScreenUtils.getAppScreenWidth() - (ScreenUtils.getAppScreenWidth() - rlDrag.x.toInt())
                            rlVideo1LP.height = -1
                            rlVideoPlayer1.layoutParams = rlVideo1LP
                            val rlVideo2LP = rlVideoPlayer2.layoutParams
                            rlVideo2LP.width =
                                ScreenUtils.getAppScreenWidth() - rlDrag.x.toInt()
                            rlVideo2LP.height = -1
                            rlVideoPlayer2.layoutParams = rlVideo2LP
                            // With a 1080-wide screen, x at or beyond 880 turns videoViewTwo into
                            // a 350 by 350 tiny window and hides it; moving back below 880
                            // restores it.
                            if (rlDrag.x >= ScreenUtils.getAppScreenWidth() - 200) {
                                if (!isShowSmall2) {
                                    isShowSmall2 = true
                                    videoViewTwo.setTinyScreenSize(intArrayOf(350, 350))
                                    videoViewTwo.startTinyScreen()
                                    videoViewTwo.visibility = View.GONE
                                }
                            } else {
                                if (isShowSmall2) {
                                    isShowSmall2 = false
                                    videoViewTwo.stopTinyScreen()
                                    videoViewTwo.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else if (ScreenUtils.isPortrait()) {
                        // Portrait does the same along y: top container height equals the
                        // divider's y and the bottom takes the rest.
                        if (rlDrag.y.toInt() + offsetY >= 0 && rlDrag.y.toInt() + offsetY <= ScreenUtils.getAppScreenHeight() - rlDrag.height) {
                            rlDrag.offsetTopAndBottom(offsetY)
                            val rlVideo1LP = rlVideoPlayer1.layoutParams
                            rlVideo1LP.width = -1
                            rlVideo1LP.height =
                                ScreenUtils.getAppScreenHeight() - (ScreenUtils.getAppScreenHeight() - rlDrag.y.toInt())
                            rlVideoPlayer1.layoutParams = rlVideo1LP
                            val rlVideo2LP = rlVideoPlayer2.layoutParams
                            rlVideo2LP.width = -1
                            rlVideo2LP.height =
                                ScreenUtils.getAppScreenHeight() - rlDrag.y.toInt()
                            rlVideoPlayer2.layoutParams = rlVideo2LP
                        }
                        // Unlike landscape, this tiny-screen check runs on every move, even when
                        // the bounds test rejected the offset.
                        if (rlDrag.y >= ScreenUtils.getAppScreenHeight() - 200) {
                            if (!isShowSmall) {
                                isShowSmall = true
                                videoViewTwo.setTinyScreenSize(intArrayOf(350, 350))
                                videoViewTwo.startTinyScreen()
                                videoViewTwo.visibility = View.GONE
                            }
                        } else {
                            if (isShowSmall) {
                                isShowSmall = false
                                videoViewTwo.stopTinyScreen()
                                videoViewTwo.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Wraps the JSON string in the "Json" extra read by mJson and starts the activity through
         * ActivityUtils.
         */
        fun startActivity(context: Context, json: String?) {
            val intent = Intent(context, EeBoardActivity::class.java)
            val bundle = Bundle()
            bundle.putString("Json", json)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }
}
