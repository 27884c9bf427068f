/*
 * A category tab request; the caller must pass every field, though nulls are allowed.
 */
package com.ixlavia.app.data.bean.body

data class CategoryTabBody(
    val tenantId: String?,
    val categoryTabKey: String?,
    val name: String?,
    val id: String?,
    val status: String?
)
