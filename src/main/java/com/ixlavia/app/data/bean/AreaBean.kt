/*
 * An area's id and name, both nullable with null defaults.
 */
package com.ixlavia.app.data.bean

data class AreaBean(
    val id: String? = null,
    val name: String? = null
)
