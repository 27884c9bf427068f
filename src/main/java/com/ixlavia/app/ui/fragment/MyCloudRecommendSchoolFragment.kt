package com.ixlavia.app.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.vm.MyCloudRecommendSchoolViewModel
import com.ixlavia.app.ui.adapter.MyCloudSchoolAdapter
import com.ixlavia.app.ui.adapter.MyCloudSchoolSortAdapter
import com.ixlavia.app.util.SchoolUtils
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.getSchoolId
import com.ixlavia.base.getUserId
import kotlinx.android.synthetic.main.fragment_my_cloud_recommend_school.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The schools recommended to the user, filtered by kind; a tap visits the school. */
class MyCloudRecommendSchoolFragment : BaseVMFragment<MyCloudRecommendSchoolViewModel>() {

    private val mSortAdapter by lazy { MyCloudSchoolSortAdapter() }
    private val mAdapter by lazy { MyCloudSchoolAdapter(2) }
    private var mSchools: List<SchoolBean> = emptyList()
    private var mSchool: SchoolBean? = null

    override fun initVM(): MyCloudRecommendSchoolViewModel = getViewModel()

    override fun setLayoutResId(): Int = R.layout.fragment_my_cloud_recommend_school

    override fun startObserve() {
        mViewModel.mRecommendStatus.observe(this) {
            if (it.showLoading) loading.showLoading()
            it.showSuccess?.let { schools ->
                mSchools = schools
                mSortAdapter.setList(listOf("全部") + schools.mapNotNull { school -> school.tenantParentTypeName }.distinct())
                mSortAdapter.checked = 0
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
        recyclerView1.adapter = mSortAdapter
        mSortAdapter.setOnItemClickListener { _, _, position ->
            mSortAdapter.checked = position
            mAdapter.setList(if (position == 0) mSchools else mSchools.filter { it.tenantParentTypeName == mSortAdapter.getItem(position) })
        }
        recyclerView2.layoutManager = LinearLayoutManager(requireContext())
        recyclerView2.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mSchool = mAdapter.getItem(position)
            mViewModel.schoolUserLogin(SchoolUserLoginBody(null, null, mSchool?.tenantId, getUserId()))
        }
    }

    override fun initData() {
        mViewModel.queryPlatformTenants(getUserId(), getSchoolId())
    }
}
