/*
 * Has the same paging shape as the education page, but holds industry records, which may be null.
 */
package com.ixlavia.app.data.bean

data class YqcIndustryPageBean(
    val current: Int? = 0,
    val pages: Int? = 0,
    val records: List<YqcIndustryBean>?
)
