package com.ixlavia.app.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.vm.JoinSchoolViewModel
import com.ixlavia.app.ui.adapter.JoinSchoolAdapter
import com.ixlavia.app.util.SchoolUtils
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.getSchoolId
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_join_school.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The user's schools (a tap switches), a search by name or invite code (a tap visits), the visit
 * history, and leaving the current school after a confirmation.
 */
class JoinSchoolActivity : BaseVMActivity<JoinSchoolViewModel>() {

    private val mMyAdapter by lazy { JoinSchoolAdapter(2) }
    private val mSearchAdapter by lazy { JoinSchoolAdapter(1) }
    private var mSchool: SchoolBean? = null

    override fun initVM(): JoinSchoolViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_join_school

    override fun startObserve() {
        mViewModel.mMySchoolStatus.observe(this) {
            if (it.showLoading) loading.showLoading()
            it.showSuccess?.let { schools ->
                mMyAdapter.setList(schools)
                llMySchool.visibility = if (schools.isEmpty()) View.GONE else View.VISIBLE
                sbLogout.visibility = if (schools.any { school -> school.tenantId == getSchoolId() }) View.VISIBLE else View.GONE
                if (schools.isEmpty()) loading.showEmpty() else loading.showContent()
            }
            it.showError?.let { msg ->
                loading.showError()
                showToast(msg)
            }
            SchoolUtils.handleCode(it.errorCode)
        }
        mViewModel.mSearchStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在加载") else dismissProgressDialog()
            it.showSuccess?.let { schools ->
                mSearchAdapter.setList(schools)
                if (schools.isEmpty()) showToast("没有找到相关网校")
            }
            it.showError?.let { msg -> showToast(msg) }
            SchoolUtils.handleCode(it.errorCode)
        }
        mViewModel.mRemoveStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在加载") else dismissProgressDialog()
            if (it.showEnd) {
                showToast("已退出当前网校")
                mViewModel.getMySchool()
            }
            it.showError?.let { msg -> showToast(msg) }
            SchoolUtils.handleCode(it.errorCode)
        }
        mViewModel.mSchoolUserLoginStatus.observe(this) {
            if (it.showLoading) showProgressDialog("正在加载") else dismissProgressDialog()
            it.showSuccess?.let { visit ->
                mSchool?.apply { SchoolUtils.enterSchool(this@JoinSchoolActivity, tenantId, universityName, tenantChildType, visit.visitFlag) }
            }
            it.showError?.let { msg -> showToast(msg) }
            SchoolUtils.handleCode(it.errorCode)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        recyclerView1.layoutManager = LinearLayoutManager(this)
        recyclerView1.adapter = mMyAdapter
        recyclerView2.layoutManager = LinearLayoutManager(this)
        recyclerView2.adapter = mSearchAdapter
        mMyAdapter.setOnItemClickListener { _, _, position ->
            mMyAdapter.getItem(position).apply { SchoolUtils.enterSchool(this@JoinSchoolActivity, tenantId, universityName, tenantChildType) }
        }
        mSearchAdapter.setOnItemClickListener { _, _, position ->
            mSchool = mSearchAdapter.getItem(position)
            mViewModel.schoolUserLogin(SchoolUserLoginBody(null, null, mSchool?.tenantId, com.ixlavia.base.getUserId()))
        }
        ivSearch.setOnClickListener {
            val keyword = etSearch.textEx.trim()
            if (keyword.isEmpty()) showToast("请输入网校名称或邀请码") else mViewModel.searchSchoolByQrCode(keyword)
        }
        tvTemporaryAccess.setOnClickListener { ActivityUtils.startActivity(TemporaryAccessActivity::class.java) }
        llLogout.visibility = View.GONE
        tvLogout.text = "确定退出当前网校吗？"
        sbLogout.setOnClickListener { llLogout.visibility = View.VISIBLE }
        tvCancel.setOnClickListener { llLogout.visibility = View.GONE }
        tvSure.setOnClickListener {
            llLogout.visibility = View.GONE
            mViewModel.removeMySchool(com.ixlavia.base.getUserId(), getSchoolId())
        }
    }

    override fun initData() {
        mViewModel.getMySchool()
    }
}
