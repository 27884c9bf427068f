/*
 * Four required but nullable fields; contactTypeList may also hold null elements.
 */
package com.ixlavia.app.data.bean.body

data class CompanyTreeBody(
    val tenantId: String?,
    val parentId: String?,
    val name:String?,
    val contactTypeList: List<String?>?,
)
