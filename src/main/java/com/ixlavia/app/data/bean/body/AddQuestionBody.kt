/*
 * A new question; the caller must pass every field, though nulls are allowed.
 */
package com.ixlavia.app.data.bean.body

data class AddQuestionBody(
    val classId: String?,
    val classroomId: String?,
    val courseId: String?,
    val studentId: String?,
    val title: String?
)
