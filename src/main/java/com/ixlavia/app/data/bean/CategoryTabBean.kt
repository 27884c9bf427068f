/*
 * A category tab: its id plus the tab's key and display name, all nullable.
 */
package com.ixlavia.app.data.bean

data class CategoryTabBean(
    val id: String? = null,
    val categoryTabKey: String? = null,
    val categoryTabName: String? = null
)
