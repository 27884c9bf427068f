/*
 * Paging fields differ: current and pages are nullable though they default to 0, while total is a
 * non-null Int.
 */
package com.ixlavia.app.data.bean

/** One page of a classroom's notes. */
data class ClassroomNodesBean(
    val current: Int? = 0,
    val pages: Int? = 0,
    val total: Int = 0,
    val records: List<Note>? = null
) {
    data class Note(
        val id: String? = null,
        val content: String? = null,
        val createdTime: String? = null
    )
}
