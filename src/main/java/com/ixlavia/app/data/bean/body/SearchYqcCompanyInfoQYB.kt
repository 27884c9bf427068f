/*
 * Company search filter that carries only a nullable company name, without a platform type.
 */
package com.ixlavia.app.data.bean.body

data class SearchYqcCompanyInfoQYB(
        val companyName: String?
)
