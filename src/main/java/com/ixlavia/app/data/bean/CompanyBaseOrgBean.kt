/*
 * One level of a company org tree, with child organisations and the users at that level.
 */
package com.ixlavia.app.data.bean

data class CompanyBaseOrgBean(
    val orgList: List<OrgBean>? = null,
    val userList: List<OrgUserBean>? = null
)
