package com.ixlavia.app.data.bean

/** A company the user applied to; applyStatus.code is PASS, REFUSE, WAIT, LEAVE or CANCEL. */
data class ApplyRecordsBean(
    val id: String? = null,
    val tenantId: String? = null,
    val tenantName: String? = null,
    val platformTenantName: String? = null,
    val echoMap: TenantMapBean? = null,
    val applyStatus: EnumBean? = null
)
