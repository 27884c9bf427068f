package com.ixlavia.app.data.bean

/** A school (tenant); isDefault 1 marks the user's default school. */
data class SchoolBean(
    val tenantId: String = "",
    val name: String? = null,
    val universityName: String = "",
    val projectName: String? = null,
    val logo: String? = null,
    val msg: String? = null,
    val tenantChildType: String = "",
    val tenantParentTypeName: String? = null,
    val isDefault: Int? = null
)
