/*
 * Filter of created org id and tenant id, both nullable, nested as the model of MeGroupBody.
 */
package com.ixlavia.app.data.bean.body

data class MeGroupIdBody(
    val createdOrgId: String?,
    val tenantId: String?
)
