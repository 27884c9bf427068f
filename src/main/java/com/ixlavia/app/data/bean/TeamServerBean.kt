package com.ixlavia.app.data.bean

/** A team's extServer JSON; type "CLASS" marks a class group. */
data class TeamServerBean(
    val type: String? = null,
    val tenantAbbreviation: String? = null
)
