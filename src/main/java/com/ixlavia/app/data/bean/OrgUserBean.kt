/*
 * A member of the org tree, carrying both a userId and a separate IM account id.
 */
package com.ixlavia.app.data.bean

data class OrgUserBean(
    val userId: String? = null,
    val imAccid: String? = null,
    val avatar: String? = null,
    val nickName: String? = null,
    val realName: String? = null,
    val positionName: String? = null
)
