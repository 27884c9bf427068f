/*
 * A category's id and name, both nullable and null by default.
 */
package com.ixlavia.app.data.bean

data class CategoryListBean(
    val id: String? = null,
    val name: String? = null
)
