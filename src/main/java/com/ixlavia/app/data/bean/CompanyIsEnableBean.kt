/*
 * Pairs a company name with its open status and platform type.
 */
package com.ixlavia.app.data.bean

data class CompanyIsEnableBean(
    val companyName: String,
    val openStatus: CompanyIsEnableBeanOpenStatus,
    val platformType: Int
)
