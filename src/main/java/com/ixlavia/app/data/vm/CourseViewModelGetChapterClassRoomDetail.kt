package com.ixlavia.app.data.vm

import com.ixlavia.app.data.bean.StudyTypeBean

/**
 * 查询音视频
 */
suspend fun CourseViewModel.getChapterClassRoomDetail(bean: StudyTypeBean) {
    // Chapter-level lookup needs only the StudyTypeBean; mChapterDetailStatus is the holder
    // passed.
    repository.fetchChapterVideoAndAudioInfo(
            bean,
            mChapterDetailStatus
    )
}
