/*
 * Holds a student's evaluateLevel as a nullable string.
 */
package com.ixlavia.app.data.bean

data class StudentEvaluateBean(val evaluateLevel: String? = null)
