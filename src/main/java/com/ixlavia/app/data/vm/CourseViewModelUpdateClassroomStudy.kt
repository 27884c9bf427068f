package com.ixlavia.app.data.vm

import com.ixlavia.app.data.bean.body.UpdateClassroomStudyBody

/**
 * Returns nothing, so callers get the outcome only through mUpdateStatus, which is passed to the
 * repository.
 */
suspend fun CourseViewModel.updateClassroomStudy(body: UpdateClassroomStudyBody){
    repository.updateClassroomStudy(body,mUpdateStatus)
}
