package com.ixlavia.app.data.bean

/** An IM user found by mobile or account name; same order as the first fields of AccIdUserInfoBean. */
data class AcUserBean(
    val accid: String? = null,
    val accname: String? = null,
    val realName: String? = null,
    val ancestral: String? = null,
    val nation: String? = null,
    val education: String? = null,
    val avatar: String? = null,
    val birth: String? = null,
    val chatroomMute: Int = 0,
    val donnopOpen: Int = 0,
    val email: String? = null,
    val ex: String? = null,
    val gender: String? = null,
    val id: String? = null,
    val mobile: String? = null,
    val name: String? = null,
    val p2pMute: Int = 0,
    val qchatMute: Int = 0,
    val sign: String? = null,
    val state: String? = null,
    val teamMute: Int = 0,
    val tenantId: String? = null,
    val token: String? = null,
    val userId: String? = null
)
