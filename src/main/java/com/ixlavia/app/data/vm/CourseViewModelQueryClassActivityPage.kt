package com.ixlavia.app.data.vm

import com.ixlavia.app.data.bean.body.QueryClassActivityPageBody

suspend fun CourseViewModel.queryClassActivityPage(body: QueryClassActivityPageBody) {
    // Page parameters travel inside body; mActivityRecords is the holder passed.
    repository.queryClassActivityPage(
            body,
            mActivityRecords
    )
}
