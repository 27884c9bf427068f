package com.ixlavia.app.data.bean

/** state "1" means the student authentication was approved. */
data class ApplyAuthBean(val state: String? = null)
