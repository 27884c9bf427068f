/*
 * A verification application to a tenant, with department name, tags and reason.
 */
package com.ixlavia.app.data.bean.body

data class AddVerifyBody(
    val tenantId: String? = null,
    val userId: String? = null,
    val name: String? = null,
    val departmentName: String? = null,
    val tags: String? = null,
    val applyReason: String? = null
)
