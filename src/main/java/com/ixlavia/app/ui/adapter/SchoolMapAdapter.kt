package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SchoolLocationBean

/**
 * A service point: name, address and phone. The point carries no distance, state or opening
 * hours, so those rows stay hidden.
 */
class SchoolMapAdapter : BaseQuickAdapter<SchoolLocationBean, BaseViewHolder>(R.layout.item_school_map) {
    override fun convert(holder: BaseViewHolder, item: SchoolLocationBean) {
        holder.setText(R.id.tvMapName, item.name)
        holder.setText(R.id.tvAddress, "${item.provinceName.orEmpty()}${item.cityName.orEmpty()}${item.address.orEmpty()}")
        holder.setText(R.id.tvPhone, item.mobile)
        holder.setGone(R.id.rlCall, item.mobile.isNullOrEmpty())
        holder.setGone(R.id.llDistance, true)
        holder.setGone(R.id.tvDistance, true)
        holder.setGone(R.id.rlState, true)
        holder.setGone(R.id.tvState, true)
        holder.setGone(R.id.tvOpenTime, true)
    }
}
