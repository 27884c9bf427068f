package com.ixlavia.app.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R

/** The school kinds to filter by; the chosen one is coloured. */
class MyCloudSchoolSortAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_my_cloud_school_sort) {
    var checked = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvSortName, item)
        holder.setTextColor(R.id.tvSortName, Color.parseColor(if (holder.layoutPosition == checked) "#2079ED" else "#333333"))
    }
}
