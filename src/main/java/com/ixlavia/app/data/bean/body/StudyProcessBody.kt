/*
 * Progress report fields kept as nullable strings, report time and study duration among them;
 * isFinished alone is a nullable Int.
 */
package com.ixlavia.app.data.bean.body

data class StudyProcessBody(
    val activityContentId: String?,
    val activityId: String?,
    val classId: String?,
    val bizType: String?,
    val classroomId: String?,
    val reportTime: String?,
    val studyDuration: String?,
    val userId: String?,
    val tenantId: String?,
    val reportType: String?,
    val isFinished: Int?
)
