/*
 * Lists a student's authentication applications, one StudentApplyAuthBean per row. Each row shows
 * the school from qrCodeTenantResultVO, the application and review times, and a state badge whose
 * background, text and color depend on state. The state is matched against the strings "-1", "0"
 * and "1", and any other value matches no branch. States -1 and 1 can show a reason panel built
 * from approveComment, while state 0 always hides it.
 */
package com.ixlavia.app.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.base.GlideApp

class AuditRecordsAdapter2 : BaseQuickAdapter<StudentApplyAuthBean, BaseViewHolder>(R.layout.item_audit_records2) {

    override fun convert(holder: BaseViewHolder, item: StudentApplyAuthBean) {
        // The whole school block is skipped when qrCodeTenantResultVO is null.
        item.qrCodeTenantResultVO?.let {
            holder.setText(R.id.tvSchoolName,it.name)
            if (it.logo.isNullOrEmpty()){
                holder.setImageResource(R.id.civSchool,R.mipmap.app_default_image)
            }else{
                GlideApp.with(context).load(it.logo)
                    .fallback(R.mipmap.app_default_image)
                    .error(R.mipmap.app_default_image)
                    .into(holder.getView(R.id.civSchool))
            }
            // This view id comes from com.ixlavia.cloud.R, unlike the other ids in this method.
            holder.setText(com.ixlavia.cloud.R.id.tvProjectName, it.abbreviation)
        }

        // Each time line is hidden when its value is null or empty and otherwise shown with a
        // label prefix. Both branches set visibility, so a reused row gets the right state.
        if (item.createdTime.isNullOrEmpty()){
            holder.setGone(R.id.tvApplyTime,true)
        }else{
            holder.setGone(R.id.tvApplyTime,false)
            holder.setText(R.id.tvApplyTime,"申请时间："+item.createdTime)
        }

        if (item.approveTime.isNullOrEmpty()){
            holder.setGone(R.id.tvExamineTime,true)
        }else{
            holder.setGone(R.id.tvExamineTime,false)
            holder.setText(R.id.tvExamineTime,"审核时间："+item.approveTime)
        }

        when {
            item.state.equals("-1") -> {
                // The panel is shown only for a non-empty approveComment. tvReason is filled
                // anyway, but it stays hidden when the comment is empty.
                if (item.approveComment.isNullOrEmpty()){
                    holder.setGone(R.id.rlReason,true)
                }else{
                    holder.setGone(R.id.rlReason,false)
                }
                holder.setText(R.id.tvReason, "驳回理由：${item.approveComment}")
                holder.setBackgroundResource(R.id.rlState, R.drawable.bg_radius_state_3)
                holder.setText(R.id.tvState, "已拒绝")
                holder.setTextColor(R.id.tvState, Color.parseColor("#DD2526"))
            }
            // A pending application has no reason to show, so the panel is hidden unconditionally.
            item.state.equals("0") -> {
                holder.setGone(R.id.rlReason,true)
                holder.setBackgroundResource(R.id.rlState, R.drawable.bg_radius_state_2)
                holder.setText(R.id.tvState, "待审核")
                holder.setTextColor(R.id.tvState, Color.parseColor("#FF9424"))
            }
            // Mirrors the rejected branch, with its own label prefix, background drawable, text
            // and color.
            item.state.equals("1") -> {
                if (item.approveComment.isNullOrEmpty()){
                    holder.setGone(R.id.rlReason,true)
                }else{
                    holder.setGone(R.id.rlReason,false)
                }
                holder.setText(R.id.tvReason, "通过理由：${item.approveComment}")
                holder.setBackgroundResource(R.id.rlState, R.drawable.bg_radius_state_1)
                holder.setText(R.id.tvState, "已通过")
                holder.setTextColor(R.id.tvState, Color.parseColor("#52C41A"))
            }
        }
    }

}
