package com.ixlavia.app.ui.fragment

import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.vm.CloudSearchSchoolViewModel
import com.ixlavia.app.ui.adapter.JoinSchoolAdapter
import com.ixlavia.app.util.SchoolUtils
import com.ixlavia.base.getUserId
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Finds cloud schools by name or invite code; a tap visits the school. */
class CloudSearchSchoolFragment : SchoolSearchFragment<CloudSearchSchoolViewModel>() {

    private val mAdapter by lazy { JoinSchoolAdapter(1) }
    private var mSchool: SchoolBean? = null

    override fun initVM(): CloudSearchSchoolViewModel = getViewModel()

    override fun setLayoutResId(): Int = R.layout.fragment_cloud_search_school

    override fun startObserve() {
        mViewModel.mSearchStatus.observe(this) {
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
                mSchool?.apply { SchoolUtils.enterSchool(requireContext(), tenantId, universityName, tenantChildType, visit.visitFlag) }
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
        mViewModel.searchSchoolByQrCode(keyword)
    }
}
