package com.ixlavia.app.data.vm

import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.OnlineSaveSign

/**
 * Returns nothing, so callers get the outcome only through mOnlineSaveSignStatus, which is passed
 * to the repository.
 */
suspend fun CourseViewModel.saveOnlineSign(data: ClassRoomActivityDetailBean,onlineSaveSign: OnlineSaveSign){
    repository.saveOnlineSign(data,onlineSaveSign,mOnlineSaveSignStatus)
}
