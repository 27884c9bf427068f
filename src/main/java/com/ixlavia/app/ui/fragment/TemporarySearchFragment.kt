package com.ixlavia.app.ui.fragment

import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TemporaryBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.vm.TemporaryViewModel
import com.ixlavia.app.ui.adapter.TemporaryAdapter
import com.ixlavia.app.util.SchoolUtils
import com.ixlavia.base.getUserId
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Searches the visited schools by name; a tap visits the school. */
class TemporarySearchFragment : SchoolSearchFragment<TemporaryViewModel>() {

    private val mAdapter by lazy { TemporaryAdapter() }
    private var mSchool: TemporaryBean? = null

    override fun initVM(): TemporaryViewModel = getViewModel()

    override fun setLayoutResId(): Int = R.layout.fragment_temporary_search

    override fun startObserve() {
        mViewModel.mTemporaryStatus.observe(this) {
            it.showSuccess?.let { schools ->
                mAdapter.setList(schools)
                showResult(schools.isEmpty())
            }
            it.showError?.let { msg -> showToast(msg) }
            SchoolUtils.handleCode(it.errorCode)
        }
        mViewModel.mSchoolUserLoginStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在加载") else dismissProgressDialog()
            it.showSuccess?.let { visit ->
                mSchool?.apply { SchoolUtils.enterSchool(requireContext(), tenantId, universityName, null, visit.visitFlag) }
            }
            it.showError?.let { msg -> showToast(msg) }
            SchoolUtils.handleCode(it.errorCode)
        }
    }

    override fun initView() {
        super.initView()
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mSchool = mAdapter.getItem(position)
            mViewModel.schoolUserLogin(SchoolUserLoginBody(null, null, mSchool?.tenantId, getUserId()))
        }
    }

    override fun search(keyword: String) {
        mViewModel.queryTenantList2(getUserId(), keyword)
    }
}
