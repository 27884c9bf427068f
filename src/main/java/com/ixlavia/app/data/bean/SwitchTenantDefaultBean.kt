/*
 * The ids of application, employee, tenant and user, together with a token.
 */
package com.ixlavia.app.data.bean

data class SwitchTenantDefaultBean(
    val applicationId: String? = null,
    val employeeId: String? = null,
    val tenantId: String? = null,
    val token: String? = null,
    val userId: String? = null
)
