/*
 * A comment filter made of the object id, the tenant and an Int commentType.
 */
package com.ixlavia.app.data.bean.body

data class CommentsPageModelBody(
    val objectId: String?,
    val tenantId: String?,
    val commentType: Int?
)
