package com.ixlavia.app.data.bean

/** A study rule; for dutyType VIDEO_PROGRESS, targetValue is the percentage to watch. */
data class DutyRuleResultVOS(
    val dutyType: String? = null,
    val targetValue: String? = null
)
