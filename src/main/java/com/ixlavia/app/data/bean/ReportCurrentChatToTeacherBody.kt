/*
 * Carries a chat-report message from one party to another. ope and tenantId get defaults when
 * callers omit them.
 */
package com.ixlavia.app.data.bean

import com.ixlavia.base.getTenantId

/**
 * The tenantId default runs getTenantId().toLong() on each construction, so a non-numeric tenant
 * id throws NumberFormatException.
 */
data class ReportCurrentChatToTeacherBody(val body: String?,
                                          val from: String?,
                                          val ope:Long? = 0,
                                          val tenantId:Long? = getTenantId().toLong(),
                                          val to: String?,
                                          val type: Long?,
                                          val userId: String?){}
