/*
 * Defaults give current 1, size 5, descending by id; model must always be supplied.
 */
package com.ixlavia.app.data.bean.body

data class CompanyListPageBody(
    val current: Int = 1,
    val size: Int = 5,
    val order: String = "descending",
    val sort: String = "id",
    val model: CompanyListPageModelBody,
)
