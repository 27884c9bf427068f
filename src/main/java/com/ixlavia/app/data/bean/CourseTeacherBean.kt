package com.ixlavia.app.data.bean

/** roleCode t_kcls = course teacher, t_fdls = tutor. */
data class CourseTeacherBean(
    val teacherName: String? = null,
    val teacherAvatar: String? = null,
    val roleCode: String? = null
)
