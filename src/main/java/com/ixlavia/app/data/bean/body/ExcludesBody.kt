/*
 * Wraps a single key string.
 */
package com.ixlavia.app.data.bean.body

data class ExcludesBody(
    val key: String?
)
