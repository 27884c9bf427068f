package com.ixlavia.app.data.bean

data class CommentsPageBean(val total: Int = 0, val records: List<Record>? = null) {
    /** One comment; parentName is the author of the comment it replies to. */
    data class Record(
        val id: String? = null,
        val content: String? = null,
        val userId: String? = null,
        val nickName: String? = null,
        val avatar: String? = null,
        val parentName: String? = null,
        val createdTime: String? = null
    )
}
