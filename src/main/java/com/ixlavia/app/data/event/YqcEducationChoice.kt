/*
 * Event value pairing an education level string with a nullable name.
 */
package com.ixlavia.app.data.event

data class YqcEducationChoice(
    //学历级别
    val educationLevel: String,
    //名称
    val name: String?
)
