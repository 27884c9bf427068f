/*
 * Grant type, app id, code, biz type, terminal type and path, all nullable.
 */
package com.ixlavia.app.data.bean.body

data class WeChatLoginBody(
    val grantType: String?,
    val appId: String?,
    val code: String?,
    val bizType: String?,
    val terminalType: String?,
    val path: String?
)
