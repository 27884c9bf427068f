/*
 * Binds applied-company records to rows, with load-more support, showing tenant name, platform
 * tenant name and a logo. The logo view is cleared and set to the company placeholder. When
 * echoMap has a non-empty logo list, the placeholder is replaced through Glide from the list's
 * first entry.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ApplyRecordsBean
import com.ixlavia.base.GlideApp

class SelectCompanyAdapter : BaseQuickAdapter<ApplyRecordsBean, BaseViewHolder>(R.layout.item_select_company),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ApplyRecordsBean) {
        holder.setText(R.id.tvCompanyName, item.tenantName)
        holder.setText(R.id.tvCompanyType, item.platformTenantName)
        // Cancelling any earlier Glide request keeps a recycled row from showing the previous
        // item's logo.
        GlideApp.with(context).clear(holder.getView<ImageView>(R.id.ivCompanyLogo))
        holder.setImageResource(R.id.ivCompanyLogo, R.mipmap.icon_company_logo)
        if (item.echoMap != null) {
            if (!item.echoMap.DEF__TENANT__LOGO.isNullOrEmpty()) {
                // url wins when non-empty; otherwise path is loaded, and if path is null too,
                // Glide shows the fallback placeholder.
                if (!item.echoMap.DEF__TENANT__LOGO?.get(0)?.url.isNullOrEmpty()) {
                    GlideApp.with(context).load(item.echoMap.DEF__TENANT__LOGO?.get(0)?.url)
                        .error(R.mipmap.icon_company_logo)
                        .fallback(R.mipmap.icon_company_logo)
                        .into(holder.getView<ImageView>(R.id.ivCompanyLogo))
                } else {
                    GlideApp.with(context).load(item.echoMap.DEF__TENANT__LOGO?.get(0)?.path)
                        .error(R.mipmap.icon_company_logo)
                        .fallback(R.mipmap.icon_company_logo)
                        .into(holder.getView<ImageView>(R.id.ivCompanyLogo))
                }
            }
        }
    }
}
