package com.ixlavia.app.data.bean

/** The catalogue item chosen in the course page ("first_act"/"act_click" events). */
data class ActBean(
    val classroomType: String? = null,
    val classroomId: String? = null,
    val learnProcess: String? = null
)
