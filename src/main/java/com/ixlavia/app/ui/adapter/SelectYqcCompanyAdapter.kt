/*
 * Lists the accounts the user can switch between, each either personal (type 1) or company.
 * Personal rows show the current user's name, the personal label style and the default avatar.
 * Company rows show the tenant name, the company label style and the current user's avatar. A
 * check mark appears only on the selected row.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.base.GlideApp
import com.ixlavia.base.getUserAvatar
import com.ixlavia.base.getUserName

class SelectYqcCompanyAdapter : BaseQuickAdapter<YqcCompanyBean, BaseViewHolder>(R.layout.item_select_yqc_compony) {

    override fun convert(holder: BaseViewHolder, item: YqcCompanyBean) {
        holder.setText(R.id.tvName, item.platformTenantName)
        if (item.type == 1) {
            holder.setText(R.id.tvName, getUserName())
            holder.setText(R.id.tvLabel, "个人版")
            holder.setBackgroundResource(R.id.tvLabel, R.drawable.shape_yqc_personal_lable)
            // Clearing stops a company row's avatar load from landing after this holder is reused
            // for a personal row.
            GlideApp.with(context).clear(holder.getView<ImageView>(R.id.ivHead))
            holder.setImageResource(R.id.ivHead, R.mipmap.app_default_user_image)
        } else {
            holder.setText(R.id.tvName, item.tenantName)
            holder.setText(R.id.tvLabel, "企业版")
            holder.setBackgroundResource(R.id.tvLabel, R.drawable.shape_yqc_company_label)
            GlideApp.with(context)
                .load(getUserAvatar())
                .fallback(R.mipmap.app_default_user_image)
                .error(R.mipmap.app_default_user_image)
                .into(holder.getView<ImageView>(R.id.ivHead))
        }
        holder.setGone(R.id.ivSelected, !item.isSelected)
    }
}
