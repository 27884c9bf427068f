package com.ixlavia.app.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.vm.RecommendSchoolViewModel
import com.ixlavia.app.ui.SchoolPagesActivity
import com.ixlavia.app.ui.adapter.JoinSchoolAdapter
import com.ixlavia.app.util.SchoolUtils
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.getSchoolId
import com.ixlavia.base.getUserId
import kotlinx.android.synthetic.main.fragment_recommend_school.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The schools recommended to the user; a tap visits the school. */
class RecommendSchoolFragment : BaseVMFragment<RecommendSchoolViewModel>() {

    private val mAdapter by lazy { JoinSchoolAdapter(1) }
    private var mSchool: SchoolBean? = null

    override fun initVM(): RecommendSchoolViewModel = getViewModel()

    override fun setLayoutResId(): Int = R.layout.fragment_recommend_school

    override fun startObserve() {
        mViewModel.mRecommendStatus.observe(this) {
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
        rlSearch.setOnClickListener { (activity as? SchoolPagesActivity)?.showPage(1) }
        etSearch.setOnClickListener { (activity as? SchoolPagesActivity)?.showPage(1) }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mSchool = mAdapter.getItem(position)
            mViewModel.schoolUserLogin(SchoolUserLoginBody(null, null, mSchool?.tenantId, getUserId()))
        }
    }

    override fun initData() {
        mViewModel.queryPlatformTenants(getUserId(), getSchoolId())
    }
}
