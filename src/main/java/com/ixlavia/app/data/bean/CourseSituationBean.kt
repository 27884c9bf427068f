/*
 * A course's learning progress and duration, both kept as nullable strings.
 */
package com.ixlavia.app.data.bean

data class CourseSituationBean(
    val learningProgress: String? = null,
    val learningDuration: String? = null
)
