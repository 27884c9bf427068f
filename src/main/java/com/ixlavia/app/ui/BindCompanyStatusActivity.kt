/*
 * Reads up to 100 of the user's apply records, takes the first one for the tenant id passed in,
 * and sets the company name, a status text and the bind button from its applyStatus code. The
 * button opens BindCompanyActivity and closes this screen.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.ApplyListBody
import com.ixlavia.app.data.bean.body.ApplyListModel
import com.ixlavia.app.data.vm.BindCompanyStatusViewModel
import com.ixlavia.base.BaseVMActivity
import kotlinx.android.synthetic.main.activity_bind_company_status.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Where the user's latest binding to one company stands; a refused or ended one can be bound again. */
class BindCompanyStatusActivity : BaseVMActivity<BindCompanyStatusViewModel>() {
    private val mTenantId by lazy { intent.getStringExtra("TenantId") }

    override fun setLayoutId(): Int = R.layout.activity_bind_company_status

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == 2) finish()
        }
        tvBind.setOnClickListener {
            ActivityUtils.startActivity(BindCompanyActivity::class.java)
            finish()
        }
    }

    override fun initData() {
        // Only one page of 100 records is read, so a matching record beyond it shows as no record.
        mViewModel.getMyApplyList(ApplyListBody(size = 100, model = ApplyListModel(userId = com.ixlavia.base.getUserId())))
    }

    override fun initVM(): BindCompanyStatusViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mApplyListStatus.observe(this) {
            onResult(it) { page ->
                val record = page?.records?.firstOrNull { r -> r.tenantId == mTenantId }
                tvStatusCompany.text = record?.tenantName
                val status = record?.applyStatus?.code
                tvStatusTip.text = when (status) {
                    null -> "暂无绑定记录"
                    "WAIT" -> "已提交绑定申请，请等待企业管理员审核"
                    "PASS" -> "企业已通过你的绑定申请"
                    "REFUSE" -> "企业未通过你的绑定申请"
                    else -> "你与该企业的绑定已结束（${record?.applyStatus?.desc ?: status}）"
                }
                // Hidden while waiting or passed; shown when there is no record, for REFUSE and
                // for every other code.
                tvBind.visibility = if (status == "WAIT" || status == "PASS") View.GONE else View.VISIBLE
                tvBind.text = if (status == null) "去绑定" else "重新绑定"
            }
        }
    }

    companion object {
        fun startActivity(context: Context, tenantId: String?) {
            ActivityUtils.startActivity(Intent(context, BindCompanyStatusActivity::class.java).putExtra("TenantId", tenantId))
        }
    }
}
