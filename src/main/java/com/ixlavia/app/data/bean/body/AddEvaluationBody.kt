/*
 * A new appraisal, where score is a Float and isAnonymous an Int flag.
 */
package com.ixlavia.app.data.bean.body

data class AddEvaluationBody(
    val classId: String? = null,
    val courseId: String? = null,
    val studentId: String? = null,
    val content: String? = null,
    val score: Float? = null,
    val isAnonymous: Int? = null
)
