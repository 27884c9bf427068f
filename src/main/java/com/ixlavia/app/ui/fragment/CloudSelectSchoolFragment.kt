package com.ixlavia.app.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.vm.CloudSelectSchoolViewModel
import com.ixlavia.app.ui.CloudInviteCodeActivity
import com.ixlavia.app.ui.MySchoolActivity
import com.ixlavia.app.ui.RecommendSchoolActivity
import com.ixlavia.app.ui.SchoolPagesActivity
import com.ixlavia.app.ui.TemporaryActivity
import com.ixlavia.app.ui.adapter.JoinSchoolAdapter
import com.ixlavia.app.ui.adapter.TemporaryAdapter
import com.ixlavia.app.util.SchoolUtils
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.getSchoolId
import com.ixlavia.base.getUserId
import kotlinx.android.synthetic.main.fragment_cloud_select_school.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Choosing a cloud school: the first few of the user's schools, the recommended and the visited
 * ones (more on their own screens), the search, and the invite code. A tap on one of the user's
 * schools switches to it; any other is visited.
 */
class CloudSelectSchoolFragment : BaseVMFragment<CloudSelectSchoolViewModel>() {

    private val mMyAdapter by lazy { JoinSchoolAdapter(2) }
    private val mRecommendAdapter by lazy { JoinSchoolAdapter(1) }
    private val mTemporaryAdapter by lazy { TemporaryAdapter() }

    /** tenantId, name and type of the school being visited */
    private var mVisit: Triple<String?, String?, String?>? = null

    override fun initVM(): CloudSelectSchoolViewModel = getViewModel()

    override fun setLayoutResId(): Int = R.layout.fragment_cloud_select_school

    override fun startObserve() {
        mViewModel.mMySchoolStatus.observe(this) {
            it.showSuccess?.let { schools -> mMyAdapter.setList(schools.take(3)) }
            it.showError?.let { msg -> showToast(msg) }
            SchoolUtils.handleCode(it.errorCode)
        }
        mViewModel.mRecommendStatus.observe(this) {
            val schools = it.showSuccess.orEmpty()
            llRecommend.visibility = if (schools.isEmpty()) View.GONE else View.VISIBLE
            mRecommendAdapter.setList(schools.take(3))
        }
        mViewModel.mTemporaryStatus.observe(this) {
            val schools = it.showSuccess.orEmpty()
            llTemporary.visibility = if (schools.isEmpty()) View.GONE else View.VISIBLE
            mTemporaryAdapter.setList(schools.take(3))
        }
        mViewModel.mSchoolUserLoginStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在加载") else dismissProgressDialog()
            it.showSuccess?.let { visit ->
                mVisit?.apply { SchoolUtils.enterSchool(requireContext(), first, second, third, visit.visitFlag) }
            }
            it.showError?.let { msg -> showToast(msg) }
            SchoolUtils.handleCode(it.errorCode)
        }
    }

    override fun initView() {
        rlSearch.setOnClickListener { (activity as? SchoolPagesActivity)?.showPage(1) }
        etSearch.setOnClickListener { (activity as? SchoolPagesActivity)?.showPage(1) }
        tvInvitation.setOnClickListener { ActivityUtils.startActivity(CloudInviteCodeActivity::class.java) }
        tvMore1.setOnClickListener { ActivityUtils.startActivity(MySchoolActivity::class.java) }
        tvMore2.setOnClickListener { ActivityUtils.startActivity(RecommendSchoolActivity::class.java) }
        tvMore3.setOnClickListener { ActivityUtils.startActivity(TemporaryActivity::class.java) }
        recyclerView1.layoutManager = LinearLayoutManager(requireContext())
        recyclerView1.adapter = mMyAdapter
        recyclerView2.layoutManager = LinearLayoutManager(requireContext())
        recyclerView2.adapter = mRecommendAdapter
        recyclerView3.layoutManager = LinearLayoutManager(requireContext())
        recyclerView3.adapter = mTemporaryAdapter
        mMyAdapter.setOnItemClickListener { _, _, position ->
            mMyAdapter.getItem(position).apply { SchoolUtils.enterSchool(requireContext(), tenantId, universityName, tenantChildType) }
        }
        mRecommendAdapter.setOnItemClickListener { _, _, position ->
            mRecommendAdapter.getItem(position).apply { visit(tenantId, universityName, tenantChildType) }
        }
        mTemporaryAdapter.setOnItemClickListener { _, _, position ->
            mTemporaryAdapter.getItem(position).apply { visit(tenantId, universityName, null) }
        }
    }

    override fun initData() {
        mViewModel.getMySchool()
        mViewModel.queryPlatformTenants(getUserId(), getSchoolId())
        mViewModel.queryTenantList(getUserId())
    }

    private fun visit(tenantId: String?, name: String?, type: String?) {
        mVisit = Triple(tenantId, name, type)
        mViewModel.schoolUserLogin(SchoolUserLoginBody(null, null, tenantId, getUserId()))
    }
}
