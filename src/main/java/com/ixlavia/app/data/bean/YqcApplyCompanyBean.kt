/*
 * Holds a tenant id and name, plus an optional RegStatus.
 */
package com.ixlavia.app.data.bean

data class YqcApplyCompanyBean(
    val regStatus: RegStatus?,
    val tenantId: String,
    val tenantName: String
)
