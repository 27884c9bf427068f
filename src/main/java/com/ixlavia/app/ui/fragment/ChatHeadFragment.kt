/*
 * Shows the teachers of the user's current course as a collapsible, animated list and lets the
 * user open a chat with one of them. initData shows a loading state and requests the course list.
 * The course observer makes the first record current and requests that course's teachers, and the
 * teacher observer then fills the adapter or switches to the empty layout. Event-bus messages can
 * later switch the course or reload the courses. inFoldStatus is shared by the bottom toggle and
 * showCourseTeacherListData, and it decides which height the next toggle animates to.
 */
package com.ixlavia.app.ui.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperButton
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CourseInfoBean
import com.ixlavia.app.data.bean.CourseItemInfoBean
import com.ixlavia.app.data.bean.TeacherInfoBean
import com.ixlavia.app.module.chat.ChatHeadListAdapter
import com.ixlavia.app.module.chat.ChatHeadViewModel
import com.ixlavia.app.module.chat.CourseSelectActivity
import com.ixlavia.app.ui.CustomWebActivity
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.route.XKitRouter
import ezy.ui.layout.LoadingLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Upper bound on visible rows when the list is expanded, so a long teacher list scrolls inside a
 * fixed height.
 */
private const val MAX_ITEM_PERSON_COUNT = 4

/**
 * Bundle key that passes the current course id to CourseSelectActivity.
 */
private const val CURRENT_COURSE_ID = "current_course_id"

private const val COURSE_LIST = "course_list"

class ChatHeadFragment: BaseVMFragment<ChatHeadViewModel>() {

    var myTeacherListAdapter: ChatHeadListAdapter? = null

    var list: MutableList<TeacherInfoBean> = mutableListOf<TeacherInfoBean>()

    /**
     * Course records from the last successful course response; their count is shown in the
     * all-courses label.
     */
    var mCourseListData: ArrayList<CourseItemInfoBean>? = null

    /**
     * Course whose teachers are shown. It starts as the first record and is replaced by the course
     * sent on change_class_period.
     */
    var mCurrentCourse: CourseItemInfoBean? = null

    /**
     * False means the list is expanded to its full capped height; true means it is folded to one
     * row.
     */
    private var inFoldStatus = false

    override fun initVM(): ChatHeadViewModel = getViewModel()

    override fun startObserve() {
        mViewModel?.apply {
            mCourseList.observe(this@ChatHeadFragment) { baseBeanUI ->
                baseBeanUI?.showSuccess?.run {
                    // Continues only if there is at least one record and the first one has a
                    // non-empty id, so the forced unwrap below cannot fail. Otherwise the empty
                    // layout is shown.
                    if(this.records?.size ?: 0 > 0 && !TextUtils.isEmpty(this.records?.get(0)?.id)) {
                        mCourseListData = this.records
                        mCurrentCourse = this.records?.get(0)
                        fetchTeacherListById(this.records?.get(0)?.id!!)
                    } else {
                        showEmpty()
                    }
                }
            }
            mTeacherList.observe(this@ChatHeadFragment) { baseBeanUI ->
                baseBeanUI?.showSuccess?.run {
                    // Copies the response into the shared list that the fold toggle and height
                    // math read.
                    list = this.toMutableList()
                    // An empty teacher list shows the empty layout, just as an empty course list
                    // does.
                    if(list.size == 0) {
                        showEmpty()
                    } else {
                        myTeacherListAdapter?.run {
                            showCourseTeacherListData(this)
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        myTeacherListAdapter = ChatHeadListAdapter()

        getView()!!.findViewById<RecyclerView>(R.id.chat_head_teacher_list).adapter = myTeacherListAdapter
        list.clear()
        // Each tap builds a UserInfo with empty-string fallbacks and routes to the point-to-point
        // chat page on the top activity.
        myTeacherListAdapter?.setOnItemClickListener { adapter, _, position ->
            val currentItem = adapter.getItem(position)
            if(currentItem is TeacherInfoBean) {
                val userInfo = UserInfo(currentItem.imAccid ?: "", currentItem.nickName ?: "", currentItem.headImg)
                XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                    .withParam("chat_account_id", currentItem.imAccid)
                    .withParam("chat_account", userInfo)
                    .withContext(ActivityUtils.getTopActivity())
                    .navigate()
            }
        }

        // Expanding restores min(count, MAX_ITEM_PERSON_COUNT) rows, and folding shrinks to one
        // row and turns the icon 180 degrees. For example, with 6 teachers and a 60px row the list
        // animates between 240px and 60px. The flag flips only after the animation has started.
        getView()!!.findViewById<FrameLayout>(R.id.chat_head_bottom).setOnClickListener {
            if (inFoldStatus) {
                if (list.size > MAX_ITEM_PERSON_COUNT) {
                    handleRecycleViewHeight(MAX_ITEM_PERSON_COUNT, activity?.resources?.getDimension(R.dimen.chat_person_item_height)?.toInt())
                } else {
                    handleRecycleViewHeight(list.size, activity?.resources?.getDimension(R.dimen.chat_person_item_height)?.toInt())
                }

                getView()!!.findViewById<ImageView>(R.id.control_person_list_btn).setImageResource(R.drawable.chat_head_up_btn_icon)
                getView()!!.findViewById<ImageView>(R.id.control_person_list_btn).rotation = 0f
            } else {
                handleRecycleViewHeight(1, activity?.resources?.getDimension(R.dimen.chat_person_item_height)?.toInt())
                getView()!!.findViewById<ImageView>(R.id.control_person_list_btn).setImageResource(R.drawable.chat_head_up_btn_icon)
                getView()!!.findViewById<ImageView>(R.id.control_person_list_btn).rotation = 180f
            }

            inFoldStatus = !inFoldStatus
        }

        getView()!!.findViewById<ImageView>(R.id.chat_head_change_btn).setOnClickListener {
            val bundle = Bundle()
            // Sends an empty id when no course is current yet.
            bundle.putString(CURRENT_COURSE_ID, mCurrentCourse?.id ?: "")

            ActivityUtils.startActivity(bundle,
                CourseSelectActivity::class.java,
                com.ixlavia.cloud.R.anim.update_app_window_in, com.ixlavia.cloud.R.anim.update_app_window_out)
        }

        getView()!!.findViewById<TextView>(R.id.chat_head_all_course_des).setOnClickListener {
            val bundle = Bundle()
            bundle.putString(CURRENT_COURSE_ID, mCurrentCourse?.id ?: "")

            ActivityUtils.startActivity(bundle,
                CourseSelectActivity::class.java,
                com.ixlavia.cloud.R.anim.update_app_window_in, com.ixlavia.cloud.R.anim.update_app_window_out)
        }

        LiveEventBus.get("login_logout", Boolean::class.java).observe(this@ChatHeadFragment) {
        }

        // Fetches teachers for the chosen course, with "0" when it has no id, and shows loading
        // until the teacher observer replaces it. The title picks up the new course when
        // showContent runs.
        LiveEventBus.get("change_class_period", CourseItemInfoBean::class.java).observe(this@ChatHeadFragment) { item ->
            mViewModel.fetchTeacherListById(item.id ?: "0")
            mCurrentCourse = item
            getView()!!.findViewById<LoadingLayout>(R.id.loading_message_head).showLoading()
        }

        // Reloads the whole course list, which makes the first record current again.
        LiveEventBus.get("refresh_school", Boolean::class.java).observe(this@ChatHeadFragment) {
            mViewModel.fetchCourseListById()
        }
    }

    /**
     * Called only with a non-empty list. It shows the content views, sizes the list, resets the
     * toggle icon to its expanded look, and then hands the data to the adapter.
     */
    private fun showCourseTeacherListData(myAdapter: ChatHeadListAdapter) {
        showContent()

        // More than MAX_ITEM_PERSON_COUNT teachers are capped at that many rows and leave the flag
        // false. Fewer teachers size the list to exactly their count.
        if (list.size > MAX_ITEM_PERSON_COUNT) {
            handleRecycleViewHeight(MAX_ITEM_PERSON_COUNT, activity?.resources?.getDimension(R.dimen.chat_person_item_height)?.toInt())
            inFoldStatus = false
            getView()!!.findViewById<ImageView>(R.id.control_person_list_btn).setImageResource(R.drawable.chat_head_up_btn_icon)
            getView()!!.findViewById<ImageView>(R.id.control_person_list_btn).rotation = 0f
        } else {
            handleRecycleViewHeight(list.size, activity?.resources?.getDimension(R.dimen.chat_person_item_height)?.toInt())
            inFoldStatus = false
            getView()!!.findViewById<ImageView>(R.id.control_person_list_btn).setImageResource(R.drawable.chat_head_up_btn_icon)
            getView()!!.findViewById<ImageView>(R.id.control_person_list_btn).rotation = 0f
        }

        myAdapter.setList(list)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Switches from loading or empty to the populated layout and writes the current course name
     * and the course count into the header.
     */
    private fun showContent() {
        getView()!!.findViewById<LoadingLayout>(R.id.loading_message_head).showContent()

        getView()!!.findViewById<ConstraintLayout>(R.id.empty_container).visibility = ViewGroup.GONE
        getView()!!.findViewById<ImageView>(R.id.chat_head_change_btn).visibility = ViewGroup.VISIBLE
        getView()!!.findViewById<RecyclerView>(R.id.chat_head_teacher_list).visibility = ViewGroup.VISIBLE
        getView()!!.findViewById<FrameLayout>(R.id.chat_head_bottom).visibility = ViewGroup.VISIBLE
        getView()!!.findViewById<TextView>(R.id.chat_head_title).text = mCurrentCourse?.className.toString()
        getView()!!.findViewById<TextView>(R.id.chat_head_all_course_des).text = "全部学班(${mCourseListData?.size ?: 0})"
        getView()!!.findViewById<TextView>(R.id.chat_head_all_course_des).isEnabled = true
    }

    /**
     * Starts the chain: course list, then teachers of the first course, then content or empty.
     */
    override fun initData() {
        getView()!!.findViewById<LoadingLayout>(R.id.loading_message_head).showLoading()
        mViewModel.fetchCourseListById()
    }


    override fun setLayoutResId(): Int {
        return R.layout.layout_fragment_chat_list_head
    }

    /**
     * Hides the list and its controls and shows the empty container with a fixed title and a zero
     * count. The count label is disabled so that it no longer opens the course picker. Each call
     * sets the button listener again, replacing the one before it.
     */
    private fun showEmpty() {
        getView()!!.findViewById<LoadingLayout>(R.id.loading_message_head).showContent()

        getView()!!.findViewById<ConstraintLayout>(R.id.empty_container).visibility = ViewGroup.VISIBLE
        getView()!!.findViewById<ImageView>(R.id.chat_head_change_btn).visibility = ViewGroup.GONE
        getView()!!.findViewById<RecyclerView>(R.id.chat_head_teacher_list).visibility = ViewGroup.GONE
        getView()!!.findViewById<FrameLayout>(R.id.chat_head_bottom).visibility = ViewGroup.GONE
        getView()!!.findViewById<TextView>(R.id.chat_head_title).text = "我的学班老师"
        getView()!!.findViewById<TextView>(R.id.chat_head_all_course_des).text = "全部学班(0)"
        getView()!!.findViewById<TextView>(R.id.chat_head_all_course_des).isEnabled = false

        getView()!!.findViewById<SuperButton>(R.id.course_empty_btn).setOnClickListener {
            context?.run {
                CustomWebActivity.startActivity(this, BaseConstants.baodu_url)
            }
        }
    }

    /**
     * Does nothing when the row height is null, which happens when the fragment has no activity.
     * Otherwise it animates the RecyclerView height from its current layout height to itemCount
     * times singleItemHeight. For example, 3 rows of 50px give 150px. The start value is 0 when
     * the params are not ConstraintLayout params.
     */
    private fun handleRecycleViewHeight(itemCount: Int, singleItemHeight: Int?) {
        if (singleItemHeight == null) return

        val currentParams = getView()!!.findViewById<RecyclerView>(R.id.chat_head_teacher_list).layoutParams
        val constraintLayoutParams = currentParams as? ConstraintLayout.LayoutParams

        //创建属性动画
        val animator = ValueAnimator.ofInt(constraintLayoutParams?.height ?: 0, itemCount * singleItemHeight)
        animator.interpolator = AccelerateDecelerateInterpolator() //设置插值器

        animator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            // Writes each frame's value into the live layout params and asks for a relayout so the
            // new height takes effect during the animation.
            getView()!!.findViewById<RecyclerView>(R.id.chat_head_teacher_list).layoutParams.height = currentValue
            getView()!!.findViewById<RecyclerView>(R.id.chat_head_teacher_list).requestLayout()
        }

        animator.duration = 300
        animator.start() //开始动画
    }
}
