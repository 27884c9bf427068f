/*
 * A company entry with its ids, its names and an echoMap of logo and splash files.
 */
package com.ixlavia.app.data.bean

data class UserAuthCompanyBean(
    val id: String? = null,
    val tenantId: String? = null,
    val name: String? = null,
    val platformTenantName: String? = null,
    val echoMap: TenantMapBean? = null
)
