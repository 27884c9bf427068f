/*
 * Holds four nullable strings, each defaulting to an empty string when omitted.
 */
package com.ixlavia.app.data.bean.body

/**
 * Only industryId and educationLevel are var, so only they can change after construction.
 */
data class YqcEducationIndustrySaveBean(

    val professionId: String? = "",
    var industryId: String? = "",
    val userId: String? = "",
    var educationLevel: String? = ""
)
