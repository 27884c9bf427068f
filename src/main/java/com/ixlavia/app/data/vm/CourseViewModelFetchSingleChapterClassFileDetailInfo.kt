package com.ixlavia.app.data.vm

import com.ixlavia.app.data.bean.ActivityContentResultBean
import com.ixlavia.app.data.bean.StudyTypeBean

/**
 * 查询音视频
 */
suspend fun CourseViewModel.fetchSingleChapterClassFileDetailInfo(
    studyBean: StudyTypeBean,
    activityItemContentDetailBean: ActivityContentResultBean,
    courseId: String
) {
    // Calls the class-file repository method, not the activity one above, and passes
    // mSingleChapterClassFileDetail rather than mVideoAndAudioDetail.
    repository.fetchCurrentClassFileVideoAndAudioInfo(
            studyBean,
            activityItemContentDetailBean,
            courseId,
            mSingleChapterClassFileDetail
    )
}
