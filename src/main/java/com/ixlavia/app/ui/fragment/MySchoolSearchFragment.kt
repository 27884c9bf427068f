package com.ixlavia.app.ui.fragment

import com.ixlavia.app.R
import com.ixlavia.app.data.vm.MySchoolViewModel
import com.ixlavia.app.ui.adapter.JoinSchoolAdapter
import com.ixlavia.app.util.SchoolUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Searches the user's schools by name; a tap switches to the school. */
class MySchoolSearchFragment : SchoolSearchFragment<MySchoolViewModel>() {

    private val mAdapter by lazy { JoinSchoolAdapter(2) }

    override fun initVM(): MySchoolViewModel = getViewModel()

    override fun setLayoutResId(): Int = R.layout.fragment_my_school_search

    override fun startObserve() {
        mViewModel.mMySchoolStatus.observe(this) {
            it.showSuccess?.let { schools ->
                mAdapter.setList(schools)
                showResult(schools.isEmpty())
            }
            it.showError?.let { msg -> showToast(msg) }
            SchoolUtils.handleCode(it.errorCode)
        }
    }

    override fun initView() {
        super.initView()
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position).apply { SchoolUtils.enterSchool(requireContext(), tenantId, universityName, tenantChildType) }
        }
    }

    override fun search(keyword: String) {
        mViewModel.getMySchool2(keyword)
    }
}
