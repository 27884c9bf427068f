/*
 * Chapter study record whose derived currentStudyRule label combines nested progress with chapter
 * duration.
 */
package com.ixlavia.app.data.bean

import com.ixlavia.app.util.convertToTime
import com.ixlavia.app.util.formatDecimalPlaces

data class SingleChapterClassFileDetailBean(
    var courseUserId: String?,
    var classId : String?,
    var classroomId: String?,
    var activityName: String?,
    var courseId: String?,
    var courseName: String?,
    var learningProgress: Float?,
    var studyDuration: String?,
    var studyState: Int?,
    var lastStudyTime : String?,
    var tenantId : String?,
    var userStudyCourseDetailResultVO : UserStudyCourseDetailResultVO?,
    var courseChapterInfo  : CourseChapterInfo?,
){
    /**
     * Recomputed on every read; it needs both a finish progress and a chapter duration that
     * convertToTime can convert.
     */
    val currentStudyRule: String get() {
        val finishProcess = userStudyCourseDetailResultVO?.finishLearningProcess
        if (finishProcess!=null){
            val newFinishProcess = formatDecimalPlaces(finishProcess,2)
            // The return inside apply leaves the whole getter, not just the lambda.
            courseChapterInfo?.duration?.apply {
                val newDuration = convertToTime(this)
                if (newDuration!=null){
                    return "应学${newDuration} | 已学${newFinishProcess}%"
                }
            }

        }
        // Empty when the progress or duration is null, or when convertToTime returns null.
        return ""
    }
}
