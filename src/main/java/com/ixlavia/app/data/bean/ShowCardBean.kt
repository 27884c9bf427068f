/*
 * Card data in which every field, including type and both URLs, may be null.
 */
package com.ixlavia.app.data.bean

data class ShowCardBean(
    val type: String?,
    val imgUrl: String?,
    val title: String?,
    val linkUrl : String?,
    val schoolId : String?

)
