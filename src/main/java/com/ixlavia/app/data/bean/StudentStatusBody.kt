/*
 * Pairs the integers current and size with a non-null TeacherInfoBeanModel.
 */
package com.ixlavia.app.data.bean

data class StudentStatusBody(
    val current: Int,
    val size: Int,
    val model: TeacherInfoBeanModel,
)
