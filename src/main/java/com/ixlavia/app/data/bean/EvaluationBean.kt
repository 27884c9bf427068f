package com.ixlavia.app.data.bean

/** A course appraisal; isAnonymous and isTop are "1" when set, score is numeric text. */
data class EvaluationBean(
    val id: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    val avatar: String? = null,
    val score: String? = null,
    val content: String? = null,
    val createdTime: String? = null,
    val isAnonymous: String? = null,
    val isTop: String? = null
)
