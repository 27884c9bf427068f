/*
 * An unlike request naming the object by its id and type.
 */
package com.ixlavia.app.data.bean.body

data class CategoryUnLikeBody(
    val objectId: String?,
    val objectType: String?
)
