/*
 * Twelve nullable login fields without defaults, so a caller passes every one, using null where a
 * field does not apply.
 */
package com.ixlavia.app.data.bean.body

data class PasswordLoginBody(
    val username: String?,
    val password: String?,
    val grantType: String?,
    val code: String?,
    val key: String?,
    val refreshToken: String?,
    val mobile: String?,
    val tenantId: String?,
    val employeeId: String?,
    val bizType: String?,
    val terminalType: String?,
    val path: String?
)
