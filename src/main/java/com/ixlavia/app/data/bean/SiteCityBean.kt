/*
 * A site city's id and name.
 */
package com.ixlavia.app.data.bean

data class SiteCityBean(
    val id: String? = null,
    val name: String? = null
)
