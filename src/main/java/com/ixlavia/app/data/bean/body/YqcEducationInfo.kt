/*
 * Immutable pair of a Boolean state and an integer parentId, nested inside YqcEducationBody.
 */
package com.ixlavia.app.data.bean.body

data class YqcEducationInfo(
    val state: Boolean,
    val parentId: Int
)
