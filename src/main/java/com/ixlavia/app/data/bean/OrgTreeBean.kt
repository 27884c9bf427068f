/*
 * One level of the organisation tree, with OrgSecondBean children and OrgUserBean members.
 */
package com.ixlavia.app.data.bean

data class OrgTreeBean(
    val orgList: List<OrgSecondBean>? = null,
    val userList: List<OrgUserBean>? = null
)
