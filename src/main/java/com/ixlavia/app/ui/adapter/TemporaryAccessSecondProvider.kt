/*
 * Renders TemporaryBean nodes for a node-tree adapter as item view type 1, showing the university
 * name, logo and project name in item_temporary_access.
 */
package com.ixlavia.app.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.data.bean.TemporaryBean
import com.ixlavia.base.GlideApp

class TemporaryAccessSecondProvider : BaseNodeProvider() {

    /**
     * The node adapter routes a node to this provider when its item type equals this value, so the
     * value must match the type the adapter assigns to TemporaryBean nodes.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = com.ixlavia.app.R.layout.item_temporary_access

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast assumes every node of type 1 is a TemporaryBean; any other node reaching this
        // provider throws ClassCastException.
        val entity: TemporaryBean = item as TemporaryBean
        helper.setText(com.ixlavia.cloud.R.id.tvCollegeName, entity.universityName)
        if (!entity.logo.isNullOrEmpty()) {
            GlideApp.with(context)
                .load(entity.logo)
                .fallback(com.ixlavia.app.R.mipmap.app_default_image)
                .error(com.ixlavia.app.R.mipmap.app_default_image)
                .into(helper.getView<ImageView>(com.ixlavia.cloud.R.id.ivCollegeHead))
        } else {
            val head = helper.getView<ImageView>(com.ixlavia.cloud.R.id.ivCollegeHead)
            GlideApp.with(context).clear(head)
            head.setImageResource(com.ixlavia.app.R.mipmap.app_default_image)
        }
        helper.setText(com.ixlavia.cloud.R.id.tvCollegeTip, entity.projectName)
    }
}
