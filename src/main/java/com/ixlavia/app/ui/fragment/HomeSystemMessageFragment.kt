package com.ixlavia.app.ui.fragment

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SystemMessageRecordsBean
import com.ixlavia.app.data.bean.body.SystemMessageBody
import com.ixlavia.app.data.bean.body.SystemMessageModel
import com.ixlavia.app.data.vm.HomeSystemMessageViewModel
import com.ixlavia.app.ui.NoticeDetailActivity
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.getUserId
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ezy.ui.layout.LoadingLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** System messages, newest first, ten a page; unread ones carry a red dot; a tap opens the notice. */
class HomeSystemMessageFragment : BaseVMFragment<HomeSystemMessageViewModel>() {
    private var page = 1
    private val mAdapter = object : BaseQuickAdapter<SystemMessageRecordsBean, BaseViewHolder>(R.layout.item_home_system_message), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: SystemMessageRecordsBean) {
            holder.setText(R.id.tvMessageTitle, item.title)
            holder.setText(R.id.tvMessageContent, item.content)
            holder.setText(R.id.tvMessageTime, item.createdTime)
            holder.setGone(R.id.redDot, item.isRead == true)
        }
    }

    override fun initVM(): HomeSystemMessageViewModel = getViewModel()

    override fun setLayoutResId(): Int = R.layout.fragment_home_system_message

    override fun startObserve() {
        mViewModel.mSystemMessageStatus.observe(this) {
            val view = view ?: return@observe
            it.showSuccess?.let { data ->
                view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                val loading = view.findViewById<LoadingLayout>(R.id.loading)
                if (page == 1 && data.records.isNullOrEmpty()) loading.showEmpty() else loading.showContent()
                if (page == 1) mAdapter.setList(data.records) else mAdapter.addData(data.records.orEmpty())
                if (page >= (data.pages ?: 0)) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
            }
            it.showError?.let { error ->
                showToast(error)
                if (page > 1) {
                    page--
                    mAdapter.loadMoreModule.loadMoreFail()
                } else view.findViewById<LoadingLayout>(R.id.loading).showError()
            }
            if (it.errorCode == 40001) LogoutUtils.logOut()
        }
    }

    override fun initView() {
        val view = requireView()
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(requireContext(), NoticeDetailActivity::class.java).putExtra("Id", mAdapter.getItem(position).id))
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { load(1) }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        load(1)
    }

    private fun load(page: Int) {
        this.page = page
        mViewModel.getSystemMessage(SystemMessageBody(page, 10, SystemMessageModel(getUserId())))
    }
}
