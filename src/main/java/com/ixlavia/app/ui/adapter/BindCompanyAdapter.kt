package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SearchCompanyBean

class BindCompanyAdapter : BaseQuickAdapter<SearchCompanyBean,BaseViewHolder> (R.layout.item_bind_company){

    override fun convert(holder: BaseViewHolder, item: SearchCompanyBean) {
        // The view id comes from com.ixlavia.cloud.R, while the layout comes from this module's R.
        holder.setText(com.ixlavia.cloud.R.id.tvCompanyName,item.name)
    }

}
