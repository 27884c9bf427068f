/*
 * Class, course, student and classroom ids, nullable but with no defaults.
 */
package com.ixlavia.app.data.bean.body

data class StudyDurationBody(
    val classId: String?,
    val courseId: String?,
    val studentId: String?,
    val classroomId: String?
)
