/*
 * One nullable name, which must be passed at construction because it has no default.
 */
package com.ixlavia.app.data.bean.body

data class SearchCompanyBody(
    val name: String?
)
