/*
 * Pairs an appId with a code; the caller must pass both, though nulls are allowed.
 */
package com.ixlavia.app.data.bean.body

data class BindWeChatBody(
    val appId: String?,
    val code: String?
)
