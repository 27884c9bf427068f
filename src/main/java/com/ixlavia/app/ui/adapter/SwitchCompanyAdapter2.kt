/*
 * Binds one application-record row in the company-switch layout: tenant names, a logo, and a
 * status area chosen from the record's apply status code. The logo is reset to the placeholder
 * first, then loaded from the first DEF__TENANT__LOGO entry when that list is non-empty. The
 * status code decides whether the llSwitch group or the tvStatus label is visible.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ApplyRecordsBean
import com.ixlavia.base.GlideApp

class SwitchCompanyAdapter2 : BaseQuickAdapter<ApplyRecordsBean, BaseViewHolder>(R.layout.item_switch_company) {
    override fun convert(holder: BaseViewHolder, item: ApplyRecordsBean) {
        holder.setText(com.ixlavia.cloud.R.id.tvCompanyName, item.tenantName)
        holder.setText(com.ixlavia.cloud.R.id.tvCompanyType, item.platformTenantName)

        GlideApp.with(context).clear(holder.getView<ImageView>(com.ixlavia.cloud.R.id.ivCompanyLogo))
        // Clearing and resetting first keeps a reused row from showing, or later receiving, the
        // previous record's logo.
        holder.setImageResource(com.ixlavia.cloud.R.id.ivCompanyLogo, R.mipmap.icon_company_logo)
        item.echoMap?.DEF__TENANT__LOGO?.let {
            if (it.isNotEmpty()) {
                // A non-empty url takes priority over path; for example, an entry with an empty
                // url and a set path loads the path. A null model shows the placeholder through
                // fallback.
                if (it[0].url.isNullOrEmpty()) {
                    GlideApp.with(context)
                        .load(it[0].path)
                        .error(R.mipmap.icon_company_logo).fallback(R.mipmap.icon_company_logo)
                        .into(holder.getView<ImageView>(com.ixlavia.cloud.R.id.ivCompanyLogo))
                } else {
                    GlideApp.with(context)
                        .load(it[0].url)
                        .error(R.mipmap.icon_company_logo).fallback(R.mipmap.icon_company_logo)
                        .into(holder.getView<ImageView>(com.ixlavia.cloud.R.id.ivCompanyLogo))
                }
            }
        }

        // PASS shows llSwitch and hides tvStatus. The other four listed codes hide llSwitch and
        // show tvStatus with a fixed label. A null status, a null code or any other code changes
        // neither view.
        item.applyStatus?.let {
            it.code?.let { code ->
                 when (code) {
                    "PASS" -> {
                        holder.setGone(R.id.llSwitch, false)
                        holder.setGone(R.id.tvStatus, true)
                    }
                    "REFUSE" -> {
                        holder.setGone(R.id.llSwitch, true)
                        holder.setGone(R.id.tvStatus, false)
                        holder.setText(R.id.tvStatus, "未通过")

                    }
                    "WAIT" -> {
                        holder.setGone(R.id.llSwitch, true)
                        holder.setGone(R.id.tvStatus, false)
                        holder.setText(R.id.tvStatus, "审核中")

                    }
                    "LEAVE" -> {
                        holder.setGone(R.id.llSwitch, true)
                        holder.setGone(R.id.tvStatus, false)
                        holder.setText(R.id.tvStatus, "已离职")

                    }
                    "CANCEL" -> {
                        holder.setGone(R.id.llSwitch, true)
                        holder.setGone(R.id.tvStatus, false)
                        holder.setText(R.id.tvStatus, "取消审核")
                    }
                }

            }
        }

    }

}
