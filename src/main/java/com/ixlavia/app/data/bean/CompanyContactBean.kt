/*
 * Groups organization info for three contact categories, each possibly null.
 */
package com.ixlavia.app.data.bean

data class CompanyContactBean(
    val BASE_ORG: CompanyBaseOrgBean?,
    val PERSONAL_SCRM_COMPANY: CompanyBaseOrgBean?,
    val SCHOOL_PROMOTIONAL_PARTNERS: CompanyBaseOrgBean?
)
