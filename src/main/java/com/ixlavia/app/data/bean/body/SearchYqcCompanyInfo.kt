/*
 * Company search filter with a nullable name and a mutable platform type, default 0.
 */
package com.ixlavia.app.data.bean.body

data class SearchYqcCompanyInfo(
    val companyName: String?,
    var platformType: Int = 0

)
