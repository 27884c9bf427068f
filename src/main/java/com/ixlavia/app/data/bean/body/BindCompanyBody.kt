/*
 * Binds a user to a tenant, giving the user's name and mobile.
 */
package com.ixlavia.app.data.bean.body

data class BindCompanyBody(
    val tenantId: String? = null,
    val userId: String? = null,
    val name: String? = null,
    val mobile: String? = null
)
