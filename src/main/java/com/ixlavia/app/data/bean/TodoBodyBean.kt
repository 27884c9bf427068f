package com.ixlavia.app.data.bean

/** One part of a to-do body; only templateVariableEnum "TEXT" parts are shown. */
data class TodoBodyBean(
    val template: String? = null,
    val templateVariableEnum: String? = null
)
