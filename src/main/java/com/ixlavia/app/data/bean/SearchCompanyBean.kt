/*
 * One company search result; btnStatus is mutable and defaults to 0.
 */
package com.ixlavia.app.data.bean

data class SearchCompanyBean(
    val id: String,
    val name: String,
    val platformTenantName : String?="",
    val echoMap: TenantMapBean?,
    var btnStatus: Int? = 0
)
