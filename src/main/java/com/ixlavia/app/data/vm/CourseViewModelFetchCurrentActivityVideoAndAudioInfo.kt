package com.ixlavia.app.data.vm

import com.ixlavia.app.data.bean.ActivityContentResultBean
import com.ixlavia.app.data.bean.StudyTypeBean

/**
 * 查询音视频
 */
suspend fun CourseViewModel.fetchCurrentActivityVideoAndAudioInfo(
    studyBean: StudyTypeBean,
    activityItemContentDetailBean: ActivityContentResultBean,
    courseId: String
) {
    // Suspends until the repository call returns, so callers need a coroutine;
    // mVideoAndAudioDetail goes last as the holder for this activity's media info.
    repository.fetchCurrentActivityVideoAndAudioInfo(
            studyBean,
            activityItemContentDetailBean,
            courseId,
            mVideoAndAudioDetail
    )
}
