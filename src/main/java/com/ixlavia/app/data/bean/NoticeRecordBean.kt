package com.ixlavia.app.data.bean

/** richText is HTML. */
data class NoticeRecordBean(
    val id: String? = null,
    val title: String? = null,
    val sentTime: String? = null,
    val richText: String? = null
)
