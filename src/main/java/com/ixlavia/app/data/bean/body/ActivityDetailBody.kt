/*
 * Names an activity by its id, together with the class, course and student ids.
 */
package com.ixlavia.app.data.bean.body

data class ActivityDetailBody(
    val activityId: String? = null,
    val classId: String? = null,
    val courseId: String? = null,
    val studentId: String? = null
)
