/*
 * One step of a company path: an id and its display label.
 */
package com.ixlavia.app.data.bean

data class CompanyPathBean(
    val id: String? = null,
    val label: String? = null
)
