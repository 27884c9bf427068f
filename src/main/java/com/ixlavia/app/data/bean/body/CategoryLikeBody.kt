/*
 * A like request with objectId, objectType and an Int thumbsType.
 */
package com.ixlavia.app.data.bean.body

data class CategoryLikeBody(
    val objectId: String?,
    val objectType: String?,
    val thumbsType: Int?
)
