/*
 * A new note's content, tied to a class, classroom, course and student.
 */
package com.ixlavia.app.data.bean.body

data class AddNotesBody(
    val classId: String? = null,
    val classroomId: String? = null,
    val courseId: String? = null,
    val studentId: String? = null,
    val content: String? = null
)
