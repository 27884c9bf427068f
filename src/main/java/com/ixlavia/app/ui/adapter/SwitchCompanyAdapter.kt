/*
 * Binds one company row with its name, the platform tenant name as its type, and a logo from the
 * first DEF__TENANT__LOGO entry's path, using a placeholder logo otherwise.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.UserAuthCompanyBean
import com.ixlavia.base.GlideApp

class SwitchCompanyAdapter : BaseQuickAdapter<UserAuthCompanyBean, BaseViewHolder>(R.layout.item_switch_company) {
    override fun convert(holder: BaseViewHolder, item: UserAuthCompanyBean) {
        holder.setText(com.ixlavia.cloud.R.id.tvCompanyName, item.name)
        holder.setText(com.ixlavia.cloud.R.id.tvCompanyType, item.platformTenantName)

        // Only the first logo entry is used. A null echoMap, a null logo list or an empty list
        // shows the company placeholder.
        GlideApp.with(context).clear(holder.getView<ImageView>(com.ixlavia.cloud.R.id.ivCompanyLogo))
        // The reset runs before any load because rows are reused. Clearing cancels a Glide request
        // still bound to this view from an earlier item, so that request cannot later replace this
        // row's image, and the placeholder stays unless the load below succeeds.
        holder.setImageResource(com.ixlavia.cloud.R.id.ivCompanyLogo, R.mipmap.icon_company_logo)
        item.echoMap?.DEF__TENANT__LOGO?.let {
            if (it.isNotEmpty()) {
                GlideApp.with(context)
                    .load(it[0].path)
                    .error(R.mipmap.icon_company_logo)
                    .fallback(R.mipmap.icon_company_logo)
                    .into(holder.getView<ImageView>(com.ixlavia.cloud.R.id.ivCompanyLogo))
            }
        }
    }

}
