/*
 * Holds one student's study record for a classroom course. updateCurrentFiled overwrites the
 * record in place from a newer one. Two progress accessors format learningProgress for display.
 */
package com.ixlavia.app.data.bean

import com.ixlavia.app.util.formatToTwoDecimal

data class ClassroomSituationBean(
    var classId: String?,
    var classroomId: String?,
    var courseId: String?,
    var courseUserId: String?,
    var finishTime: String?,
    var lastStudyTime: String?,
    var learningProgress: String?, // 已学习进度百分比
    var startTime: String?,
    var studentId: String?,
    var learningDuration: String = "", // 累计学习时长
    var studyState: String?,
    var tenantId: String?,
) {
    fun updateCurrentFiled(newInfo: ClassroomSituationBean) {
        this.classId = newInfo.classId
        this.classroomId = newInfo.classroomId
        this.courseId = newInfo.courseId
        this.courseUserId = newInfo.courseUserId
        this.finishTime = newInfo.finishTime
        this.lastStudyTime = newInfo.lastStudyTime
        this.learningProgress = newInfo.learningProgress
        this.startTime = newInfo.startTime
        this.studentId = newInfo.studentId
        // An empty duration in newInfo keeps the current value, while every other field is copied
        // even when null.
        if (newInfo.learningDuration?.isNotEmpty() ?: false) {
            this.learningDuration = newInfo.learningDuration
        }
        this.studyState = newInfo.studyState
        this.tenantId = newInfo.tenantId
    }

    // 获取当前课程学习进度
    fun getCurrentStudyStatus(): String {
        // Puts a bar and the "studied" label before the formatted progress and a percent sign
        // after it.
        return "|已学${this.learningProgress?.formatToTwoDecimal()}%"
    }

    // 获取当前课程学习进度
    val currentStudyStatusFormat: String get() {
        // Only these three exact spellings skip formatting and return "100".
        if (this.learningProgress == "100" || this.learningProgress == "100.00" || this.learningProgress == "100.0") {
            return "100"
        }
        // A null learningProgress yields the text "null" here.
        return this.learningProgress?.formatToTwoDecimal().toString()
    }
}
