/*
 * A system friend group from the dictionary, with its display label and its value.
 */
package com.ixlavia.app.data.bean

data class GroupingSystemBean(
    val label: String? = null,
    val value: String? = null
)
