package com.ixlavia.app.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.MySchoolViewModel
import com.ixlavia.app.ui.SchoolPagesActivity
import com.ixlavia.app.ui.adapter.JoinSchoolAdapter
import com.ixlavia.app.util.SchoolUtils
import com.ixlavia.base.BaseVMFragment
import kotlinx.android.synthetic.main.fragment_my_school.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The schools the user has joined, the current one marked; a tap switches to the school. */
class MySchoolFragment : BaseVMFragment<MySchoolViewModel>() {

    private val mAdapter by lazy { JoinSchoolAdapter(2) }

    override fun initVM(): MySchoolViewModel = getViewModel()

    override fun setLayoutResId(): Int = R.layout.fragment_my_school

    override fun startObserve() {
        mViewModel.mMySchoolStatus.observe(this) {
            if (it.showLoading) loading.showLoading()
            it.showSuccess?.let { schools ->
                mAdapter.setList(schools)
                if (schools.isEmpty()) loading.showEmpty() else loading.showContent()
            }
            it.showError?.let { msg ->
                loading.showError()
                showToast(msg)
            }
            SchoolUtils.handleCode(it.errorCode)
        }
    }

    override fun initView() {
        rlSearch.setOnClickListener { (activity as? SchoolPagesActivity)?.showPage(1) }
        etSearch.setOnClickListener { (activity as? SchoolPagesActivity)?.showPage(1) }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position).apply { SchoolUtils.enterSchool(requireContext(), tenantId, universityName, tenantChildType) }
        }
    }

    override fun initData() {
        mViewModel.getMySchool()
    }
}
