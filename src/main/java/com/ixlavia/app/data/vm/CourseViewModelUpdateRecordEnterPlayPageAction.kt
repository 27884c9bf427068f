package com.ixlavia.app.data.vm

import com.ixlavia.app.data.bean.ReportRecordEnterPlayingPageBody

/**
 * No status holder is passed, so callers cannot see whether this report succeeded or failed.
 */
suspend fun CourseViewModel.updateRecordEnterPlayPageAction(body: ReportRecordEnterPlayingPageBody){
    repository.updateRecordEnterPlayPageAction(body)
}
