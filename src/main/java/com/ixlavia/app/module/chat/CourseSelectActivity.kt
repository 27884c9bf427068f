/*
 * Lets the user pick a course from a list fetched through ChatHeadViewModel, with the courses
 * grouped into three tabs by classStatus. initData fills the tab row with bean1 to bean3 and
 * starts the fetch. startObserve stores the records, writes each group's count into its tab label
 * and shows the in-service group first. Tapping a tab checks it and swaps the course list, while
 * tapping a course makes CourseSelectAdapter post change_class_period, which this screen observes
 * in order to close itself.
 */
package com.ixlavia.app.module.chat

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ConversationSortBean
import com.ixlavia.app.data.bean.CourseItemInfoBean
import com.ixlavia.app.view.CustomDecoration
import com.ixlavia.base.BaseVMActivity
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import ezy.ui.layout.LoadingLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CourseSelectActivity : BaseVMActivity<ChatHeadViewModel>() {

    /**
     * Id of the course already chosen, read from the intent and passed to the list adapter so it
     * can mark that row.
     */
    private var mCurrentSelectedCourseId: String? = null
    var mCourseListData: ArrayList<CourseItemInfoBean>? = null

    /**
     * Each group is filtered once, on first read, from whatever mCourseListData holds at that
     * moment, and the result is then kept.
     */
    private val mServiceIngList by lazy {
        mCourseListData?.filter { it.classStatus == SERVICE_STATUS_ING }?.toMutableList()?.let { ArrayList(it) }
    }

    private val mServiceFinishedList by lazy {
        mCourseListData?.filter { it.classStatus == SERVICE_STATUS_FINISHED }?.toMutableList()?.let { ArrayList(it) }
    }

    private val mClassFinishedList by lazy {
        mCourseListData?.filter { it.classStatus == CLASS_STATUS_FINISHED }?.toMutableList()?.let { ArrayList(it) }
    }

    override fun initVM(): ChatHeadViewModel {
        return getViewModel()
    }

    override fun startObserve() {
        mViewModel?.mCourseList?.observe(this) {
            it?.let {
                it.showSuccess?.let { showSuccess ->
                    if ((showSuccess.records?.size ?: 0) > 0) {
                        mCourseListData = showSuccess.records
                        // With no in-service courses the empty view shows even if the other groups
                        // have items, but the tab labels still get their counts.
                        if ((mServiceIngList?.size ?: 0) == 0) {
                            findViewById<LoadingLayout>(R.id.course_select_loading).showEmpty()
                            updateSortItemNum()
                        } else {
                            updateSortItemNum()
                            findViewById<LoadingLayout>(R.id.course_select_loading).showContent()
                            mItemListAdapter.setList(mServiceIngList)
                        }
                    } else {
                        findViewById<LoadingLayout>(R.id.course_select_loading).showEmpty()
                    }

                }

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCurrentSelectedCourseId = intent.getStringExtra("current_course_id")

        ImmersionBar.with(this)
            .statusBarColor("#05000000")
            .statusBarDarkFont(true)
            .init()
        //注册切换课期的事件
        LiveEventBus.get("change_class_period", CourseItemInfoBean::class.java).observe(this) {
            finish()
        }

        findViewById<RecyclerView>(R.id.sortView).run {
            val manager = LinearLayoutManager(this.context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            this.layoutManager = manager
            this.adapter = mSortAdapter
        }

        // The check keeps a second divider from being added if the views are set up again.
        if (findViewById<RecyclerView>(R.id.sortView).itemDecorationCount == 0) {
            findViewById<RecyclerView>(R.id.sortView).addItemDecoration(
                CustomDecoration(
                    this,
                    drawableId = R.drawable.select_course_sort_divider,
                    isTransparent = true,
                    isShowLast = false,
                    offsetWidth = resources.getDimension(R.dimen.dimen_5_dp).toInt()
                )
            )
        }

        mSortAdapter.setOnItemClickListener { adapter, view, position ->
            mSortAdapter.setCheck(position)
            // The tab position maps to a status code by adding one: position 0 gives "1" (in
            // service), 1 gives "2" (service finished), and any other position falls to the
            // class-finished group.
            when ((position + 1).toString()) {
                SERVICE_STATUS_ING -> showList(mServiceIngList)
                SERVICE_STATUS_FINISHED -> showList(mServiceFinishedList)
                else -> showList(mClassFinishedList)
            }
        }

        findViewById<RecyclerView>(R.id.single_type_course_rv).adapter = mItemListAdapter
        // Set before the data arrives so that every bound row can compare its id against it.
        mItemListAdapter.selectedId = mCurrentSelectedCourseId
        if (findViewById<RecyclerView>(R.id.single_type_course_rv).itemDecorationCount == 0) {
            findViewById<RecyclerView>(R.id.single_type_course_rv).addItemDecoration(
                CustomDecoration(
                    this,
                    drawableId = R.drawable.select_course_divider,
                    isTransparent = true,
                    isShowLast = false
                )
            )
        }
        findViewById<ImageView>(R.id.course_select_close).setOnClickListener {
            finish()
        }
    }

    /**
     * Shows the given group, or the empty state when the group is null or empty; in that case the
     * old rows stay in the adapter.
     */
    private fun showList(list: ArrayList<CourseItemInfoBean>?) {
        if ((list?.size ?: 0) > 0) {
            findViewById<LoadingLayout>(R.id.course_select_loading).showContent()
            mItemListAdapter.setList(list)
        } else {
            findViewById<LoadingLayout>(R.id.course_select_loading).showEmpty()
        }
    }

    private val mSortAdapter by lazy { SelectCourseSortAdapter() }


    //展示所有类型的课程
    private val mItemListAdapter by lazy { CourseSelectAdapter() }

    /**
     * Builds labels like 服务中(3) from each group's size, with null counting as 0. It also moves the
     * check back to the first tab to match the in-service list that is shown with the data.
     */
    private fun updateSortItemNum() {
        bean1.name = "$SERVICE_STATUS_ING_TEXT(${mServiceIngList?.size ?: 0})"
        bean1.check = true
        bean2.name = "$SERVICE_STATUS_FINISHED_TEXT(${mServiceFinishedList?.size ?: 0})"
        bean2.check = false
        bean3.name = "$CLASS_STATUS_FINISHED_TEXT(${mClassFinishedList?.size ?: 0})"
        bean3.check = false
        mSortAdapter.notifyDataSetChanged()
    }

    /**
     * The same three bean objects are handed to mSortAdapter in initData, so changing them here
     * and calling notifyDataSetChanged updates the tab row.
     */
    val bean1 = ConversationSortBean(SERVICE_STATUS_ING_TEXT, true)
    val bean2 = ConversationSortBean(SERVICE_STATUS_FINISHED_TEXT, false)
    val bean3 = ConversationSortBean(CLASS_STATUS_FINISHED_TEXT, false)

    override fun initData() {
        // Tabs go in first with bare labels; counts are added when the fetch result arrives.
        mSortAdapter.setList(mutableListOf(bean1, bean2, bean3))
        mViewModel.fetchCourseListById()
        // Loading stays until the observer in startObserve switches it to content or empty.
        findViewById<LoadingLayout>(R.id.course_select_loading).showLoading()
    }

    override fun setLayoutId(): Int = R.layout.activity_course_select

}
