/*
 * Page request with current page and page size as non-null ints, plus a MeGroupIdBody filter.
 */
package com.ixlavia.app.data.bean.body

data class MeGroupBody(
    val current: Int,
    val size: Int,
    val model: MeGroupIdBody
)
