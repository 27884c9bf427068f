/*
 * Binds each joined-school row from a TemporaryBean: the university name, a logo loaded through
 * Glide with a default image, and the project name as the tip text.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TemporaryBean
import com.ixlavia.base.GlideApp

class TemporaryAdapter : BaseQuickAdapter<TemporaryBean, BaseViewHolder>(R.layout.item_join_school) {
    override fun convert(holder: BaseViewHolder, item: TemporaryBean) {
        holder.setText(com.ixlavia.cloud.R.id.tvCollegeName, item.universityName)
        // A null or empty logo skips the remote load and shows the default image.
        if (!item.logo.isNullOrEmpty())
            GlideApp.with(context).load(item.logo).fallback(R.mipmap.app_default_image).error(R.mipmap.app_default_image)
                .into(holder.getView<ImageView>(com.ixlavia.cloud.R.id.ivCollegeHead))
        else {
            val ivHead = holder.getView<ImageView>(com.ixlavia.cloud.R.id.ivCollegeHead)
            // Clearing before setting the default stops a still-running load for a previous item
            // in this reused view from overwriting it.
            GlideApp.with(context).clear(ivHead)
            ivHead.setImageResource(R.mipmap.app_default_image)
        }
        // A null or empty projectName shows a fixed placeholder title instead of a blank tip.
        if (item.projectName.isNullOrEmpty()) {
            holder.setText(com.ixlavia.cloud.R.id.tvCollegeTip, "暂无标题")
        } else {
            holder.setText(com.ixlavia.cloud.R.id.tvCollegeTip, item.projectName)
        }

    }
}
