/*
 * Plays one video or audio lesson of a course, reports study progress to the server, and applies
 * the supervision rules passed in with the launch intent. The launch JSON becomes mStudyTypeBean,
 * and the parcelable SuperviseBean supplies the seek limit, the allowed time windows, the daily
 * duration limit and the verification settings. Data moves from CourseViewModel LiveData into the
 * startObserve handlers: a classroom detail yields a media URL, the classroom situation yields a
 * resume position, and initPlay starts the player plus a one-second tick that saves progress,
 * checks the time window and raises code or face checks. LiveEventBus events drive lesson
 * switches, quality changes and forced exits. The leave paths set isBack, save progress, and
 * finish only once that save answers.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.coder.zzq.smartshow.dialog.NotificationDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ActBean
import com.ixlavia.app.data.bean.ClassRoomDetailBean
import com.ixlavia.app.data.bean.ClassroomContentBean
import com.ixlavia.app.data.bean.ClassroomSituationBean
import com.ixlavia.app.data.bean.CoursePlanDetailBean
import com.ixlavia.app.data.bean.LearningSupervisionBean
import com.ixlavia.app.data.bean.PublicIpBean
import com.ixlavia.app.data.bean.ReportRecordEnterPlayingPageBody
import com.ixlavia.app.data.bean.StudentLikeBean
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.bean.SuperviseBean
import com.ixlavia.app.data.bean.SupervisionPoint
import com.ixlavia.app.data.bean.TransCodeVideoBean
import com.ixlavia.app.data.bean.body.FaceIdBody
import com.ixlavia.app.data.bean.body.StudyDurationBody
import com.ixlavia.app.data.bean.body.StudyProcessBody
import com.ixlavia.app.data.bean.body.UpdateClassroomStudyBody
import com.ixlavia.app.data.vm.CourseViewModel
import com.ixlavia.app.ui.dialog.VerifyCodeDialog
import com.ixlavia.app.ui.dialog.VerifyFaceDialog
import com.ixlavia.app.ui.fragment.CourseAppraiseFragment
import com.ixlavia.app.ui.fragment.CourseCatalogueFragment
import com.ixlavia.app.ui.fragment.CourseNoteFragment
import com.ixlavia.app.ui.fragment.CourseQaFragment
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.NumRegexUtils
import com.ixlavia.app.view.CompleteView
import com.ixlavia.app.view.CoursePrepareView
import com.ixlavia.app.view.CourseVideoController
import com.ixlavia.app.view.CourseVodControlView
import com.ixlavia.app.view.TitleView
import com.ixlavia.base.AppViewPagerAdapter
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.getCourseName
import com.ixlavia.base.DuBugTip
import com.ixlavia.base.getSchoolId
import com.ixlavia.base.getUserId
import com.ixlavia.base.getUserName
import com.ixlavia.base.removeSchoolId
import com.ixlavia.base.setCourseName
import com.ixlavia.base.setSchoolId
import com.google.android.exoplayer2.util.Log
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class CourseActivity : BaseVMActivity<CourseViewModel>() {
    private lateinit var player: VideoView
    private lateinit var controller: CourseVideoController
    private lateinit var titleView: TitleView
    private lateinit var completeView: CompleteView
    private lateinit var prepareView: CoursePrepareView
    private lateinit var vodControlView: CourseVodControlView
    private var mStudyTypeBean: StudyTypeBean? = null
    /**
     * mJson and mSuperviseBean are read lazily from the extras that startActivity writes under the
     * keys "Json" and "SuperviseBean".
     */
    private val mJson by lazy { intent.extras?.getString("Json") }
    private val mSuperviseBean by lazy { intent.extras?.getParcelable<SuperviseBean>("SuperviseBean") }
    /**
     * Number of one-second ticks (300) that a verification popup may stay open before the tick
     * task sends the user out; it is compared against fiveCount.
     */
    private val fiveMinute = 60 * 5
    /**
     * 0 until initClassRoom finds media; 1 means videoUrl is played and 2 means audioUrl is
     * played.
     */
    private var playType = 0
    /**
     * Media duration in ms, read at STATE_PREPARED; it is saved instead of the position once
     * playback has completed.
     */
    private var videoTotalTime = 0L
    /**
     * videoUrl and audioUrl hold a URL only between initClassRoom (or a quality switch) and
     * initPlay. They are cleared afterwards, so mSituationStatus ignores any situation result that
     * arrives without a fresh classroom detail.
     */
    private var videoUrl: String? = null
    private var audioUrl: String? = null
    /**
     * True when firstLearningLimitSpeed is "1"; together with an unfinished learnProcess it
     * disables seeking in initPlay.
     */
    private var learningSpeed = false
    /**
     * The repeating one-second tick created by initPlay. It is cancelled and nulled before the
     * player is released for a lesson or quality switch, and in onDestroy.
     */
    private var mTask: ThreadUtils.Task<Int>? = null
    /**
     * Seconds of actual playback since the last progress save; sent as mTaskCount * 1000 ms, so 10
     * ticks give 10000.
     */
    private var mTaskCount = 0
    /**
     * Ticks since the last learning-window check; checkLearnTime runs on every 15th tick.
     */
    private var mCanLearnCount = 0
    /**
     * Set on playback completion so the next update response shows and then clears the saving
     * dialog.
     */
    private var isComplete = false
    private var mClassroomType: String? = null
    private var mTransCodeVideos: List<TransCodeVideoBean>? = null
    private var supervisionType: String? = null
    private var supervisionTime: String? = null
    private var classroomCheckNum: String? = null
    private var learningSupervision: LearningSupervisionBean? = null
    /**
     * Pending verification checkpoints, each a type (1 code, 2 face) and a trigger second.
     * initHook rebuilds them on every STATE_PREPARED, and each point is removed once it fires.
     */
    private var supervisionPoints = mutableListOf<SupervisionPoint>()
    private lateinit var qaFragment: CourseQaFragment
    private lateinit var noteFragment: CourseNoteFragment
    private lateinit var appraiseFragment: CourseAppraiseFragment
    /**
     * Pages in adapter order: the catalogue first unless the classroom type is "1", then Q&A,
     * notes and appraisal.
     */
    private val mFragmentList = mutableListOf<Fragment>()
    /**
     * True between playback completion and the next leave or switch. It makes updateStudy send
     * completion flag 1, and it makes callers pass videoTotalTime instead of the current position.
     */
    private var completeFlag = false
    /**
     * Set by the leave paths; the next update response, success or error, then finishes the
     * activity instead of continuing.
     */
    private var isBack = false
    private var mCodePopup: BasePopupView? = null
    private var mFacePopup: BasePopupView? = null
    /**
     * Initial tab index handed to the ViewPager2 delegate; nothing in this class changes it from
     * 0.
     */
    private var tag = 0
    private var mPlayerId: String? = null
    /**
     * Progress string of the selected lesson. No value, or a value below 100, keeps the seek limit
     * and the checkpoints active.
     */
    private var learnProcess: String? = null
    /**
     * Filled by the getPublicIp response and sent with every progress save; it is null until that
     * response arrives.
     */
    private var mIpAddress: String? = null
    /**
     * Set when another lesson is picked while one plays. The switch itself is carried out by
     * mUpdateStatus after the current progress is saved, using otherClassroomType and
     * otherClassroomId.
     */
    private var isNeedOtherAct = false
    private var otherClassroomType: String? = null
    private var otherClassroomId: String? = null
    /**
     * 1 when the first selected lesson opened a web page, 2 when it played here; this decides how
     * act_click handles later selections. playPath records the same for the latest selection and
     * makes onResume refresh the catalogue.
     */
    private var firstPlayPath = 0
    private var playPath = 0
    /**
     * fiveFlag is on while a verification popup is open, and fiveCount counts the seconds it has
     * been open.
     */
    private var fiveFlag = false
    private var fiveCount = 0
    /**
     * Keeps onResume from restarting playback while a verification, time-window or duration dialog
     * holds the player paused.
     */
    private var showVerifyFlag = false
    /**
     * Makes unableLearn show its dialog only once per activity, even though checkLearnTime keeps
     * running every 15 ticks.
     */
    private var learnLimitShown = false

    override fun initVM(): CourseViewModel = getViewModel()

    /**
     * Connects each CourseViewModel LiveData to the UI. Across the handlers, errorCode 40001 calls
     * LogoutUtils.logOut and 40008 posts "handler_999". The handlers also chain requests: a
     * classroom detail leads to the like and situation queries, and a finished save leads to the
     * duration check or to the next lesson.
     */
    override fun startObserve() {
        mViewModel.run {
            mJoinInFaceStatus.observe(this@CourseActivity) { uiData ->
                if (uiData.showEnd) {
                    // 刷新目录
                    LiveEventBus.get<Boolean>("refresh_catalogue")
                        .post(true)
                }
                if (uiData.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (uiData.errorCode == 40008) {
                    LiveEventBus.get<Boolean>("handler_999").post(true)
                }
            }
            mCoursePlanStatus.observe(this@CourseActivity) { uiData ->
                (uiData.showSuccess as? CoursePlanDetailBean)?.let {
                    // Stores the plan's course name, which showVerifyFace later reads through
                    // getCourseName; courseName must not be null or the !! throws.
                    setCourseName(it.courseName!!)
                }
                if (uiData.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (uiData.errorCode == 40008) {
                    LiveEventBus.get<Boolean>("handler_999").post(true)
                }
            }
            mIpStatus.observe(this@CourseActivity) { uiData ->
                (uiData.showSuccess as? PublicIpBean)?.let {
                    // Kept for updateStudy; saves sent before this response arrives carry a null
                    // IP.
                    mIpAddress = it.ip
                }
            }
            mReportStatus.observe(this@CourseActivity) { uiData ->
                if (uiData.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (uiData.errorCode == 40008) {
                    LiveEventBus.get<Boolean>("handler_999").post(true)
                }
            }
            mLikeStatus.observe(this@CourseActivity) { uiData ->
                if (uiData.showLoading) {
                    // 显示加载框
                    showProgressDialog("正在加载")
                } else {
                    dismissProgressDialog()
                }
                if (uiData.showEnd) {
                    // 点赞成功，需要重新请求是否点过赞接口
                    mViewModel.getStudentLike(
                        mPlayerId,
                        "1",
                        mStudyTypeBean?.studentId
                    )
                }
                uiData.showError?.let {
                    // 关闭加载框
                    dismissProgressDialog()
                    showToast(it)
                }
                if (uiData.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (uiData.errorCode == 40008) {
                    LiveEventBus.get<Boolean>("handler_999").post(true)
                }
            }
            mStudentLikeStatus.observe(this@CourseActivity) { uiData ->
                (uiData.showSuccess as? StudentLikeBean)?.let { bean ->
                    when (bean.isLikes) {
                        // 未点过赞
                        "0" -> {
                            titleView.ivPlayHeart.setImageResource(R.mipmap.icon_heart_normal)
                        }
                        "1" -> {
                            titleView.ivPlayHeart.setImageResource(R.mipmap.icon_heart_selected)
                        }
                    }
                }
                uiData.showError?.let {
                    showToast(it)
                }
                if (uiData.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (uiData.errorCode == 40008) {
                    LiveEventBus.get<Boolean>("handler_999").post(true)
                }
            }
            mDetailStatus.observe(this@CourseActivity) { uiData ->
                if (uiData.showLoading) {
                    // 显示加载框
                    showProgressDialog("正在加载")
                } else {
                    dismissProgressDialog()
                }
                (uiData.showSuccess as? ClassRoomDetailBean)?.let {
                    // 关闭加载框
                    dismissProgressDialog()
                    // mPlayerId is the id used by both the like request and the like-state query.
                    mPlayerId = it.id
                    mTransCodeVideos = it.transCodeVideoList
                    vodControlView.setTransCodeVideo(mTransCodeVideos)
                    // initClassRoom must run before the situation query below, because the
                    // mSituationStatus handler only starts playback when it finds videoUrl or
                    // audioUrl set.
                    initClassRoom(it.classroomContent)
                    // 查询是否点过赞
                    mViewModel.getStudentLike(
                        mPlayerId,
                        "1",
                        mStudyTypeBean?.studentId
                    )
                    // 获取上次播放位置
                    mViewModel.getStudentClassroomSituation(
                        mStudyTypeBean?.classroomID,
                        mStudyTypeBean?.studentId,
                        mStudyTypeBean?.classId,
                        mStudyTypeBean?.courseId
                    )
                }
                uiData.showError?.let {
                    // 关闭加载框
                    dismissProgressDialog()
                    showToast(it)
                }
                if (uiData.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (uiData.errorCode == 40008) {
                    LiveEventBus.get<Boolean>("handler_999").post(true)
                }
            }
            mStudyDurationStatus.observe(this@CourseActivity) { uiData ->
                (uiData.showSuccess as? Int)?.let {
                    // An Int result of 0 or below pauses playback and shows the daily-limit
                    // dialog.
                    if (it <= 0) {
                        exceedingDuration()
                    }
                }
                uiData.showError?.let {
                    showToast(it)
                }
                if (uiData.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (uiData.errorCode == 40008) {
                    LiveEventBus.get<Boolean>("handler_999").post(true)
                }
            }
            mUpdateStatus.observe(this@CourseActivity) { uiData ->
                if (isComplete) {
                    if (uiData.showLoading) {
                        // 显示加载框
                        showProgressDialog("正在保存")
                    } else {
                        dismissProgressDialog()
                    }
                }
                if (uiData.showEnd) {
                    // A leave path has set isBack, so once the final save answers the activity
                    // closes and the lesson-switch block below is skipped.
                    if (isBack) {
                        finish()
                    } else {
                        if (isComplete) {
                            // 关闭加载框
                            dismissProgressDialog()
                            isComplete = false
                        }
                        // 刷新目录
                        LiveEventBus.get<Boolean>("refresh_catalogue")
                            .post(true)
                        // 完成后请求学习时长接口
                        val durationBody = StudyDurationBody(
                            mStudyTypeBean?.classId,
                            mStudyTypeBean?.courseId,
                            mStudyTypeBean?.studentId,
                            null
                        )
                        // Every successful save that is not a leave triggers getStudyDuration.
                        // With saves every ten seconds of playback, the daily limit is therefore
                        // re-checked about that often.
                        mViewModel.getStudyDuration(durationBody)
                    }
                    // Completes a lesson switch requested through act_click, after the old
                    // lesson's position has been saved. Web lesson types open CustomWebActivity,
                    // and any other type reloads this screen's player with the new classroom. Only
                    // the last branch clears isNeedOtherAct.
                    if (isNeedOtherAct && !isBack) {
                        when (otherClassroomType) {
                            "6" -> {
                                val url =
                                    BaseConstants.homework_url + "classId=${mStudyTypeBean?.classId}&status=0&studentId=${mStudyTypeBean?.studentId}&courseId=${mStudyTypeBean?.courseId}&classroomId=$otherClassroomId"
                                CustomWebActivity.startActivity(this@CourseActivity, url)
                            }
                            "7" -> {
                                val url =
                                    BaseConstants.test_exam_url + "classId=${mStudyTypeBean?.classId}&status=0&studentId=${mStudyTypeBean?.studentId}&courseId=${mStudyTypeBean?.courseId}&classroomId=$otherClassroomId"
                                CustomWebActivity.startActivity(this@CourseActivity, url)
                            }
                            "3", "4", "8" -> {
                                val url =
                                    BaseConstants.rich_text_url + "classId=${mStudyTypeBean?.classId}&studentId=${mStudyTypeBean?.studentId}&courseId=${mStudyTypeBean?.courseId}&classroomId=$otherClassroomId"
                                CustomWebActivity.startActivity(this@CourseActivity, url)
                            }
                            "11" -> {
                                val url =
                                    BaseConstants.offline_url + "classId=${mStudyTypeBean?.classId}&studentId=${mStudyTypeBean?.studentId}&courseId=${mStudyTypeBean?.courseId}&classroomId=$otherClassroomId&schoolId=${mStudyTypeBean?.schoolId}"
                                CustomWebActivity.startActivity(this@CourseActivity, url)
                            }
                            else -> {
                                // classroomID is overwritten before the report body is built, so
                                // this report and all later saves use the new classroom.
                                mStudyTypeBean?.classroomID = otherClassroomId
                                // 获得课堂详情
                                mViewModel.getClassRoomDetail(mStudyTypeBean?.classroomID)
                                // Id strings become Longs: an empty string becomes 0, a null stays
                                // null, and a non-numeric string makes toLong throw.
                                val p = ReportRecordEnterPlayingPageBody(
                                        0,
                                        mStudyTypeBean?.classId?.run {
                                            if (isEmpty()) 0 else toLong()
                                        },
                                        mStudyTypeBean?.classroomID?.run {
                                            if (isEmpty()) 0 else toLong()
                                        },
                                        mStudyTypeBean?.courseId?.run {
                                            if (isEmpty()) 0 else toLong()
                                        },
                                        "",
                                        mStudyTypeBean?.studentId?.run {
                                            if (isEmpty()) 0 else toLong()
                                        },
                                        getSchoolId(),
                                        com.ixlavia.base.getUserId(),
                                        mStudyTypeBean?.activityId?.run {
                                            if (isEmpty()) 0 else toLong()
                                        }
                                    )
                                mViewModel.updateRecordEnterPlayPageAction(p)

                                isNeedOtherAct = false
                                // 刷新问答、笔记、评价列表数据
                                qaFragment.loadQa(otherClassroomId)
                                noteFragment.loadNote(otherClassroomId)
                                appraiseFragment.loadAppraise(otherClassroomId)
                            }
                        }
                    }
                }
                // On a failed save the saving dialog is cleared and a pending leave still
                // finishes, so the user can still leave when saving fails.
                uiData.showError?.let {
                    if (isComplete) {
                        // 关闭加载框
                        dismissProgressDialog()
                        isComplete = false
                    }
                    if (isBack) {
                        finish()
                    }
                }
                if (uiData.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (uiData.errorCode == 40008) {
                    LiveEventBus.get<Boolean>("handler_999").post(true)
                }
            }
            mSituationStatus.observe(this@CourseActivity) { uiData ->
                if (uiData.showLoading) {
                    // 显示加载框
                    showProgressDialog("正在加载")
                } else {
                    dismissProgressDialog()
                }
                (uiData.showSuccess as? ClassroomSituationBean)?.let {
                    // Runs only while a URL from initClassRoom is still set. The URLs are cleared
                    // afterwards, so a repeated situation result does not restart playback.
                    if (!(videoUrl.isNullOrEmpty() && audioUrl.isNullOrEmpty())) {
                        val learningDuration = it.learningDuration // 学习时长
                        // A missing duration starts at 0, and a numeric one resumes there, so
                        // "65000" calls initPlay(65000). A non-numeric one starts nothing, yet the
                        // URLs are still cleared below.
                        if (learningDuration.isNullOrEmpty()) {
                            initPlay(0)
                        } else {
                            if (NumRegexUtils.isNumber(learningDuration)) {
                                initPlay(learningDuration.toLong())
                            }
                        }
                        videoUrl = null
                        audioUrl = null
                    }
                }
                uiData.showError?.let {
                    // 关闭加载框
                    dismissProgressDialog()
                    showToast(it)
                }
                if (uiData.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (uiData.errorCode == 40008) {
                    LiveEventBus.get<Boolean>("handler_999").post(true)
                }
            }
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_course

    /**
     * Builds the player and its control components, reads the launch extras, sets up the tab
     * pager, and registers all LiveEventBus listeners. initData reads mStudyTypeBean and
     * mClassroomType, which are set here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor("#FFFFFF").statusBarDarkFont(true).init()
        // The VideoView is created in code and inserted at index 0 of the parent of
        // course_tab_content_view, 200 dp tall, so it sits above the tab content.
        player = VideoView(this)
        (findViewById<View>(R.id.course_tab_content_view).parent as LinearLayout).addView(player, 0,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(200f)))
        // 设置播放器的顶边距为状态栏高度
        val lp = player.layoutParams as LinearLayout.LayoutParams
        // The top margin keeps the player below the status bar, whose colour ImmersionBar sets
        // above.
        lp.topMargin = BarUtils.getStatusBarHeight()
        mJson?.let {
            if (it.isNotEmpty()) {
                // If the JSON extra is missing or empty, mStudyTypeBean stays null and all ids in
                // later requests are null.
                mStudyTypeBean = GsonUtils.fromJson(it, StudyTypeBean::class.java)
                // The school id is stored globally for getSchoolId, and onDestroy removes it
                // again.
                mStudyTypeBean!!.schoolId?.let { schoolId ->
                    if (schoolId.isNotEmpty()) setSchoolId(schoolId)}
                mStudyTypeBean!!.classroomType?.let { classroomType ->
                    if (classroomType.isNotEmpty()) mClassroomType = mStudyTypeBean?.classroomType
                }
            }
        }
        mSuperviseBean?.run {
            // Only "1" enables the seek limit; "2" or any other value leaves learningSpeed false.
            if (firstLearningLimitSpeed == "1") {
                learningSpeed = true
            }else if (firstLearningLimitSpeed == "2") {
                learningSpeed = false
            }
            // The supervision settings are copied into fields so initHook can read them on each
            // STATE_PREPARED.
            this@CourseActivity.learningSupervision = this.learningSupervision
            this@CourseActivity.learningSupervision?.let {
                supervisionType = it.supervisionType
                supervisionTime = it.supervisionTime
                classroomCheckNum = it.classroomCheckNum
            }
        }
        // 1.创建视频标题控制组件
        titleView = TitleView(this)
        // Back arrow: when the player does not consume the press itself, a dialog asks before
        // leaving. On confirm, progress is saved with isBack set, and mUpdateStatus finishes the
        // activity after the save answers.
        titleView.ivPlayArrow.setOnClickListener {
            if (!player.onBackPressed()) {
                val dialog = EnsureDialog()
                dialog.title("学习提示")
                dialog.message("您正在学习中，是否离开学习？")
                dialog.confirmBtn("离开") { _, _, _ ->
                    dialog.dismiss()
                    isBack = true
                    // After completion the total duration is saved instead of the position.
                    // completeFlag is reset after the call, so completion flag 1 is sent only
                    // once.
                    if (completeFlag) {
                        // 更新学习时长
                        updateStudy(videoTotalTime)
                        completeFlag = false
                    } else {
                        // 更新学习时长
                        updateStudy(player.getCurrentPosition())
                    }
                }
                dialog.showInActivity(this)
            }
        }
        titleView.ivPlayNote.setOnClickListener {
            if (ScreenUtils.isLandscape()) {
                // Leaves fullscreen first, so the note page opens from portrait.
                player.onBackPressed() // 触发退出全屏操作
            }
            AddCourseNoteActivity.startActivity(this,mStudyTypeBean,null)
        }
        titleView.ivPlayHeart.setOnClickListener {
            mViewModel.studentLike(
                mPlayerId,
                "1",
                mStudyTypeBean?.studentId,mStudyTypeBean?.classId)
        }
        titleView.ivPlayCollect.setOnClickListener {
            showToast("功能暂未开放")
        }
        // 2.创建videoView的完成组件
        completeView = CompleteView(this)
        // The completion screen's back arrow finishes directly, without a further progress save.
        completeView.ivPlayArrow2.setOnClickListener {
            finish()
        }
        // 3.初始化控制器并设置监听
        controller = CourseVideoController(this)
        // 不使用重力感应进入全屏或者退出全屏模式
        controller.setEnableOrientation(false)
        // 设置视频完成组件
        controller.addControlComponent(completeView)
        // 设置异常组件
        controller.addControlComponent(ErrorView(this))
        // 设置加载组件
        prepareView = CoursePrepareView(this)
        controller.addControlComponent(prepareView)
        // 添加标题组件
        controller.addControlComponent(titleView)
        // 添加vod组件
        vodControlView = CourseVodControlView(this)
        controller.addControlComponent(vodControlView)
        player.setVideoController(controller)

        // Only the play state is acted on; player-state changes are just logged.
        player.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
                Timber.d("course log : playerState  = $playerState")
            }

            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    VideoView.STATE_PREPARED -> {
                        // 当前视频时长
                        videoTotalTime = player.getDuration()
                        // Old checkpoints are dropped before initHook recomputes them from the new
                        // duration. After a quality switch this recreates points that have already
                        // fired as well.
                        if (supervisionPoints.size != 0) {
                            supervisionPoints.clear()
                        }
                        // 添加课程挂载点监管
                        initHook()
                    }
                    VideoView.STATE_PLAYBACK_COMPLETED -> {
                        // isComplete makes the update handler show the saving dialog, and
                        // completeFlag makes updateStudy send flag 1. The full duration is saved,
                        // and mTaskCount is reset only after the call, so its seconds are reported
                        // once.
                        isComplete = true
                        completeFlag = true
                        // 更新学习时长
                        updateStudy(videoTotalTime)
                        mTaskCount = 0
                    }
                }
            }
        })

        // The three tab fragments receive the same StudyTypeBean and are kept in fields, so a
        // lesson switch can reload them.
        qaFragment = CourseQaFragment.newInstance(mStudyTypeBean)
        noteFragment = CourseNoteFragment.newInstance(mStudyTypeBean)
        appraiseFragment = CourseAppraiseFragment.newInstance(mStudyTypeBean)

        // Classroom type "1" removes the first tab view (the catalogue) and requests the course
        // plan, whose name feeds the face check. Other types put CourseCatalogueFragment first.
        // The offscreen limits, 3 and 4, match the page counts.
        if (mClassroomType == "1") {
            // 不显示目录页，移除第一个标签
            findViewById<ViewPager2>(R.id.viewPager).setOffscreenPageLimit(3)
            findViewById<DslTabLayout>(R.id.tabLayout).removeViewAt(0)
            // 获取课程计划详情
            mViewModel.getCoursePlanDetail(mStudyTypeBean?.classId, mStudyTypeBean?.courseId)
        } else {
            // 添加目录Fragment
            findViewById<ViewPager2>(R.id.viewPager).setOffscreenPageLimit(4)
            val catalogueFragment = CourseCatalogueFragment.newInstance(mStudyTypeBean)
            mFragmentList.add(catalogueFragment)
        }

        mFragmentList.add(qaFragment)
        mFragmentList.add(noteFragment)
        mFragmentList.add(appraiseFragment)
        findViewById<ViewPager2>(R.id.viewPager).adapter = AppViewPagerAdapter(this, mFragmentList)
        val viewPager2Delegate = ViewPager2Delegate(
            findViewById<ViewPager2>(R.id.viewPager),
            findViewById<DslTabLayout>(R.id.tabLayout)
        )
        findViewById<DslTabLayout>(R.id.tabLayout).setupViewPager(viewPager2Delegate)
        // Starts on page tag (0), which is the first fragment in mFragmentList.
        viewPager2Delegate.onPageSelected(tag)
        viewPager2Delegate.onSetCurrentItem(0, tag)

        // Tab labels are styled by hand: the selected tab is bold orange with its indicator image
        // shown, and the others are normal grey with the image hidden.
        if (mClassroomType == "1") {
            findViewById<TextView>(R.id.tvTab2).setTypeface(null, Typeface.BOLD)
            findViewById<TextView>(R.id.tvTab2).setTextColor(Color.parseColor("#FF9424"))
            findViewById<ImageView>(R.id.ivTab2).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvTab1).setTypeface(null, Typeface.BOLD)
            findViewById<TextView>(R.id.tvTab1).setTextColor(Color.parseColor("#FF9424"))
            findViewById<ImageView>(R.id.ivTab1).visibility = View.VISIBLE
        }

        findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page positions shift by one when the catalogue tab is removed. For type "1",
                // pages 0 to 2 style tvTab2 to tvTab4; otherwise pages 0 to 3 style tvTab1 to
                // tvTab4.
                if (mClassroomType == "1") {
                    when(position){
                        0 -> {
                            findViewById<TextView>(R.id.tvTab2).setTypeface(null, Typeface.BOLD)
                            findViewById<TextView>(R.id.tvTab2).setTextColor(Color.parseColor("#FF9424"))
                            findViewById<ImageView>(R.id.ivTab2).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvTab3).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab3).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab3).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tvTab4).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab4).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab4).visibility = View.INVISIBLE
                        }
                        1 -> {
                            findViewById<TextView>(R.id.tvTab2).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab2).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab2).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tvTab3).setTypeface(null, Typeface.BOLD)
                            findViewById<TextView>(R.id.tvTab3).setTextColor(Color.parseColor("#FF9424"))
                            findViewById<ImageView>(R.id.ivTab3).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvTab4).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab4).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab4).visibility = View.INVISIBLE
                        }
                        2 -> {
                            findViewById<TextView>(R.id.tvTab2).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab2).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab2).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tvTab3).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab3).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab3).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tvTab4).setTypeface(null, Typeface.BOLD)
                            findViewById<TextView>(R.id.tvTab4).setTextColor(Color.parseColor("#FF9424"))
                            findViewById<ImageView>(R.id.ivTab4).visibility = View.VISIBLE
                        }
                    }
                } else {
                    when(position){
                        0 -> {
                            findViewById<TextView>(R.id.tvTab1).setTypeface(null, Typeface.BOLD)
                            findViewById<TextView>(R.id.tvTab1).setTextColor(Color.parseColor("#FF9424"))
                            findViewById<ImageView>(R.id.ivTab1).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvTab2).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab2).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab2).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tvTab3).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab3).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab3).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tvTab4).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab4).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab4).visibility = View.INVISIBLE
                        }
                        1 -> {
                            findViewById<TextView>(R.id.tvTab1).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab1).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab1).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tvTab2).setTypeface(null, Typeface.BOLD)
                            findViewById<TextView>(R.id.tvTab2).setTextColor(Color.parseColor("#FF9424"))
                            findViewById<ImageView>(R.id.ivTab2).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvTab3).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab3).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab3).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tvTab4).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab4).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab4).visibility = View.INVISIBLE
                        }
                        2 -> {
                            findViewById<TextView>(R.id.tvTab1).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab1).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab1).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tvTab2).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab2).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab2).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tvTab3).setTypeface(null, Typeface.BOLD)
                            findViewById<TextView>(R.id.tvTab3).setTextColor(Color.parseColor("#FF9424"))
                            findViewById<ImageView>(R.id.ivTab3).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvTab4).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab4).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab4).visibility = View.INVISIBLE
                        }
                        3 -> {
                            findViewById<TextView>(R.id.tvTab1).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab1).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab1).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tvTab2).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab2).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab2).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tvTab3).setTypeface(null, Typeface.NORMAL)
                            findViewById<TextView>(R.id.tvTab3).setTextColor(Color.parseColor("#8D8D8D"))
                            findViewById<ImageView>(R.id.ivTab3).visibility = View.INVISIBLE
                            findViewById<TextView>(R.id.tvTab4).setTypeface(null, Typeface.BOLD)
                            findViewById<TextView>(R.id.tvTab4).setTextColor(Color.parseColor("#FF9424"))
                            findViewById<ImageView>(R.id.ivTab4).visibility = View.VISIBLE
                        }
                    }
                }
            }
        })

        // Closes and forgets the code popup when it reports closing; a second observer on the same
        // key further down resets the flags and resumes playback.
        LiveEventBus.get("verify_code_close", Boolean::class.java)
            .observe(this@CourseActivity) {
                mCodePopup?.let { popup ->
                    if (popup.isShow) {
                        popup.dismiss()
                    }
                    mCodePopup = null
                }
            }

        // Closes and forgets the face popup; the second observer on this key further down resets
        // the flags and resumes playback.
        LiveEventBus.get("verify_face_close", Boolean::class.java)
            .observe(this@CourseActivity) {
                mFacePopup?.let { popup ->
                    if (popup.isShow) {
                        popup.dismiss()
                    }
                    mFacePopup = null
                }
            }

        // After too many failed verifications, both popups and the keyboard are closed, and the
        // user is sent out through the normal leave path: isBack plus a final save.
        LiveEventBus.get("error_count_back", Boolean::class.java)
            .observe(this@CourseActivity) {
                mFacePopup?.let { popup ->
                    if (popup.isShow) {
                        popup.dismiss()
                    }
                    mFacePopup = null
                }
                mCodePopup?.let { popup ->
                    if (popup.isShow) {
                        popup.dismiss()
                    }
                    mCodePopup = null
                }
                if (KeyboardUtils.isSoftInputVisible(this@CourseActivity)) {
                    KeyboardUtils.hideSoftInput(this@CourseActivity)
                }
                showToast("验证错误5次以上，请稍后再继续学习")
                isBack = true
                if (completeFlag) {
                    // 更新学习时长
                    updateStudy(videoTotalTime)
                    completeFlag = false
                } else {
                    // 更新学习时长
                    updateStudy(player.getCurrentPosition())
                }
            }

        // The first lesson chosen for this screen. Web lesson types 6, 7, 3/4/8 and 11 open
        // CustomWebActivity with the ids as query parameters and set both path fields to 1. Any
        // other type loads the classroom here and sets both to 2.
        LiveEventBus.get("first_act", ActBean::class.java).observe(this@CourseActivity) {
            if (it.classroomType == "6") {
                firstPlayPath = 1
                playPath = 1
                // 选中的课节是作业类型，跳转到作业文本模式
                val url =
                    BaseConstants.homework_url + "classId=${mStudyTypeBean?.classId}&status=0&studentId=${mStudyTypeBean?.studentId}&courseId=${mStudyTypeBean?.courseId}&classroomId=${it.classroomId}"
                CustomWebActivity.startActivity(this@CourseActivity, url)
            } else if (it.classroomType == "7") {
                firstPlayPath = 1
                playPath = 1
                // 选中的课节是测验，跳转到测验
                val url =
                    BaseConstants.test_exam_url + "classId=${mStudyTypeBean?.classId}&status=0&studentId=${mStudyTypeBean?.studentId}&courseId=${mStudyTypeBean?.courseId}&classroomId=${it.classroomId}"
                CustomWebActivity.startActivity(this@CourseActivity, url)
            } else if (it.classroomType == "3" || it.classroomType == "4" || it.classroomType == "8") {
                firstPlayPath = 1
                playPath = 1
                // 选中的课节是文本类型，跳转到富文本模式
                val url =
                    BaseConstants.rich_text_url + "classId=${mStudyTypeBean?.classId}&studentId=${mStudyTypeBean?.studentId}&courseId=${mStudyTypeBean?.courseId}&classroomId=${it.classroomId}"
                CustomWebActivity.startActivity(this@CourseActivity, url)
            } else if (it.classroomType == "11") {
                firstPlayPath = 1
                playPath = 1
                // 跳转到分组讨论页面
                val url =
                    BaseConstants.offline_url + "classId=${mStudyTypeBean?.classId}&studentId=${mStudyTypeBean?.studentId}&courseId=${mStudyTypeBean?.courseId}&classroomId=${it.classroomId}&schoolId=${mStudyTypeBean?.schoolId}"
                CustomWebActivity.startActivity(this@CourseActivity, url)
            } else {
                firstPlayPath = 2
                playPath = 2
                // 获得课堂详情
                mViewModel.getClassRoomDetail(it.classroomId)
                val p = ReportRecordEnterPlayingPageBody(
                    0,
                    mStudyTypeBean?.classId?.run {
                        if (isEmpty()) 0 else toLong()
                    },
                    mStudyTypeBean?.classroomID?.run {
                        if (isEmpty()) 0 else toLong()
                    },
                    mStudyTypeBean?.courseId?.run {
                        if (isEmpty()) 0 else toLong()
                    },
                    "",
                    mStudyTypeBean?.studentId?.run {
                        if (isEmpty()) 0 else toLong()
                    },
                    getSchoolId(),
                    com.ixlavia.base.getUserId(),
                    mStudyTypeBean?.activityId?.run {
                        if (isEmpty()) 0 else toLong()
                    }
                )
                mViewModel.updateRecordEnterPlayPageAction(p)
                // Stored before the detail response arrives, so initPlay can read it when it
                // decides on seek locking and checkpoints.
                learnProcess = it.learnProcess // 学习过程
            }
        }

        // A later lesson selection. If the first lesson was a web page, only web types are handled
        // and other types are ignored. If the first lesson played here, the current playback is
        // stopped and saved, and mUpdateStatus performs the switch after the save.
        LiveEventBus.get("act_click", ActBean::class.java).observe(this@CourseActivity) {
            if (firstPlayPath == 1) {
                if (it.classroomType == "6") {
                    playPath = 1
                    // 选中的课节是作业类型，跳转到作业文本模式
                    val url =
                        BaseConstants.homework_url + "classId=${mStudyTypeBean?.classId}&status=0&studentId=${mStudyTypeBean?.studentId}&courseId=${mStudyTypeBean?.courseId}&classroomId=${it.classroomId}"
                    CustomWebActivity.startActivity(this@CourseActivity, url)
                } else if (it.classroomType == "7") {
                    playPath = 1
                    // 选中的课节是测验，跳转到测验
                    val url =
                        BaseConstants.test_exam_url + "classId=${mStudyTypeBean?.classId}&status=0&studentId=${mStudyTypeBean?.studentId}&courseId=${mStudyTypeBean?.courseId}&classroomId=${it.classroomId}"
                    CustomWebActivity.startActivity(this@CourseActivity, url)
                } else if (it.classroomType == "3" || it.classroomType == "4" || it.classroomType == "8") {
                    playPath = 1
                    // 选中的课节是文本类型，跳转到富文本模式
                    val url =
                        BaseConstants.rich_text_url + "classId=${mStudyTypeBean?.classId}&studentId=${mStudyTypeBean?.studentId}&courseId=${mStudyTypeBean?.courseId}&classroomId=${it.classroomId}"
                    CustomWebActivity.startActivity(this@CourseActivity, url)
                } else if (it.classroomType == "11") {
                    playPath = 1
                    // 跳转到分组讨论页面
                    val url =
                        BaseConstants.offline_url + "classId=${mStudyTypeBean?.classId}&studentId=${mStudyTypeBean?.studentId}&courseId=${mStudyTypeBean?.courseId}&classroomId=${it.classroomId}&schoolId=${mStudyTypeBean?.schoolId}"
                    CustomWebActivity.startActivity(this@CourseActivity, url)
                }
            } else if (firstPlayPath == 2) {
                otherClassroomType = it.classroomType
                playPath = 2
                vodControlView.clearSpeedDefinition()
                prepareView.setShowPlay(false)
                // The position is read before release, so the save gets the position of the lesson
                // being stopped.
                val lastPosition = player.getCurrentPosition()
                player.pause()
                player.release()
                // Cancelling the tick stops progress saves and checkpoint checks for the old
                // lesson.
                mTask?.cancel()
                mTask = null
                isNeedOtherAct = true
                otherClassroomId = it.classroomId
                learnProcess = it.learnProcess
                if (completeFlag) {
                    // 更新学习时长
                    updateStudy(videoTotalTime)
                    completeFlag = false
                } else {
                    // 更新学习时长
                    updateStudy(lastPosition)
                }
            }
        }

        // Closing either popup ends the five-minute count, clears the flag that held playback, and
        // resumes the player on the UI thread.
        LiveEventBus.get("verify_face_close", Boolean::class.java)
            .observe(this@CourseActivity) {
                showVerifyFlag = false
                fiveFlag = false
                ThreadUtils.runOnUiThread { player.resume() }
            }

        LiveEventBus.get("verify_code_close", Boolean::class.java)
            .observe(this@CourseActivity) {
                showVerifyFlag = false
                fiveFlag = false
                ThreadUtils.runOnUiThread { player.resume() }
            }

        // Quality switch: the index 0 to 3 maps to template type FD, HD, SD or LD. If several
        // entries share a type, the last one in mTransCodeVideos wins. An index outside 0 to 3
        // finds nothing and shows the no-matching-quality toast.
        LiveEventBus.get("trans_code_video", Int::class.java)
            .observe(this@CourseActivity) {
                if (mTransCodeVideos.isNullOrEmpty()) {
                    showToast("本视频无清晰度可切换")
                } else {
                    var transCodeVideo :TransCodeVideoBean? = null
                    when (it) {
                        0 -> {
                            mTransCodeVideos?.forEach { trans ->
                                if (trans.templateType == "FD") {
                                    transCodeVideo = trans
                                }
                            }
                        }
                        1 -> {
                            mTransCodeVideos?.forEach { trans ->
                                if (trans.templateType == "HD") {
                                    transCodeVideo = trans
                                }
                            }
                        }
                        2 -> {
                            mTransCodeVideos?.forEach { trans ->
                                if (trans.templateType == "SD") {
                                    transCodeVideo = trans
                                }
                            }
                        }
                        3 -> {
                            mTransCodeVideos?.forEach { trans ->
                                if (trans.templateType == "LD") {
                                    transCodeVideo = trans
                                }
                            }
                        }
                    }
                    if (transCodeVideo == null) {
                        showToast("本视频无相应清晰度可切换")
                    } else {
                        // The new URL goes into the field that matches playType. The player is
                        // then rebuilt at the current position, and the URLs are cleared again, as
                        // in mSituationStatus.
                        if (playType == 1) {
                            videoUrl = transCodeVideo?.url
                        } else if (playType == 2) {
                            audioUrl = transCodeVideo?.url
                        }
                        val currentPosition = player.getCurrentPosition()
                        player.pause()
                        player.release()
                        // The old tick is cancelled before initPlay starts a new one, so the
                        // seconds of this path are not counted twice.
                        mTask?.cancel()
                        mTask = null
                        initPlay(currentPosition)
                        videoUrl = null
                        audioUrl = null
                    }

                }
            }

    }

    /**
     * Fetches the public IP for the progress saves. Classroom type "1" has no catalogue, so its
     * classroom detail is requested here directly and the visit is reported; other types wait for
     * the "first_act" event.
     */
    override fun initData() {
        mViewModel.getPublicIp()
        if (mClassroomType == "1") {
            mViewModel.getClassRoomDetail(mStudyTypeBean?.classroomID)
            val p = ReportRecordEnterPlayingPageBody(
                0,
                mStudyTypeBean?.classId?.run {
                    if (isEmpty()) 0 else toLong()
                },
                mStudyTypeBean?.classroomID?.run {
                    if (isEmpty()) 0 else toLong()
                },
                mStudyTypeBean?.courseId?.run {
                    if (isEmpty()) 0 else toLong()
                },
                "",
                mStudyTypeBean?.studentId?.run {
                    if (isEmpty()) 0 else toLong()
                },
                getSchoolId(),
                com.ixlavia.base.getUserId(),
                mStudyTypeBean?.activityId?.run {
                    if (isEmpty()) 0 else toLong()
                }
            )
            mViewModel.updateRecordEnterPlayPageAction(p)
        }
    }

    override fun onResume() {
        super.onResume()
        // A dialog holding the player paused sets showVerifyFlag, so returning to the app does not
        // resume playback behind it.
        if (!showVerifyFlag) {
            player.resume()
        }
        // After returning from a web lesson page, a catalogue refresh is posted.
        if (playPath == 1) {
            // 刷新目录
            LiveEventBus.get<Boolean>("refresh_catalogue").post(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing here stops the tick's playing-second count, because it only counts while
        // isPlaying.
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the setSchoolId from initView, then releases the player and cancels the tick.
        removeSchoolId()
        player.release()
        mTask?.cancel()
        mTask = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed here: either the player handles it, or the leave dialog
        // appears. The activity finishes only after the save answers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!player.onBackPressed()) {
                val dialog = EnsureDialog()
                dialog.title("学习提示")
                dialog.message("您正在学习中，是否离开学习？")
                dialog.confirmBtn("离开") { _, _, _ ->
                    dialog.dismiss()
                    isBack = true
                    if (completeFlag) {
                        // 更新学习时长
                        updateStudy(videoTotalTime)
                        completeFlag = false
                    } else {
                        // 更新学习时长
                        updateStudy(player.getCurrentPosition())
                    }
                }
                dialog.showInActivity(this)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Packs the lesson JSON and the supervision settings into the intent for initView to read
         * back.
         */
        fun startActivity(context: Context, json: String?, superviseBean: SuperviseBean?) {
            val intent = Intent(context, CourseActivity::class.java)
            val bundle = Bundle()
            bundle.putString("Json", json)
            bundle.putParcelable("SuperviseBean", superviseBean)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }

    }

    /**
     * Parses the classroom content JSON and picks the playable entry. All page entries are
     * scanned, so when several video or audio entries exist, the last one decides playType, the
     * URL and the titles. With no match, playType keeps its previous value and no URL is set, so
     * mSituationStatus will not start playback.
     */
    private fun initClassRoom(classroomContent: String?) {
        if (!classroomContent.isNullOrEmpty()) {
            val pageData = GsonUtils.fromJson(classroomContent, ClassroomContentBean::class.java).pageData
            if (!pageData.isNullOrEmpty()) {
                for (i in pageData.indices) {
                    if (pageData[i].type == "courseVidoe") {
                        playType = 1
                        videoUrl = pageData[i].url
                        titleView.tvCourseName.text = pageData[i].name
                        completeView.tvCourseName2.text = pageData[i].name
                    } else if (pageData[i].type == "courseAudio") {
                        playType = 2
                        audioUrl = pageData[i].url
                        titleView.tvCourseName.text = pageData[i].name
                        completeView.tvCourseName2.text = pageData[i].name
                    }
                }
            }
        }
    }

    /**
     * Sets up playback at studyDuration (ms) and starts the one-second tick. The URL field for
     * playType must already hold the media. On the lesson and quality switch paths, the caller has
     * cancelled mTask and released the player first.
     */
    private fun initPlay(studyDuration: Long) {
        // 0 means start from the beginning. A position equal to videoTotalTime, the last prepared
        // duration, is not skipped to either; for example, with a total of 600000 a saved 600000
        // plays from the start.
        if (studyDuration != 0L) {
            if (studyDuration != videoTotalTime) {
                player.skipPositionWhenPlay(studyDuration.toInt())
            }
        }
        val learnFlag = if (learnProcess.isNullOrEmpty() ) {
            true
        } else {
            learnProcess!!.toDouble() < 100
        }
        // Seeking is locked only when the seek limit is on and the lesson is unfinished.
        if (learningSpeed && learnFlag) {
            // 关闭seek
            vodControlView.setSeekAble(false)
        } else {
            // 开启seek
            vodControlView.setSeekAble(true)
        }
        prepareView.setShowPlay(true)
        if (playType == 1) {
            player.setUrl(videoUrl)
        } else if (playType == 2) {
            player.setUrl(audioUrl)
        }

        // doInBackground does nothing; the work happens in onSuccess, which ThreadUtils delivers
        // on the main thread, once per period.
        val task = object : ThreadUtils.SimpleTask<Int>() {
            override fun doInBackground(): Int {
                return 0
            }

            override fun onSuccess(result: Int?) {
                // While a popup is open, each tick adds one second. At 300 the popup has been open
                // five minutes, and the user is sent out through the leave path.
                if (fiveFlag) {
                    fiveCount += 1
                    if (fiveCount >= fiveMinute) {
                        fiveFlag = false
                        showToast("验证停留超过5分钟，请稍后再继续学习")
                        isBack = true
                        if (completeFlag) {
                            // 更新学习时长
                            updateStudy(videoTotalTime)
                            completeFlag = false
                        } else {
                            // 更新学习时长
                            updateStudy(player.getCurrentPosition())
                        }
                    }
                }
                //  判断当前时间是否可学习
                mCanLearnCount += 1
                if (mCanLearnCount >= 15) {
                    mCanLearnCount = 0
                    checkLearnTime()
                }
                // Only ticks during actual playback count toward the ten-second save and the
                // checkpoint checks; pauses and open popups add nothing.
                if (player.isPlaying()) {
                    mTaskCount += 1
                    // 一次汇报10秒
                    if (mTaskCount >= 10) {
                        //更新学习时长
                        updateStudy(player.getCurrentPosition())
                        mTaskCount = 0
                    }
                    // A checkpoint fires only when the current second equals its trigger, so
                    // trigger 600 fires on the tick where the position is 600000 to 600999 ms. The
                    // first match raises the code or face popup, which pauses playback, and the
                    // second loop removes that point. If nothing matched, trigger stays 0 and a
                    // point at second 0 would be removed.
                    if (supervisionPoints.isNotEmpty() && learnFlag) {
                        val currentPosition = player.getCurrentPosition() / 1000
                        var trigger: Long = 0
                        for (mark in supervisionPoints) {
                            if (mark.trigger == currentPosition) {
                                trigger = mark.trigger
                                if (mark.type == 1) {
                                    showVerifyCode()
                                } else if (mark.type == 2) {
                                    showVerifyFace()
                                }
                                break
                            }
                        }
                        for (mark in supervisionPoints) {
                            if (mark.trigger == trigger) {
                                supervisionPoints.remove(mark)
                                break
                            }
                        }
                    }
                }
            }
        }
        // mTask is kept so later switches and onDestroy can cancel it; the tick runs at a fixed
        // one-second rate, and playback starts right after.
        mTask = task
        ThreadUtils.executeByFixedAtFixRate(8, task, 1, TimeUnit.SECONDS)
        player.start()
    }

    /**
     * Builds supervisionPoints from the supervision settings and the prepared duration in seconds.
     * Only types "1" (code) and "2" (face) add points. A supervisionTime that is set and not "0"
     * gives an interval in minutes; otherwise classroomCheckNum spreads that many points evenly.
     */
    private fun initHook() {
        // 1:验证码, 2:人脸
        if (supervisionType == "1" || supervisionType == "2") {
            if (!supervisionTime.isNullOrEmpty() && supervisionTime != "0") {
                // Minutes become seconds: supervisionTime "10" gives 600.
                val intervalTime = supervisionTime!!.toLong() * 60
                val time = player.getDuration() / 1000
                // The loop tests the value before it advances it. With interval 600 and a 1500 s
                // video it adds 600, 1200 and then 1800, and the last one lies past the end of the
                // media.
                if (intervalTime < time) {
                    // 课程视频总时间大于监管间隔
                    var supervision = intervalTime
                    var tag = 1
                    while (supervision <= time) {
                        supervision = intervalTime * tag
                        tag += 1
                        if (supervisionType == "1") {
                            // 验证码监管
                            supervisionPoints.add(
                                SupervisionPoint(
                                    1,
                                    supervision
                                )
                            )
                        } else if (supervisionType == "2") {
                            // 人脸监管
                            supervisionPoints.add(
                                SupervisionPoint(
                                    2,
                                    supervision
                                )
                            )
                        }
                    }
                } else {
                    // 课程视频总时间小于等于监管间隔，在中间添加监管点
                    val mid = time / 2
                    if (supervisionType == "1") {
                        // 验证码监管
                        supervisionPoints.add(
                            SupervisionPoint(
                                1,
                                mid
                            )
                        )
                    } else if (supervisionType == "2") {
                        // 人脸监管
                        supervisionPoints.add(
                            SupervisionPoint(
                                2,
                                mid
                            )
                        )
                    }
                }
            } else {
                // 监管次数
                if (!classroomCheckNum.isNullOrEmpty() && classroomCheckNum != "0") {
                    // Count mode divides the duration into checkNum + 1 parts: 1500 s with "2"
                    // gives interval 500 and points at 500 and 1000. A non-numeric count makes
                    // toInt throw.
                    val time = player.getDuration() / 1000
                    val intervalTime = time / (classroomCheckNum!!.toInt() + 1)
                    for (i in 1..classroomCheckNum!!.toInt()) {
                        if (supervisionType == "1") {
                            // 验证码监管
                            supervisionPoints.add(
                                SupervisionPoint(
                                    1,
                                    intervalTime * i
                                )
                            )
                        } else if (supervisionType == "2") {
                            // 人脸监管
                            supervisionPoints.add(
                                SupervisionPoint(
                                    2,
                                    intervalTime * i
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves progress: studyTime is a position or total in ms, mTaskCount * 1000 is the playback
     * time since the last save, and the completion flag is 1 while completeFlag is set, else 0.
     * For classroom type "1" a StudyProcessBody with the same flag is also reported. The response
     * goes to mUpdateStatus, which decides between finishing, checking the duration and switching
     * lessons.
     */
    private fun updateStudy(studyTime: Long) {
        // Logs the study time together with the stack trace of the caller, showing which path
        // requested the save.
        Timber.d("course log: updateStudy studyTime = $studyTime   " + Log.getThrowableString(Throwable()))
        if (completeFlag) {
            // 更新学习时长
            val p1 = UpdateClassroomStudyBody(
                mStudyTypeBean?.classroomID,
                TimeUtils.getNowString(),
                mStudyTypeBean?.studentId,
                studyTime,
                mStudyTypeBean?.classId,
                mStudyTypeBean?.courseId,
                mIpAddress,
                1,
                mTaskCount * 1000L
            )
            mViewModel.updateClassroomStudy(p1)

            // 学习过程汇报
            if (mClassroomType == "1") {
                val body = StudyProcessBody(
                    mStudyTypeBean?.activityContentId,
                    mStudyTypeBean?.activityId,
                    mStudyTypeBean?.classId,
                    "TEACH",
                    mStudyTypeBean?.classroomID,
                    TimeUtils.getNowString(),
                    (mTaskCount * 1000).toString(),
                    com.ixlavia.base.getUserId(),
                    getSchoolId(),
                    "VIDEO_PROGRESS",
                    1
                )
                mViewModel.reportStudyProcess(body)
            }
        } else {
            // 更新学习时长
            val p = UpdateClassroomStudyBody(
                mStudyTypeBean?.classroomID,
                TimeUtils.getNowString(),
                mStudyTypeBean?.studentId,
                studyTime,
                mStudyTypeBean?.classId,
                mStudyTypeBean?.courseId,
                mIpAddress,
                0,
                mTaskCount * 1000L
            )
            mViewModel.updateClassroomStudy(p)

            // 学习过程汇报
            if (mClassroomType == "1") {
                val body = StudyProcessBody(
                    mStudyTypeBean?.activityContentId,
                    mStudyTypeBean?.activityId,
                    mStudyTypeBean?.classId,
                    "TEACH",
                    mStudyTypeBean?.classroomID,
                    TimeUtils.getNowString(),
                    (mTaskCount * 1000).toString(),
                    com.ixlavia.base.getUserId(),
                    getSchoolId(),
                    "VIDEO_PROGRESS",
                    0
                )
                mViewModel.reportStudyProcess(body)
            }
        }
    }

    /**
     * Pauses playback, leaving fullscreen first, and shows a non-cancellable dialog listing the
     * allowed windows. Confirming leaves through the save-then-finish path, while showVerifyFlag
     * keeps onResume from resuming in the meantime.
     */
    private fun unableLearn(learnTimes: StringBuilder) {
        // Shown only once per activity, because checkLearnTime keeps calling every 15 ticks.
        if (learnLimitShown) return
        learnLimitShown = true
        showVerifyFlag = true
        if (player.isFullScreen()) {
            player.stopFullScreen()
        }
        player.pause()
        val dialog = NotificationDialog()
        dialog.cancelable(false)
        dialog.cancelableOnTouchOutside(false)
        dialog.title("提示")
        dialog.message("当前时间不开放学习，允许学习时间段为：$learnTimes")
        dialog.confirmBtn("好的") { _, _, _ ->
            dialog.dismiss()
            isBack = true
            if (completeFlag) {
                // 更新学习时长
                updateStudy(videoTotalTime)
                completeFlag = false
            } else {
                // 更新学习时长
                updateStudy(player.getCurrentPosition())
            }
        }
        dialog.showInActivity(this@CourseActivity)
    }

    /**
     * Pauses playback and shows a non-cancellable dialog for the daily limit, quoting
     * learningTimeLimit from SuperviseBean in hours. Confirming leaves through the
     * save-then-finish path.
     */
    private fun exceedingDuration() {
        showVerifyFlag = true
        if (player.isFullScreen()) {
            player.stopFullScreen()
        }
        player.pause()
        val dialog = NotificationDialog()
        dialog.cancelable(false)
        dialog.cancelableOnTouchOutside(false)
        dialog.title("提示")
        dialog.message("你已超出今天学习时长(${mSuperviseBean?.learningTimeLimit}小时)，明天再来学习吧~")
        dialog.confirmBtn("好的") { _, _, _ ->
            dialog.dismiss()
            isBack = true
            if (completeFlag) {
                // 更新学习时长
                updateStudy(videoTotalTime)
                completeFlag = false
            } else {
                // 更新学习时长
                updateStudy(player.getCurrentPosition())
            }
        }
        dialog.showInActivity(this@CourseActivity)
    }

    /**
     * Pauses for a code check. It sets showVerifyFlag and starts the five-minute count, then
     * leaves fullscreen and landscape before showing VerifyCodeDialog anchored at the tab layout.
     * Back and outside touches cannot close it; it closes through the "verify_code_close" or
     * "error_count_back" events.
     */
    private fun showVerifyCode() {
        showVerifyFlag = true
        fiveFlag = true
        fiveCount = 0
        if (player.isFullScreen()) {
            player.stopFullScreen()
        }
        if (ScreenUtils.isLandscape()) {
            ScreenUtils.setPortrait(this)
        }
        player.pause()
        mCodePopup = XPopup.Builder(this)
            .hasShadowBg(false) // 去掉半透明背景
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(true)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .atView(findViewById<DslTabLayout>(R.id.tabLayout))
            .asCustom(VerifyCodeDialog(this))
            .show()
    }

    /**
     * Same pause flow for a face check. The face app id comes from face_id_test when DuBugTip is
     * set and from face_id otherwise. The FaceIdBody carries the lesson ids plus the stored course
     * name and user name.
     */
    private fun showVerifyFace() {
        showVerifyFlag = true
        fiveFlag = true
        fiveCount = 0
        if (player.isFullScreen()) {
            player.stopFullScreen()
        }
        if (ScreenUtils.isLandscape()) {
            ScreenUtils.setPortrait(this)
        }
        player.pause()
        val faceAppId = if (DuBugTip) {
            getString(R.string.face_id_test)
        } else {
            getString(R.string.face_id)
        }
        val body = FaceIdBody(
            faceAppId,
            mStudyTypeBean?.studentId,
            com.ixlavia.base.getUserId(),
            mStudyTypeBean?.classId,
            mStudyTypeBean?.classroomID,
            mStudyTypeBean?.courseId,
            null,
            getCourseName(),
            getUserName()
        )
        mFacePopup = XPopup.Builder(this)
            .hasShadowBg(false) // 去掉半透明背景
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .atView(findViewById<DslTabLayout>(R.id.tabLayout))
            .asCustom(VerifyFaceDialog(this,body))
            .show()
    }

    /**
     * Checks the current local time against SuperviseBean.learningPeriod; no periods means no
     * restriction. Times are compared as "HH:mm" strings, which order like times when the periods
     * use the same zero-padded form. Both ends are inclusive: at "12:00" the window
     * "08:00"–"12:00" allows study, and at "12:01" it does not. Periods with an empty start or end
     * never match.
     */
    private fun checkLearnTime() {
        mSuperviseBean?.run {
            val learningPeriod = learningPeriod
            if (!learningPeriod.isNullOrEmpty()) {
                // 1.获取系统时间
                val sdf = SimpleDateFormat("HH:mm", Locale.CHINESE)
                val nowTime = TimeUtils.getNowString(sdf)
                // 2.拿当前时间与可学习时间对比
                var learnFlag = false
                for (learn in learningPeriod) {
                    if (!learn.start.isNullOrEmpty() && !learn.end.isNullOrEmpty()) {
                        if (nowTime.compareTo(learn.start!!) >= 0 && nowTime.compareTo(learn.end!!) <= 0) {
                            learnFlag = true
                            break
                        }
                    }
                }
                // 3.不在可学习时间段内跳出dialog
                if (!learnFlag) {
                    // Builds, for example, "08:00 ~ 12:00, 14:00 ~ 18:00" from all periods,
                    // including any skipped above for an empty bound.
                    val learnTimes = StringBuilder()
                    for (i in learningPeriod.indices) {
                        if (i == learningPeriod.size - 1) {
                            learnTimes.append(learningPeriod[i].start + " ~ " + learningPeriod[i].end)
                        } else {
                            learnTimes.append(learningPeriod[i].start + " ~ " + learningPeriod[i].end + ", ")
                        }
                    }
                    unableLearn(learnTimes)
                }
            }
        }
    }

}
