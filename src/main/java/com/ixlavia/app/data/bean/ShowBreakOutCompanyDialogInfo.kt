/*
 * Carries a dialog visibility flag, a lesson flag and a company list that may be null.
 */
package com.ixlavia.app.data.bean

data class ShowBreakOutCompanyDialogInfo(
    val showDialog: Boolean,
    val isHasLesson: Boolean,
    val companyList: List<YqcCompanyBean>?
)
