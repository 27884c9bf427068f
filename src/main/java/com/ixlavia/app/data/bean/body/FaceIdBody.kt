/*
 * A face check request with app, student, user, class, classroom, course and activity ids;
 * @Parcelize lets it travel in an Intent.
 */
package com.ixlavia.app.data.bean.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaceIdBody(
    val appId: String?,
    val studentId: String?,
    val userId: String?,
    val classId: String?,
    val classroomId: String?,
    val courseId: String?,
    val activityId: String?,
    val courseName: String?,
    val userName: String?
) : Parcelable
