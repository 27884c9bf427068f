/*
 * Relate id and relate type with student and class ids, all nullable and none defaulted.
 */
package com.ixlavia.app.data.bean.body

data class StudentLikeBody(
    val relateId: String?,
    val relateType: String?,
    val studentId: String?,
    val classId: String?
)
