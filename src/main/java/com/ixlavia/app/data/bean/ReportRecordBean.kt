/*
 * A record id with its progress, given as a string.
 */
package com.ixlavia.app.data.bean

data class ReportRecordBean(
    val id: String? = null,
    val progress: String? = null
)
