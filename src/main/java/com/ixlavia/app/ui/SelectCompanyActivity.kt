/*
 * Lists the user's company applications page by page, and lets an approved one become the default
 * tenant. load records mPage before asking the view model. The mApplyListStatus observer then
 * reads mPage to choose between replacing and appending, so the page must be set before the
 * request goes out. Tapping an approved company calls switchTenantDefault. Its result, observed on
 * mSwitchTenantDefaultStatus, stores the session values, opens the next home screen and closes
 * this one.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.ApplyListBody
import com.ixlavia.app.data.bean.body.ApplyListModel
import com.ixlavia.app.data.vm.SelectCompanyViewModel
import com.ixlavia.app.ui.adapter.SelectCompanyAdapter
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.setApplicationId
import com.ixlavia.base.setEmployeeId
import com.ixlavia.base.setTenantId
import com.ixlavia.base.setTenantName
import com.ixlavia.base.setToken
import com.ixlavia.base.setUserId
import kotlinx.android.synthetic.main.activity_select_company.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The companies the user applied to, a page at a time. An approved one is entered (it becomes the
 * default tenant); any other shows its binding status.
 */
class SelectCompanyActivity : BaseVMActivity<SelectCompanyViewModel>() {
    /**
     * Read once from the manifest placeholder, and used only to choose which home screen opens
     * after a switch.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")
    private val mAdapter by lazy { SelectCompanyAdapter() }
    /**
     * The page most recently requested; when it is 1 the list is replaced rather than appended to.
     */
    private var mPage = 1
    /**
     * Saved when the company is tapped, because the value is written only after the switch
     * succeeds and is not taken from the switch response.
     */
    private var mTenantName: String? = null

    override fun setLayoutId(): Int = R.layout.activity_select_company

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == 2) finish()
        }
        tvJoinOther.setOnClickListener {
            ActivityUtils.startActivity(ChooseJoinCompanyActivity::class.java)
        }
        // Load-more asks for the page after the last one requested, not after the last one
        // received.
        mAdapter.loadMoreModule.setOnLoadMoreListener { load(mPage + 1) }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Only an application whose status code is "PASS" switches tenant. Any other status,
            // including a null one, opens the binding status page for that tenant.
            if (item.applyStatus?.code == "PASS") {
                mTenantName = item.tenantName
                mViewModel.switchTenantDefault(item.tenantId)
            } else {
                BindCompanyStatusActivity.startActivity(this, item.tenantId)
            }
        }
        recyclerView.adapter = mAdapter
    }

    override fun initData() {
        load(1)
    }

    private fun load(page: Int) {
        mPage = page
        mViewModel.getMyApplyList(ApplyListBody(current = page, model = ApplyListModel(userId = com.ixlavia.base.getUserId())))
    }

    override fun initVM(): SelectCompanyViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mApplyListStatus.observe(this) {
            onResult(it) { page ->
                val records = page?.records.orEmpty()
                if (mPage == 1) mAdapter.setList(records) else mAdapter.addData(records)
                // Paging ends once the requested page reaches the total page count, and a missing
                // total counts as 0. For example, page 2 of 5 calls loadMoreComplete, page 5 of 5
                // calls loadMoreEnd, and page 1 with a null total also ends.
                if (mPage >= (page?.pages ?: 0)) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
            }
            if (it.showError != null) {
                // After a failed later page, mPage is stepped back so the next load-more retries
                // the same page: if page 3 fails, mPage becomes 2 and the retry asks for 3 again.
                // Page 1 stays at 1.
                if (mPage > 1) mPage--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
        mViewModel.mSwitchTenantDefaultStatus.observe(this) {
            onResult(it) { bean ->
                setApplicationId(bean?.applicationId)
                setEmployeeId(bean?.employeeId)
                setTenantId(bean?.tenantId)
                setToken(bean?.token)
                setUserId(bean?.userId)
                setTenantName(mTenantName)
                if (appType == 1 || appType == 4) {
                    YqcEnterpriseActivity.startActivity(this)
                } else {
                    ActivityUtils.startActivity(Main3Activity::class.java)
                }
                finish()
            }
        }
    }
}
