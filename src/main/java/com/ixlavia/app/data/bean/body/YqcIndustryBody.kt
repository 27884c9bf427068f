/*
 * Immutable value holding two Boolean flags that have no defaults, so callers must set both.
 */
package com.ixlavia.app.data.bean.body

data class YqcIndustryBody(

    val queryParent: Boolean,
    val queryTree: Boolean
)
