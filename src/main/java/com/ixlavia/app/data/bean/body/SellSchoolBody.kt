/*
 * Name and operate province code, each null unless given.
 */
package com.ixlavia.app.data.bean.body

data class SellSchoolBody(
    val name: String? = null,
    val operateProvinceCode: String? = null
)
