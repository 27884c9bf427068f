/*
 * A teacher's IM account id, avatar and nickname.
 */
package com.ixlavia.app.data.bean

data class ImTeacherBean(
    val imAccid: String? = null,
    val headImg: String? = null,
    val nickName: String? = null
)
