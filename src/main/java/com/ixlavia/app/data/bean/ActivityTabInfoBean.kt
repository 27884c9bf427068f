/*
 * Holds three nullable Long totals, for questions, notes and evaluations, any of which may be
 * absent.
 */
package com.ixlavia.app.data.bean

data class ActivityTabInfoBean(
    val questionTotal: Long?,
    val noteTotal: Long?,
    val evaluationTotal: Long?,
)
