package com.ixlavia.app.data.bean

/** echoMap of a tenant: its logo and splash files. */
data class TenantMapBean(
    val DEF__TENANT__LOGO: List<TenantFileBean>? = null,
    val DEF__TENANT__FLASH: List<TenantFileBean>? = null
)

data class TenantFileBean(
    val url: String? = null,
    val path: String? = null
)
