package com.ixlavia.app.data.bean.body

import java.util.ArrayList

data class ClassActivityPageRecord(
    var activityId: String?,
    var records: ArrayList<Record>?,
) {
    /**
     * Activity id of the first record, or null when there are no records.
     */
    val currentActivityId: String?
        get() {
            // Both checks are needed: records is a nullable var, and an empty list would throw on
            // index 0. The repeated !! is required because a var cannot be smart-cast.
            return if (records != null && records!!.size > 0) {
                records!![0].activityId?.toString()
            } else {
                null
            }
        }
}
