/*
 * Holds one IM user's account, profile, mute and certification fields, plus a helper that turns
 * the nullable certification code into a boolean.
 */
package com.ixlavia.app.data.bean

//im用户信息类
data class AccIdUserInfoBean(
    val accid: String?,
    val accname: String?,
    val realName: String?,
    val ancestral: String?,
    val nation: String?,
    val education: String?,
    val avatar: String?,
    val birth: String?,
    val chatroomMute: Int,
    val donnopOpen: Int,
    val email: String?,
    val ex: String?,
    val gender: String?,
    val id: String?,
    val mobile: String?,
    val name: String?,
    val p2pMute: Int,
    val qchatMute: Int,
    val sign: String?,
    val state: String?,
    val teamMute: Int,
    val tenantId: String?,
    val token: String?,
    val userId: String?,
    val companyName: String?,
    val departmentName: String?,
    val postName: String?,
    val nickName: String?,
    val educationLevel: String?,
    val educationLevelName: String?,
    val industryId: String?,
    val industryName: String?,
    val professionId: String?,
    val professionName: String?,
    val isCertificated: Int?,
    val approvalStatus: Int?,
    val approvalRemark: String?,
    val workYear: Int?
) {
    /**
     * Returns true only when isCertificated equals 1; null, 0 or any other code gives false, so
     * callers need no null check.
     */
    fun checkIsCertificated(): Boolean {
        // Kotlin's == on an Int? already yields false for null, so the null test does not change
        // the result.
        return isCertificated != null && isCertificated == 1;
    }
}
