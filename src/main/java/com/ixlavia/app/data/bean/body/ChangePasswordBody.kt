/*
 * The old password, the new one and its confirmation.
 */
package com.ixlavia.app.data.bean.body

data class ChangePasswordBody(
    val oldPassword: String? = null,
    val password: String? = null,
    val confirmPassword: String? = null
)
