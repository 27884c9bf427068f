package com.ixlavia.app.data.bean

// 数据响应
data class CompanyDataResponse(
    var current: Int?,
    var pages: Int?,
    var records: List<CompanyRecord>?,
    var size: Int?,
    var total: Int?
)
