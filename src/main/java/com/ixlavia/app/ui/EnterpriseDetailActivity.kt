/*
 * Shows one company's contact directory: a header built from the passed CompanyListBean, then two
 * lists, one of sub-organizations and one of users. The intent extras are read lazily. initView
 * wires the header, the loading layout's retry and both lists' click handlers. initData builds a
 * CompanyTreeBody whose fields depend on the contact type and asks the view model for the tree.
 * startObserve turns each mCompanyTreeStatus emission into adapter data, an empty, content or
 * error state, a logout for code 40001, or a bus event for code 40008.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CompanyListBean
import com.ixlavia.app.data.bean.body.CompanyTreeBody
import com.ixlavia.app.data.vm.EnterpriseDetailViewModel
import com.ixlavia.app.ui.adapter.EnterpriseDetailAdapter
import com.ixlavia.app.ui.adapter.EnterpriseDetailUserAdapter
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.ixlavia.base.getUserId
import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import ezy.ui.layout.LoadingLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EnterpriseDetailActivity : BaseVMActivity<EnterpriseDetailViewModel>() {

    /**
     * Null when the extra is missing. It goes into the request body and is forwarded to the
     * secondary screen.
     */
    private val mCompanyId by lazy {
        intent.extras?.getString("CompanyId")
    }

    private val mCompanyListBean by lazy {
        intent.extras?.getParcelable<CompanyListBean?>("CompanyListBean")
    }

    /**
     * Bundle.getString with a default returns "BASE_ORG" both when the key is absent and when a
     * null string was stored. The result is null only when the intent has no extras at all.
     */
    private val mContactType by lazy {
        intent.extras?.getString("ContactType", "BASE_ORG")
    }

    private val mAdapter by lazy {
        EnterpriseDetailAdapter()
    }

    private val mUserAdapter by lazy {
        EnterpriseDetailUserAdapter()
    }

    override fun initVM(): EnterpriseDetailViewModel =
        getViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish()
            }
        }
        //刷新title数据
        mCompanyListBean?.let {
            // Only the first appendix supplies the header image. With no appendices, the view
            // keeps the image set by the layout.
            if (!it.appendixList.isNullOrEmpty()) {
                if (!it.appendixList[0].url.isNullOrEmpty()) {
                    // fallback covers a null load model and error covers a failed load, so both
                    // end on the default company icon.
                    GlideApp.with(this)
                        .load(it.appendixList[0].url).fallback(R.mipmap.icon_default_company)
                        .error(R.mipmap.icon_default_company)
                        .into(findViewById<RoundedImageView>(R.id.rivEnterpriseHead))
                } else {
                    findViewById<RoundedImageView>(R.id.rivEnterpriseHead)
                        .setImageResource(R.mipmap.icon_default_company)
                }

            }
            findViewById<TextView>(R.id.tvEnterpriseName).text = it.name.toString()
            findViewById<TextView>(R.id.tvEnterpriseNum).text = it.total.toString()
        }
        //loading样式
        findViewById<LoadingLayout>(R.id.loading).run {
            setErrorText("服务器好像出了点问题，请稍后再试")
            setRetryText("加载失败，请点我重试")
            // Retry shows the spinner and calls initData again. The new result arrives through the
            // same observer in startObserve.
            setRetryListener {
                this.showLoading()
                initData()
            }
        }
        //adapter点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val companyListBean = mAdapter.getItem(position)
            // Forwards the clicked org item together with this screen's company name and id.
            EnterpriseSecondaryActivity.startActivity(
                this,
                companyListBean,
                mCompanyListBean?.name,
                mCompanyId
            )
        }
        findViewById<RecyclerView>(R.id.orgView).adapter = mAdapter
        mUserAdapter.setOnItemClickListener { _, _, position ->
            val item = mUserAdapter.getItem(position)
            // If the tapped user is the current user, the own-profile page opens. Anyone else
            // opens the contact profile, keyed by their IM account id.
            if (item.userId == com.ixlavia.base.getUserId()) {
                XKitRouter.Navigation.navigate(
                    XKitRouter.withKey("imkit://mine/userInfo.page")
                        .withContext(this)
                )
            } else {
                XKitRouter.Navigation.navigate(
                    XKitRouter.withKey("imkit://contact/userInfo.fun.page")
                        .withParam(
                            "contact_accountId",
                            item.imAccid
                        )
                        .withContext(this)
                )
            }
        }
        findViewById<RecyclerView>(R.id.userView).adapter = mUserAdapter
    }

    override fun initData() {
        // No request is made when the contact type is null or empty, so the loading layout stays
        // in whatever state it starts in.
        if (!mContactType.isNullOrEmpty()) {
            when (mContactType) {
                //我的企业联系通讯录,用BASE_ORG为键来取数据
                "BASE_ORG" -> {
                    // For BASE_ORG, the company id fills the first slot, "0" the second, and no
                    // type list is sent.
                    val companyTreeBody = CompanyTreeBody(
                        mCompanyId,
                        "0",
                        null,
                        null
                    )
                    mViewModel.getCompanyTree(companyTreeBody)
                }
                //SCRM私企联系通讯录，用PERSONAL_SCRM_COMPANY为键来取数据
                else -> {
                    // Other types swap the slots: "0" goes first, the company id second, and the
                    // contact type becomes the single element of the list.
                    val companyTreeBody = CompanyTreeBody(
                        "0",
                        mCompanyId,
                        null,
                        listOf(mContactType!!)
                    )
                    mViewModel.getCompanyTree(companyTreeBody)
                }
            }
        }

    }

    override fun setLayoutId(): Int =
        R.layout.activity_enterprise_detail

    override fun startObserve() {
        // A single emission can carry a success payload, an error and an error code. Each is
        // checked separately, so one bean can both show an error and trigger the code handling
        // below.
        mViewModel.mCompanyTreeStatus.observe(this) { bean ->
            bean.showSuccess?.let {
                // Every type other than BASE_ORG reads the PERSONAL_SCRM_COMPANY entry, matching
                // the else branch of initData.
                if (mContactType == "BASE_ORG") {
                    if (it.recursiveContactMap?.BASE_ORG != null) {
                        val orgList = it.recursiveContactMap.BASE_ORG.orgList
                        val userList = it.recursiveContactMap.BASE_ORG.userList
                        // The empty view appears only when both lists are null or empty. Otherwise
                        // content is shown, and only a non-empty list replaces its adapter's data,
                        // so an empty list leaves the adapter's earlier items in place.
                        if (orgList.isNullOrEmpty() && userList.isNullOrEmpty()) {
                            findViewById<LoadingLayout>(R.id.loading).showEmpty()
                        } else {
                            findViewById<LoadingLayout>(R.id.loading).showContent()
                            if (!orgList.isNullOrEmpty()) {
                                mAdapter.setList(orgList)
                            }
                            if (!userList.isNullOrEmpty()) {
                                mUserAdapter.setList(userList)
                            }
                        }
                    } else {
                        findViewById<LoadingLayout>(R.id.loading).showEmpty()
                    }
                } else {
                    // Same handling as the BASE_ORG branch, applied to the PERSONAL_SCRM_COMPANY
                    // entry.
                    if (it.recursiveContactMap?.PERSONAL_SCRM_COMPANY != null) {
                        val orgList = it.recursiveContactMap.PERSONAL_SCRM_COMPANY.orgList
                        val userList = it.recursiveContactMap.PERSONAL_SCRM_COMPANY.userList
                        if (orgList.isNullOrEmpty() && userList.isNullOrEmpty()) {
                            findViewById<LoadingLayout>(R.id.loading).showEmpty()
                        } else {
                            findViewById<LoadingLayout>(R.id.loading).showContent()
                            if (!orgList.isNullOrEmpty()) {
                                mAdapter.setList(orgList)
                            }
                            if (!userList.isNullOrEmpty()) {
                                mUserAdapter.setList(userList)
                            }
                        }
                    } else {
                        findViewById<LoadingLayout>(R.id.loading).showEmpty()
                    }
                }
            }
            // The error text is toasted and the error view with its retry button is shown.
            bean.showError?.let {
                showToast(it)
                findViewById<LoadingLayout>(R.id.loading).showError()
            }
            // Code 40001 ends the session. Other codes fall through both when blocks with no
            // effect.
            when (bean.errorCode) {
                40001 -> {
                    LogoutUtils.logOut()
                }
            }
            when (bean.errorCode) {
                // Posts true on the "handler_999" bus channel for whatever observer listens there.
                40008 -> {
                    LiveEventBus.get(
                        "handler_999", Boolean::class.java
                    ).post(
                        true
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Passing a null contactType still yields "BASE_ORG" on the receiving side, because of the
         * default in mContactType.
         */
        fun startActivity(
            context: Context,
            companyId: String?,
            companyListBean: CompanyListBean,
            contactType: String?,
        ) {
            ActivityUtils.startActivity(Intent(context, EnterpriseDetailActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString("CompanyId", companyId)
                bundle.putParcelable("CompanyListBean", companyListBean)
                bundle.putString("ContactType", contactType)
                putExtras(bundle)
            })
        }
    }

}
