/*
 * Shows the address book as a two-level tree: friend-group rows that expand to their friends. Rows
 * are routed by node type, and the group row shows its label, friend count and an arrow that
 * reflects its expanded state.
 */
package com.ixlavia.app.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.AddressFriendBeanOne

/** The friend groups (labels) of the address book, each expanding to its friends. */
class AddressBookConnectionsAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(GroupProvider())
        addNodeProvider(AddressFriendSecondProvider())
    }

    /**
     * Each AddressFriendBeanOne is a group row, type 0. Every other node gets type 1, which is
     * served by the second registered provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int) = if (data[position] is AddressFriendBeanOne) 0 else 1

    private class GroupProvider : BaseNodeProvider() {
        override val itemViewType = 0
        override val layoutId = R.layout.item_address_book_connections

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            item as AddressFriendBeanOne
            helper.setText(R.id.tvTitleTip, item.label)
            helper.setText(R.id.tvTitleNum, item.friends.size.toString())
            // Rebinding after an expand or collapse flips the arrow between down and right.
            helper.setImageResource(R.id.ivArrow, if (item.isExpanded) R.mipmap.ic_down_g else R.mipmap.ic_rig_g)
        }
    }
}
