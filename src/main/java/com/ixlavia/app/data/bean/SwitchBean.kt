/*
 * A token paired with its tenantId; both default to empty strings.
 */
package com.ixlavia.app.data.bean

data class SwitchBean(
    val token: String = "",
    val tenantId: String = ""
)
