package com.ixlavia.app.module.chat

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.ToDoListBody
import com.ixlavia.app.data.bean.body.ToDoModelBody
import com.ixlavia.app.data.vm.TodoViewModel
import com.ixlavia.app.ui.adapter.TodoAdapter
import com.ixlavia.app.util.BadgeView
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.getUserId
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ezy.ui.layout.LoadingLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel

const val TYPE_BIZ = "type_biz"
class TodoSecondActivity : BaseVMActivity<TodoViewModel>() {
    private var curPage : Int= 1
    private var pageSize  : Int= 20
    private var type: String? = null
    private var handStatus: Int = 0
    private var startTime: String? = null
    private var endTime: String? = null
    private var unHandledMessageCount = 0

    private val mAdapter: TodoAdapter by lazy { TodoAdapter() }


    override fun initVM(): TodoViewModel {

        return getViewModel()
    }

    override fun startObserve() {
        mViewModel.mUnHandleCountCategory.observe(this) { model ->
            model.showSuccess?.let {
                when (type) {
                    "ORDER" -> unHandledMessageCount = it.order?:0
                    "TEACH" -> unHandledMessageCount = it.teach?:0
                    "EXAM" -> unHandledMessageCount = it.exam?:0
                    "ASSESSMENT" -> unHandledMessageCount = it.assessment?:0
                    "EVALUATE" -> unHandledMessageCount =it.evaluate?:0
                    "ENROLL" -> unHandledMessageCount = it.enroll?:0
                }
            }
            if (unHandledMessageCount > 0) {
                //显示红点
                findViewById<BadgeView>(R.id.unHandleDot).visibility = View.VISIBLE
                findViewById<BadgeView>(R.id.unHandleDot).showBadge(unHandledMessageCount.toString())
            }
            else {
                //移除小红点
                findViewById<BadgeView>(R.id.unHandleDot).visibility = View.GONE
            }

        }

        mViewModel.mToDoListStatus.observe(this) { model ->
            model.showSuccess?.let {
                mViewModel.fetchUnHandleCountCategory(1)
                if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
                if (it.records.isNullOrEmpty()) {
                    if (curPage == 1) {
                        findViewById<LoadingLayout>(R.id.loading).showEmpty()
                    }
                }
                else {
                    findViewById<LoadingLayout>(R.id.loading).showContent()
                    if (curPage == 1) {
                        mAdapter.setList(it.records)
                    }
                    else {
                        mAdapter.addData(it.records)
                    }
                }
                if (curPage * pageSize >= it.total) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }

            }
            model.showError?.let {
                if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
                if (curPage > 1) {
                    curPage--
                    mAdapter.loadMoreModule.loadMoreFail()
                } else {
                    findViewById<LoadingLayout>(R.id.loading).showError()
                }
            }
            if (model.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if(model.errorCode == 40008){
                LiveEventBus.get("handler_999",Boolean::class.java).post(true)
            }
        }

        mViewModel.mCountStatus.observe(this) { model ->
            model.showSuccess?.let {
                findViewById<BadgeView>(R.id.handleDot).showBadge(it)
            }

            if (model.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if(model.errorCode == 40008){
                LiveEventBus.get("handler_999",Boolean::class.java).post(true)
            }
        }

        LiveEventBus
            .get("update_to_do_handled", String::class.java)
            .observe(this) {
                mViewModel.fetchUnHandleCountCategory(1)
            }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.fetchUnHandleCountCategory(1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor("#FFFFFF")
            .statusBarDarkFont(true)
            .init()
        type = this.intent.getStringExtra(TYPE_BIZ)
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        when(type){
            "ASSESSMENT"  ->findViewById<TextView>(R.id.todo_title).text = "我的评价代办"
            "EXAM"  ->findViewById<TextView>(R.id.todo_title).text = "我的考试代办"
            "ORDER"  ->findViewById<TextView>(R.id.todo_title).text = "我的报名代办"
            "TEACH"  ->findViewById<TextView>(R.id.todo_title).text = "我的学习代办"
            "EVALUATE"  ->findViewById<TextView>(R.id.todo_title).text = "我的认证代办"
            "ENROLL"  ->findViewById<TextView>(R.id.todo_title).text = "我的学生代办"
        }
        findViewById<TextView>(R.id.unHandledTag).isEnabled = false
        findViewById<TextView>(R.id.unHandledTag).setTextColor(Color.WHITE)
        val color = Color.parseColor("#333333")
        findViewById<TextView>(R.id.unHandledTag).setOnClickListener {
            findViewById<TextView>(R.id.unHandledTag).isEnabled = false
            findViewById<TextView>(R.id.unHandledTag).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.handledTag).isEnabled = true
            findViewById<TextView>(R.id.handledTag).setTextColor(color)
            getDataUnHandled()
        }

        findViewById<TextView>(R.id.handledTag).setOnClickListener {
            findViewById<TextView>(R.id.unHandledTag).isEnabled = true
            findViewById<TextView>(R.id.unHandledTag).setTextColor(color)
            findViewById<TextView>(R.id.handledTag).isEnabled = false
            findViewById<TextView>(R.id.handledTag).setTextColor(Color.WHITE)
            getDataHandled()
        }

        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    private fun getData() {
        val body = ToDoModelBody(
            recipientId = com.ixlavia.base.getUserId(),
            startTime = startTime,
            endTime = endTime,
            handleState = handStatus,
            templateCodeType = 1,
            usingType = 1,
            bizType = type
        )
        val listBody = ToDoListBody(
            curPage = curPage,
            pageSize = pageSize,
            model = body
        )
        mViewModel.toDoList(listBody)
    }

    private fun getDataHandled() {
        handStatus = 1
        curPage = 1
        getData()
    }

    private fun getDataUnHandled() {
        handStatus = 0
        curPage = 1
        getData()
    }

    private fun loadMore() {
        curPage ++
        getData()
    }
    private fun reLoadData() {
        getData()
    }

    override fun initData() {
        handStatus = 0
        curPage = 1
        getData()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_todo_second_page
    }

}
