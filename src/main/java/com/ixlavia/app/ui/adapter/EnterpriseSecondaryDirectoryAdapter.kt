/*
 * Shows a CompanyPathBean list as a path, with each row's label in tvName and its style chosen by
 * whether the row is last in data.
 */
package com.ixlavia.app.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CompanyPathBean

class EnterpriseSecondaryDirectoryAdapter : BaseQuickAdapter<CompanyPathBean, BaseViewHolder>(R.layout.item_enterprise_secondary_directory) {

    override fun convert(holder: BaseViewHolder, item: CompanyPathBean) {

        holder.setText(com.ixlavia.cloud.R.id.tvName,item.label)
        //最后一级不显示箭头
        if (holder.layoutPosition == data.size-1){
            holder.setGone(R.id.ivArrow,true)
            holder.setTextColor(com.ixlavia.cloud.R.id.tvName,Color.parseColor("#333333"))
        }else{
            holder.setGone(R.id.ivArrow,false)
            holder.setTextColor(com.ixlavia.cloud.R.id.tvName,Color.parseColor("#2079ED"))

        }
    }
}
