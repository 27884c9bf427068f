/*
 * Password and confirm password, each null by default.
 */
package com.ixlavia.app.data.bean.body

data class SetPasswordBody(
    val password: String? = null,
    val confirmPassword: String? = null
)
