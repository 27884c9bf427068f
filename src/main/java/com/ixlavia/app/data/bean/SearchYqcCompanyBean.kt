/*
 * Immutable company record: name, tenant id, optional industry name and TenantMapBean extended
 * content.
 */
package com.ixlavia.app.data.bean

data class SearchYqcCompanyBean(
    /**
     * 公司名称
     */
    val companyName: String,
    /**
     * 租户号
     */
    val companyTenantId: String,
    /**
     * 行业名
     */
    val industryName: String?,
    /**
     * 扩展内容
     */
    val echoMap: TenantMapBean?
)
