/*
 * Runs the course playback screen. It shows a vertical ViewPager of classroom activities, or one
 * synthetic page for a single course file, and every page shares one VideoView and controller. A
 * bottom drawer holds the Q&A, note and comment tabs. CourseViewModel results arrive through the
 * LiveData observers registered in startObserve, and LiveEventBus keys let other views open
 * drawers, overlays and verification dialogs. While media plays, a one-second repeating task
 * reports study time every ten ticks, rechecks the allowed study periods every fifteen, and raises
 * code or face checks at supervision points built when the player is prepared. Leaving sets isBack
 * and saves progress through updateStudy; the screen finishes only when that save answers.
 */
package com.ixlavia.app.ui.course

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.coder.zzq.smartshow.dialog.NotificationDialog
import com.coder.zzq.smartshow.toast.SmartToast
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ActivityContentResultBean
import com.ixlavia.app.data.bean.ActivityTabInfoBean
import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.ClassRoomDetailCountClick
import com.ixlavia.app.data.bean.ClassRoomTabBean
import com.ixlavia.app.data.bean.ClassroomContentBean
import com.ixlavia.app.data.bean.LearningSupervisionBean
import com.ixlavia.app.data.bean.OnlineSaveSign
import com.ixlavia.app.data.bean.ReportRecordEnterPlayingPageBody
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.bean.SuperviseBean
import com.ixlavia.app.data.bean.SupervisionPoint
import com.ixlavia.app.data.bean.TransCodeVideoBean
import com.ixlavia.app.data.bean.body.FaceIdBody
import com.ixlavia.app.data.bean.body.Model
import com.ixlavia.app.data.bean.body.QueryClassActivityPageBody
import com.ixlavia.app.data.bean.body.StudyDurationBody
import com.ixlavia.app.data.bean.body.StudyProcessBody
import com.ixlavia.app.data.bean.body.UpdateClassroomStudyBody
import com.ixlavia.app.data.vm.CourseViewModel
import com.ixlavia.app.ui.course.statemachine.CourseManager
import com.ixlavia.app.ui.course.view.FullClassFileListView
import com.ixlavia.app.ui.course.view.LandScapeOnlineTextShowView
import com.ixlavia.app.ui.course.view.NewCourseVideoController
import com.ixlavia.app.ui.course.view.NewTitleView
import com.ixlavia.app.ui.course.view.ReflectVideoView
import com.ixlavia.app.ui.dialog.VerifyCodeDialog
import com.ixlavia.app.ui.dialog.VerifyFaceDialog
import com.ixlavia.app.ui.fragment.CourseAppraiseFragment
import com.ixlavia.app.ui.fragment.CourseNoteFragment
import com.ixlavia.app.ui.fragment.CourseQaFragment
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.ToastUtil
import com.ixlavia.app.util.formatDecimalPlaces
import com.ixlavia.app.view.CompleteView
import com.ixlavia.app.view.CoursePrepareView
import com.ixlavia.base.AppViewPagerAdapter
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.DuBugTip
import com.ixlavia.base.getCourseName
import com.ixlavia.base.getSchoolId
import com.ixlavia.base.getUserId
import com.ixlavia.base.getUserName
import com.ixlavia.base.removeSchoolId
import com.ixlavia.base.setCourseName
import com.ixlavia.base.setSchoolId
import com.ixlavia.base.setStudentId
import com.google.android.exoplayer2.util.Log
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.yqc.drawer.OnDrawerChange
import com.yqc.drawer.SwipeDrawer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_course.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * 课程播放
 */
class NewCourseActivity : BaseVMActivity<CourseViewModel>() {

    /**
     * Counted in one-second ticks of the repeating task, so 300 ticks give the five minutes a
     * verification dialog may stay open before the screen saves and exits.
     */
    private val fiveMinute = 300//验证码倒计时 单位/秒

    /**
     * Parsed from the launch JSON in initView and later rewritten by
     * changeStudyTypeBeanByCurrentActivityClass, so its ids follow the page currently shown; most
     * requests and reports read their ids from it.
     */
    private var mStudyTypeBean: StudyTypeBean? = null

    /**
     * onResume posts refresh_catalogue only when this is 1; it starts at 0.
     */
    private var playPath = 0
    private var playType = 0 // 1：播放视频 2：播放音频

    /**
     * Set by initClassRoom together with playType when a video or audio entry is parsed.
     */
    private var videoUrl: String? = null
    private var audioUrl: String? = null

    private var firstPlayPath = 0

    private var isNeedOtherAct = false
    private var otherClassroomId: String? = null
    private var otherClassroomType: String? = null

    /**
     * Passed to the tab delegate in initView to pick the initially selected tab; at 0 the Q&A page
     * starts selected.
     */
    private var tag = 0

    private lateinit var titleView: NewTitleView
    private lateinit var fullScreenBtn: CourseControlPlayerView
    private lateinit var completeView: CompleteView
    private lateinit var prepareView: CoursePrepareView
    private lateinit var vodControlView: NewCourseVodControlView
    /**
     * The single player shared by every page; page holders receive it through handleViewLogic and
     * updateVideoByInfo instead of owning their own.
     */
    lateinit var player: VideoView
    lateinit var controller: NewCourseVideoController

    private var mClassroomType: String? = null
    private var mIpAddress: String? = null

    private var mTiktok2Adapter: NewCourseAdapter? = null

    private lateinit var qaFragment: CourseQaFragment
    private lateinit var noteFragment: CourseNoteFragment
    private lateinit var appraiseFragment: CourseAppraiseFragment

    private var mCurrentViewPagerItemPos = 0

    val decorView: ViewGroup
        get() {
            val window = window
            return window.decorView as ViewGroup
        }

    /**
     * Last position handled by onPageSelected; selecting the same position again is ignored, so
     * the player is not handed over twice.
     */
    private var mCurPos = 0

    /**
     * Copied from the playing content when playback starts; watchPlay treats null, empty or a
     * value under 100 as an unfinished lesson.
     */
    private var learnProcess: String? = null //学习进度
    /**
     * Set from firstLearningLimitSpeed; seeking is disabled only when this is true and the lesson
     * is unfinished.
     */
    private var learningSpeed = false //true-限制学习过快， false-学习过快不限制

    /**
     * At most one repeating task is kept: watchPlay cancels the previous one before scheduling,
     * and completion, unableLearn and onDestroy cancel it.
     */
    private var mTask: ThreadUtils.Task<Int>? = null

    /**
     * Player duration in milliseconds, captured on STATE_PREPARED; exit paths send it instead of
     * the current position when the video has completed.
     */
    private var videoTotalTime: Long = 0

    private var mTransCodeVideos: List<TransCodeVideoBean>? = null

    companion object {
        /**
         * Stores the raw JSON under "Json" and the supervision settings under "SuperviseBean";
         * mJson and mSuperviseBean read these two keys back lazily.
         */
        fun startActivity(context: Context, json: String?, superviseBean: SuperviseBean?) {
            val intent = Intent(context, NewCourseActivity::class.java)
            val bundle = Bundle()
            bundle.putString("Json", json)
            Timber.d("new course : json = $json")
            Timber.d("new course : SuperviseBean = $superviseBean")
            bundle.putParcelable("SuperviseBean", superviseBean)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Ticks counted while the player is playing since the last report; updateStudy sends it times
     * 1000 as milliseconds, so ten ticks report 10000.
     */
    private var mTaskCount = 0
    /**
     * Counts every tick, playing or not; at 15 it resets to 0 and checkLearnTime runs.
     */
    private var mCanLearnCount = 0//学习时间段检查计数

    /**
     * Once true, the next save response, success or error, finishes the activity.
     */
    private var isBack = false
    /**
     * True from playback completion until the save answers; only then does the mUpdateStatus
     * observer show the saving progress dialog.
     */
    private var isComplete = false
    /**
     * Makes updateStudy send the finished flag 1 and makes exit paths send videoTotalTime; each
     * exit path clears it after use.
     */
    private var completeFlag = false

    private var mPlayerId: String? = null

    /**
     * Ticks elapsed while a verification dialog is open; reset to 0 each time one opens.
     */
    private var fiveCount = 0
    /**
     * True while a code or face dialog is open; only then does fiveCount advance.
     */
    private var fiveFlag = false
    /**
     * While true, onResume does not resume the player, so returning to the app keeps playback
     * paused behind the dialog.
     */
    private var showVerifyFlag = false//已经显示

    /**
     * "1" schedules code checks and "2" face checks; any other value makes initHook add no points.
     */
    private var supervisionType: String? = null
    /**
     * Minutes between checks; null, empty or "0" makes initHook spread classroomCheckNum checks
     * evenly instead.
     */
    private var supervisionTime: String? = null
    private var classroomCheckNum: String? = null
    private var learningSupervision: LearningSupervisionBean? = null
    /**
     * Pending checks whose trigger is a whole second of playback; rebuilt on each STATE_PREPARED,
     * and each point is removed once fired so it shows only once.
     */
    private var supervisionPoints: MutableList<SupervisionPoint> = mutableListOf()

    /**
     * Held so the close and error events can dismiss the open popup and drop the reference.
     */
    private var mCodePopup: BasePopupView? = null
    private var mFacePopup: BasePopupView? = null
    private val mFragmentList = mutableListOf<Fragment>()

    /**
     * Null when the launch intent has no "Json" extra, in which case mStudyTypeBean stays null.
     */
    private val mJson: String? by lazy {
        intent.extras?.getString("Json")
    }

    private val mSuperviseBean: SuperviseBean? by lazy {
        intent.extras?.getParcelable<SuperviseBean>("SuperviseBean")
    }

    /**
     * Builds the player and its control components, reads the launch settings, wires the bottom
     * tab pager and registers every LiveEventBus handler; results of the requests started in
     * initData reach the observers registered in startObserve.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor("#00000000").statusBarDarkFont(false).init()
        //播放器视图
        CourseManager.initContext(this)
        player = VideoView(this)
        ReflectVideoView.setPlayerContainerId(player)
        player.setRenderViewFactory(TikTokRenderViewFactory.create())
        initViewForBottomTabView()
        if (!mJson.isNullOrEmpty()) {
            mStudyTypeBean = GsonUtils.fromJson(mJson, StudyTypeBean::class.java)
            if (!mStudyTypeBean!!.schoolId.isNullOrEmpty()) {
                setSchoolId(mStudyTypeBean!!.schoolId!!)
            }
            // A missing or empty classroomType defaults to "0"; updateStudy sends study-process
            // reports only when it is "1".
            mClassroomType = if (mStudyTypeBean!!.classroomType.isNullOrEmpty()) "0" else mStudyTypeBean!!.classroomType
            mStudyTypeBean?.studentId?.let { setStudentId(it) }
        }
        if (mSuperviseBean != null) {
            // "1" restricts fast learning, "2" lifts it, and any other value keeps the false
            // default.
            if (mSuperviseBean!!.firstLearningLimitSpeed == "1") {
                learningSpeed = true
            } else if (mSuperviseBean!!.firstLearningLimitSpeed == "2") {
                learningSpeed = false
            }
            // The supervision settings are copied into plain fields for initHook; a null
            // learningSupervision leaves all three null, which adds no check points.
            learningSupervision = mSuperviseBean!!.learningSupervision
            if (learningSupervision != null) {
                supervisionType = learningSupervision!!.supervisionType
                supervisionTime = learningSupervision!!.supervisionTime
                classroomCheckNum = learningSupervision!!.classroomCheckNum
            }
        }

        //标题
        titleView = NewTitleView(this)

        fullScreenBtn = CourseControlPlayerView(this)

        // Title-bar back arrow: when the player does not consume the back action, a dialog asks
        // before leaving, and confirming saves progress with isBack set so the save response
        // closes the screen.
        titleView.ivPlayArrow.setOnClickListener {
            if (!player.onBackPressed()) {
                val dialog = EnsureDialog()
                dialog.title("学习提示")
                dialog.message("您正在学习中，是否离开学习？")
                dialog.confirmBtn("离开") { text, which, view ->
                    dialog.dismiss()
                    isBack = true
                    // A completed video is saved with its full duration and completeFlag is then
                    // cleared; otherwise the current position is saved.
                    if (completeFlag) {
                        updateStudy(videoTotalTime)
                        completeFlag = false
                    } else {
                        updateStudy(player.currentPosition)
                    }
                }
                dialog.showInActivity(this)
            }
        }

        //播放结束页
        completeView = CompleteView(this)
        //播放结束页点击关闭页面
        completeView.ivPlayArrow2.setOnClickListener { finish() }

        //控制器
        controller = NewCourseVideoController(this)
        //根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(false)
        //播放出错时的界面
        controller.addControlComponent(ErrorView(this))
        //准备播放界面
        prepareView = CoursePrepareView(this)
        controller.addControlComponent(prepareView)
        //标题栏界面
        controller.addControlComponent(titleView)
        controller.addControlComponent(fullScreenBtn)
        //控制界面
        vodControlView = NewCourseVodControlView(this)
        controller.addControlComponent(vodControlView)

        player.setVideoController(controller)

        // Only onPlayStateChanged drives behaviour; onPlayerStateChanged just logs.
        player.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {

            override fun onPlayerStateChanged(state: Int) {
                Timber.d("course log : playerState  = $state")
                val playStateString: String = when (state) {
                    BaseVideoView.STATE_ERROR -> "STATE_ERROR"
                    BaseVideoView.STATE_IDLE -> "STATE_IDLE"
                    BaseVideoView.STATE_PREPARING -> "STATE_PREPARING"
                    BaseVideoView.STATE_PREPARED -> "STATE_PREPARED"
                    BaseVideoView.STATE_PLAYING -> "STATE_PLAYING"
                    BaseVideoView.STATE_PAUSED -> "STATE_PAUSED"
                    BaseVideoView.STATE_PLAYBACK_COMPLETED -> "STATE_PLAYBACK_COMPLETED"
                    BaseVideoView.STATE_BUFFERING -> "STATE_BUFFERING"
                    BaseVideoView.STATE_BUFFERED -> "STATE_BUFFERED"
                    BaseVideoView.STATE_START_ABORT -> "STATE_START_ABORT"
                    else -> "Unknown Play State"
                }
                val playerTypeString = when (state) {
                    BaseVideoView.PLAYER_NORMAL -> "PLAYER_NORMAL"
                    BaseVideoView.PLAYER_FULL_SCREEN -> "PLAYER_FULL_SCREEN"
                    BaseVideoView.PLAYER_TINY_SCREEN -> "PLAYER_TINY_SCREEN"
                    else -> "Unknown Player Type"
                }
                Timber.d("course log  [onPlayerStateChanged 1] - playStateType = $playStateString  playerTypeString = $playerTypeString")
            }

            override fun onPlayStateChanged(playState: Int) {
                val playStateString: String = when (playState) {
                    BaseVideoView.STATE_ERROR -> "STATE_ERROR"
                    BaseVideoView.STATE_IDLE -> "STATE_IDLE"
                    BaseVideoView.STATE_PREPARING -> "STATE_PREPARING"
                    BaseVideoView.STATE_PREPARED -> "STATE_PREPARED"
                    BaseVideoView.STATE_PLAYING -> "STATE_PLAYING"
                    BaseVideoView.STATE_PAUSED -> "STATE_PAUSED"
                    BaseVideoView.STATE_PLAYBACK_COMPLETED -> "STATE_PLAYBACK_COMPLETED"
                    BaseVideoView.STATE_BUFFERING -> "STATE_BUFFERING"
                    BaseVideoView.STATE_BUFFERED -> "STATE_BUFFERED"
                    BaseVideoView.STATE_START_ABORT -> "STATE_START_ABORT"
                    else -> "Unknown Play State"
                }
                val playerTypeString = when (playState) {
                    BaseVideoView.PLAYER_NORMAL -> "PLAYER_NORMAL"
                    BaseVideoView.PLAYER_FULL_SCREEN -> "PLAYER_FULL_SCREEN"
                    BaseVideoView.PLAYER_TINY_SCREEN -> "PLAYER_TINY_SCREEN"
                    else -> "Unknown Player Type"
                }
                Timber.d("course log  [onPlayStateChanged 2] - playStateType = $playStateString  playerTypeString = $playerTypeString")

                when (playState) {
                    // Each start or resume syncs mStudyTypeBean to the shown page, reads its
                    // progress and restarts the tick task through watchPlay; with no holder or no
                    // progress value, no task is started.
                    BaseVideoView.STATE_PLAYING -> {
                        //开启埋点信息
                        val currentViewHolder = getCurrentCourseViewPagerViewHolder()
                        if (currentViewHolder != null) {
                            currentViewHolder.getData()?.currentPlayingVideoProcess?.let {
                                //修改当前的mStudyTypeBean信息
                                changeStudyTypeBeanByCurrentActivityClass()
                                learnProcess = currentViewHolder.getData()?.currentPlayingVideoData?.classSingleContentInfo?.classroomSituationBean?.learningProgress
                                watchPlay(it)
                            } ?: Timber.d("获取播放进度为空")
                        } else {
                            Timber.d("获取播放进度为空")
                        }
                    }
                    // Saves with completeFlag set and the full duration, then zeroes the tick
                    // count and stops the task; updateStudy reads mTaskCount before it is zeroed,
                    // so the last ticks are still reported.
                    BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                        isComplete = true
                        completeFlag = true
                        updateStudy(videoTotalTime)
                        mTaskCount = 0
                        mTask?.cancel()
                    }
                    // The duration is known only once prepared, so the supervision schedule is
                    // rebuilt here for each new media source.
                    BaseVideoView.STATE_PREPARED -> {
                        videoTotalTime = player.duration
                        if (supervisionPoints.size != 0) {
                            supervisionPoints.clear()
                        }
                        initHook()
                    }
                }
            }
        })

        // All three fragments start from the launch bean; page data reaches them later through
        // their loadNew methods when the drawer opens fully.
        qaFragment = CourseQaFragment.newInstance(mStudyTypeBean)
        noteFragment = CourseNoteFragment.newInstance(mStudyTypeBean)
        appraiseFragment = CourseAppraiseFragment.newInstance(mStudyTypeBean)

        // Keeps all three tab pages alive.
        viewPager.offscreenPageLimit = 3
        tabLayout.removeViewAt(0)

        // The course plan result supplies the course name stored by the mCoursePlanStatus
        // observer.
        mViewModel!!.getCoursePlanDetail(mStudyTypeBean?.classId, mStudyTypeBean?.courseId)

        mFragmentList.add(qaFragment)
        mFragmentList.add(noteFragment)
        mFragmentList.add(appraiseFragment)
        viewPager.adapter = AppViewPagerAdapter(this, mFragmentList)
        val delegate = ViewPager2Delegate(viewPager, tabLayout)
        tabLayout.setupViewPager(delegate)
        delegate.onPageSelected(tag)
        delegate.onSetCurrentItem(0, tag)

        // The initial styling matches page 0, because the callback below restyles only when a page
        // is selected.
        tvTab2.setTypeface(null, Typeface.BOLD)
        tvTab2.setTextColor(Color.parseColor("#FF9424"))
        ivTab2.visibility = View.VISIBLE
        // Highlights the selected page's tab in bold orange with its indicator visible and greys
        // the other two; positions other than 0 to 2 change nothing.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        tvTab2.setTypeface(null, Typeface.BOLD)
                        tvTab2.setTextColor(Color.parseColor("#FF9424"))
                        ivTab2.visibility = View.VISIBLE

                        tvTab3.setTypeface(null, Typeface.NORMAL)
                        tvTab3.setTextColor(Color.parseColor("#8D8D8D"))
                        ivTab3.visibility = View.INVISIBLE

                        tvTab4.setTypeface(null, Typeface.NORMAL)
                        tvTab4.setTextColor(Color.parseColor("#8D8D8D"))
                        ivTab4.visibility = View.INVISIBLE
                    }
                    1 -> {
                        tvTab2.setTypeface(null, Typeface.NORMAL)
                        tvTab2.setTextColor(Color.parseColor("#8D8D8D"))
                        ivTab2.visibility = View.INVISIBLE

                        tvTab3.setTypeface(null, Typeface.BOLD)
                        tvTab3.setTextColor(Color.parseColor("#FF9424"))
                        ivTab3.visibility = View.VISIBLE

                        tvTab4.setTypeface(null, Typeface.NORMAL)
                        tvTab4.setTextColor(Color.parseColor("#8D8D8D"))
                        ivTab4.visibility = View.INVISIBLE
                    }
                    2 -> {
                        tvTab2.setTypeface(null, Typeface.NORMAL)
                        tvTab2.setTextColor(Color.parseColor("#8D8D8D"))
                        ivTab2.visibility = View.INVISIBLE

                        tvTab3.setTypeface(null, Typeface.NORMAL)
                        tvTab3.setTextColor(Color.parseColor("#8D8D8D"))
                        ivTab3.visibility = View.INVISIBLE

                        tvTab4.setTypeface(null, Typeface.BOLD)
                        tvTab4.setTextColor(Color.parseColor("#FF9424"))
                        ivTab4.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Drawer motion is forwarded to the vod controls; at progress 1.0, a fully open drawer,
        // the tab contents and the three fragments reload from the current page's data, using the
        // chapter layout when the page carries a single file detail.
        rootDrawer.setOnDrawerChange(object : OnDrawerChange {
            override fun onChange(view: SwipeDrawer?, state: Int, progress: Float) {
                Timber.d("course log : onChange state = $state   process = $progress")
                vodControlView.onChange(player, view, state, progress)
                if (progress == 1.0f) {
                    //刷新ui
                    getCurrentCourseViewPagerViewHolder()?.let {
                        val data = it.getData()
                        if (data != null) {
                            if (data.singleChapterClassFileDetailBean != null) {
                                course_tab_content_view.setDataByChapterInfo(data.singleChapterClassFileDetailBean)
                            } else {
                                course_tab_content_view.setData(data)
                            }
                            qaFragment.loadNewQa(data)
                            noteFragment.loadNewNote(data)
                            appraiseFragment.loadNewAppraise(data)
                        }
                    }
                }
            }
        })

        // Type 0 opens the drawer scrolled to the top; types 1 to 3 open it scrolled to the bottom
        // and then click tab child 0, 1 or 2; other types do nothing. The posts defer scrolling
        // and clicking until the drawer and scroll view have laid out.
        LiveEventBus.get("show_new_tab", ClassRoomDetailCountClick::class.java).observe(this, {
            val type = it.type
            if (type == 0) {
                rootDrawer.toggleDrawer(4)
                rootDrawer.post { scrollView.fullScroll(ScrollView.FOCUS_UP) }
            } else if (type == 1) {
                rootDrawer.toggleDrawer(4)
                rootDrawer.post { scrollView.fullScroll(ScrollView.FOCUS_DOWN) }
                scrollView.post {
                    val selectIndex = it.type!!.toInt()
                    if (selectIndex <= tabLayout.childCount) {
                        tabLayout.getChildAt(0).performClick()
                    }
                }
            } else if (type == 2) {
                rootDrawer.toggleDrawer(4)
                rootDrawer.post { scrollView.fullScroll(ScrollView.FOCUS_DOWN) }
                scrollView.post {
                    val selectIndex = it.type!!.toInt()
                    if (selectIndex <= tabLayout.childCount) {
                        tabLayout.getChildAt(1).performClick()
                    }
                }
            } else if (type == 3) {
                rootDrawer.toggleDrawer(4)
                rootDrawer.post { scrollView.fullScroll(ScrollView.FOCUS_DOWN) }
                scrollView.post {
                    val selectIndex = it.type!!.toInt()
                    if (selectIndex <= tabLayout.childCount) {
                        tabLayout.getChildAt(2).performClick()
                    }
                }
            }
        })
        // Writes the three counts into the tab labels; a null count or a null event shows 0.
        LiveEventBus.get("update_tab_group_info_count", ActivityTabInfoBean::class.java).observe(this, {
            if (it != null) {
                val questionTotal = it.questionTotal
                if (questionTotal != null) {
                    tvTab2.text = "问答($questionTotal)"
                } else {
                    tvTab2.text = "问答(0)"
                }

                val noteTotal = it.noteTotal
                if (noteTotal != null) {
                    tvTab3.text = "笔记($noteTotal)"

                } else {
                    tvTab3.text = "笔记(0)"
                }

                val evaluationTotal = it.evaluationTotal
                if (evaluationTotal != null) {
                    tvTab4.text = "评论($evaluationTotal)"
                } else {
                    tvTab4.text = "评论(0)"
                }
            } else {
                tvTab2.text = "问答(0)"
                tvTab3.text = "笔记(0)"
                tvTab4.text = "评论(0)"
            }
        })

        // Two observers are registered on verify_code_close and both run: this one dismisses and
        // forgets the popup, and the later one clears the verification flags and resumes playback.
        // verify_face_close is handled the same way.
        LiveEventBus.get("verify_code_close", Boolean::class.java).observe(this, {
            if (mCodePopup != null) {
                if (mCodePopup!!.isShow) {
                    mCodePopup!!.dismiss()
                }
                mCodePopup = null
            }
        })

        LiveEventBus.get("verify_face_close", Boolean::class.java).observe(this, {
            if (mFacePopup != null) {
                if (mFacePopup!!.isShow) {
                    mFacePopup!!.dismiss()
                }
                mFacePopup = null
            }
        })

        // Asks the current page to advance to its next video.
        LiveEventBus.get("video_next", Boolean::class.java).observe(this, {
            getCurrentCourseViewPagerViewHolder()?.let {
                it.playNextVideo()
            }
        })

        // After too many failed verifications, both popups close, the keyboard hides, and progress
        // is saved with isBack set, so the screen closes when the save answers.
        LiveEventBus.get("error_count_back", Boolean::class.java).observe(this, {
            if (mFacePopup != null) {
                if (mFacePopup!!.isShow) {
                    mFacePopup!!.dismiss()
                }
                mFacePopup = null
            }
            if (mCodePopup != null) {
                if (mCodePopup!!.isShow) {
                    mCodePopup!!.dismiss()
                }
                mCodePopup = null
            }
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
            showToast("验证错误5次以上，请稍后再继续学习")
            isBack = true
            if (completeFlag) {
                updateStudy(videoTotalTime)
                completeFlag = false
            } else {
                updateStudy(player.currentPosition)
            }
        })

        // Clears the verification state so the five-minute count stops and onResume may resume
        // again; the player resume runs on the UI thread.
        LiveEventBus.get("verify_face_close", Boolean::class.java).observe(this, {
            showVerifyFlag = false
            fiveFlag = false
            ThreadUtils.runOnUiThread { player.resume() }
        })

        LiveEventBus.get("verify_code_close", Boolean::class.java).observe(this, {
            showVerifyFlag = false
            fiveFlag = false
            ThreadUtils.runOnUiThread { player.resume() }
        })
        LiveEventBus.get("class_room_tab_bean", ClassRoomTabBean::class.java).observe(this, {
            it.type
        })

        // Only a true payload adds the overlay; it sits on decorView and is given the current page
        // data, which may be null.
        LiveEventBus.get("add_view_full_screen_class_file_list", Boolean::class.java).observe(this, {
            if (it) {
                val view = FullClassFileListView(this)
                view.setData(getCurrentCourseViewPagerViewHolder()?.getData())
                decorView.addView(view)
            }
        })

        // Splits the landscape screen: the online text panel fills the right half through a left
        // margin of half the screen width, and the player container gets a matching right margin.
        // On a 2400 px wide screen both margins are 1200.
        LiveEventBus.get("add_view_landscape_full_screen_online_text_container", ClassRoomActivityDetailBean::class.java).observe(this, {
            val view = LandScapeOnlineTextShowView(this)

            val content = it.selectedOnlineText?.contentName
            view.setTitle(content ?: "")

            it.selectedOnlineText?.let {
                val pPtUrlInCourseView = CourseManager.getPPtUrlInCourseView(it)
                if (pPtUrlInCourseView != null) {
                    view.loadUrl(pPtUrlInCourseView)
                }
            }
            // The fixed id lets the remove and change handlers find this panel later.
            view.id = R.id.yx_online_text_container
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            layoutParams.setMargins(ScreenUtils.getScreenWidth() / 2, 0, 0, 0)
            decorView.addView(
                view,
                layoutParams
            )

            decorView.findViewById<View>(R.id.yx_video_player_container)?.let {
                val layoutParams = (it.layoutParams)

                // A container whose params are not FrameLayout params gets new match-parent params
                // before the margin is applied.
                val params = if (layoutParams is FrameLayout.LayoutParams) {
                    layoutParams
                } else {
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                }
                params.setMargins(0, 0, ScreenUtils.getScreenWidth() / 2, 0)
                it.layoutParams = params
            }
        })

        // Undoes the split: removes the panel by id and resets the player container margins, but
        // only when they are FrameLayout params.
        LiveEventBus.get("remove_view_landscape_full_screen_online_text_container", Boolean::class.java).observe(this, {
            Utils.removeViewFormParent(decorView.findViewById<View>(R.id.yx_online_text_container))
            decorView.findViewById<View>(R.id.yx_video_player_container)?.let {
                val layoutParams = (it.layoutParams)
                if (layoutParams is FrameLayout.LayoutParams) {
                    layoutParams.setMargins(0, 0, 0, 0)
                    it.layoutParams = layoutParams
                }

            }
        })

        // Retitles and reloads the existing panel; when no view with that id is a
        // LandScapeOnlineTextShowView, the nullable calls do nothing.
        LiveEventBus.get("change_content_landscape_full_screen_online_text_container", ClassRoomActivityDetailBean::class.java).observe(this, {
            val view = decorView.findViewById<View>(R.id.yx_online_text_container)
            val onlineTextContent = it.selectedOnlineText
            if (onlineTextContent != null) {
                val s = view as? LandScapeOnlineTextShowView?
                s?.setTitle(onlineTextContent.contentName ?: "")
                val pPtUrlInCourseView = CourseManager.getPPtUrlInCourseView(onlineTextContent)
                s?.loadUrl(pPtUrlInCourseView)
            }
        })

        LiveEventBus.get("signed_success", Boolean::class.java).observe(this, {
            if (it) {
                SmartToast.info("该课堂开启了自动签到,你已成功签到")
            }
        })

        // Reloads the interaction tabs for the current page, with the single-file query in
        // single-file mode and the activity query otherwise; with no bean or no page data nothing
        // is requested.
        LiveEventBus.get("refresh_Interaction", Boolean::class.java).observe(this, {
            if (mStudyTypeBean?.isNotActivityClassStatus == true) {
                getCurrentCourseViewPagerViewHolder()?.let {
                    val data = it.getData()
                    if (data != null) {
                        mViewModel!!.querySingleClassFileTabByOneInterface(data, mStudyTypeBean!!)
                    }
                }
            } else if (mStudyTypeBean != null) {
                getCurrentCourseViewPagerViewHolder()?.let {
                    val data = it.getData()
                    if (data != null) {
                        mViewModel!!.queryClassActivityTabByOneInterface(data, mStudyTypeBean!!)
                    }
                }
            }
        })
    }


    /**
     * Sizes the drawer content to two thirds of the screen height and the tab pager to that minus
     * the tab bar height. The division runs first on integers: a 2000 px screen gives 2000 / 3 =
     * 666, times 2 = 1332.
     */
    private fun initViewForBottomTabView() {
        content_container.outlineProvider = object : ViewOutlineProvider() {
            // The rounded rectangle extends one radius below the view, so only the top corners
            // appear rounded; 12 dp is 36 px at density 3.
            override fun getOutline(view: View, outline: Outline) {
                // 顶部圆角，底部圆角超出可见区域
                val radius = 12 * view.resources.displayMetrics.density
                outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
            }
        }
        content_container.clipToOutline = true
        val screenHeight = ScreenUtils.getScreenHeight()
        val bottomTabHeight = (screenHeight / 3 * 2)
        content_container.layoutParams.height = bottomTabHeight
        val topBarHeight = resources.getDimensionPixelSize(R.dimen.top_bar_height)
        val tabBarHeight = resources.getDimensionPixelSize(R.dimen.tab_bar_height)

        val viewPagerHeight = bottomTabHeight - tabBarHeight
        viewPager.layoutParams.apply {
            this.height = viewPagerHeight
            viewPager.layoutParams = this
        }
    }

    /**
     * 获取viewpager 中当前页面对应的界面
     * @param curItem 如果传-1, 则获取当前显示的界面；否则，获取对应位置的界面
     */
    private fun getCurrentCourseViewPagerViewHolder(curItem: Int = -1): ViewHolder? {
        // A non-negative position searches the pager's attached children for a holder stored in
        // the view tag with that position and returns null when that page is not attached; the
        // default -1 asks the adapter for the view it is currently showing.
        if (curItem >= 0) {
            val childCount = vvp.childCount
            for (i in 0 until childCount) {
                val child = vvp.getChildAt(i)
                val holder = child?.tag
                if (holder is ViewHolder) {
                    if (holder.mPosition == curItem) {
                        return holder
                    }
                }
            }
            return null
        } else {
            return (vvp.adapter as? NewCourseAdapter)?.getCurrentShowView()?.let { it.tag as? ViewHolder }
        }
    }

    /**
     * Read-only access to the launch bean for views and pages that hold this activity.
     */
    val studyTypeBean: StudyTypeBean? get() {
        return mStudyTypeBean
    }

    /**
     * 根据 activityId 获取当前课堂活动详情
     * @param activityId
     */
    fun fetActivityInfo(activityId: String) {
        // Single-file mode fetches the chapter file detail; otherwise it fetches the activity
        // detail for the given id, class and user. The results arrive in mChapterDetailStatus or
        // mGetUserClassActivityDetail.
        if (mStudyTypeBean?.isNotActivityClassStatus == true) {
            mStudyTypeBean?.let {
                mViewModel!!.getChapterClassRoomDetail(it)
            }
        } else {
            mViewModel!!.getUserClassActivityDetail(activityId, mStudyTypeBean?.classId, com.ixlavia.base.getUserId())
        }
    }

    /**
     * 初始化 viewpager
     */
    private fun initViewPager(tiktokList: MutableList<ClassRoomActivityDetailBean>) {
        // Creates a new adapter over the given list and attaches page handling; calling it again
        // replaces the adapter and listener.
        vvp.offscreenPageLimit = 2
        mTiktok2Adapter = NewCourseAdapter(this, tiktokList, fullScreenBtn)
        vvp.adapter = mTiktok2Adapter
        vvp.setOverScrollMode(View.OVER_SCROLL_NEVER)
        vvp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var mCurItem = 0
            private var mIsReverseScroll = false
            // Records the scroll direction relative to the item noted when dragging began.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == mCurItem) {
                    return
                }
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                // Hands the shared player and controller to the holder of the newly selected page,
                // if that page is attached, and then remembers the position.
                if (position == mCurPos) {
                    return
                }
                mCurrentViewPagerItemPos = position
                val viewHolder = getCurrentCourseViewPagerViewHolder(position)

                viewHolder?.let {
                    it.handleViewLogic(player, controller)
                }
                mCurPos = position
            }


            // When scrolling settles on the first or last page, a toast says that swiping cannot
            // go further, or that a single file cannot be swiped. A one-page list has mCurPos 0,
            // so only the first-page toast shows.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = vvp.currentItem
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (mCurPos == (vvp.adapter?.count ?: 0) - 1 && mCurPos != 0) {
                        if (mStudyTypeBean != null && mStudyTypeBean?.isNotActivityClassStatus == true) {
                            ToastUtil.ShowMsg(this@NewCourseActivity, "课件不支持滑动切换", 3000)
                        } else {
                            ToastUtil.ShowMsg(this@NewCourseActivity, "已经是最后一个课堂~", 3000)
                        }
                    }
                    if (mCurPos == 0) {
                        if (mStudyTypeBean != null && mStudyTypeBean?.isNotActivityClassStatus == true) {
                            ToastUtil.ShowMsg(this@NewCourseActivity, "课件不支持滑动切换", 3000)
                        } else {
                            ToastUtil.ShowMsg(this@NewCourseActivity, "已经是第一个课堂~", 3000)
                        }
                    }
                }
            }
        })
    }

    /**
     * The public IP fetched here is later sent with every study update. Single-file mode loads one
     * file detail; otherwise the class's activity ids are listed, with dataType defaulting to
     * "all".
     */
    override fun initData() {
        mViewModel!!.getPublicIp()

        if (mStudyTypeBean?.isNotActivityClassStatus == true) {
            mStudyTypeBean?.let {
                mViewModel!!.fetchSingleChapterClassFileDetailInfo(it, null, null)
            }
        } else {
            mViewModel!!.getClassOnlineActivityIds(mStudyTypeBean?.classId, if (mStudyTypeBean?.dataType.isNullOrEmpty()) "all" else mStudyTypeBean?.dataType, com.ixlavia.base.getUserId())
        }
    }

    override fun initVM(): CourseViewModel {
        return getViewModel()
    }

    override fun startObserve() {
        mViewModel!!.mSingleChapterClassFileDetail.observe(this, { listModel ->
            listModel.showSuccess?.let {
                // Single-file mode gets one synthetic page: its id is the course user id, its only
                // content entry is marked dataType "1", and it carries the file detail that views
                // and reports check for.
                val mutableListOf = mutableListOf<ClassRoomActivityDetailBean>()

                val data = ClassRoomActivityDetailBean()
                val result = ActivityContentResultBean()
                result.dataType = "1"
                data.activityContentResultVOS = mutableListOf(result)
                data.id = it.courseUserId
                data.singleChapterClassFileDetailBean = it

                mutableListOf.add(data)

                initViewPager(mutableListOf)

                mViewModel!!.querySingleClassFileTabByOneInterface(data, mStudyTypeBean!!)

            }
        })
        // Creates one empty page per activity id; the pager is built only when an id equals the
        // launch activityId, and that page is selected. If no id matches, no pager is created.
        mViewModel!!.mClassOnlineActivityIds.observe(this, { listModel ->
            listModel.showSuccess?.let { list ->
                val mutableListOf = mutableListOf<ClassRoomActivityDetailBean>()
                list.forEach {
                    val data = ClassRoomActivityDetailBean()
                    data.id = it
                    mutableListOf.add(data)
                }
                list.forEachIndexed { index, it ->
                    if (it == mStudyTypeBean?.activityId) {
                        initViewPager(mutableListOf)
                        vvp.currentItem = index
                    }
                }
            }
        })

        mViewModel!!.mVideoAndAudioDetail.observe(this, { listModel ->
            listModel.showSuccess?.let {
                // Applies the media detail only if it belongs to the page still shown, so a reply
                // for a page already swiped away is ignored.
                val id = getCurrentCourseViewPagerViewHolder()?.getData()?.id
                if (id == it.activityId!!) {
                    getCurrentCourseViewPagerViewHolder()?.updateVideoByInfo(player, controller)
                }
            }
        })

        mViewModel!!.mChapterDetailStatus.observe(this, { listModel ->
            listModel.showSuccess?.let { data ->
                getCurrentCourseViewPagerViewHolder()?.let {
                    // Reuses the page's first content entry, or a new one, fills its start time
                    // and its progress rounded to two places from the chapter detail, and makes it
                    // both the selected media and the only content before the player is reloaded.
                    val resultVO = it.getData()?.activityContentResultVOS?.getOrNull(0) ?: ActivityContentResultBean()
                    resultVO.initValue = it.getData()?.singleChapterClassFileDetailBean?.userStudyCourseDetailResultVO?.studyTime
                    resultVO.progress = it.getData()?.singleChapterClassFileDetailBean?.userStudyCourseDetailResultVO?.finishLearningProcess?.formatDecimalPlaces(2)?.toString()
                    resultVO.classSingleContentInfo = data
                    resultVO.dataType = "1"
                    it.getData()?.apply {
                        selectedVideoOrAudio = resultVO
                    }
                    it.getData()?.apply {
                        activityContentResultVOS = mutableListOf(resultVO)
                    }
                    it.updateVideoByInfo(player, controller)
                }
            }
        })

        mViewModel!!.mGetUserClassActivityDetail.observe(this, { listModel ->
            listModel.showSuccess?.let {
                // updateData yields null without an adapter and false when the activity was not
                // merged; only on true are the last-watched media, the activity page, the tab info
                // and the page view refreshed.
                val isSuccess = mTiktok2Adapter?.updateData(it)
                if (isSuccess != null) {
                    if (!isSuccess) {
                        Timber.d("course log :  更新viewPager 中的ActivityInfo数据失败")
                    } else {
                        val updateDetailBean = mTiktok2Adapter?.getActivityDetailBeanById(it.id!!)
                        //设置进度
                        updateDetailBean?.let {
                            val activityContentResultBean = it.fetchVideoAndAudioVOSLastWatching()
                            if (activityContentResultBean != null) {
                                mViewModel!!.fetchCurrentActivityVideoAndAudioInfo(mStudyTypeBean!!, activityContentResultBean, it.courseId)
                            }
                        }

                        mViewModel!!.queryClassActivityPage(QueryClassActivityPageBody(model = Model(updateDetailBean?.id?.toLong(), updateDetailBean?.classId?.toLong())))

                        mViewModel!!.queryClassActivityTabByOneInterface(updateDetailBean!!, mStudyTypeBean!!)
                        getCurrentCourseViewPagerViewHolder()?.updateViewByInfo(updateDetailBean)
                    }
                }
            }

            // Error code 40001 logs the user out and 40008 posts handler_999; the same pair recurs
            // in most observers below.
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40001) {
                LogoutUtils.logOut()
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })

        mViewModel!!.mActivityRecords.observe(this, { listModel ->
            listModel.showSuccess?.let {
                // Records are shown only when the adapter accepted them.
                val isSuccess = mTiktok2Adapter?.updateRecordData(it)
                if (isSuccess != null && isSuccess) {
                    getCurrentCourseViewPagerViewHolder()?.updateActivityRecords(it, false)
                }
            }
        })

        // Whenever the join-in-face request ends, the catalogue is told to refresh.
        mViewModel!!.mJoinInFaceStatus.observe(this, { listModel ->

            if (listModel.showEnd) {
                //发布回调通知
                LiveEventBus.get("refresh_catalogue", Boolean::class.java).post(true)
            }

            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40001) {
                LogoutUtils.logOut()
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })

        // Stores the course name, which getCourseName later supplies to the face verification
        // body.
        mViewModel!!.mCoursePlanStatus.observe(this, { listModel ->
            listModel.showSuccess?.let {
                setCourseName(it.courseName!!)
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40001) {
                LogoutUtils.logOut()
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })

        mViewModel!!.mIpStatus.observe(this, { listModel ->
            listModel.showSuccess?.let {
                // Stored for updateStudy; until this answers, updates carry a null address.
                mIpAddress = it.ip
            }
        })

        mViewModel!!.mReportStatus.observe(this, { listModel ->
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40001) {
                LogoutUtils.logOut()
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })

        // Shows a loading dialog while the like request runs and re-reads the student's like state
        // once it ends.
        mViewModel!!.mLikeStatus.observe(this, { listModel ->
            if (listModel.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            if (listModel.showEnd) {
                mViewModel!!.getStudentLike(mPlayerId, "1", mStudyTypeBean?.studentId)
            }
            if (listModel.showError != null) {
                dismissProgressDialog()
                showToast(listModel.showError!!)
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40001) {
                LogoutUtils.logOut()
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })

        mViewModel!!.mStudentLikeStatus.observe(this, { listModel ->
            if (listModel.showError != null) {
                showToast(listModel.showError!!)
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40001) {
                LogoutUtils.logOut()
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })

        mViewModel!!.mStudyDurationStatus.observe(this, { listModel ->
            listModel.showSuccess?.let {
                // A remaining study duration of zero or less stops learning for the day through
                // exceedingDuration.
                if (it <= 0) {
                    exceedingDuration()
                }
            }
            if (listModel.showError != null) {
                showToast(listModel.showError!!)
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40001) {
                LogoutUtils.logOut()
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })

        // Save results drive leaving: when isBack is set, both success and error finish the
        // activity. Otherwise a successful save refreshes the catalogue and then requests the
        // remaining daily duration and the classroom situation, whose observers may block learning
        // or update progress.
        mViewModel!!.mUpdateStatus.observe(this, { listModel ->
            if (isComplete) {
                // The progress dialog is shown only for the save triggered by completion.
                if (listModel.showLoading) {
                    showProgressDialog("正在保存")
                } else {
                    dismissProgressDialog()
                }
            }

            if (listModel.showEnd) {
                if (isBack) {
                    finish()
                } else {
                    if (isComplete) {
                        dismissProgressDialog()
                        isComplete = false
                    }
                    LiveEventBus.get("refresh_catalogue", Boolean::class.java).post(true)
                    val studyDurationBody = StudyDurationBody(mStudyTypeBean?.classId, mStudyTypeBean?.courseId, mStudyTypeBean?.studentId, null)
                    mViewModel!!.getStudyDuration(studyDurationBody)
                    mViewModel!!.getStudentClassroomSituation(mStudyTypeBean?.classroomID, mStudyTypeBean?.studentId, mStudyTypeBean?.classId, mStudyTypeBean?.courseId)
                }
            }
            if (listModel.showError != null) {
                if (isComplete) {
                    dismissProgressDialog()
                    isComplete = false
                }
                if (isBack) {
                    finish()
                }
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40001) {
                LogoutUtils.logOut()
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })

        // Rounds the new learning progress to two places into the single-file detail, then posts
        // the study status for must-learn content and an empty string for anything else.
        mViewModel!!.mSituationStatus.observe(this, { listModel ->
            listModel.showSuccess?.let { data ->
                val viewHolder = getCurrentCourseViewPagerViewHolder()
                val contentInfo = viewHolder?.getData()?.currentPlayingVideoData
                if (viewHolder?.getData()?.singleChapterClassFileDetailBean != null) {
                    viewHolder.getData()?.singleChapterClassFileDetailBean?.userStudyCourseDetailResultVO?.apply {
                        this.finishLearningProcess = data.learningProgress?.let {
                            it.toDouble().formatDecimalPlaces(2)
                        }
                    }
                }
                val studyStatus = contentInfo?.getCurrentStudyUpdateStatus(data)
                if (contentInfo != null && contentInfo.checkIsMustLearn()) {
                    LiveEventBus.get(
                        "event_notify_study_status_change",
                        String::class.java
                    ).post(studyStatus)
                } else {

                    LiveEventBus.get(
                        "event_notify_study_status_change",
                        String::class.java
                    ).post("")
                }
            }
            if (listModel.showError != null) {
                dismissProgressDialog()
                showToast(listModel.showError!!)
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40001) {
                LogoutUtils.logOut()
            }
            if (listModel.errorCode != null && listModel.errorCode!!.toInt() == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })

        mViewModel!!.mTabInfoStatus.observe(this, { listModel ->
            listModel.showSuccess?.let {
                getCurrentCourseViewPagerViewHolder()?.updateTabInfo(it)
            }
        })

        mViewModel!!.mOnlineSaveSignStatus.observe(this, { listModel ->
            listModel.showSuccess?.let {
                // Only a sign-in by the current user refreshes the sign status and the sign count.
                if (it.isYourSelfSigned) {
                    LiveEventBus.get("refresh_sign_status", String::class.java).post(it.id)
                    getCurrentCourseViewPagerViewHolder()?.refreshSignNumber()
                }
            }
        })
    }

    /**
     * Playback resumes unless a verification or block dialog is showing, so the video does not run
     * behind it.
     */
    override fun onResume() {
        super.onResume()
        if (!showVerifyFlag) {
            player.resume()
        }
        if (playPath == 1) {
            LiveEventBus.get("refresh_catalogue", Boolean::class.java).post(true)
        }
    }

    /**
     * Pauses whenever the screen leaves the foreground; onResume decides whether to resume.
     */
    override fun onPause() {
        super.onPause()
        player.pause()
    }

    /**
     * Clears the stored school id, releases the player and stops the tick task; CourseManager is
     * released last.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeSchoolId()
        player.release()
        if (mTask != null) {
            mTask!!.cancel()
        }
        mTask = null
        CourseManager.release()
    }

    /**
     * The back key is always consumed. It acts only when DoubleClickUtil.isFastClick() returns
     * true, and then either lets the player handle back or asks to leave, using the same
     * save-then-finish path as the title arrow.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (DoubleClickUtil.isFastClick()) {
                if (!player.onBackPressed()) {
                    val dialog = EnsureDialog()
                    dialog.title("学习提示")
                    dialog.message("您正在学习中，是否离开学习？")
                    dialog.confirmBtn("离开") { text, which, view ->
                        dialog.dismiss()
                        isBack = true
                        if (completeFlag) {
                            updateStudy(videoTotalTime)
                            completeFlag = false
                        } else {
                            updateStudy(player.currentPosition)
                        }
                    }
                    dialog.showInActivity(this)
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 解析播放的视频接口
     *
     * @param classroomContent
     */
    private fun initClassRoom(classroomContent: String?) {
        // Parses classroom JSON and takes the URL and name of each "courseVidoe" or "courseAudio"
        // entry; when several entries match, the last one wins, and other types are ignored. Null
        // or empty input changes nothing.
        if (!classroomContent.isNullOrEmpty()) {
            val pageData = GsonUtils.fromJson(classroomContent, ClassroomContentBean::class.java).pageData
            if (pageData != null) {
                if (!pageData.isEmpty()) {
                    for (i in pageData.indices) {
                        when (pageData[i].type) {
                            "courseVidoe" -> {//视频
                                playType = 1
                                videoUrl = pageData[i].url
                                titleView.tvCourseName.text = pageData[i].name
                                completeView.tvCourseName2.text = pageData[i].name
                            }
                            "courseAudio" -> {//音频
                                playType = 2
                                audioUrl = pageData[i].url
                                titleView.tvCourseName.text = pageData[i].name
                                completeView.tvCourseName2.text = pageData[i].name
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 播放
     */
    private fun watchPlay(studyDuration: Long) {
        // unfinished is set once per watchPlay call, when playback starts. It is true while the
        // lesson is unfinished: progress is missing or below 100.
        val unfinished = booleanArrayOf(false)
        // Seeking is disabled only when speed limiting is on and the lesson is unfinished;
        // progress "100" re-enables it.
        if (learnProcess.isNullOrEmpty()) {
            unfinished[0] = true
        } else {
            unfinished[0] = learnProcess!!.toDouble() < 100
        }
        if (learningSpeed && unfinished[0]) {
            vodControlView.setSeekAble(false)
        } else {
            vodControlView.setSeekAble(true)
        }

        // Only one tick task runs at a time, so each new start cancels the previous one before
        // scheduling.
        if (mTask != null) {
            mTask!!.cancel()
        }
        mTask = object : ThreadUtils.SimpleTask<Int>() {
            // The background step does no work; the per-second logic lives in onSuccess, which
            // ThreadUtils delivers on the main thread, so it can touch the player and views.
            override fun doInBackground(): Int {
                return 0
            }

            override fun onSuccess(result: Int?) {
                // While a verification dialog is open, 300 ticks trigger a save and exit.
                if (fiveFlag) {
                    fiveCount++
                    if (fiveCount >= fiveMinute) {
                        fiveFlag = false
                        showToast("验证停留超过5分钟，请稍后再继续学习")
                        isBack = true
                        if (completeFlag) {
                            updateStudy(videoTotalTime)
                            completeFlag = false
                        } else {
                            updateStudy(player.currentPosition)
                        }
                    }
                }
                mCanLearnCount++
                if (mCanLearnCount >= 15) {
                    mCanLearnCount = 0
                    checkLearnTime()
                }
                // Only playing ticks count toward the ten-tick report, so paused time is not
                // reported as study time.
                if (player.isPlaying) {
                    mTaskCount++
                    if (mTaskCount >= 10) {
                        updateStudy(player.currentPosition)
                        mTaskCount = 0
                    }
                    // Checked only for unfinished lessons. The current position is cut to whole
                    // seconds, so 200499 ms gives 200 and fires a point whose trigger is 200; the
                    // first match shows its dialog. The second loop then removes one point with
                    // that trigger so it does not fire again.
                    if (supervisionPoints.isNotEmpty() && unfinished[0]) {
                        var trigger: Long = 0
                        val second = player.currentPosition / 1000
                        for (point in supervisionPoints) {
                            if (point.trigger == second) {
                                trigger = point.trigger
                                if (point.type == 1) {
                                    showVerifyCode()
                                } else if (point.type == 2) {
                                    showVerifyFace()
                                }
                                break
                            }
                        }
                        for (point in supervisionPoints) {
                            if (point.trigger == trigger) {
                                supervisionPoints.remove(point)
                                break
                            }
                        }
                    }
                }
            }
        }

        // Schedules the task on a fixed pool of 8 threads to run once every second.
        ThreadUtils.executeByFixedAtFixRate(8, mTask, 1, TimeUnit.SECONDS)
    }

    /**
     * 触发验证
     */
    private fun initHook() {
        // Builds supervisionPoints from the settings and the prepared duration in seconds. Without
        // a per-minute interval it places classroomCheckNum points evenly: 600 s and 2 checks give
        // a gap of 600 / 3 = 200, so points at 200 and 400.
        if (supervisionType != "1" && supervisionType != "2") {
            return
        }
        if (supervisionTime.isNullOrEmpty() || supervisionTime == "0") {
            if (classroomCheckNum.isNullOrEmpty() || classroomCheckNum == "0") {
                return
            }
            val nodeTime = player.duration / 1000
            val gap = nodeTime / (classroomCheckNum!!.toInt() + 1)
            for (i in 1..classroomCheckNum!!.toInt()) {
                if (supervisionType == "1") {
                    supervisionPoints.add(SupervisionPoint(1, i * gap))
                } else if (supervisionType == "2") {
                    supervisionPoints.add(SupervisionPoint(2, i * gap))
                }
            }
            return
        }
        // With an interval in minutes, an interval at or beyond the whole duration places one
        // point halfway; for example 10 minutes (600 s) on a 400 s video gives one point at 200.
        val gap = supervisionTime!!.toLong() * 60
        val nodeTime = player.duration / 1000
        if (gap >= nodeTime) {
            val nt = nodeTime / 2
            if (supervisionType == "1") {
                supervisionPoints.add(SupervisionPoint(1, nt))
            } else if (supervisionType == "2") {
                supervisionPoints.add(SupervisionPoint(2, nt))
            }
            return
        }
        // Otherwise each pass sets gapTime to the next multiple of the interval and adds it, and
        // the loop continues while the value from the previous pass did not exceed the duration.
        var i = 1
        var gapTime = gap
        while (gapTime <= nodeTime) {
            gapTime = i * gap
            if (supervisionType == "1") {
                supervisionPoints.add(SupervisionPoint(1, gapTime))
            } else if (supervisionType == "2") {
                supervisionPoints.add(SupervisionPoint(2, gapTime))
            }
            i++
        }
    }

    /**
     * 学习记录
     *
     * @param studyTime
     */
    private fun updateStudy(studyTime: Long) {
        // Logs the call stack, syncs the ids to the shown page, then sends the study update with
        // the given time in ms, the IP, a finished flag (1 when completeFlag is set, else 0) and
        // the ticks since the last report in milliseconds. For classroomType "1" it also reports
        // video progress with the same flag.
        Timber.d("course log: updateStudy studyTime = $studyTime   ${Log.getThrowableString(Throwable())}")

        checkCurrentReportData()

        if (completeFlag) {
            val updateBody = UpdateClassroomStudyBody(mStudyTypeBean?.classroomID, TimeUtils.getNowString(), mStudyTypeBean?.studentId, studyTime, mStudyTypeBean?.classId, mStudyTypeBean?.courseId, mIpAddress, 1, mTaskCount * 1000L)
            mViewModel!!.updateClassroomStudy(updateBody)
            if (mClassroomType == "1") {
                val studyProcessBody = StudyProcessBody(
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
                mViewModel!!.reportStudyProcess(studyProcessBody)
            }
        } else {
            val updateBody = UpdateClassroomStudyBody(mStudyTypeBean?.classroomID, TimeUtils.getNowString(), mStudyTypeBean?.studentId, studyTime, mStudyTypeBean?.classId, mStudyTypeBean?.courseId, mIpAddress, 0, mTaskCount * 1000L)
            mViewModel!!.updateClassroomStudy(updateBody)

            if (mClassroomType == "1") {
                val studyProcessBody = StudyProcessBody(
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
                mViewModel!!.reportStudyProcess(studyProcessBody)
            }
        }
    }


    /**
     * Skipped in single-file mode; when the launch activityId differs from the shown page's id and
     * that page has an id, the bean is resynced so the report carries the current ids.
     */
    private fun checkCurrentReportData() {
        if (mStudyTypeBean?.isNotActivityClassStatus == true) {
            Timber.d("单一课件播放室，不需要校验")
            return
        }
        val activityInfoId = mStudyTypeBean?.activityId
        val currentActivityId = getCurrentCourseViewPagerViewHolder()?.getData()?.id
        if (activityInfoId != currentActivityId) {
            val currentId = getCurrentCourseViewPagerViewHolder()?.getData()?.id

            currentId?.let {
                changeStudyTypeBeanByCurrentActivityClass()
            }
            Timber.d("activityId 为空，不需要校验")
        }
    }

    /**
     * 不开放学习
     *
     * @param learnTimes
     */
    private fun unableLearn(learnTimes: StringBuilder) {
        // Stops the tick task and playback, leaves full screen and shows a dialog that cannot be
        // cancelled, listing the allowed periods; confirming saves and exits through the isBack
        // path.
        showVerifyFlag = true
        mTask?.cancel()
        if (player.isFullScreen) {
            player.stopFullScreen()
        }
        player.pause()
        val dialog = NotificationDialog()
        dialog.cancelable(false)
        dialog.cancelableOnTouchOutside(false)
        dialog.title("提示")
        dialog.message("当前时间不开放学习，允许学习时间段为：$learnTimes")
        dialog.confirmBtn("好的") { text, which, view ->
            dialog.dismiss()
            isBack = true
            if (completeFlag) {
                updateStudy(videoTotalTime)
                completeFlag = false
            } else {
                updateStudy(player.currentPosition)
            }
        }
        dialog.showInActivity(this)
    }

    /**
     * 超出指定学习时长
     */
    private fun exceedingDuration() {
        // Blocks further study with a dialog that cannot be cancelled and names the daily limit in
        // hours; confirming saves and exits through the isBack path.
        showVerifyFlag = true
        if (player.isFullScreen) {
            player.stopFullScreen()
        }
        player.pause()
        val dialog = NotificationDialog()
        dialog.cancelable(false)
        dialog.cancelableOnTouchOutside(false)
        dialog.title("提示")
        dialog.message("你已超出今天学习时长(" + mSuperviseBean?.learningTimeLimit + "小时)，明天再来学习吧~")
        dialog.confirmBtn("好的") { text, which, view ->
            dialog.dismiss()
            isBack = true
            if (completeFlag) {
                updateStudy(videoTotalTime)
                completeFlag = false
            } else {
                updateStudy(player.currentPosition)
            }
        }
        dialog.showInActivity(this)
    }

    /**
     * 验证码
     */
    private fun showVerifyCode() {
        // Marks a verification as open and restarts the five-minute count, then leaves full
        // screen, forces portrait and pauses before showing the code popup anchored to the tab
        // layout. Back presses and outside taps cannot dismiss it; it closes through
        // verify_code_close or error_count_back.
        showVerifyFlag = true
        fiveFlag = true
        fiveCount = 0
        if (player.isFullScreen) {
            player.stopFullScreen()
        }
        if (ScreenUtils.isLandscape()) {
            ScreenUtils.setPortrait(this)
        }
        player.pause()
        mCodePopup = XPopup.Builder(this)
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(true)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .atView(tabLayout)
            .asCustom(VerifyCodeDialog(this))
            .show()
    }

    /**
     * 人脸识别
     */
    private fun showVerifyFace() {
        // Same preparation as the code check, but shows the face popup, which does not move up for
        // the keyboard, and closes through verify_face_close or error_count_back.
        showVerifyFlag = true
        fiveFlag = true
        fiveCount = 0
        if (player.isFullScreen) {
            player.stopFullScreen()
        }
        if (ScreenUtils.isLandscape()) {
            ScreenUtils.setPortrait(this)
        }
        player.pause()
        // DuBugTip selects the test API name instead of the production one.
        val apiName = if (DuBugTip) getString(R.string.face_id_test) else getString(R.string.face_id)
        // The body carries the student, user, class, classroom and course ids plus the stored
        // course and user names.
        val faceIdBody = FaceIdBody(apiName, mStudyTypeBean?.studentId, com.ixlavia.base.getUserId(), mStudyTypeBean?.classId, mStudyTypeBean?.classroomID, mStudyTypeBean?.courseId, null, getCourseName(), getUserName())
        mFacePopup = XPopup.Builder(this)
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .atView(tabLayout)
            .asCustom(VerifyFaceDialog(this, faceIdBody))
            .show()
    }

    /**
     * 获取当前时间是否在学习范围内
     */
    private fun checkLearnTime() {
        // Compares the current time as an HH:mm string with each period's start and end; string
        // order matches time order because both are zero-padded, so "09:15" lies between "08:00"
        // and "12:00". Periods missing a bound are ignored. With no supervise bean or no periods,
        // learning is allowed.
        if (mSuperviseBean != null) {
            val learningPeriod = mSuperviseBean!!.learningPeriod
            if (!learningPeriod.isNullOrEmpty()) {
                val currentTime = TimeUtils.getNowString(SimpleDateFormat("HH:mm", Locale.CHINESE))
                var isBetween = false
                for (learnTime in learningPeriod) {
                    if (!learnTime.start.isNullOrEmpty() && !learnTime.end.isNullOrEmpty()) {
                        if (currentTime >= learnTime.start && currentTime <= learnTime.end) {
                            isBetween = true
                        }
                    }
                }
                // When no period contains the current time, the periods are joined as "08:00 ~
                // 12:00, 14:00 ~ 18:00" and learning is blocked.
                if (!isBetween) {
                    val builder = StringBuilder()
                    for (i in learningPeriod.indices) {
                        if (i == learningPeriod.size - 1) {
                            builder.append(learningPeriod[i].start + " ~ " + learningPeriod[i].end)
                        } else {
                            builder.append(learningPeriod[i].start + " ~ " + learningPeriod[i].end + ", ")
                        }
                    }
                    unableLearn(builder)
                }
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_course
    }

    /**
     * 保存 签到 信息
     */
    fun saveOnlineSign(data: ClassRoomActivityDetailBean) {
        // Signs in only for activity classrooms, where the flag is exactly false, and only when
        // the user has not signed yet; null ids are sent as 0.
        if (mStudyTypeBean?.isNotActivityClassStatus == false) {
            if (!data.isYourSelfSigned) {
                val onlineSaveSign = OnlineSaveSign(data.id?.toLong() ?: 0L, data.classId?.toLong() ?: 0L, data.courseId?.toLong() ?: 0L, mStudyTypeBean?.studentId?.toLong() ?: 0L, com.ixlavia.base.getUserId().toLong(), 1)
                mViewModel!!.saveOnlineSign(data, onlineSaveSign)
            }
        } else {
            Timber.d("当前非课堂，不需要签到")
        }
    }

    /**
     * Reports entering the playback page with ids from the shown page; an empty classroom or
     * student id is sent as 0.
     */
    fun reportEnterPlayingPage() {
        val data = getCurrentCourseViewPagerViewHolder()?.getData()

        mViewModel!!.updateRecordEnterPlayPageAction(ReportRecordEnterPlayingPageBody(0, data?.classId?.toLong(), if (mStudyTypeBean?.classroomID?.isEmpty() == true) 0L else mStudyTypeBean?.classroomID?.toLong(), data?.courseId?.toLong(), "", if (mStudyTypeBean?.studentId?.isEmpty() == true) 0L else mStudyTypeBean?.studentId?.toLong(), getSchoolId(), com.ixlavia.base.getUserId(), data?.id?.toLong()))
    }

    /**
     * 重新获取视频dataType 数据
     * @param activityContentResultBean
     */
    fun fetchCurrentActivityVideoAndAudioInfo(activityContentResultBean: ActivityContentResultBean) {
        // Needs the launch bean; the result comes back through mVideoAndAudioDetail.
        mViewModel!!.fetchCurrentActivityVideoAndAudioInfo(mStudyTypeBean!!, activityContentResultBean, activityContentResultBean.courseId)
    }

    /**
     * 尝试将 player 和 parent 进行切离
     */
    fun removePlayerFromViewHolder() {
        // Delegates to the adapter to detach the shared player from its current page; does nothing
        // before the adapter exists.
        mTiktok2Adapter?.removePlayerFromViewHolder(player)
    }

    /**
     * 当进行切换视频时，更新 StudyTypeBean 的信息
     */
    fun changeStudyTypeBeanByCurrentActivityClass() {
        //根据当前Viewpager 中的数据进行更新 mStudyTypeBean 信息
        if (mStudyTypeBean?.isNotActivityClassStatus == true) {
            Timber.d("单一课件播放不需要更新mStudyTypeBean信息")
            return
        }
        // Copies the playing content's contentId into classroomID and its id into
        // activityContentId, and the page's course id, course name and id into courseId,
        // courseName and activityId; a null value keeps the old field. Single-file mode keeps the
        // launch values.
        getCurrentCourseViewPagerViewHolder()?.getData()?.currentPlayingVideoData?.contentId?.let {
            mStudyTypeBean?.classroomID = it
        }
        getCurrentCourseViewPagerViewHolder()?.getData()?.currentPlayingVideoData?.id?.let {
            mStudyTypeBean?.activityContentId = it
        }
        getCurrentCourseViewPagerViewHolder()?.getData()?.courseId?.let {
            mStudyTypeBean?.courseId = it
            mStudyTypeBean?.courseName = getCurrentCourseViewPagerViewHolder()?.getData()?.courseName
        }

        getCurrentCourseViewPagerViewHolder()?.getData()?.id?.let {
            mStudyTypeBean?.activityId = it
        }
    }

    fun forbidScroll(forbid: Boolean) {
    }
}
