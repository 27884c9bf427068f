/*
 * Nullable list of ids, null by default; it has the same shape as MarkNoticeBody.
 */
package com.ixlavia.app.data.bean.body

data class ReadSystemMessageBody(
    val ids: List<String>? = null
)
