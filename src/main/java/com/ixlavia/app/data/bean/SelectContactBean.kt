package com.ixlavia.app.data.bean

import com.netease.yunxin.kit.corekit.im.model.FriendInfo

/**
 *@Description: 联系人多选
 */
data class SelectContactBean(
    val friendInfo : FriendInfo?,
    var checked : Boolean
)
