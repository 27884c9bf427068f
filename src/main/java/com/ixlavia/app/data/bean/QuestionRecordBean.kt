/*
 * Holds one question record: the question's title and creation time, the class, course and
 * classroom it belongs to, the student who asked it, and the answers given to it.
 */
package com.ixlavia.app.data.bean

/**
 * Every field is nullable. answerTotal is kept as text, and nothing here ties it to the size of
 * answerList, which is mutable and may itself be null.
 */
data class QuestionRecordBean(val id: String?,
                              val title: String?,
                              val classId: String?,
                              val className: String?,
                              val courseId: String?,
                              val classroomId: String?,
                              val courseName: String?,
                              val classroomName: String?,
                              val studentId: String?,
                              val studentName: String?,
                              val studentAvatar: String?,
                              val tenantId: String?,
                              val answerTotal: String?,
                              val createdTime: String?,
                              val answerList: MutableList<QuestionAnswerBean>?)
