/*
 * Binds the album's tab row. The checked tab gets blue text and its marker image, and the others
 * get grey text. setCheck rewrites every bean's check flag and then rebinds all rows.
 */
package com.ixlavia.app.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SchoolAlbumTabBean

/** The album's tabs; the checked one is marked and coloured. */
class SchoolAlbumTabAdapter : BaseQuickAdapter<SchoolAlbumTabBean, BaseViewHolder>(R.layout.item_school_album_tab) {
    override fun convert(holder: BaseViewHolder, item: SchoolAlbumTabBean) {
        holder.setText(R.id.tvTabName, item.categoryTabName)
        holder.setTextColor(R.id.tvTabName, Color.parseColor(if (item.check) "#2079ED" else "#333333"))
        // The second image is hidden on every tab, checked or not.
        holder.setGone(R.id.ivTabImage, true)
        holder.setGone(R.id.ivTabOne, !item.check)
    }

    fun setCheck(position: Int) {
        // This leaves exactly one tab checked, or none if position is outside the list.
        data.forEachIndexed { index, bean -> bean.check = index == position }
        notifyDataSetChanged()
    }
}
