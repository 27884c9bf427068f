/*
 * Binds one classroom activity into a paged list item and hosts a video player handed in from
 * outside. The item shows a title with tag pills, a file list, a date, a sign-in count, tab counts
 * and a rotating comment banner. Callers run handleViewLogic, which calls updateViewByInfo and
 * then updateVideoByInfo; the second one detaches the player from its parent, adds it at index 0
 * of mPlayerContainer, then sets the URL, the seek position and starts playback. The fields data
 * and mCurrentPlayingContentFile are shared state: playNextVideo cycles through the video and
 * audio entries starting from the current file, and updateItemData clears that file. The click
 * listeners post tab indexes to the "show_new_tab" bus and do not change the view directly.
 */
package com.ixlavia.app.ui.course

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.blankj.utilcode.util.ActivityUtils
import com.easefun.polyv.livecommon.ui.widget.expandmenu.utils.DpOrPxUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ActivityContentResultBean
import com.ixlavia.app.data.bean.ActivityTabInfoBean
import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.ClassRoomDetailCountClick
import com.ixlavia.app.data.bean.body.ClassActivityPageRecord
import com.ixlavia.app.data.bean.body.Record
import com.ixlavia.app.databinding.ItemTikTokBinding
import com.ixlavia.app.ui.course.statemachine.CourseManager
import com.ixlavia.app.ui.course.view.EmptyControlView
import com.ixlavia.app.ui.course.view.NewCourseVideoController
import com.ixlavia.app.util.ToastUtil
import com.ixlavia.base.BaseApplication
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.Banner

import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * currentData becomes data in init and decides whether the chapter layout is shown; fullScreenBtn
 * receives mDetailGroup each time a video is bound.
 */
class ViewHolder(
    val binding: ItemTikTokBinding,
    currentData: ClassRoomActivityDetailBean,
    val fullScreenBtn: CourseControlPlayerView
) :
    RecyclerView.ViewHolder(binding.root) {

    //课堂信息
    var mPosition: Int = 0 //当前课堂在列表中的位置（从 0 递增）
    /**
     * The player is always added at index 0, and playVideoByInfo reads child 0 back, so any other
     * children must sit after it.
     */
    var mPlayerContainer: FrameLayout = itemView.findViewById(R.id.player_container) //课堂视频播放器容器
    /**
     * On every bind it is cast to IControlComponent and added to the controller, so the view type
     * must implement that interface or the cast throws.
     */
    var mControlBtn: EmptyControlView = itemView.findViewById(R.id.control_btn) //横竖屏切换按钮
    var mTitle: TextView = itemView.findViewById(R.id.class_title)
    private var signNumTv: TextView = itemView.findViewById(R.id.class_sign_num) //签到人数
    private var timeTv: TextView = itemView.findViewById(R.id.class_file_time) //日期时间
    private var classFileList: RecyclerView = itemView.findViewById(R.id.class_file_rv)
    /**
     * The banner adapter is created on the first non-empty record list and is reused after that
     * through setDatas.
     */
    private var bannerView: Banner<Record, RecordBannerAdapter> =
        itemView.findViewById(R.id.class_file_talk_banner)
    /**
     * Shown or hidden together with the back arrow by showClickOtherClassFileThumb.
     */
    private var mClickOtherClassFileThumb: ImageView = itemView.findViewById(R.id.activity_thumb)
    var mTabQaCount: TextView = itemView.findViewById(R.id.ask_question_content) //课堂中：问答
    var mTabNoteCount: TextView = itemView.findViewById(R.id.note_content) //课堂中：笔记
    var mTabCommentCount: TextView = itemView.findViewById(R.id.comment_content) //课堂中：评论
    /**
     * Besides its own click listener, this view is passed to
     * fullScreenBtn.addClassLabelDetailLocation when a video is bound.
     */
    var mDetailGroup: View = itemView.findViewById(R.id.class_detail_click) //课堂中：课堂详情点击监听控件
    //课堂数据
    @JvmField
    var data: ClassRoomActivityDetailBean? = null
    fun getData() = data
    //当前课堂记录
    var mCurrentPlayingContentFile: ActivityContentResultBean? = null

    //itemView的点击监听事件
    //课堂详情 点击监听
    //问答 点击监听
    //问答 点击监听
    //评论 点击监听
    //评论 点击监听
    //笔记 点击监听
    //笔记 点击监听
    init {
        // store this holder instance in itemView for later use
        itemView.tag = this
        // From here on, updateViewByInfo and updateTabInfo only accept beans whose id equals this
        // data's id.
        data = currentData
        // The first argument picks the bottom tab: 0 is detail, 1 is Q&A, 2 is note and 3 is
        // comment. Each icon and its text label post the same value, and the second argument is
        // always 0.
        mDetailGroup.setOnClickListener {
            // 观察者，课堂信息更新
            LiveEventBus.get("show_new_tab", ClassRoomDetailCountClick::class.java)
                .post(ClassRoomDetailCountClick(0, 0))
        }
        binding.askQuestionIcon.setOnClickListener {
            // 观察者，切换问答-底部tab
            LiveEventBus.get("show_new_tab", ClassRoomDetailCountClick::class.java)
                .post(ClassRoomDetailCountClick(1, 0))
        }
        binding.askQuestionContent.setOnClickListener {
            // 观察者，切换问答-底部tab
            LiveEventBus.get("show_new_tab", ClassRoomDetailCountClick::class.java)
                .post(ClassRoomDetailCountClick(1, 0))
        }
        binding.commentIcon.setOnClickListener {
            //点击观察者，切换评论-底部tab
            LiveEventBus.get("show_new_tab", ClassRoomDetailCountClick::class.java)
                .post(ClassRoomDetailCountClick(3, 0))
        }
        binding.commentContent.setOnClickListener {
            //点击观察者，切换评论-底部tab
            LiveEventBus.get("show_new_tab", ClassRoomDetailCountClick::class.java)
                .post(ClassRoomDetailCountClick(3, 0))
        }
        binding.noteIcon.setOnClickListener {
            // 观察者，切换笔记-底部tab
            LiveEventBus.get("show_new_tab", ClassRoomDetailCountClick::class.java)
                .post(ClassRoomDetailCountClick(2, 0))
        }
        binding.noteContent.setOnClickListener {
            // 观察者，切换笔记-底部tab
            LiveEventBus.get("show_new_tab", ClassRoomDetailCountClick::class.java)
                .post(ClassRoomDetailCountClick(2, 0))
        }

        // Chapter mode: when a single-chapter bean is present, the normal content container is
        // hidden and the chapter container is shown. resetVH later repeats the same null check so
        // the normal container stays hidden.
        currentData.let {
            if (it.singleChapterClassFileDetailBean != null) {

                binding.contentContainer.visibility = View.GONE
                binding.chapterContentContainer.visibility = View.VISIBLE

                val singleChapterClassFileDetailBean = it.singleChapterClassFileDetailBean

                val content = singleChapterClassFileDetailBean?.courseChapterInfo?.chapterName ?: ""
                // If any link in the chain is null this falls back to false, so the title gets the
                // "not must study" label.
                val isMustStudy = singleChapterClassFileDetailBean?.userStudyCourseDetailResultVO?.checkMustLearn() ?: false
                // Chapter titles use the chapter wording (isChapter true) and never get the "在线"
                // pill.
                setContentTitle(
                    content,
                    isMustStudy,
                    true,
                    binding.chapterClassTitle,
                    false
                )


                binding.chapterClassDetailClick.setOnClickListener {
                    // 观察者，课堂信息更新
                    LiveEventBus.get("show_new_tab", ClassRoomDetailCountClick::class.java)
                        .post(ClassRoomDetailCountClick(0, 0))
                }

            }
        }


        // The back arrow is only visible while the thumbnail is shown, so this close action is
        // only reachable when there is nothing to play.
        binding.backArrow.setOnClickListener {

            CourseManager.closeActivity()

        }

    }

    // 更新视图，及数据
    fun updateViewByInfo(
        tikTokActivityDetailBean: ClassRoomActivityDetailBean,
    ) {
        Timber.d("视频播放定位问题，updateViewByInfo tikTokActivityDetailBean = $tikTokActivityDetailBean")
        val currentData = data
        // Ignores a bean for another activity, for example a late response reaching a holder that
        // has been rebound; in that case nothing below runs.
        if (currentData == null || currentData.id != tikTokActivityDetailBean.id) {
            return
        }
        // 保存签到信息
        CourseManager.saveOnlineSign(tikTokActivityDetailBean)
        Timber.d("视频播放定位问题，updateViewByInfo ing tikTokActivityDetailBean = $tikTokActivityDetailBean")
        // Replacing data here lets updateVideoByInfo and refreshSignNumber read the new
        // selectedVideoOrAudio and signInNum.
        data = tikTokActivityDetailBean
        // 课堂标题
        tikTokActivityDetailBean.activityName?.run {
            // Runs only when activityName is non-null; otherwise the previous title stays.
            setContentTitle(
                this,
                tikTokActivityDetailBean.isNeedForceStudy,
                false,
                mTitle
            )
        }

        // 课堂资料列表 回显
        initClassFileList(tikTokActivityDetailBean)

        // 设置签到人数、播放日期
        initDataTimeAndSignNum(tikTokActivityDetailBean)

        updateTabInfo(tikTokActivityDetailBean)

        // 没有视频音频时显示缩略图
        val shouldShowOnLineBtn =
            tikTokActivityDetailBean.fetchVideoAndAudioVOSList()?.isEmpty() ?: false
        // True only when the list exists and is empty; a null list gives false, so the thumbnail
        // stays hidden.
        if (shouldShowOnLineBtn) {
            showClickOtherClassFileThumb()
            resetVH(true)
        } else {
            resetVH(false)
        }
        // 状态机操作，页面渲染逻辑状态机扭转
        CourseManager.stateMachine?.handleEvent(15)
        // 更新评论信息
        updateActivityRecords(tikTokActivityDetailBean.records, true)
    }

    // 移除视频播放器
    fun removePlayerView(player: VideoView) {
        // The player is only detached here, not released.
        Utils.removeViewFormParent(player)
    }

    // 刷新签到人数
    fun refreshSignNumber() {
        // Reads the count from data, so data must already hold the new bean (updateViewByInfo or
        // updateItemData).
        signNumTv.text = "${data?.signInNum}人已签到"
    }

    /**
     * Restores the layout when a holder is reused: the content container follows chapter mode, the
     * online text area is hidden, collapsed to height 0 and reset, and the player margins are
     * zeroed.
     */
    private fun resetVH(isPlaceHolder: Boolean) {
        binding.contentContainer.visibility =
            if (data?.singleChapterClassFileDetailBean != null) View.GONE else View.VISIBLE
        binding.onlineTextContainer.visibility = View.GONE
        // The layoutParams are assigned back so the view requests a new layout; changing the
        // height on the object alone would not do that.
        binding.onlineTextContainer.layoutParams = binding.onlineTextContainer.layoutParams?.apply {
            this.height = 0
        }
        binding.onlineTextContainer.reset()

        // 重置播放器容器的外边距
        val playerContainerParams = binding.playerContainer.layoutParams
        // Margins are only reset when the container is in a ConstraintLayout; other parent types
        // keep their margins.
        if (playerContainerParams is ConstraintLayout.LayoutParams) {
            playerContainerParams.setMargins(0, 0, 0, 0)
        }

    }

    /**
     * 初始化课堂开始日期时间，签到人数
     */
    private fun initDataTimeAndSignNum(bean: ClassRoomActivityDetailBean) {
        // Both times must be non-empty for the date to change, but only the start time is
        // formatted.
        val startTime = bean.startTime
        val endTime = bean.endTime
        // yyyy-MM-dd HH:mm -> yyyy—MM—dd
        if (startTime.isNullOrEmpty().not() && endTime.isNullOrEmpty().not()) {
            // The non-null assertions rely on the isNullOrEmpty checks just above.
            val timeFormat = formatTimeRange(startTime!!, endTime!!)
            timeTv.text = timeFormat
        }

        // 必学课堂才显示签到人数
        if (bean.isNeedForceStudy) {
            signNumTv.visibility = View.VISIBLE
        } else {
            signNumTv.visibility = View.GONE
        }
        // A null or empty count leaves the text as it was.
        if (bean.signInNum.isNullOrEmpty().not()) {
            signNumTv.text = "${bean.signInNum}人已签到"
        }

    }

    /**
     * Parses the start time with the pattern "yyyy-MM-dd HH:mm" and outputs the date part only,
     * with em dashes as separators and the time dropped. SimpleDateFormat.parse throws
     * ParseException when the start of the text does not match the pattern.
     */
    fun formatTimeRange(startTime: String, endTime: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy—MM—dd", Locale.getDefault())

        val startDate = inputFormat.parse(startTime) ?: return ""
        val formattedTime = outputFormat.format(startDate)

        return formattedTime
    }


    // 设置全部的课堂资料列表
    private fun initClassFileList(tikTokActivityDetailBean: ClassRoomActivityDetailBean) {
        Timber.d("initClassFileList : tikTokActivityDetailBean =$tikTokActivityDetailBean")
        // The list from getVideoAndAudioVOSListFirstIndex goes to the constructor, and the full
        // activityContentResultVOS list is set afterwards.
        val fileList = tikTokActivityDetailBean.getVideoAndAudioVOSListFirstIndex()
        val fileAdapter = ClassFileAdapter(fileList)
        classFileList.adapter = fileAdapter
        // Without this count check, each bind would add another 5dp decoration and the gaps would
        // keep growing.
        if (classFileList.itemDecorationCount == 0) {
            classFileList.addItemDecoration(
                HorizontalSpaceItemDecoration(
                    DpOrPxUtils.dip2px(
                        BaseApplication.CONTEXT,
                        5f
                    )
                )
            )
        }
        fileAdapter.setList(tikTokActivityDetailBean.activityContentResultVOS)
    }

    // 更新视频播放地址
    fun updateVideoByInfo(player: VideoView, controller: NewCourseVideoController) {
        // 是否有要播放的文件
        val selectedVideoOrAudio = data?.selectedVideoOrAudio
        // 有要播放的文件
        if (selectedVideoOrAudio != null) {
            // 播放地址为空时提示并移除播放器
            if (selectedVideoOrAudio.classSingleContentInfo?.currentClassroomContentBean?.videoUrl.isNullOrBlank()) {
                // With an empty URL the player is released and detached, the thumbnail is shown,
                // and mCurrentPlayingContentFile keeps its previous value.
                ToastUtil.ShowMsg(BaseApplication.CONTEXT, "当前视频播放链接为空", 3000)
                player.release()
                Utils.removeViewFormParent(player)
                showClickOtherClassFileThumb()
                return
            }

            // 更新当前播放文件
            mCurrentPlayingContentFile = selectedVideoOrAudio
            // 隐藏 markerView
            showClickOtherClassFileThumb(false)

            // The player may still be attached to another holder's container; addView throws
            // IllegalStateException for a child that already has a parent, so it is detached
            // first.
            player.release()
            // view移除父组件
            Utils.removeViewFormParent(player)
            // The detail view, the control button and the container are wired to this holder
            // before the URL is set.
            fullScreenBtn.addClassLabelDetailLocation(mDetailGroup)
            controller.addControlComponent(mControlBtn as IControlComponent, true)
            mPlayerContainer.addView(player, 0)
            // 设置视频控制器
            player.setVideoController(controller)
            // 设置视频地址
            Timber.d("视频播放定位2：id = ${selectedVideoOrAudio.id}; url = ${selectedVideoOrAudio.classSingleContentInfo?.currentClassroomContentBean?.videoUrl}")
            // The URL and the seek position are both set before start, so playback begins at
            // currentShouldPlayStartTime (0 when missing).
            player.setUrl(selectedVideoOrAudio.classSingleContentInfo?.currentClassroomContentBean?.videoUrl)
            // 跳转到指定的播放位置
            player.skipPositionWhenPlay(selectedVideoOrAudio.classSingleContentInfo?.currentShouldPlayStartTime ?: 0)
            // 开始播放
            player.start()
            // 当前的互动状态需要通知到UI
            handleShowStudyStatus(selectedVideoOrAudio)

            // 视频开始渲染，状态机中的触发事件
            CourseManager.reportEnterPlayingPage()
        }
    }

    // 当前的互动状态需要通知到UI
    fun handleShowStudyStatus(videoItem: ActivityContentResultBean) {
        // Must-learn files post their current status; all other files post an empty string so
        // listeners clear the previous status.
        if (videoItem.checkIsMustLearn()) {
            LiveEventBus.get("event_notify_study_status_update", String::class.java)
                .post(videoItem.getCurrentStudyStatus())
        } else {
            // 非必学课程 当前的互动状态需要通知到UI
            LiveEventBus.get("event_notify_study_status_update", String::class.java).post("")
        }
    }

    /**
     * Called with no argument, this shows the thumbnail and the back arrow.
     */
    private fun showClickOtherClassFileThumb(isShow: Boolean = true) {
        if (isShow) {
            mClickOtherClassFileThumb.visibility = View.VISIBLE
            binding.backArrow.visibility = View.VISIBLE
        } else {
            mClickOtherClassFileThumb.visibility = View.GONE
            binding.backArrow.visibility = View.GONE
        }

    }

    // 处理视图逻辑
    fun handleViewLogic(player: VideoView, controller: NewCourseVideoController) {
        // This is the entry point for switching items: the view fields are refreshed first, then
        // the player is bound using the same data.
        Timber.d("handleViewLogic  切房间开始 position = $mPosition")
        data?.run {
            Timber.d("handleViewLogic  data = ${this@ViewHolder.data}")
            // 更新界面元素（课堂标题、文件列表、签到日期时间等等）
            updateViewByInfo(this)
            // 更新视频播放地址
            updateVideoByInfo(player, controller)
        }
    }



    /**
     * Builds the title as an orange label pill, an optional white "在线" pill, then the name.
     * isForceNeed and isChapter pick one of four strings. For example, isForceNeed true, isChapter
     * false and the tag on gives: must_learn text, space, 在线, space, name.
     */
    private fun setContentTitle(
        name: String,
        isForceNeed: Boolean,
        isChapter: Boolean,
        titleView: TextView,
        isShowOnlineTag: Boolean = true
    ) {
        // An 11sp size converted to pixels, used by both pills along with the same 2dp arguments.
        val fontTextSize = DpOrPxUtils.sp2px(BaseApplication.CONTEXT, 11).toInt()
        val orange = Spanny()
        val orangeSpan = RoundedBackgroundSpan(
            Color.parseColor("#FF9424"),
            Color.parseColor("#FFFFFF"),
            DpOrPxUtils.dip2px(BaseApplication.CONTEXT, 2f),
            DpOrPxUtils.dip2px(BaseApplication.CONTEXT, 2f),
            fontTextSize
        )

        val white = RoundedBackgroundSpan(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#3C3C3C"),
            DpOrPxUtils.dip2px(BaseApplication.CONTEXT, 2f),
            DpOrPxUtils.dip2px(BaseApplication.CONTEXT, 2f),
            fontTextSize
        )

        if (isForceNeed) {
            if (isChapter.not()) {
                orange.append(
                    BaseApplication.CONTEXT.resources.getText(R.string.must_learn),
                    orangeSpan
                )
            } else {
                orange.append(
                    BaseApplication.CONTEXT.resources.getText(R.string.must_study),
                    orangeSpan
                )
            }
        } else {
            if (isChapter.not()) {
                orange.append(
                    BaseApplication.CONTEXT.resources.getText(R.string.not_must_learn),
                    orangeSpan
                )
            } else {
                orange.append(
                    BaseApplication.CONTEXT.resources.getText(R.string.not_must_study),
                    orangeSpan
                )
            }
        }

        if (isShowOnlineTag) {
            orange.append(" ").append("在线", white).append(" ").append(name)
        } else {
            orange.append(" ").append(name)
        }
        titleView.text = orange
    }

    // 更新评论信息
    fun updateActivityRecords(recordBean: ClassActivityPageRecord?, updateSelf: Boolean) {
        // The stack trace is logged so the calling path of each update can be seen.
        Timber.d("updateActivityRecords  id = ${data?.id}  recordBean.id = ${recordBean?.records?.getOrNull(0)?.activityId} stack  = ${Log.getStackTraceString(Throwable(""))}")

        // 只更新当前
        if (recordBean?.records?.getOrNull(0)?.activityId?.toString() == data?.id) {
            if (recordBean?.records.isNullOrEmpty().not()) {
                Timber.d("updateActivityRecords  = visible   id = ${data?.id}")
                bannerView.visibility = View.VISIBLE
                val adapter = bannerView.adapter
                if (adapter == null) {
                    // First fill: the banner is tied to the top activity's lifecycle, which must
                    // be an AppCompatActivity for the cast, and loops vertically every 3000 ms.
                    val recordAdapter = RecordBannerAdapter(recordBean!!.records!!)
                    bannerView.addBannerLifecycleObserver(ActivityUtils.getTopActivity() as AppCompatActivity)
                        .setAdapter(recordAdapter, true)
                        .isAutoLoop(true)
                        .setLoopTime(3000)
                        .setOrientation(Banner.VERTICAL)
                } else {
                    // Later fills reuse the existing adapter, so the loop settings are not applied
                    // again.
                    adapter.setDatas(recordBean!!.records!!)
                }
            } else {
                Timber.d("updateActivityRecords  = INVISIBLE   id = ${data?.id}")
                bannerView.visibility = View.INVISIBLE
            }
        } else {

            // updateViewByInfo passes true, so an activity without matching records hides its
            // banner. With false, a non-matching record list leaves this holder as it is.
            if (updateSelf) {
                // 如果是自己进行更新  要隐藏
                bannerView.visibility = View.INVISIBLE
                Timber.d("updateActivityRecords  = 当前课堂没有评论数据   id = ${data?.id}")
            } else {
                Timber.d("updateActivityRecords  = 其他的数据不处理   id = ${data?.id}")
                // 不是自己进行的更新  那么不处理
            }

        }
    }

    /**
     * Rebinding clears the current file, so playNextVideo does nothing until updateVideoByInfo
     * sets a file again.
     */
    fun updateItemData(tikTokActivityDetailBean: ClassRoomActivityDetailBean) {
        data = tikTokActivityDetailBean
        mCurrentPlayingContentFile = null
    }

    // 播放下一个视频
    fun playNextVideo() {
        //活动数据
        val activityData = data ?: return
        // 只保留视频与音频
        val fullVideoAudioList = activityData.activityContentResultVOS?.filter {
            // Only entries with dataType "1" or "2" are cycled through.
            it.dataType == "1" || it.dataType == "2"
        }

        //课堂列表为空或只有一节课时直接返回
        if ((fullVideoAudioList?.size ?: 0) <= 1) {
            return
        }

        //课堂列表的下标
        val currentIndex = fullVideoAudioList?.indexOf(mCurrentPlayingContentFile) ?: -1
        //当前课堂下标异常 直接返回
        if (currentIndex != -1) {
            // Wraps at the end: with 3 entries, index 2 goes to 0 and index 0 goes to 1.
            mCurrentPlayingContentFile = if (currentIndex == fullVideoAudioList!!.size - 1) {
                // 已经是最后一个课堂  继续播放第一个
                fullVideoAudioList[0]
            } else {
                // 继续播放下一个
                fullVideoAudioList[currentIndex + 1]
            }

            playVideoByInfo(mCurrentPlayingContentFile!!)
        }

    }

    private fun playVideoByInfo(file: ActivityContentResultBean) {
        // Relies on the player being child 0 of the container. If it is not, nothing plays,
        // although mCurrentPlayingContentFile has already moved forward.
        val player = mPlayerContainer.getChildAt(0)
        if (player != null && player is VideoView) {
            player.release()
            Timber.d("视频播放定位1：id = ${file.id}; url = ${file.classSingleContentInfo?.currentClassroomContentBean?.videoUrl}")
            // 设置视频地址
            player.setUrl(file.classSingleContentInfo?.currentClassroomContentBean?.videoUrl)
            // 跳转到指定的播放位置
            player.skipPositionWhenPlay(file.classSingleContentInfo?.currentShouldPlayStartTime ?: 0)
            // 开始播放
            player.start()

            // The status is posted again because the file has changed without a full rebind.
            handleShowStudyStatus(file)
        }
    }

    /**
     * Runs only for the bound activity and only when tab info exists; otherwise the labels keep
     * their old counts.
     */
    fun updateTabInfo(it: ClassRoomActivityDetailBean) {
        if (data?.id == it.id) {

            if (it.activityTabInfoBean != null) {
                // The whole tab bean is posted before the three local labels are set.
                LiveEventBus.get(
                    "update_tab_group_info_count",
                    ActivityTabInfoBean::class.java
                ).post(it.activityTabInfoBean)

                // The let block returns Unit, which is non-null, so the run fallback only fires
                // when the total itself is null. For example, questionTotal 5 gives "问答 5" and
                // null gives "问答 0".
                it.activityTabInfoBean?.questionTotal?.let { value ->
                    mTabQaCount.text = "问答 $value"
                }?:kotlin.run {
                    mTabQaCount.text = "问答 0"
                }

                it.activityTabInfoBean?.noteTotal?.let { value ->
                    mTabNoteCount.text = "笔记 $value"
                }?:kotlin.run {
                    mTabNoteCount.text = "笔记 0"
                }

                it.activityTabInfoBean?.evaluationTotal?.let { value ->
                    mTabCommentCount.text = "评论 $value"
                }?:kotlin.run {
                    mTabCommentCount.text = "评论 0"
                }
            }
        }
    }

    // 控制器显示时
    fun showLandScapeBtn() {
        // Only logs; the button's visibility is not changed here.
        Timber.d("controlBtn showLandScapeBtn")
    }

    // 控制器隐藏
    fun dismissLandScapeBtn() {
        // Only logs, the same as showLandScapeBtn.
        Timber.d("controlBtn dismissLandScapeBtn")
    }


}
