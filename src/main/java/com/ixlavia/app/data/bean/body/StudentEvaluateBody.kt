/*
 * Class, student and relate ids with evaluate type and level, all nullable strings.
 */
package com.ixlavia.app.data.bean.body

data class StudentEvaluateBody(
    val classId: String?,
    val studentId: String?,
    val relateId: String?,
    val evaluateType: String?,
    val evaluateLevel: String?
)
