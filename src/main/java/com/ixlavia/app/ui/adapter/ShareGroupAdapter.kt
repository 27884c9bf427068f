/*
 * Binds each group row's head image: the team icon is loaded through Glide when it is non-empty,
 * and the default group image is shown otherwise.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SelectGroupBean
import com.ixlavia.base.GlideApp

class ShareGroupAdapter : BaseQuickAdapter<SelectGroupBean, BaseViewHolder>(R.layout.item_share_group) {
    override fun convert(holder: BaseViewHolder, item: SelectGroupBean) {
        // Only the image is bound, and only when team is present. Error and fallback both use the
        // default image, so a failed load looks the same as a missing icon.
        item.team?.let {
            if (!it.icon.isNullOrEmpty()) {
                GlideApp.with(context)
                    .load(it.icon)
                    .fallback(R.mipmap.app_default_group_image)
                    .error(R.mipmap.app_default_group_image)
                    .into(holder.getView<ImageView>(com.ixlavia.cloud.R.id.rivGroupHead))
            } else {
                holder.setImageResource(com.ixlavia.cloud.R.id.rivGroupHead, R.mipmap.app_default_group_image)
            }
        }
    }
}
