package com.ixlavia.app.data.bean

/** Dictionary items keyed by dictionary name; only the system friend groups are asked for. */
data class GroupingBean(val EXIN_SYSTEM_GROUP_LIST: List<GroupingSystemBean>? = null)
