/*
 * One board comment: its author's name, its text and its time, all strings.
 */
package com.ixlavia.app.data.bean

data class EeBoardCommentBean(
    val commentName: String? = null,
    val commentContent: String? = null,
    val commentTime: String? = null
)
