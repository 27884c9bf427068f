package com.ixlavia.app.data.bean

data class QueryOnlineSignStatusResult(//查询当前任务签到状态 出参
    val activityStatus: Int?,//0未开始 1进行中（可以签到）2已结束（可以显示出勤结果）
    val classEndTime: String?,//结束时间
    val classStartTime: String?,//开始时间
    val finished: Int?,
    val isSignIn: Int?,//0否 1是
    val isSignOut: Int?,
    val offlineAttendance : Int?,
    val onlineAttendance: Int?,//0否 1是 ：教师是否需要显示出勤结果
    val onlineType: Int?,
    val signIn: Int?,
    val signInTime: String?,//签到时间
    val signInTotal: Long?,//签到人数
    val signOut: Int?,
    val signOutTime: String?,//签退时间
){
    /**
     * A null isSignIn is not equal to 1, so it counts as not signed.
     */
    fun checkSigned(): Boolean {
        return isSignIn == 1
    }
    fun checkIsShowSignResult(): Boolean {//是否显示出勤结果
        return onlineAttendance == 1
    }
    fun checkShowBadgeOnSignView(): Boolean {//在签到显示红点的地方
        // The badge shows while signing is open (1) or ended (2). Status 0 or null shows none.
        return activityStatus == 1 || activityStatus == 2
    }
    fun checkPassed(): Boolean { //是否结束签到
        return activityStatus == 2
    }
}
