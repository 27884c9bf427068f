/*
 * Holds the same appId and code as BindWeChatBody, plus a grantType.
 */
package com.ixlavia.app.data.bean.body

data class BindWxBody(
    val appId: String?,
    val code: String?,
    val grantType: String?
)
