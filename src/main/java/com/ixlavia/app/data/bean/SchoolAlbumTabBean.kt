/*
 * A school album tab whose mutable check marks the selected tab; none of its fields has a default.
 */
package com.ixlavia.app.data.bean

data class SchoolAlbumTabBean(
    val categoryTabKey: String?,
    val categoryTabName: String?,
    val id: String?,
    var check: Boolean
)
