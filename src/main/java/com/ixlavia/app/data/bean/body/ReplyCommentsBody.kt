/*
 * Object id, parent id, content and tenant id, each null when omitted.
 */
package com.ixlavia.app.data.bean.body

data class ReplyCommentsBody(
    val objectId: String? = null,
    val parentId: String? = null,
    val content: String? = null,
    val tenantId: String? = null
)
