/*
 * Immutable value holding the fields of an application that carries an invite code, tenant and
 * organisation details.
 */
package com.ixlavia.app.data.bean.body

/**
 * Every field but orgId is nullable, so a caller must always supply an orgId, while any other
 * field may be null.
 */
data class YqcApplyCompanyBody(

    /**
     * 申请原因
     */
    val applyReason: String?,
    /**
     * 邀请码
     */
    val inviteCode: String?,
    /**
     * 名称
     */
    val name: String?,
    /**
     * 租户ID
     */
    val tenantId: String?,
    /**
     * 组织名称
     */
    val orgName: String?,
    /**
     * 组织业务id
     */
    val orgId: String
)
