package com.ixlavia.app.data.vm

suspend fun CourseViewModel.getClassOnlineActivityIds(classId: String, type: String, userId: String) {
    // Arguments go in the order classId, type, userId, with mClassOnlineActivityIds last.
    repository.getClassOnlineActivityIds(
            classId,
            type,
            userId,
            mClassOnlineActivityIds
    )
}
