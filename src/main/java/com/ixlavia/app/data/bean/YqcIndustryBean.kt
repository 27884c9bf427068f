package com.ixlavia.app.data.bean

/**
 * 行业
 */
data class YqcIndustryBean(
    val name: String?, val shortName: String?, val id: String,
    var isSelected: Boolean = false
)
