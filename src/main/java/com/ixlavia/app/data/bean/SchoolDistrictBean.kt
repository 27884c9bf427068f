/*
 * A school district's id and name.
 */
package com.ixlavia.app.data.bean

data class SchoolDistrictBean(
    val id: String? = null,
    val name: String? = null
)
