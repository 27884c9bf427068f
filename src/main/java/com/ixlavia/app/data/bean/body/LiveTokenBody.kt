/*
 * Classroom id and user id, both defaulting to null when not given.
 */
package com.ixlavia.app.data.bean.body

data class LiveTokenBody(
    val classroomId: String? = null,
    val userId: String? = null
)
