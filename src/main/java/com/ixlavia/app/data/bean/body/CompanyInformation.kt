/*
 * Immutable, with all fields non-null: four strings plus an integer workYear.
 */
package com.ixlavia.app.data.bean.body

data class CompanyInformation(
    val companyName: String,
    val departmentName: String,
    val postName: String,
    val realName: String,
    val workYear: Int
)
