/*
 * Holds an activity id and a class id, both nullable, and is nested as the model of
 * QueryClassActivityPageBody.
 */
package com.ixlavia.app.data.bean.body

data class Model(
    var activityId: Long?,
    var classId: Long?,
)
