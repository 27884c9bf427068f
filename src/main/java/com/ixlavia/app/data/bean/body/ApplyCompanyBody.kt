/*
 * A company application carrying reason, invite code, name, tenantId and organisation name.
 */
package com.ixlavia.app.data.bean.body

data class ApplyCompanyBody(
    val applyReason: String?,
    val inviteCode: String?,
    val name: String?,
    val tenantId: String?,
    val orgName: String?
)
