/*
 * Only model lacks a default, so a caller that leaves the rest unset gets current 1, size 10,
 * sorted by id descending.
 */
package com.ixlavia.app.data.bean.body

data class QueryClassActivityPageBody(
    var current: Long? = 1,
    var model: Model?,
    var order: String? = "descending",
    var size: Long? = 10,
    var sort: String? = "id"
)
