/*
 * A tenant's id, name and logo, looked up from an invite code.
 */
package com.ixlavia.app.data.bean

data class InviteCodeBean(
    val tenantId: String? = null,
    val tenantName: String? = null,
    val tenantLogo: String? = null
)
