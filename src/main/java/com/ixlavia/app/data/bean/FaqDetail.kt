/*
 * One FAQ entry; question and replies default to empty strings, not null.
 */
package com.ixlavia.app.data.bean

data class FaqDetail(
    val question: String = "",
    val replies: String = ""
)
