/*
 * Groups the ids and type number of one online sign save.
 */
package com.ixlavia.app.data.bean

data class OnlineSaveSign(
    val activityId: Long,
    val classId: Long,
    val courseId: Long,
    val studentId: Long,
    val userId: Long,
    val type: Int
)
