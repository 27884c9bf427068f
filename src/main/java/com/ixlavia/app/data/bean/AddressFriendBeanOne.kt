package com.ixlavia.app.data.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/** A friend group (its label) in the address book tree; its children are the friends. */
data class AddressFriendBeanOne(
    val label: String?,
    val friends: List<AddressFriendBeanTwo>
) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode> = friends.toMutableList()
}
