/*
 * Carries one record of course study figures as nullable values, so any field may be absent and
 * callers must handle null. Its one method, checkMustLearn, reads only needLearnNumber.
 */
package com.ixlavia.app.data.bean

/**
 * Being a data class, equals, hashCode and copy cover every constructor property.
 * finishLearningProcess is the only var, so changing it after construction changes equality and
 * hash, which matters if an instance sits in a hashed collection.
 */
data class UserStudyCourseDetailResultVO(
    val teachingPlanId: String?,
    val className: String?,
    val videoNumber: Int?,
    val finishVideoNumber: Int?,
    val learnNumber: Int?,
    val finishLearnNumber: Int?,
    val studyTime: String?,
    val finishStudyTime: String?,
    val finishEffectiveLearningDuration: String?,
    var finishLearningProcess: Double?,
    val testNumber: Int?,
    val finishTestNumber: Int?,
    val testScore: Double?,
    val finishTestScore: Double?,
    val homeworkNumber: Int?,
    val finishHomeworkNumber: Int?,
    val systemStatus: Int?,
    val numStatus: Int?,
    val longStatus: Int?,
    val courseClassroomInfoResultVO: Any?,
    val isAssessment: Int?,
    val isAttendance: Int?,
    val classroomId: String?,
    val totalAuditNumber: Int?,
    val auditNumber: Int?,
    val auditNoPassNumber: Int?,
    val auditPassNumber: Int?,
    val faceTeachingNumber: Int?,
    val finishFaceTeachingNumber: Int?,
    val practicalNumber: Int?,
    val finishPracticalNumber: Int?,
    val classroomQuestionNumber: Int?,
    val needLearnNumber: Int?,
    val finishNeedLearnNumber: Int?,

    ) {

    /**
     * 是否有必须学习内容
     */
    fun checkMustLearn(): Boolean {
        // Returns false when needLearnNumber is null; a count of zero or below
        // returns false.
        return (needLearnNumber ?: 0) > 0
    }
}
