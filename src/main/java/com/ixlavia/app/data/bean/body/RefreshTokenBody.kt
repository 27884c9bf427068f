/*
 * The tenantId default is evaluated at each construction: it calls getTenantId() when appType
 * equals 3 and is an empty string otherwise.
 */
package com.ixlavia.app.data.bean.body

import com.ixlavia.base.getTenantId

data class RefreshTokenBody(
    val grantType: String?,
    val refreshToken: String?,
    val bizType: String?,
    val terminalType: String?,
    val tenantId: String? = if (appType == 3) getTenantId() else ""
)
