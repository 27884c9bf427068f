package com.ixlavia.app.data.bean

/** An operating province (a site): its area code, name and operating tenant. */
data class ProvinceBean(
    val code: String? = null,
    val name: String? = null,
    val tenantId: String? = null
)
