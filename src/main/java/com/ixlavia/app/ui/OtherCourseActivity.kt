/*
 * Plays one classroom item, video or audio, in a video player and shows the course catalogue below
 * it so the user can switch items. The launch JSON is parsed into mStudyTypeBean in initView,
 * which also stores its school id, builds the player controls and requests the catalogue. initData
 * asks the view model for the item's detail and reports the page entry. The detail observer then
 * runs initClassRoom and initPlay to pick a URL and start playback. Picking a catalogue item
 * releases the player, rewrites classroomID and calls initData again, and onDestroy removes the
 * school id that initView stored.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ClassroomContentBean
import com.ixlavia.app.data.bean.CourseCatalogueThreeBean
import com.ixlavia.app.data.bean.ReportRecordEnterPlayingPageBody
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.vm.OtherCourseViewModel
import com.ixlavia.app.ui.adapter.CourseCatalogueAdapter
import com.ixlavia.app.util.DoubleClickUtil
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.view.CompleteView
import com.ixlavia.app.view.TitleView
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.getSchoolId
import com.ixlavia.base.getUserId
import com.ixlavia.base.removeSchoolId
import com.ixlavia.base.setSchoolId
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.activity_other_course.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView

class OtherCourseActivity : BaseVMActivity<OtherCourseViewModel>() {

    companion object {
        /**
         * The JSON goes under the "Json" extra; a null or empty value means no bean is parsed, so
         * every id sent later stays null.
         */
        fun startActivity(context: Context, json: String?) {
            val intent = Intent(context, OtherCourseActivity::class.java)
            val bundle = Bundle()
            bundle.putString("Json", json)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }

    private val mJson by lazy { intent.extras?.getString("Json") }
    private var mStudyTypeBean: StudyTypeBean? = null
    /**
     * Holds 1 for video and 2 for audio, set by initClassRoom and read by initPlay; any other
     * value makes initPlay set no URL before calling start.
     */
    private var playType = 0
    private var videoUrl: String? = null
    private var audioUrl: String? = null
    /**
     * Set from player.duration when the play state becomes 2.
     */
    private var videoTotalTime = 0L // 视频总时长
    private lateinit var titleView: TitleView //标题控制栏
    private lateinit var completeView: CompleteView //播放完成控制栏
    /**
     * Classroom id of the item made current, either by the first catalogue load or by a click.
     */
    private var lateActId: String? = null
    /**
     * Read only on the first successful catalogue load to highlight and scroll to the launched
     * item, then cleared so later reloads keep their scroll position.
     */
    private var mActId: String? = null //本地传入的条目id
    private var mPlayerId: String? = null //课堂策划详情
    private val mAdapter by lazy { CourseCatalogueAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        //初始化沉浸式
        ImmersionBar.with(this)
            .statusBarColor("#FFFFFF")
            .statusBarDarkFont(true)
            .init()

        // The top margin of the player equals the status bar height, so the player sits below the
        // status bar that the immersion bar settings draw over.
        val params = player.layoutParams as LinearLayout.LayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()
        if (!mJson.isNullOrEmpty()) {
            mStudyTypeBean = GsonUtils.fromJson(mJson, StudyTypeBean::class.java)
            // The school id is stored only when the bean carries a non-empty one; otherwise any id
            // already stored is left as it is.
            if (!mStudyTypeBean!!.schoolId.isNullOrEmpty()) {
                setSchoolId(mStudyTypeBean!!.schoolId!!)
            }
            mActId = mStudyTypeBean?.classroomID
        }
        completeView = CompleteView(this)
        completeView.ivPlayArrow2.setOnClickListener {
            finish()
        }
        val controller = StandardVideoController(this)
        controller.setEnableOrientation(false)
        controller.addControlComponent(completeView) //设置播放完成视图
        controller.addControlComponent(ErrorView(this)) //设置异常（错误）视图
        titleView = TitleView(this)
        titleView.ivPlayArrow.setOnClickListener {
            finish()
        }
        titleView.ivPlayNote.setVisibility(View.GONE)
        titleView.ivPlayHeart.setVisibility(View.GONE)
        titleView.ivPlayCollect.setVisibility(View.GONE)
        controller.addControlComponent(titleView) // 设置标题栏
        controller.addControlComponent(VodControlView(this)) //设置底部播放控制栏
        player.setVideoController(controller)

        player.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            // State 2 is the prepared state, the first point at which the player reports a
            // duration.
            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    // 准备完成
                    2 -> {
                        videoTotalTime = player.duration
                    }
                }
            }
        })

        catalogueLoading.setErrorText("服务器好像出了点问题，请稍后再试")
        catalogueLoading.setRetryText("加载失败，请点我重试")
        // A retry shows the loading view again and requests the catalogue again; the result
        // arrives through mCourseChapterStatus.
        catalogueLoading.setRetryListener {
            catalogueLoading.showLoading()
            initCatalogue()

        }

        mAdapter.addChildClickViewIds(R.id.ivArrow, R.id.ivArrow2)
        // Both arrow ids toggle the same row, and the toggle runs only when
        // DoubleClickUtil.isFastClick() returns true.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (DoubleClickUtil.isFastClick()) {
                when (view.id) {
                    R.id.ivArrow -> {
                        mAdapter.expandOrCollapse(position)
                    }
                    R.id.ivArrow2 -> {
                        mAdapter.expandOrCollapse(position)
                    }
                }
            }
        }
        // Only CourseCatalogueThreeBean rows react; chapter rows fall through the when and do
        // nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickUtil.isFastClick()) {
                when (val item = mAdapter.getItem(position)) {
                    is CourseCatalogueThreeBean -> {
                        if (item.isLearning) {
                            showToast("正在播放中，请不要重复点击")
                            return@setOnItemClickListener
                        }
                        //更新数据
                        player.pause()
                        // The player is released before the next detail request, so the setUrl and
                        // start that follow the response act on a reset player.
                        player.release()
                        lateActId = item.classroomId
                        mAdapter.setLearning(item.classroomId)
                        // The new id is written into the shared bean because initData reads
                        // classroomID from it for both the detail request and the report.
                        mStudyTypeBean?.classroomID = item.classroomId
                        initData()
                        return@setOnItemClickListener
                    }
                }
            }
        }
        catalogueRecyclerView.adapter = mAdapter
        initCatalogue()
    }

    override fun initData() {
        mViewModel.getClassRoomDetail(mStudyTypeBean?.classroomID)

        // Each string id becomes a Long: null stays null, an empty string becomes 0L, and any
        // other value goes through toLong, so "42" gives 42L and a non-numeric string throws
        // NumberFormatException.
        mViewModel.updateRecordEnterPlayPageAction(
            ReportRecordEnterPlayingPageBody(
                0,
                mStudyTypeBean?.classId?.let { if (it.isEmpty()) 0L else it.toLong() },
                mStudyTypeBean?.classroomID?.let { if (it.isEmpty()) 0L else it.toLong() },
                mStudyTypeBean?.courseId?.let { if (it.isEmpty()) 0L else it.toLong() },
                "",
                mStudyTypeBean?.studentId?.let { if (it.isEmpty()) 0L else it.toLong() },
                getSchoolId(),
                com.ixlavia.base.getUserId(),
                mStudyTypeBean?.activityId?.let { if (it.isEmpty()) 0L else it.toLong() }
            )
        )
    }

    /**
     * Koin resolves the view model for this activity.
     */
    override fun initVM(): OtherCourseViewModel =
        getViewModel()

    override fun startObserve() {
        with(mViewModel) {
            // The loading flag drives the progress dialog. On success, initClassRoom must run
            // before initPlay because initPlay reads the URLs that initClassRoom sets. Code 40001
            // logs the user out and 40008 posts true on the "handler_999" channel.
            mDetailStatus.observe(this@OtherCourseActivity, Observer { status ->
                if (status.showLoading) {
                    showProgressDialog("正在加载")
                } else {
                    dismissProgressDialog()
                }
                status.showSuccess?.let {
                    dismissProgressDialog()
                    mPlayerId = it.id
                    initClassRoom(it.classroomContent)
                    initPlay()
                }
                status.showError?.let {
                    dismissProgressDialog()
                    showToast(it)
                }
                if (status.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (status.errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }
            })
            mCourseChapterStatus.observe(this@OtherCourseActivity, Observer { status ->
                status.showSuccess?.let {
                    // An empty list shows the empty state and leaves the adapter's old data in
                    // place.
                    if (it.isEmpty()) {
                        catalogueLoading.showEmpty()
                    } else {
                        // Every chapter and each of its children is marked expanded before
                        // setList, so the whole tree is open on first display.
                        it.forEach { bean ->
                            bean.isExpanded = true
                            bean.children?.let {
                                if (it.isNotEmpty()) {
                                    it.forEach { it1 ->
                                        it1.isExpanded = true
                                    }
                                }
                            }
                        }
                        mAdapter.setList(it)
                        catalogueLoading.showContent()
                        if (!mActId.isNullOrEmpty()) {
                            lateActId = mActId
                            // The row position from setLearning is moved three rows up when it is
                            // above 3 so the row is not pinned to the top: 10 scrolls to 7, while
                            // 3 or less is used unchanged.
                            var upPosition = mAdapter.setLearning(mActId)
                            if (upPosition > 3) {
                                upPosition -= 3
                            }
                            catalogueRecyclerView.layoutManager?.scrollToPosition(upPosition)
                            mActId = null
                        }
                    }
                }
                status.showError?.let {
                    showToast(it)
                }
                if (status.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (status.errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes and pauses with the activity's foreground state.
        player.resume()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the setSchoolId done in initView for the launch bean.
        removeSchoolId()
        player.release()
    }


    private fun initClassRoom(classroomContent: String?) {
        if (classroomContent.isNullOrEmpty()) return
        // Every pageData entry is checked, so when several entries match, the last video or audio
        // entry sets playType, its URL and the name shown in both the title bar and the completion
        // view. Other types are ignored, and when none match, playType keeps its previous value.
        GsonUtils.fromJson(classroomContent, ClassroomContentBean::class.java).pageData?.let {
            if (!it.isNullOrEmpty()) {
                for (index in it.indices) {
                    when (it[index].type) {
                        "courseVidoe" -> {
                            //视频播放
                            playType = 1
                            videoUrl = it[index].url
                            titleView.tvCourseName.text = it[index].name
                            completeView.tvCourseName2.text = it[index].name
                        }
                        "courseAudio" -> {
                            //音频播放
                            playType = 2
                            audioUrl = it[index].url
                            titleView.tvCourseName.text = it[index].name
                            completeView.tvCourseName2.text = it[index].name
                        }
                    }
                }
            }
        }
    }

    /**
     * The URLs are cleared after start, so the next detail response can only play a URL that it
     * set itself.
     */
    private fun initPlay() {
        when (playType) {
            1 -> player.setUrl(videoUrl)
            2 -> player.setUrl(audioUrl)
        }
        player.start()
        videoUrl = null
        audioUrl = null
    }

    /**
     * The catalogue is requested by class, course and student id, all taken from the launch bean.
     */
    private fun initCatalogue() {
        mViewModel.getCourseChapter(
            mStudyTypeBean?.classId,
            mStudyTypeBean?.courseId,
            mStudyTypeBean?.studentId)
    }
    override fun setLayoutId(): Int = R.layout.activity_other_course
}
