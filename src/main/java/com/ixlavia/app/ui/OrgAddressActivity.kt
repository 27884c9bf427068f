/*
 * Shows an organisation's address book as three lists: class groups from the IM contact
 * repository, and departments and people from the view model's org tree. initData starts both
 * loads together. The team list fills its adapter straight from its callback. The org tree arrives
 * through mOrgTreeStatus, observed in startObserve, which fills the department and user adapters
 * and sets the loading layout. Taps lead outward: a class opens its group detail, a department
 * opens EnterpriseSecondaryActivity with the current tenant id, and a person opens the IM contact
 * page for their IM account.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.OrgBean
import com.ixlavia.app.data.bean.OrgSecondBean
import com.ixlavia.app.data.bean.OrgUserBean
import com.ixlavia.app.data.bean.TeamServerBean
import com.ixlavia.app.data.bean.body.OrgTreeBody
import com.ixlavia.app.data.vm.EnterpriseSecondaryViewModel
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.getTenantId
import com.ixlavia.base.schoolName
import com.ixlavia.base.tenantName
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import ezy.ui.layout.LoadingLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The address book of my organisation: my class groups, its departments and the people at its top. */
class OrgAddressActivity : BaseVMActivity<EnterpriseSecondaryViewModel>() {
    /**
     * Class groups are IM Team objects, and only the team name is shown for each.
     */
    private val mClassAdapter = object : BaseQuickAdapter<Team, BaseViewHolder>(R.layout.item_org_class) {
        override fun convert(holder: BaseViewHolder, item: Team) {
            holder.setText(R.id.tvOrgClassName, item.name)
        }
    }
    private val mOrgAdapter = object : BaseQuickAdapter<OrgSecondBean, BaseViewHolder>(R.layout.item_org_address_first) {
        override fun convert(holder: BaseViewHolder, item: OrgSecondBean) {
            holder.setText(R.id.tvOrgName, item.name)
        }
    }
    /**
     * The display name is realName unless it is null or empty, in which case nickName is used; for
     * example, realName "" with nickName "Li" shows "Li". Glide shows the default user image both
     * when avatar is null (fallback) and when loading fails (error).
     */
    private val mUserAdapter = object : BaseQuickAdapter<OrgUserBean, BaseViewHolder>(R.layout.item_org_user) {
        override fun convert(holder: BaseViewHolder, item: OrgUserBean) {
            holder.setText(R.id.tvUserName, item.realName?.ifEmpty { null } ?: item.nickName)
            GlideApp.with(context).load(item.avatar).fallback(R.mipmap.app_default_user_image)
                .error(R.mipmap.app_default_user_image).into(holder.getView<ImageView>(R.id.ivUserHead))
        }
    }

    override fun initVM(): EnterpriseSecondaryViewModel = getViewModel()

    override fun setLayoutId(): Int = R.layout.activity_org_address

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        mClassAdapter.setOnItemClickListener { _, _, position -> MyGroupTeamDetailActivity.startActivity(this, mClassAdapter.getItem(position)) }
        mOrgAdapter.setOnItemClickListener { _, _, position ->
            val org = mOrgAdapter.getItem(position)
            // the cloud school (APP 3) names its current school there, the other products the company
            val name = if (ManifestPlaceholdersUtil.getInt("APP") == 3) schoolName else tenantName
            // The OrgBean is rebuilt from the tapped department's id and name, and is passed with
            // the name chosen above and the current tenant id.
            EnterpriseSecondaryActivity.startActivity(this, OrgBean(org.id, org.name), name, getTenantId())
        }
        // The contact page is reached through the XKitRouter key, with the tapped person's IM
        // account id passed as "contact_accountId".
        mUserAdapter.setOnItemClickListener { _, _, position ->
            XKitRouter.withKey("imkit://contact/userInfo.fun.page").withParam("contact_accountId", mUserAdapter.getItem(position).imAccid)
                .withContext(this).navigate()
        }
        findViewById<RecyclerView>(R.id.classRecycler).adapter = mClassAdapter
        findViewById<RecyclerView>(R.id.orgRecycler).adapter = mOrgAdapter
        findViewById<RecyclerView>(R.id.userRecycler).adapter = mUserAdapter
    }

    override fun initData() {
        mViewModel.getOrgTree(OrgTreeBody(getTenantId(), "0"))
        // This team load runs independently of the org tree request, and its outcome never touches
        // the loading layout, which follows the org tree only.
        ContactRepo.getTeamList(object : FetchCallback<List<Team>> {
            override fun onSuccess(param: List<Team>?) {
                // Keeps only teams whose extServer parses to a TeamServerBean with type "CLASS".
                // The emptiness check runs first, so fromJson never receives a null or empty
                // string. A null team list gives an empty class list.
                mClassAdapter.setList(param.orEmpty().filter {
                    !it.extServer.isNullOrEmpty() && GsonUtils.fromJson(it.extServer, TeamServerBean::class.java)?.type == "CLASS"
                })
            }

            // On failure or exception the class list keeps whatever it held before.
            override fun onFailed(code: Int) {}

            override fun onException(exception: Throwable?) {}
        })
    }

    override fun startObserve() {
        mViewModel.mOrgTreeStatus.observe(this) {
            val loading = findViewById<LoadingLayout>(R.id.loading)
            // The empty view appears only when both orgList and userList are null or empty; a tree
            // with departments but no people still shows content.
            it.showSuccess?.let { tree ->
                if (tree.orgList.isNullOrEmpty() && tree.userList.isNullOrEmpty()) loading.showEmpty() else loading.showContent()
                mOrgAdapter.setList(tree.orgList)
                mUserAdapter.setList(tree.userList)
            }
            // On error the adapters keep their previous data; only a toast and the error state are
            // shown.
            it.showError?.let { error ->
                showToast(error)
                loading.showError()
            }
        }
    }
}
