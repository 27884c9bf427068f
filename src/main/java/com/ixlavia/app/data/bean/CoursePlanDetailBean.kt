/*
 * Holds only a course plan's courseName, which may be null.
 */
package com.ixlavia.app.data.bean

data class CoursePlanDetailBean(val courseName: String? = null)
