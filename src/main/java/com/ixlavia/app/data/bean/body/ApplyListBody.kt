/*
 * A paged list request whose defaults ask for page 1 with 10 items and an empty filter.
 */
package com.ixlavia.app.data.bean.body

data class ApplyListBody(
    val current: Int = 1,
    val size: Int = 10,
    val model: ApplyListModel = ApplyListModel()
)

data class ApplyListModel(
    val userId: String? = null,
    val applyStatus: String? = null
)
