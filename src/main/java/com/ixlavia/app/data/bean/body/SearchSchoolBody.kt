/*
 * Wraps a single nullable search parameter string in a data class.
 */
package com.ixlavia.app.data.bean.body

data class SearchSchoolBody(
    val searchParam: String?,
)
