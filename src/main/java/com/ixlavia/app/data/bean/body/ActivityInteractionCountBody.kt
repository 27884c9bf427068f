/*
 * Groups nullable class, activity, course and student ids; classroomId defaults to an empty
 * string.
 */
package com.ixlavia.app.data.bean.body

data class ActivityInteractionCountBody (
    val classId:String?,
    val activityId:String?,
    val courseId:String?,
    val studentId:String?,
    val classroomId:String? = "",
)
