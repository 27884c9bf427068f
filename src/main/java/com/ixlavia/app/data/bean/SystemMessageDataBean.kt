/*
 * A page of SystemMessageRecordsBean entries with current, pages and total counts.
 */
package com.ixlavia.app.data.bean

data class SystemMessageDataBean(
    val current: Int? = 0,
    val pages: Int? = 0,
    val total: Int = 0,
    val records: List<SystemMessageRecordsBean>? = null
)
