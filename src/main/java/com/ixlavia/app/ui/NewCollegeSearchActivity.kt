/*
 * Finds a school by name and enters it. search sends the trimmed keyword, and its answer toggles
 * llNoData and llResult and fills the list. A tap on a result stores it in mSchool and sends
 * schoolUserLogin for its tenant. When that answer arrives, SchoolUtils.enterSchool gets mSchool's
 * tenant, name and type plus the answer's visitFlag. Both observers pass the error code to
 * SchoolUtils.handleCode.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SearchSchoolBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.bean.body.SearchSchoolBody
import com.ixlavia.app.data.vm.NewCollegeSearchViewModel
import com.ixlavia.app.ui.adapter.NewCollegeSearchAdapter
import com.ixlavia.app.util.SchoolUtils
import com.ixlavia.base.BaseVMActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_new_college_search.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Finds a cloud school by name and enters it as a visitor. */
class NewCollegeSearchActivity : BaseVMActivity<NewCollegeSearchViewModel>() {

    private val mAdapter by lazy { NewCollegeSearchAdapter() }
    /**
     * The last tapped school, read when the login answer arrives; a second tap before then
     * replaces it.
     */
    private var mSchool: SearchSchoolBean? = null

    override fun initVM(): NewCollegeSearchViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_new_college_search

    override fun startObserve() {
        mViewModel.mSearchSchoolStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在加载") else dismissProgressDialog()
            // An empty result shows llNoData and hides llResult; any result does the opposite.
            it.showSuccess?.let { schools ->
                llNoData.visibility = if (schools.isEmpty()) View.VISIBLE else View.GONE
                llResult.visibility = if (schools.isEmpty()) View.GONE else View.VISIBLE
                mAdapter.setList(schools)
            }
            it.showError?.let { msg -> showToast(msg) }
            SchoolUtils.handleCode(it.errorCode)
        }
        mViewModel.mSchoolUserLoginStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在加载") else dismissProgressDialog()
            it.showSuccess?.let { visit ->
                mSchool?.apply { SchoolUtils.enterSchool(this@NewCollegeSearchActivity, tenantId, universityName, schoolType, visit.visitFlag) }
            }
            it.showError?.let { msg -> showToast(msg) }
            SchoolUtils.handleCode(it.errorCode)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        // Both panels stay hidden until the first search answer.
        llNoData.visibility = View.GONE
        llResult.visibility = View.GONE
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mSchool = mAdapter.getItem(position)
            // Only the tenant and the user id are sent; the first two fields stay null.
            mViewModel.schoolUserLogin(SchoolUserLoginBody(null, null, mSchool?.tenantId, com.ixlavia.base.getUserId()))
        }
        tvSearch.setOnClickListener { search() }
        ivSearch.setOnClickListener { search() }
    }

    override fun initData() {
    }

    private fun search() {
        val keyword = etSearch.textEx.trim()
        // A keyword of only spaces is trimmed to empty, so it shows the toast and sends nothing.
        if (keyword.isEmpty()) {
            showToast("请输入院校名称")
            return
        }
        mViewModel.searchSchoolList(SearchSchoolBody(keyword))
    }
}
