/*
 * A non-null isPerson flag with a nullable tenant id and terminal type.
 */
package com.ixlavia.app.data.bean.body

data class SwitchBody(
    val isPerson: Boolean,
    val tenantId: String?,
    val terminalType: String?
)
