/*
 * Holds a question count as a nullable Long total.
 */
package com.ixlavia.app.data.bean

data class QuestionCountBean(val total: Long? = null)
