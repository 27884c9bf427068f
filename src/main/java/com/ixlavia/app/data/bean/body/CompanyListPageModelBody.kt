/*
 * Only companyName lacks a default; the other strings default to empty and dataSource defaults to
 * 0.
 */
package com.ixlavia.app.data.bean.body

data class CompanyListPageModelBody(
    var companyName: String?,
    var companyType: String? = "",
    var creditCode: String? = "",
    var dataSource: Int? = 0,
    var provinceName: String? = "",
    var regNumber: String? = "",
    var regType: String? = ""
)
