/*
 * Records entry to the playing page, linking a business type and a remark to a student, class,
 * classroom, course and activity.
 */
package com.ixlavia.app.data.bean

/**
 * tenantId and userId are strings while the other ids are longs. No field has a default, so every
 * argument must be passed, even if null.
 */
data class ReportRecordEnterPlayingPageBody(val bizType: Int?,
                                            val classId: Long?,
                                            val classroomId: Long?,
                                            val courseId: Long?,
                                            val remark: String?,
                                            val studentId: Long?,
                                            val tenantId: String?,
                                            val userId: String?,
                                            val activityId: Long?)
