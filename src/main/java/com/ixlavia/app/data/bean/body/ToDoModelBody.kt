/*
 * To-do query body that filters by recipient, time range and integer state and type codes; bizType
 * defaults to an empty string.
 */
package com.ixlavia.app.data.bean.body

data class ToDoModelBody(
        val recipientId: String?,
        val startTime: String?,
        val endTime: String?,
        val handleState: Int,
        val templateCodeType: Int,
        val usingType: Int,
        val bizType: String? = ""
)
