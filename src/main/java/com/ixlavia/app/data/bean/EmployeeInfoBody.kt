package com.ixlavia.app.data.bean

/** employeeInfo part of the user data sent to the H5 page (not a request body). */
data class EmployeeInfoBody(
    var tenantId: String? = null,
    var tenantName: String? = null,
    var curCityName: String? = null,
    var curCityId: String? = null,
    var authStatus: String? = null,
    var id: String? = null
)
