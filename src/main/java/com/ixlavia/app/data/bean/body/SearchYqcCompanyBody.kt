package com.ixlavia.app.data.bean.body

/**
 * 分页搜索企业
 */
data class SearchYqcCompanyBody(
        val current: Int = 1,
        val size: Int = 100,
        val model: SearchYqcCompanyInfo
)
