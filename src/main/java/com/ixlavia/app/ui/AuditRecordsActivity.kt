package com.ixlavia.app.ui

import android.os.Bundle
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.AuditRecordsViewModel
import com.ixlavia.app.ui.adapter.AuditRecordsAdapter
import com.ixlavia.base.BaseVMActivity
import kotlinx.android.synthetic.main.activity_audit_records.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The user's student verifications, one row per school with its latest application. */
class AuditRecordsActivity : BaseVMActivity<AuditRecordsViewModel>() {
    private val mAdapter by lazy { AuditRecordsAdapter() }

    override fun setLayoutId(): Int = R.layout.activity_audit_records

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == 2) finish()
        }
        recyclerView.adapter = mAdapter
    }

    override fun initData() {
        loading.showLoading()
        mViewModel.queryApplyRecords(com.ixlavia.base.getUserId())
    }

    override fun initVM(): AuditRecordsViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mApplyRecordsStatus.observe(this) {
            onResult(it) { map ->
                // each school's list is newest first
                val latest = map.orEmpty().values.mapNotNull { records -> records.firstOrNull() }
                mAdapter.setList(latest)
                if (latest.isEmpty()) loading.showEmpty() else loading.showContent()
            }
            if (it.showError != null) loading.showError()
        }
    }
}
