package com.ixlavia.app.data.bean

/** To-do counts per category. */
data class EducationData(
    val order: Int? = null,
    val teach: Int? = null,
    val exam: Int? = null,
    val assessment: Int? = null,
    val evaluate: Int? = null,
    val enroll: Int? = null,
    val totalUnHandleMessageNum: Int = 0
)
