package com.ixlavia.app.data.vm

suspend fun CourseViewModel.getUserClassActivityDetail(activityId: String, classId: String, userId: String) {
    // Argument order is activityId, classId, userId, matching the parameters; swapping these
    // strings would still compile.
    repository.getUserClassActivityDetail(
            activityId,
            classId,
            userId,
            mGetUserClassActivityDetail
    )
}
