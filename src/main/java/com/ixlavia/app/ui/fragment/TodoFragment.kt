/*
 * Shows a paged to-do list and a horizontal strip of six category counters, and keeps both in step
 * with the view model. Refresh, retry, load-more and bus events all funnel through getData, which
 * reads the shared curPage and handStatus fields, so callers must set those fields before it runs.
 * The list observer fills or appends to mAdapter depending on curPage. A total-count result chains
 * a request for unread counts, and both land in the six beans, which changeItemInfo pushes to the
 * strip by position.
 */
package com.ixlavia.app.ui.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TodoMessageTypeBean
import com.ixlavia.app.data.bean.body.ToDoListBody
import com.ixlavia.app.data.bean.body.ToDoModelBody
import com.ixlavia.app.data.vm.TodoViewModel
import com.ixlavia.app.module.chat.ToDoTypeAdapter
import com.ixlavia.app.ui.AboutEChatActivity
import com.ixlavia.app.ui.adapter.TodoAdapter
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.view.CustomRefreshHeader
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.getLoginState
import com.ixlavia.base.getUserId
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ezy.ui.layout.LoadingLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Collections

class TodoFragment : BaseVMFragment<TodoViewModel>() {
    private var endTime: String? = null
    private var flagInitFinished = false
    /**
     * Selects which list the refresh listener reloads: 0 goes to initData2 and 1 goes to
     * initData3.
     */
    private var handStatus: Int = 0
    /**
     * False means the next tap on the sort button sorts ascending and turns the arrow to 180
     * degrees.
     */
    private var sortFlag: Boolean = false
    private var startTime: String? = null
    /**
     * One-based page index. It is always 1 for a fresh load, and the adapter uses it to choose
     * between replacing and appending the list.
     */
    private var curPage = 1
    private var pageSize = 20
    private val mAdapter by lazy { TodoAdapter() }
    private val mToDoTypeAdapter by lazy { ToDoTypeAdapter() }
    /**
     * The six beans are shared by reference with mToDoTypeAdapter's list, so the count observers
     * change them in place. Their order here matches positions 0 to 5 in changeItemInfo.
     */
    var bean1: TodoMessageTypeBean = TodoMessageTypeBean("报名", "ORDER", 0)
    var bean2: TodoMessageTypeBean = TodoMessageTypeBean("学习", "TEACH", 0)
    var bean3: TodoMessageTypeBean = TodoMessageTypeBean("考试", "EXAM", 0)
    var bean4: TodoMessageTypeBean = TodoMessageTypeBean("评价", "ASSESSMENT", 0)
    var bean5: TodoMessageTypeBean = TodoMessageTypeBean("认证", "EVALUATE", 0)
    var bean6: TodoMessageTypeBean = TodoMessageTypeBean("学生", "ENROLL", 0)

    override fun initVM(): TodoViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.run {
            mUnCountStatus.observe(this@TodoFragment) {
                // Every status observer applies the same error-code handling: 40001 logs the user
                // out, and 40008 posts true on the "handler_999" bus channel.
                if (it.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (it.errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true);
                }
            }
            mCountStatus.observe(this@TodoFragment) {
                it.showSuccess?.let {

                }
                if (it.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (it.errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true);
                }
            }
            mUpdateStatus.observe(this@TodoFragment) {
                if (it.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (it.errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true);
                }
            }
            mToDoListStatus.observe(this@TodoFragment) {
                it.showSuccess?.let {
                    val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    if (refreshLayout.isRefreshing) {
                        refreshLayout.finishRefresh()
                    }
                    val loading = requireView().findViewById<LoadingLayout>(R.id.loading)
                    // An empty page past the first leaves the current content as it is, and only
                    // the load-more state below reacts to it.
                    if (it.records.isNullOrEmpty()) {
                        if (this@TodoFragment.curPage == 1) {
                            loading.showEmpty()
                        }
                    } else {
                        loading.showContent()
                        if (this@TodoFragment.curPage == 1) {
                            mAdapter.setList(it.records)
                        } else {
                            mAdapter.addData(it.records)
                        }
                    }
                    // Ends paging once the items requested so far cover the total. For example,
                    // page 2 with a page size of 20 and a total of 35 gives 40 >= 35, so loading
                    // ends; with a total of 45 it completes and allows another page.
                    if (this@TodoFragment.curPage * pageSize >= it.total) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                it.showError?.let {
                    val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    if (refreshLayout.isRefreshing) {
                        refreshLayout.finishRefresh()
                    }
                    // Rolls back the increment made by loadMore, so the next load-more request
                    // retries the same page.
                    if (this@TodoFragment.curPage > 1) {
                        this@TodoFragment.curPage--
                        mAdapter.loadMoreModule.loadMoreFail()
                    } else {
                        requireView().findViewById<LoadingLayout>(R.id.loading).showError()
                    }
                }
                if (it.errorCode == 40001) {
                    LogoutUtils.logOut()
                }
                if (it.errorCode == 40008) {
                    LiveEventBus.get("handler_999", Boolean::class.java).post(true);
                }
            }
            mCountCategory.observe(this@TodoFragment) {
                it.showSuccess?.let {
                    bean1.count = it.order
                    bean2.count = it.teach
                    bean3.count = it.exam
                    bean4.count = it.assessment
                    bean5.count = it.evaluate
                    bean6.count = it.enroll
                    changeItemInfo()
                    // Chained after the totals arrive, so the unread counts are always requested
                    // after the counts they sit beside.
                    mViewModel.fetchUnHandleCountCategory(1)

                }
            }
            mUnHandleCountCategory.observe(this@TodoFragment) {
                it.showSuccess?.let {
                    bean1.unReadCount = it.order
                    bean2.unReadCount = it.teach
                    bean3.unReadCount = it.exam
                    bean4.unReadCount = it.assessment
                    bean5.unReadCount = it.evaluate
                    bean6.unReadCount = it.enroll
                    changeItemInfo()
                }
            }
            // This is bound to this fragment's lifecycle, so it receives only while this fragment
            // lives.
            LiveEventBus.get("refresh_school", Boolean::class.java).observe(this@TodoFragment) {
                // Waits 500 ms on the UI thread before refetching the category totals. That fetch
                // in turn triggers the unread-count fetch.
                ThreadUtils.runOnUiThreadDelayed({
                    mViewModel.fetchAllHandleCountCategory(1)
                }, 500)
            }

        }
    }

    private fun changeItemInfo() {
        // Positions must match the order in which initView adds the beans. The bean is passed as
        // the payload for a partial rebind.
        mToDoTypeAdapter.notifyItemChanged(0, bean1)
        mToDoTypeAdapter.notifyItemChanged(1, bean2)
        mToDoTypeAdapter.notifyItemChanged(2, bean3)
        mToDoTypeAdapter.notifyItemChanged(3, bean4)
        mToDoTypeAdapter.notifyItemChanged(4, bean5)
        mToDoTypeAdapter.notifyItemChanged(5, bean6)
    }


    override fun initView() {
        requireView().findViewById<ImageView>(R.id.ivExin).setOnClickListener {
            ActivityUtils.startActivity(AboutEChatActivity::class.java)
        }
        requireView().findViewById<ImageView>(R.id.sortBtn).setOnClickListener {
            if (!sortFlag) {
                sortFlag = true
                requireView().findViewById<ImageView>(R.id.sortBtn).rotation = 180f
                // ascending by date
                val data = mAdapter.data
                Collections.sort(data) { o1, o2 -> o1.date.compareTo(o2!!.date) }
                mAdapter.setList(data)
            } else {
                requireView().findViewById<ImageView>(R.id.sortBtn).rotation = 0f
                // descending by date
                val data = mAdapter.data
                Collections.sort(data) { o1, o2 -> o2.date.compareTo(o1.date) }
                mAdapter.setList(data)
                sortFlag = false
            }

        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshHeader(CustomRefreshHeader(requireContext()))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setOnRefreshListener {
                // Any handStatus other than 0 or 1 makes the pull-to-refresh do nothing.
                if (handStatus == 0) {
                    initData2()
                } else if (handStatus == 1) {
                    initData3()
                }
            }
            // Turns off the refresh layout's own load-more; paging runs only through mAdapter's
            // loadMoreModule.
            setEnableLoadMore(false)
        }
        requireView().findViewById<LoadingLayout>(R.id.loading).apply {
            setErrorText("服务器好像出了点问题，请稍后再试")
            setRetryText("加载失败，请点我重试")
            setRetryListener {
                showLoading()
                // Refetches the current curPage without resetting it.
                reLoadData()

            }
        }
        mAdapter.loadMoreModule.run {
            // Keeps load-more from firing when the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener { loadMore() }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.sortView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mToDoTypeAdapter
            val datas = arrayListOf<TodoMessageTypeBean>()
            datas.add(bean1)
            datas.add(bean2)
            datas.add(bean3)
            datas.add(bean4)
            datas.add(bean5)
            datas.add(bean6)
            mToDoTypeAdapter.setList(datas)
        }
        LiveEventBus.get("new_to_do", Boolean::class.java).observe(this) {
            // A new to-do triggers a full reload, including unread counts, from page 1 with
            // handStatus 0.
            initData()
        }
        LiveEventBus.get("update_to_do", String::class.java).observe(this) {
            // Sends the received id with state 1. mUpdateStatus only handles error codes, so this
            // does not reload the list itself.
            mViewModel.updateHandleState(it, 1)
        }

    }

    /**
     * Differs from initData2 only in also requesting the unread counts first.
     */
    override fun initData() {
        mViewModel.fetchUnHandleCountCategory(1)
        handStatus = 0
        curPage = 1
        getData()
    }

    private fun initData2() {
        handStatus = 0
        curPage = 1
        getData()
    }

    private fun initData3() {
        // Switches to handStatus 1, so later pull-to-refresh actions also reload this list.
        handStatus = 1
        curPage = 1
        getData()
    }

    private fun getData() {
        // startTime and endTime stay null, because nothing in this class assigns them.
        val modelBody = ToDoModelBody(getUserId(), startTime, endTime, handStatus, 1, 1, "")
        val body = ToDoListBody(curPage, pageSize, modelBody)
        mViewModel.toDoList(body)
        // Every list fetch, including load-more pages, also refetches the category totals, which
        // then chain the unread-count request.
        mViewModel.fetchAllHandleCountCategory(1)
    }

    private fun loadMore() {
        // Incremented before the fetch; the error observer decrements it again if that page fails.
        curPage++
        getData()
    }

    private fun reLoadData() {
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes unread badges each time the fragment resumes, but only while a user is logged
        // in.
        if (getLoginState()) {
            mViewModel.fetchUnHandleCountCategory(1)
        }
    }

    override fun setLayoutResId(): Int = R.layout.fragment_to_do

    private fun sortList(isPositive: Boolean) {
    }
}
