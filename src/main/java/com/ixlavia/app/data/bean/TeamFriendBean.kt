/*
 * A friend entry with a mutable isCheck for selection; unlike AddressFriendBeanTwo, it is not a
 * tree node.
 */
package com.ixlavia.app.data.bean

import com.netease.yunxin.kit.corekit.im.model.FriendInfo

data class TeamFriendBean(
    val friendInfo: FriendInfo?,
    var isCheck: Boolean = false
)
