/*
 * Input parameters for querying a task's sign-in status; every field may be null.
 */
package com.ixlavia.app.data.bean

data class QueryOnlineSignStatus(//查询当前任务签到状态 入参
    val activityId: String?,
    val classId: String?,
    val courseId: String?,
    val studentId: Long?,
    val userId: Long?
)
