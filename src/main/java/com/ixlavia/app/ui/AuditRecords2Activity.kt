/*
 * Loads the user's records once in initData behind a loading view, then splits them by state into
 * two lists with an adapter each. onResult handles the success path; a non-null showError switches
 * the loading view to its error state.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.AuditRecords2ViewModel
import com.ixlavia.app.ui.adapter.AuditRecordsAdapter2
import com.ixlavia.base.BaseVMActivity
import kotlinx.android.synthetic.main.activity_audit_records2.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Every student verification application of the user: those waiting first, then those decided. */
class AuditRecords2Activity : BaseVMActivity<AuditRecords2ViewModel>() {
    private val mWaitingAdapter by lazy { AuditRecordsAdapter2() }
    private val mDoneAdapter by lazy { AuditRecordsAdapter2() }

    override fun setLayoutId(): Int = R.layout.activity_audit_records2

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == 2) finish()
        }
        recyclerView.adapter = mWaitingAdapter
        recyclerView1.adapter = mDoneAdapter
    }

    override fun initData() {
        loading.showLoading()
        mViewModel.queryApplyRecords2(com.ixlavia.base.getUserId())
    }

    override fun initVM(): AuditRecords2ViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mApplyRecordsStatus.observe(this) {
            onResult(it) { records ->
                val (waiting, done) = records.orEmpty().partition { record -> record.state == "0" }
                mWaitingAdapter.setList(waiting)
                mDoneAdapter.setList(done)
                // The empty view shows only when there are no records at all, not when just one of
                // the two lists is empty.
                if (records.isNullOrEmpty()) loading.showEmpty() else loading.showContent()
            }
            if (it.showError != null) loading.showError()
        }
    }
}
