/*
 * Links nullable tenant, user and organization ids to a nested CompanySplashBean.
 */
package com.ixlavia.app.data.bean

data class CompanySplashDataBean(
     val id:String?,
     val tenantId:String?,
    val userId:String?,
    val organizationId:String?,
     val organization:CompanySplashBean?
)
