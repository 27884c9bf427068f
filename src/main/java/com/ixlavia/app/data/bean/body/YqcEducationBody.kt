/*
 * Bundles the integer fields current and size with a nested YqcEducationInfo model.
 */
package com.ixlavia.app.data.bean.body

data class YqcEducationBody(
    val current: Int,

    val size: Int,

    val model: YqcEducationInfo
)
