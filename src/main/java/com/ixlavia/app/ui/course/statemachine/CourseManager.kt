/*
 * Holds app-wide references to the course activity, its NewCourseAdapter and a StateMachine built
 * from that adapter, and routes UI requests among them. Every call goes through one of these
 * nullable fields with a safe call, so nothing happens until initStateMachine and initContext have
 * run, and nothing happens after release. List-item clicks either store the chosen item on the
 * data of the adapter's currently shown ViewHolder and send a numeric event to the state machine,
 * or build a query URL and open it in CustomWebActivity. Landscape split-screen changes are posted
 * on LiveEventBus channels or applied directly to the container's margins.
 */
package com.ixlavia.app.ui.course.statemachine

import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ActivityContentResultBean
import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.app.ui.course.NewCourseActivity
import com.ixlavia.app.ui.course.NewCourseAdapter
import com.ixlavia.app.ui.course.ScreenUtils
import com.ixlavia.app.ui.course.ViewHolder
import com.ixlavia.app.ui.course.view.LandScapeOnlineTextShowView
import com.ixlavia.base.BaseConstants
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yqc.drawer.SwipeDrawer

object CourseManager {

    /**
     * Created only by initStateMachine, which also stores the adapter it wraps, so both fields
     * refer to the same adapter until release.
     */
    private var mStateMachine: StateMachine? = null
    private var mAdapter: NewCourseAdapter? = null
    private var mCourseActivity: NewCourseActivity? = null

    val stateMachine: StateMachine? get() {
        return mStateMachine
    }

    fun getCurrentAdapter(): NewCourseAdapter? {
        return mAdapter
    }

    fun initStateMachine(adapter: NewCourseAdapter) {
        mStateMachine = StateMachine(adapter)
        mAdapter = adapter
    }

    fun initContext(activity: NewCourseActivity?) {
        mCourseActivity = activity
    }

    /**
     * The activity, adapter and state machine are all cleared here, so getCurrentAdapter then
     * returns null.
     */
    fun release() {
        mCourseActivity = null
        mAdapter = null
        // The machine's own release runs before the reference is dropped, so stateMachine then
        // reads null rather than a released machine.
        mStateMachine?.release()
        mStateMachine = null
    }

    /**
     * Finds the data of the page the adapter is showing through that view's tag; if the adapter is
     * null or the tag is not a ViewHolder, nothing is stored.
     */
    fun changeSelectedOnlineText(data: ActivityContentResultBean) {
        val selectedVideoAndAudio =
            (mAdapter?.getCurrentShowView()?.tag as? ViewHolder)?.data
        selectedVideoAndAudio?.selectedOnlineText = data
    }

    /**
     * Dispatches on dataType: 1 and 2 select the item for playback, 4 selects it as online text
     * when the page has video or audio, and 3, 8, 6, 7 and 11 open a web page whose query carries
     * classId, studentId, courseId and the item's contentId as classroomId; any other value does
     * nothing.
     */
    fun handleClassFileListItemClick(
        data: ActivityContentResultBean,
        newPage: Boolean = false
    ) {
        // Used by the URL branches; when no page data is found, the string template writes the
        // text null for classId and courseId.
        val classRoomDetailBean = (mAdapter?.getCurrentShowView()?.tag as? ViewHolder)?.data
        when (data.dataType) {
            "1" -> {//这个也有可能是视频
                val selectedVideoAndAudio =
                    (mAdapter?.getCurrentShowView()?.tag as? ViewHolder)?.data
                selectedVideoAndAudio?.selectedVideoOrAudio = data
                // An item without video detail info makes the activity fetch it; in both cases
                // event 5 and the enter-playing report follow.
                checkIsEmptyCurrentVideoOrAudioDetailInfo(data)
                mStateMachine?.handleEvent(5)
                reportEnterPlayingPage()
            }
            "2" -> {//这个也有可能是视频
                val selectedVideoAndAudio =
                    (mAdapter?.getCurrentShowView()?.tag as? ViewHolder)?.data
                selectedVideoAndAudio?.selectedVideoOrAudio = data
                checkIsEmptyCurrentVideoOrAudioDetailInfo(data)
                mStateMachine?.handleEvent(5)
                reportEnterPlayingPage()
            }
            "3", "8" -> {
                // Branches 3/8 and 11 leave out the status=0 parameter that 4, 6 and 7 add, and
                // only 11 appends schoolId.
                val url = BaseConstants.rich_text_url +
                    "classId=${classRoomDetailBean?.classId}&studentId=${mCourseActivity?.studyTypeBean?.studentId}" +
                    "&courseId=${classRoomDetailBean?.courseId}&classroomId=${data.contentId}"
                mCourseActivity?.let {
                    CustomWebActivity.startActivity(it, url)
                }
            }
            "4" -> {
                // A missing page or one without video/audio items opens the text as a web page
                // instead and returns before the state machine is touched.
                if (classRoomDetailBean?.checkHasVideoAndAudioItem() != true) {
                    //在线文本
                    val url = BaseConstants.rich_text_url +
                        "classId=${classRoomDetailBean?.classId}&status=0&studentId=${mCourseActivity?.studyTypeBean?.studentId}" +
                        "&courseId=${classRoomDetailBean?.courseId}&classroomId=${data.contentId}"
                    mCourseActivity?.let {
                        CustomWebActivity.startActivity(it, url)
                    }
                    return
                }
                val selectedVideoAndAudio =
                    (mAdapter?.getCurrentShowView()?.tag as? ViewHolder)?.data
                selectedVideoAndAudio?.selectedOnlineText = data
                mStateMachine?.handleEvent(4)
            }
            "7" -> {
                val url = BaseConstants.test_exam_url +
                    "classId=${classRoomDetailBean?.classId}&status=0&studentId=${mCourseActivity?.studyTypeBean?.studentId}" +
                    "&courseId=${classRoomDetailBean?.courseId}&classroomId=${data.contentId}"
                mCourseActivity?.let {
                    CustomWebActivity.startActivity(it, url)
                }
            }
            "6" -> {
                val url = BaseConstants.homework_url +
                    "classId=${classRoomDetailBean?.classId}&status=0&studentId=${mCourseActivity?.studyTypeBean?.studentId}" +
                    "&courseId=${classRoomDetailBean?.courseId}&classroomId=${data.contentId}"
                mCourseActivity?.let {
                    CustomWebActivity.startActivity(it, url)
                }
            }
            "11" -> {
                val url = BaseConstants.offline_url +
                    "classId=${classRoomDetailBean?.classId}&studentId=${mCourseActivity?.studyTypeBean?.studentId}" +
                    "&courseId=${classRoomDetailBean?.courseId}&classroomId=${data.contentId}" +
                    "&schoolId=${mCourseActivity?.studyTypeBean?.schoolId}"
                mCourseActivity?.let {
                    CustomWebActivity.startActivity(it, url)
                }
            }
        }
    }

    private fun checkIsEmptyCurrentVideoOrAudioDetailInfo(data: ActivityContentResultBean) {
        if (data.isEmptyVideoDetailInfo()) {
            mCourseActivity?.fetchCurrentActivityVideoAndAudioInfo(data)
        }
    }

    /**
     * Uses the same query layout as the list-item URLs, on the ppt base, with classId and courseId
     * taken from the page currently shown.
     */
    fun getPPtUrlInCourseView(data: ActivityContentResultBean): String {
        val currentAdapter = (mAdapter?.getCurrentShowView()?.tag as? ViewHolder)?.data
        return BaseConstants.ppt_url + "classId=${currentAdapter?.classId}&studentId=${mCourseActivity?.studyTypeBean?.studentId}" +
            "&courseId=${currentAdapter?.courseId}&classroomId=${data.contentId}"
    }

    /**
     * These three methods only forward a fixed event number; what changes on screen is decided by
     * the state machine.
     */
    fun showVerticalFullScreenOnlineText() {
        stateMachine?.handleEvent(16)
    }

    fun closeVerticalFullScreenOnlineText() {
        stateMachine?.handleEvent(17)
    }

    fun closeCloseOnlineText() {
        stateMachine?.handleEvent(18)
    }

    fun forbidScroll() {
        mCourseActivity?.forbidScroll(true)
    }

    fun closeForbidScroll() {
        mCourseActivity?.forbidScroll(false)
    }

    /**
     * Goes through the state machine with event 9, unlike showFullScreen, which changes
     * orientation and player directly.
     */
    fun toggleFullScreen() {
        mStateMachine?.handleEvent(9)
    }

    /**
     * Switches orientation and player mode together based on the player's current state: full
     * screen returns to portrait and stops full screen, otherwise the activity turns landscape and
     * starts it.
     */
    fun showFullScreen() {
        mCourseActivity?.let {
            if (it.player.isFullScreen) {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                it.player.stopFullScreen()
            } else {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                it.player.startFullScreen()
            }
        }
    }

    /**
     * Observers are told to remove the landscape online-text container first; showFullScreen then
     * leaves full screen only if the player is in it.
     */
    fun exitLandScapeMode() {
        LiveEventBus.get(
            "remove_view_landscape_full_screen_online_text_container",
            Boolean::class.java
        ).post(true)
        showFullScreen()
    }

    /**
     * Returns true whatever the state machine does, even when no machine exists.
     */
    fun stopFullScreen(): Boolean {
        mStateMachine?.handleEvent(14)
        return true
    }

    fun handleLandscapeSplitScreen(data: ClassRoomActivityDetailBean?) {
        LiveEventBus.get(
            "add_view_landscape_full_screen_online_text_container",
            ClassRoomActivityDetailBean::class.java
        ).post(data)
    }

    fun changeLandscapeSplitScreenH5Content(data: ClassRoomActivityDetailBean?) {
        LiveEventBus.get(
            "change_content_landscape_full_screen_online_text_container",
            ClassRoomActivityDetailBean::class.java
        ).post(data)
    }

    /**
     * Full mode stretches the container to zero margins and, when an online text is selected,
     * shows its title (empty for a null name) and a back button; otherwise the left margin is half
     * the screen width, so on a 1920-pixel-wide screen the container starts at 960 and fills the
     * right half.
     */
    fun handleLandscapeSplitScreenH5Full(data: ClassRoomActivityDetailBean?, isFull: Boolean) {
        val decorView = mCourseActivity?.decorView ?: return
        // If this view is missing or of another type, the later steps are skipped through safe
        // calls.
        val videoView = decorView.findViewById<View>(R.id.yx_online_text_container) as? LandScapeOnlineTextShowView
        val frameLayoutParams = videoView?.layoutParams as? FrameLayout.LayoutParams
        if (isFull) {
            data?.let {
                if (it.selectedOnlineText != null) {
                    videoView?.setTitle(it.selectedOnlineText!!.contentName ?: "")
                    videoView?.showBackBtn(true)
                }
            }
            frameLayoutParams?.setMargins(0, 0, 0, 0)
            videoView?.layoutParams = frameLayoutParams
        } else {
            frameLayoutParams?.setMargins(ScreenUtils.getScreenWidth() / 2, 0, 0, 0)
            videoView?.layoutParams = frameLayoutParams
        }
    }

    /**
     * The URL is set only when a player exists, while start is called regardless; a null videoUrl
     * is passed to setUrl as it is.
     */
    fun changeLandscapeFullScreenVideo(data: ActivityContentResultBean) {
        mCourseActivity?.let {
            it.player?.let { player ->
                player.setUrl(data.classSingleContentInfo?.currentClassroomContentBean?.videoUrl)
            }
        }
        mCourseActivity?.player?.start()
    }

    fun closeSwipeDrawer() {
        mCourseActivity?.let {
            (it.findViewById<View>(R.id.rootDrawer) as SwipeDrawer?)?.closeDrawer()
        }
    }

    /**
     * The activity's player and controller are passed to the adapter and are null when no activity
     * is attached.
     */
    fun refreshCurrentPage() {
        mAdapter?.refreshCurrentPage(mCourseActivity?.player, mCourseActivity?.controller)
    }

    fun saveOnlineSign(data: ClassRoomActivityDetailBean) {
        mCourseActivity?.saveOnlineSign(data)
    }

    fun reportEnterPlayingPage() {
        mCourseActivity?.reportEnterPlayingPage()
    }

    fun pausePlaying() {
        mCourseActivity?.player?.pause()
    }

    fun removePlayerFromViewHolder() {
        mCourseActivity?.removePlayerFromViewHolder()
    }

    fun showLandScapeBtn() {
        mAdapter?.showLandScapeBtn()
    }

    fun dismissLandScapeBtn() {
        mAdapter?.dismissLandScapeBtn()
    }

    /**
     * Sends a back-key down event through the activity's own key dispatch instead of finishing it
     * directly, so its back handling applies.
     */
    fun closeActivity() {
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        mCourseActivity?.dispatchKeyEvent(event)
    }
}
