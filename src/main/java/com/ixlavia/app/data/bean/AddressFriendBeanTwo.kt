/*
 * A friend row in the address-book tree, with isCheck mutable so a selection can be toggled in
 * place.
 */
package com.ixlavia.app.data.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.netease.yunxin.kit.corekit.im.model.FriendInfo

data class AddressFriendBeanTwo(
    val friendInfo: FriendInfo?,
    var isCheck: Boolean = false
) : BaseNode() {
    /**
     * A null child list leaves this node with no children, so it is always a leaf.
     */
    override val childNode: MutableList<BaseNode>? get() = null
}
