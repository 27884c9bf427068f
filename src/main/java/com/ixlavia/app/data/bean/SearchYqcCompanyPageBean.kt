/*
 * Paged results; current and pages default to 0, records may be null.
 */
package com.ixlavia.app.data.bean

data class SearchYqcCompanyPageBean(
    val current: Int? = 0,
    val pages: Int? = 0,
    val records : List<SearchYqcCompanyBean>?
)
