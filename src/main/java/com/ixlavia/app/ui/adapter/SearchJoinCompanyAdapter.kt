/*
 * Binds each company search result to a row: name, platform tenant name, a join button styled by
 * btnStatus, and a logo. The logo view is reset to the default image first. It is then filled
 * through Glide from the first entry of the echoMap logo list, when that list exists, using either
 * its path or its url.
 */
package com.ixlavia.app.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SearchCompanyBean
import com.ixlavia.base.GlideApp

/**
 * mContext is used only to get Glide request managers for the logo view.
 */
class SearchJoinCompanyAdapter(private val mContext: Context): BaseQuickAdapter<SearchCompanyBean, BaseViewHolder>(R.layout.item_search_join_company){
    override fun convert(holder: BaseViewHolder, item: SearchCompanyBean) {
        holder.setText(R.id.tvCompanyName, item.name)
        holder.setText(R.id.tvPlatformTenantName, item.platformTenantName)

        // btnStatus 1 gives the gray background; any other value, including 0, gives red.
        if(item.btnStatus == 1){
            holder.getView<TextView>(R.id.tvJoin).setBackgroundResource(R.drawable.bg_radius_gray_4)
        }else{
            holder.getView<TextView>(R.id.tvJoin).setBackgroundResource(R.drawable.bg_radius_red_4)
        }

        // Clearing first cancels a pending load for the item this recycled holder showed before,
        // so that image cannot land on this row.
        GlideApp.with(mContext).clear(holder.getView<ImageView>(R.id.civCompany))
        holder.setImageResource(R.id.civCompany, R.mipmap.app_default_image)
        if(item.echoMap != null){
            if(!item.echoMap!!.DEF__TENANT__LOGO.isNullOrEmpty()){
                // path is used only when it is non-empty and RegexUtils.isURL accepts it;
                // otherwise url is loaded, and a null url shows the fallback image.
                if(!item.echoMap!!.DEF__TENANT__LOGO!![0].path.isNullOrEmpty() && RegexUtils.isURL(item.echoMap!!.DEF__TENANT__LOGO!![0].path)){
                    GlideApp.with(mContext)
                        .load(item.echoMap!!.DEF__TENANT__LOGO!![0].path)
                        .error(R.mipmap.app_default_image)
                        .fallback(R.mipmap.app_default_image)
                        .into(holder.getView<ImageView>(R.id.civCompany))
                }else {
                    GlideApp.with(mContext)
                        .load(item.echoMap!!.DEF__TENANT__LOGO!![0].url)
                        .error(R.mipmap.app_default_image)
                        .fallback(R.mipmap.app_default_image)
                        .into(holder.getView<ImageView>(R.id.civCompany))

                }
            }
        }
    }
}
