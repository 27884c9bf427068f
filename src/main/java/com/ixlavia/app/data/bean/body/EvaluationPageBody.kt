/*
 * An appraisal page request that defaults to page 1 of 10, filtered by class and course ids.
 */
package com.ixlavia.app.data.bean.body

data class EvaluationPageBody(
    val current: Int = 1,
    val size: Int = 10,
    val model: EvaluationPageModel = EvaluationPageModel()
)

data class EvaluationPageModel(
    val classId: String? = null,
    val courseId: String? = null
)
