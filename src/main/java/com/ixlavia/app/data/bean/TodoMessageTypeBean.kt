/*
 * Carries a named type with counts; only type is non-null.
 */
package com.ixlavia.app.data.bean

data class TodoMessageTypeBean(
    var name: String?,
    var type: String,
    var count: Int?,
    var unReadCount: Int? = 0
)
