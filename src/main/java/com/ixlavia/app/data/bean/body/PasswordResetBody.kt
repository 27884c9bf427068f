/*
 * Mobile, code, password and confirm password, all nullable and without defaults.
 */
package com.ixlavia.app.data.bean.body

data class PasswordResetBody(
    val mobile: String?,
    val code: String?,
    val password: String?,
    val confirmPassword: String?
)
