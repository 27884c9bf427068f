package com.ixlavia.app.data.vm

import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.StudyTypeBean

suspend fun CourseViewModel.querySingleClassFileTabByOneInterface(body: ClassRoomActivityDetailBean, studyBean: StudyTypeBean) {
    // Shares mTabInfoStatus with queryClassActivityTabByOneInterface; a value there alone does not
    // show which query supplied it.
    repository.querySingleClassFileTabByOneInterface(
            body,
            studyBean,
            mTabInfoStatus
    )
}
