/*
 * Two URLs for material content: an extra link and a storage link.
 */
package com.ixlavia.app.data.bean

data class MaterialContentBean(
    val extraUrl: String? = null,
    val storageUrl: String? = null
)
