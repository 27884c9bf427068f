/*
 * Holds one entry of an answer list, tying an answer to its question, student, teacher, class,
 * course and tenant; every field is a nullable string.
 */
package com.ixlavia.app.data.bean

data class QuestionAnswerBean(//答案列表
    val answer: String?,
    val classId: String?,
    val classroomId: String?,
    val courseId: String?,
    val id: String?,
    val isDelete: String?,
    val questionId: String?,
    val studentId: String?,
    val studentName: String?,
    val teacherAvatar: String?,
    val teacherId: String?,
    val teacherName: String?,
    val tenantId: String?,
    val createdTime: String?,
)
