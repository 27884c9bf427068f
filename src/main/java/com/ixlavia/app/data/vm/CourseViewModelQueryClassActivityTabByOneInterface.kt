package com.ixlavia.app.data.vm

import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.StudyTypeBean

suspend fun CourseViewModel.queryClassActivityTabByOneInterface(body: ClassRoomActivityDetailBean, studyBean: StudyTypeBean) {
    // Passes the same mTabInfoStatus as querySingleClassFileTabByOneInterface, so both tab queries
    // share one holder.
    repository.queryClassActivityTabByOneInterface(
            body,
            studyBean,
            mTabInfoStatus
    )
}
