/*
 * Unread counts for activity, school and system notices, each kept as a string.
 */
package com.ixlavia.app.data.bean

data class NotReadNoticeCountBean(
    val activityCount: String? = null,
    val schoolCount: String? = null,
    val systemCount: String? = null
)
