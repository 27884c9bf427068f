/*
 * Feeds course activities to a ViewPager as full-page items and lets the course screen reshape
 * whichever page is showing. Each page is a view inflated from ItemTikTokBinding, with a
 * ViewHolder kept in its tag. Destroyed pages go into a pool and are rebound to new data when
 * reused. setPrimaryItem records the page on screen in mCurrentView, and most of the remaining
 * methods reach that view's ViewHolder to switch it between normal, split (document in the bottom
 * half) and full-screen document or video layouts. The activity list is shared with the caller and
 * is searched by id for in-place updates.
 */
package com.ixlavia.app.ui.course

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.ixlavia.app.data.bean.ActivityContentResultBean
import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.body.ClassActivityPageRecord
import com.ixlavia.app.databinding.ItemTikTokBinding
import com.ixlavia.app.ui.course.statemachine.CourseManager
import com.ixlavia.app.ui.course.view.NewCourseVideoController
import com.jeremyliao.liveeventbus.LiveEventBus
import timber.log.Timber
import xyz.doikki.videoplayer.player.VideoView

/**
 * 播放列表适配器，使用ViewPager实现
 */

class NewCourseAdapter(
    val newCourseActivity: NewCourseActivity,
    val mVideoBeans: MutableList<ClassRoomActivityDetailBean>,
    val fullScreenBtn: CourseControlPlayerView
) : PagerAdapter() {
    /**
     * Page that ViewPager last made primary. It is null until the first setPrimaryItem call, and
     * the methods that reach the ViewHolder through it do nothing while it is null.
     */
    private var mCurrentView: View? = null

    fun getCurrentShowView(): View? = mCurrentView

    /**
     * Returns null for an index past the end, so position 5 of a 5-item list gives null. A
     * negative position is not checked and throws.
     */
    fun getCurrentShowingData(position: Int): ClassRoomActivityDetailBean? {
        if (position >= mVideoBeans!!.size) {
            return null
        }
        return mVideoBeans!![position]
    }

    // 缓存池
    private val mViewPool = ArrayList<View>()


    /**
     * Told about page changes from setPrimaryItem; while it is null, page changes go unreported.
     */
    private var mCourseActivityChangeListener: CourseChangeListener? = null

    init {
        // Hands this adapter to CourseManager's state machine while the adapter is still being
        // constructed, so this runs once per adapter and before any listener can be set.
        CourseManager.initStateMachine(this)

    }

    /**
     * Appends rather than replaces, so passing the same beans twice duplicates their pages;
     * notifyDataSetChanged makes ViewPager read getCount again.
     */
    fun updateDataList(beans: List<ClassRoomActivityDetailBean>) {
        mVideoBeans!!.addAll(beans)
        notifyDataSetChanged()
    }

    /**
     * Merges into the first bean whose id matches, keeping that list entry and its position.
     * Returns false when no bean has the id, so the caller knows nothing changed.
     */
    fun updateData(beans: ClassRoomActivityDetailBean): Boolean {
        for (i in mVideoBeans!!.indices) {
            if (mVideoBeans!![i].id == beans.id) {
                mVideoBeans!![i].updateCurrentInfo(beans)
                return true
            }
        }
        return false
    }

    /**
     * Linear search that returns the first bean with a matching id, or null when there is none.
     */
    fun getActivityDetailBeanById(id: String): ClassRoomActivityDetailBean? {
        for (i in mVideoBeans.indices) {
            if (mVideoBeans!![i].id == id) {
                return mVideoBeans!![i]
            }
        }

        return null
    }

    /**
     * Attaches the page record to the bean whose id equals the record's currentActivityId; returns
     * false when none matches.
     */
    fun updateRecordData(recordBean: ClassActivityPageRecord): Boolean {
        for (i in mVideoBeans!!.indices) {
            if (mVideoBeans!![i].id == recordBean.currentActivityId) {
                mVideoBeans!![i].records = recordBean
                return true
            }
        }
        return false
    }

    override fun getCount(): Int {
        return mVideoBeans!!.size
    }

    override fun setPrimaryItem(container: View, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // ViewPager can call setPrimaryItem repeatedly for the same page, so the identity check
        // makes the listener fire only when the primary view actually changes.
        if (`object` != this.mCurrentView && `object` is View) {
            // let the listener handle the page change
            mCourseActivityChangeListener?.onCourseChange(position, `object`)
        }

        // This is updated only after the listener returns. Inside onCourseChange, getCurrentShowView
        // and getCurrentShowingViewHolder still point at the previous page.
        this.mCurrentView = `object` as View
    }


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are the views themselves, because instantiateItem returns the view as its key, so
        // an identity comparison is enough.
        return view === `object`
    }

    fun refreshCurrentPage(player: VideoView?, controller: NewCourseVideoController?) {


    }

    fun setCourseActivityChangeListener(listener: CourseChangeListener?) {
        mCourseActivityChangeListener = listener
    }

    /**
     * Takes the oldest pooled view if there is one, otherwise inflates a new one. On reuse the
     * ViewHolder is read from the view's tag and rebound to the bean at position, so every pooled
     * view must carry its ViewHolder in its tag.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        var view: View? = null
        // 检查缓存池
        if (mViewPool.size > 0) {
            view = mViewPool[0]
            mViewPool.removeAt(0)
        }
        val holder: ViewHolder
        if (view == null) {
            // 没有缓存View，重新创建
            val binding = ItemTikTokBinding.inflate(LayoutInflater.from(context), container, false)
            view = binding.getRoot()
            holder = ViewHolder(binding, mVideoBeans!![position], fullScreenBtn)
        } else {
            // 取出Tag
            holder = view.tag as ViewHolder
            holder.updateItemData(mVideoBeans!![position])
        }
        val bean = mVideoBeans[position]
        // Records which list index the holder now shows, since a pooled view may have shown a
        // different one before.
        holder.mPosition = position
        // 添加到container里面
        container.addView(view)
        // Every page creation asks the activity to fetch that activity's details; a bean with a
        // null id throws here.
        newCourseActivity.fetActivityInfo(mVideoBeans!![position].id!!)
        return view
    }

    /**
     * The view is detached but kept in the pool, ready for the next instantiateItem.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // 回收itemView
        val view = `object` as View
        container.removeView(view)

        val bean = mVideoBeans[position]


        // 放入缓存池
        mViewPool.add(view)

    }

    /**
     * Null when no page is primary yet or when the current view's tag is not a ViewHolder.
     */
    fun getCurrentShowingViewHolder(): ViewHolder? {
        val holder = getCurrentShowView()?.tag
        return if (holder is ViewHolder) holder else null
    }


    fun showLandscapeFullScreenVideo(videoItem: ActivityContentResultBean?) {
        CourseManager.showFullScreen()
    }


    /**
     * Enters split mode on the current page. The ask and content areas are hidden, the document
     * view takes half the screen height, and the player container gets an equal bottom margin so
     * it sits above the document. For example, on a 2000 px screen the document is 1000 px tall
     * and the player's bottom margin is 1000 px. closeOnlineTextBySplitMode undoes each of these
     * steps.
     */
    fun verticalSplitVH(onlineDocItem: ActivityContentResultBean) {
        getCurrentShowingViewHolder()?.binding?.askBtnContainer?.visibility = View.GONE
        getCurrentShowingViewHolder()?.binding?.contentContainer?.visibility = View.GONE

        val onlineText = getCurrentShowingViewHolder()?.binding?.onlineTextContainer
        onlineText?.visibility = View.VISIBLE
        onlineText?.let {
            val lp = it.layoutParams
            lp?.height = ScreenUtils.getScreenHeight() / 2
            it.layoutParams = lp
        }

        val playerView = getCurrentShowingViewHolder()?.binding?.playerContainer

        val layoutParams = playerView?.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.setMargins(
            0,
            0,
            0,
            ScreenUtils.getScreenHeight() / 2
        ) // 设置左、上、右、下的间距
        onlineText?.loadUrl(CourseManager.getPPtUrlInCourseView(onlineDocItem))
        onlineText?.setTitle(onlineDocItem.contentName ?: "")
    }


    /**
     * Forwards the flag to the shared full-screen button rather than to any page.
     */
    fun dismissVerticalModeFullBtn(isShow: Boolean) {
        fullScreenBtn.dismissFullBtn(isShow)
    }

    /**
     * Shows the document over the full screen height instead of half, then loads the item's URL
     * and title the same way split mode does.
     */
    fun verticalOnlineDocFullScreen(onlineDocItem: ActivityContentResultBean) {
        val onlineText = getCurrentShowingViewHolder()?.binding?.onlineTextContainer
        onlineText?.visibility = View.VISIBLE
        getCurrentShowingViewHolder()?.binding?.onlineTextContainer?.enterFullScreenMode()
        onlineText?.let {
            val lp = it.layoutParams
            lp?.height = ScreenUtils.getScreenHeight()
            it.layoutParams = lp
        }
        onlineText?.loadUrl(CourseManager.getPPtUrlInCourseView(onlineDocItem))
        onlineText?.setTitle(onlineDocItem.contentName ?: "")

    }

    /**
     * Swaps the document shown on the current page without touching its size or visibility.
     */
    fun changeVerticalFullScreenOnlineDocUrl(onlineDocItem: ActivityContentResultBean) {
        val onlineText = getCurrentShowingViewHolder()?.binding?.onlineTextContainer
        onlineText?.loadUrl(CourseManager.getPPtUrlInCourseView(onlineDocItem))
        onlineText?.setTitle(onlineDocItem.contentName ?: "")
    }

    /**
     * Restarts the current page's player with the item's video. The VideoView must be the first
     * child of the player container, otherwise nothing happens. It is released before the new URL
     * is set, then told to skip to the item's start time (0 when absent) before starting.
     */
    fun showVerticalFullScreenVideo(videoItem: ActivityContentResultBean) {
        val holder = getCurrentShowView()?.tag
        val viewHolder = if (holder is ViewHolder) holder else null
        viewHolder?.mPlayerContainer?.let { playerContainer ->
            val cView = playerContainer.getChildAt(0)
            cView?.let { playerView ->
                val player = if (playerView is VideoView) playerView else null
                player?.let {
                    Timber.d("视频播放定位3：id = ${videoItem.id}; url = ${videoItem.classSingleContentInfo?.currentClassroomContentBean?.videoUrl}")

                    it.release()
                    it.setUrl(videoItem.classSingleContentInfo?.currentClassroomContentBean?.videoUrl)
                    it.skipPositionWhenPlay(videoItem.classSingleContentInfo?.currentShouldPlayStartTime ?: 0)
                    it.start()

                    // Posts the study status for must-learn items and an empty string otherwise,
                    // so subscribers of event_notify_study_status_update get a value after every
                    // switch.
                    if (videoItem.checkIsMustLearn()) {
                        LiveEventBus.get(
                            "event_notify_study_status_update",
                            String::class.java
                        ).post(videoItem.getCurrentStudyStatus())
                    } else {
                        LiveEventBus.get(
                            "event_notify_study_status_update",
                            String::class.java
                        ).post("")
                    }

                }

            }

        }

    }

    /**
     * Height -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the document fills its parent; the URL
     * is reloaded after the resize.
     */
    fun changeOnlineTextViewFull() {
        val onlineText = getCurrentShowingViewHolder()?.binding?.onlineTextContainer
        val lp = onlineText?.layoutParams
        lp?.height = -1
        onlineText?.layoutParams = lp
        onlineText?.reloadUrl()
    }

    /**
     * Returns the document to half the screen height, for example 1000 px on a 2000 px screen, and
     * reloads it.
     */
    fun changeOnlineTextViewFullBySplitMode() {
        val onlineText = getCurrentShowingViewHolder()?.binding?.onlineTextContainer
        val lp = onlineText?.layoutParams
        lp?.height = ScreenUtils.getScreenHeight() / 2
        onlineText?.layoutParams = lp
        onlineText?.reloadUrl()
    }

    /**
     * Reverse of verticalSplitVH: the content and ask areas come back, the document is hidden and
     * collapsed to 0 height, and the player's bottom margin goes back to 0.
     */
    fun closeOnlineTextBySplitMode() {
        getCurrentShowingViewHolder()?.binding?.askBtnContainer?.visibility = View.VISIBLE
        getCurrentShowingViewHolder()?.binding?.contentContainer?.visibility = View.VISIBLE

        val onlineText = getCurrentShowingViewHolder()?.binding?.onlineTextContainer
        onlineText?.visibility = View.GONE
        onlineText?.let {
            val lp = it.layoutParams
            lp?.height = 0
            it.layoutParams = lp
        }
        val playerView = getCurrentShowingViewHolder()?.binding?.playerContainer
        val layoutParams = playerView?.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.setMargins(
            0,
            0,
            0,
            0
        )

    }

    /**
     * Acts on mCurrentView directly; the ViewHolder decides how the player is detached.
     */
    fun removePlayerFromViewHolder(player: VideoView) {
        val holder = mCurrentView?.tag
        val viewHolder = if (holder is ViewHolder) holder else null
        viewHolder?.removePlayerView(player)
    }

    /**
     * Both landscape-button methods act only on the page that is primary now.
     */
    fun showLandScapeBtn() {

        val holder = mCurrentView?.tag
        val viewHolder = if (holder is ViewHolder) holder else null
        viewHolder?.showLandScapeBtn()
    }

    fun dismissLandScapeBtn() {
        val holder = mCurrentView?.tag
        val viewHolder = if (holder is ViewHolder) holder else null
        viewHolder?.dismissLandScapeBtn()
    }


}
