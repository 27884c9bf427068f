/*
 * Carries one nullable key string, which must be passed at construction.
 */
package com.ixlavia.app.data.bean.body

data class GroupingBody(
    val key: String?
)
