package com.ixlavia.app.data.bean

/** isLikes "1" when the student liked it, "0" when not. */
data class StudentLikeBean(val isLikes: String? = null)
