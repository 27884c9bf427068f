/*
 * One system message with its title, content and time, and an isRead flag that may be null.
 */
package com.ixlavia.app.data.bean

data class SystemMessageRecordsBean(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val isRead: Boolean? = null,
    val createdTime: String? = null
)
