/*
 * Tenant id and district id, both defaulting to null.
 */
package com.ixlavia.app.data.bean.body

data class SchoolLocationBody(
    val tenantId: String? = null,
    val districtId: String? = null
)
