/*
 * A page of EvaluationBean appraisals with current, pages and total counts.
 */
package com.ixlavia.app.data.bean

data class EvaluationPageBean(
    val current: Int? = 0,
    val pages: Int? = 0,
    val total: Int = 0,
    val records: List<EvaluationBean>? = null
)
