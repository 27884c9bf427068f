/*
 * An exam activity's id, name and content, all nullable.
 */
package com.ixlavia.app.data.bean

data class ExamActivityDetailBean(
    val id: String? = null,
    val name: String? = null,
    val content: String? = null
)
