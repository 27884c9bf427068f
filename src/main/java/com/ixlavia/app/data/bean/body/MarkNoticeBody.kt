/*
 * Holds a nullable list of ids; built with no argument, the list is null.
 */
package com.ixlavia.app.data.bean.body

data class MarkNoticeBody(
    val ids: List<String>? = null
)
