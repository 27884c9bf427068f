/*
 * Wraps one page of course records with its paging details.
 */
package com.ixlavia.app.data.bean

/**
 * Counts such as total, size, current and pages are strings and need parsing before arithmetic.
 */
data class CourseInfoBean(
        val records: ArrayList<CourseItemInfoBean>?,
        val total: String?,
        val size: String?,
        val current: String?,
        val orders: List<Any>?,
        val optimizeCountSql: Boolean?,
        val searchCount: Boolean?,
        val countId: String?,
        val maxLimit: String?,
        val pages: String?)
