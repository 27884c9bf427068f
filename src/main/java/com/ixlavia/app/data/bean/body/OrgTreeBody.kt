/*
 * Tenant id and parent id, each null unless given.
 */
package com.ixlavia.app.data.bean.body

data class OrgTreeBody(
    val tenantId: String? = null,
    val parentId: String? = null
)
