/*
 * A group's id and name, both nullable.
 */
package com.ixlavia.app.data.bean

data class GroupBean(
    val id: String? = null,
    val name: String? = null
)
