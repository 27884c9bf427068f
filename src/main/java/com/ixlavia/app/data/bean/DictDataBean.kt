package com.ixlavia.app.data.bean

/** Dictionary items keyed by dictionary name. */
data class DictDataBean(
    val GLOBAL_EDUCATION: List<DictDetailBean>? = null,
    val GLOBAL_NATION: List<DictDetailBean>? = null
)
