/*
 * An application carries its review comment and its creation and approval times, and the tenant
 * from qrCodeTenantResultVO is nested as Tenant.
 */
package com.ixlavia.app.data.bean

/** A student authentication application; state -2 none, -1 rejected, 0 waiting, 1 approved. */
data class StudentApplyAuthBean(
    val id: String? = null,
    val state: String? = null,
    val approveComment: String? = null,
    val createdTime: String? = null,
    val approveTime: String? = null,
    val qrCodeTenantResultVO: Tenant? = null
) {
    /**
     * Holds only the tenant's display name, logo and abbreviation.
     */
    data class Tenant(
        val name: String? = null,
        val logo: String? = null,
        val abbreviation: String? = null
    )
}
