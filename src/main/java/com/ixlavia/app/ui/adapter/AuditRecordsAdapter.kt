package com.ixlavia.app.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.base.GlideApp

/** One school's student verification: its latest application's state, and the reason given. */
class AuditRecordsAdapter : BaseQuickAdapter<StudentApplyAuthBean, BaseViewHolder>(R.layout.item_audit_records) {

    override fun convert(holder: BaseViewHolder, item: StudentApplyAuthBean) {
        val school = item.qrCodeTenantResultVO
        holder.setText(R.id.tvSchoolName, school?.name)
        holder.setText(R.id.tvSchoolInfo, school?.abbreviation)
        GlideApp.with(context).load(school?.logo)
            .fallback(R.mipmap.app_default_image)
            .error(R.mipmap.app_default_image)
            .into(holder.getView(R.id.civSchool))
        val (state, color) = when (item.state) {
            "-1" -> "已拒绝" to "#DD2526"
            "0" -> "待审核" to "#FF9424"
            "1" -> "已通过" to "#52C41A"
            else -> "未申请" to "#999999"
        }
        holder.setText(R.id.tvState, state)
        holder.setTextColor(R.id.tvState, Color.parseColor(color))
        holder.setGone(R.id.rlReason, item.approveComment.isNullOrEmpty())
        holder.setText(R.id.tvReason, "审核意见：${item.approveComment}")
    }
}
