package com.ixlavia.app.data.bean

/**
 * @描述 学校数据bean
 */
data class NewSchoolDetailBean(
    val id: String?,
    val industry: String?,//行业
    val logo: String?,
    val name: String?,//学校名
    val adminMobile: String?,//管理员电话
    val contactMobile: String?,//客服电话
    val projectName: String?,//项目名字
    val tenantId: String?,//租户id
    val universityId: String?,//大学id
    val website: String?,//学校官网
    val buSchoolEnrollDistrictList: List<SchoolEnrollDistrictBean>?,
    val buSchoolServicePointList: List<SchoolLocationBean>?,
    val educationalInstitution :SchoolEducationBean?
)
