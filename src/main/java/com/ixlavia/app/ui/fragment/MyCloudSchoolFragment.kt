package com.ixlavia.app.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.vm.MyCloudSchoolViewModel
import com.ixlavia.app.ui.adapter.MyCloudSchoolAdapter
import com.ixlavia.app.ui.adapter.MyCloudSchoolSortAdapter
import com.ixlavia.app.util.SchoolUtils
import com.ixlavia.base.BaseVMFragment
import kotlinx.android.synthetic.main.fragment_my_cloud_school.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The user's schools, filtered by kind: a tap switches to the school. */
class MyCloudSchoolFragment : BaseVMFragment<MyCloudSchoolViewModel>() {

    private val mSortAdapter by lazy { MyCloudSchoolSortAdapter() }
    private val mAdapter by lazy { MyCloudSchoolAdapter(1) }
    private var mSchools: List<SchoolBean> = emptyList()

    override fun initVM(): MyCloudSchoolViewModel = getViewModel()

    override fun setLayoutResId(): Int = R.layout.fragment_my_cloud_school

    override fun startObserve() {
        mViewModel.mMySchoolStatus.observe(this) {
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
            mAdapter.getItem(position).apply { SchoolUtils.enterSchool(requireContext(), tenantId, universityName, tenantChildType) }
        }
    }

    override fun initData() {
        mViewModel.getMySchool()
    }
}
