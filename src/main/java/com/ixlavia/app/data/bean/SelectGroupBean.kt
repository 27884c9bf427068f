package com.ixlavia.app.data.bean

import com.netease.nimlib.sdk.team.model.Team

/**
 *@Description: 群聊多选
 */
data class SelectGroupBean(
    val team : Team?,
    var checked : Boolean
)
