/*
 * Holds one page of education records; current and pages default to zero, and records may be null.
 */
package com.ixlavia.app.data.bean

data class YqcEducationPageBean(
    val current: Int? = 0,
    val pages: Int? = 0,
    val records: List<YqcEducationBean>?
)
