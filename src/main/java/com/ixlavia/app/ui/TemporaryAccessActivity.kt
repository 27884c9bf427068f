package com.ixlavia.app.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TemporaryBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.vm.TemporaryAccessViewModel
import com.ixlavia.app.ui.adapter.TemporaryAccessAdapter
import com.ixlavia.app.util.SchoolUtils
import com.ixlavia.base.BaseVMActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_temporary_access.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The schools the user visited, by day, latest first; a tap visits the school again. */
class TemporaryAccessActivity : BaseVMActivity<TemporaryAccessViewModel>() {

    private val mAdapter by lazy { TemporaryAccessAdapter() }
    private var mSchool: TemporaryBean? = null

    override fun initVM(): TemporaryAccessViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_temporary_access

    override fun startObserve() {
        mViewModel.mTemporaryStatus.observe(this) {
            if (it.showLoading) loading.showLoading()
            it.showSuccess?.let { days ->
                mAdapter.setList(days.entries.sortedByDescending { day -> day.key }
                    .map { day -> TemporaryAccessAdapter.DayNode(day.key, day.value.toMutableList<BaseNode>()) })
                if (days.isEmpty()) loading.showEmpty() else loading.showContent()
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
                mSchool?.apply { SchoolUtils.enterSchool(this@TemporaryAccessActivity, tenantId, universityName, null, visit.visitFlag) }
            }
            it.showError?.let { msg -> showToast(msg) }
            SchoolUtils.handleCode(it.errorCode)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            (mAdapter.getItem(position) as? TemporaryBean)?.let { school ->
                mSchool = school
                mViewModel.schoolUserLogin(SchoolUserLoginBody(null, null, school.tenantId, com.ixlavia.base.getUserId()))
            }
        }
    }

    override fun initData() {
        mViewModel.queryTemporaryList(com.ixlavia.base.getUserId())
    }
}
