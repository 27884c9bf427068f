/*
 * A second-level organisation's id and name.
 */
package com.ixlavia.app.data.bean

data class OrgSecondBean(
    val id: String? = null,
    val name: String? = null
)
