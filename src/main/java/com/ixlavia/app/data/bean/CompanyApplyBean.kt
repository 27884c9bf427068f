/*
 * A company application with ids, the tenant name and its status as an EnumBean code and desc
 * pair.
 */
package com.ixlavia.app.data.bean

data class CompanyApplyBean(
    val id: String? = null,
    val tenantId: String? = null,
    val tenantName: String? = null,
    val applyStatus: EnumBean? = null
)
