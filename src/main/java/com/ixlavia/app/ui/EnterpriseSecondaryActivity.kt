/*
 * Browses a company's organisation tree one level at a time. mPath is the breadcrumb: entry 0 is
 * the company, and the later entries are departments down to the one shown. initData requests the
 * children of the last entry, and the observer fills the sub-department and people lists. A tap on
 * a sub-department appends to mPath, and a tap on the path trims it; both then reload. A tap on a
 * person opens an IM profile page by route key.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CompanyPathBean
import com.ixlavia.app.data.bean.OrgBean
import com.ixlavia.app.data.bean.body.OrgTreeBody
import com.ixlavia.app.data.vm.EnterpriseSecondaryViewModel
import com.ixlavia.app.ui.adapter.EnterpriseDetailUserAdapter
import com.ixlavia.app.ui.adapter.EnterpriseSecondaryAdapter
import com.ixlavia.app.ui.adapter.EnterpriseSecondaryDirectoryAdapter
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import ezy.ui.layout.LoadingLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * One department of a company: its sub-departments and its people. The path above leads back: a tap on a
 * department of the path goes up to it, a tap on the company closes the screen.
 */
class EnterpriseSecondaryActivity : BaseVMActivity<EnterpriseSecondaryViewModel>() {
    private val mCompanyId by lazy { intent.getStringExtra("CompanyId") }
    /**
     * Holds at least two entries after initView. The directory click only clears entries after the
     * tapped position, so mPath.last() in initData always has an entry to read.
     */
    private val mPath = mutableListOf<CompanyPathBean>()
    private val mDirectoryAdapter by lazy { EnterpriseSecondaryDirectoryAdapter() }
    private val mOrgAdapter by lazy { EnterpriseSecondaryAdapter() }
    private val mUserAdapter by lazy { EnterpriseDetailUserAdapter() }

    companion object {
        fun startActivity(context: Context, org: OrgBean, companyName: String?, companyId: String?) {
            ActivityUtils.startActivity(
                Intent(context, EnterpriseSecondaryActivity::class.java)
                    .putExtra("Org", org).putExtra("CompanyName", companyName).putExtra("CompanyId", companyId)
            )
        }
    }

    override fun initVM(): EnterpriseSecondaryViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_enterprise_secondary

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        val org = intent.getParcelableExtra<OrgBean>("Org")
        // The company goes first, so it sits at position 0 of the directory, the position that
        // closes the screen.
        mPath += CompanyPathBean(mCompanyId, intent.getStringExtra("CompanyName"))
        mPath += CompanyPathBean(org?.id, org?.name)
        // Example: with path [company, A, B, C], a tap at position 1 clears subList(2, 4) and
        // leaves [company, A]; A's children are then loaded. A tap on the last entry matches
        // neither branch, because that level is already shown.
        mDirectoryAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                finish()
            } else if (position < mPath.size - 1) {
                mPath.subList(position + 1, mPath.size).clear()
                initData()
            }
        }
        mOrgAdapter.setOnItemClickListener { _, _, position ->
            val item = mOrgAdapter.getItem(position)
            // The path grows by one per level, and the new department becomes the last entry that
            // initData requests.
            mPath += CompanyPathBean(item.id, item.name)
            initData()
        }
        mUserAdapter.setOnItemClickListener { _, _, position ->
            val item = mUserAdapter.getItem(position)
            // The user's own entry opens the own-profile page, which takes no account parameter.
            if (item.userId == com.ixlavia.base.getUserId()) {
                XKitRouter.withKey("imkit://mine/userInfo.page").withContext(this).navigate()
            } else {
                // Any other person is opened by imAccid, not by userId.
                XKitRouter.withKey("imkit://contact/userInfo.fun.page").withParam("contact_accountId", item.imAccid)
                    .withContext(this).navigate()
            }
        }
        findViewById<RecyclerView>(R.id.directory).apply {
            // A horizontal list, so the path reads left to right from the company down.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mDirectoryAdapter
        }
        findViewById<RecyclerView>(R.id.orgView).adapter = mOrgAdapter
        findViewById<RecyclerView>(R.id.userView).adapter = mUserAdapter
    }

    override fun initData() {
        // Passes a copy rather than mPath itself, so later appends and trims reach the adapter
        // only through the next setList.
        mDirectoryAdapter.setList(ArrayList(mPath))
        findViewById<LoadingLayout>(R.id.loading).showLoading()
        // The company id goes with every request, together with the id of the department now
        // shown.
        mViewModel.getOrgTree(OrgTreeBody(mCompanyId, mPath.last().id))
    }

    override fun startObserve() {
        mViewModel.mOrgTreeStatus.observe(this) {
            val loading = findViewById<LoadingLayout>(R.id.loading)
            it.showSuccess?.let { tree ->
                if (tree.orgList.isNullOrEmpty() && tree.userList.isNullOrEmpty()) loading.showEmpty() else loading.showContent()
                mOrgAdapter.setList(tree.orgList)
                mUserAdapter.setList(tree.userList)
            }
            it.showError?.let { error ->
                showToast(error)
                loading.showError()
            }
            // Checked on every answer, apart from the success and error branches.
            if (it.errorCode == 40001) LogoutUtils.logOut()
        }
    }
}
