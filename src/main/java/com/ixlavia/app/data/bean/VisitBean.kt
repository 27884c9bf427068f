/*
 * A visit flag string together with a studentId.
 */
package com.ixlavia.app.data.bean

data class VisitBean(
    val visitFlag: String? = null,
    val studentId: String? = null
)
