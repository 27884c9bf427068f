/*
 * Event value pairing an industry id string with a nullable name.
 */
package com.ixlavia.app.data.event

data class YqcIndustryChoice(
    //行业id
    val industryId: String,
    //名称
    val name: String?
)
