/*
 * Keeps the app's session, user profile, location and one-time UI flags in MMKV's default store,
 * as one pair of top-level set/get functions per value, with a remove function for many of them.
 * Every function calls MMKV.defaultMMKV() itself, so all values share one store, and a value
 * written anywhere in the app is visible to every getter at once. Each value lives under one
 * private string key, and each getter names a default that it returns when the key is absent. The
 * User and UserInfo2 objects are stored as JSON text through GsonUtils, and getAuthToken is the
 * only function that reads nothing from the store.
 */
package com.ixlavia.base

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV

/**
 * 用户Token
 */
private const val TOKEN = "user_token"
/**
 * 认证状态
 */

private const val AuthStatus = "AuthStatus"
/**
 * Every constant here is the storage key of one value in the shared default store, so two
 * constants holding the same string would read and write the same slot; a new key must differ from
 * all of these and from any key passed to setKeepQa.
 */
private const val UserName = "UserName"
private const val UserAvatar = "UserAvatar"
private const val CourseName = "CourseName"
private const val CityName = "CityName"
private const val CityId = "CityId"
private const val UserId = "UserId"
private const val StudentId = "StudentId"
private const val TenantId = "TenantId"            //租户Id
private const val ApplicationId = "ApplicationId"  //公共组织结构代码
private const val TenantName = "TenantName"        //第三方群类型名称
private const val ActiveId = "ActiveId"            //第三方群ID
private const val WeChatCode = "WeChatCode"        //微信code
private const val EmPower = "EmPower"                //EmPower
private const val ImToken = "ImToken"                //ImToken
private const val NetImKey = "NetImKey"              //网络分享IM密钥
private const val ImId = "ImId"                      //ImId
/**
 * Holds a Long; the getter reports 0 both when it was never set and after removeRequestTime, so 0
 * cannot be told apart from "unset".
 */
private const val RequestTime = "RequestTime"        //请求Token时间戳、在超时后重新请求Token
private const val ObtainTime = "ObtainTime"          //Token超时时间戳
private const val Mobile = "Mobile"                  //手机号码
private const val History = "History"                // 历史记录
private const val Latitude = "Latitude" //纬度
private const val Longitude = "Longitude"//经度
private const val VisitFlag = "VisitFlag"//浏览模式
private const val Display = "Display"            //logo是否显示
private const val ScanSchool = "ScanSchool"      //非扫码公司内跳转学校
private const val CUSTOM_H5_PAGE_HOST = "custom_h5_page_host"      //自定义H5地址
private const val PERMISSION_DIALOG = "permission_dialog"      //权限弹窗是否已显示

private const val HOST_TYPE = "host_type"      //主体类型
private const val UserInfoJson = "UserInfoJson"                //UserInfoJson
private const val UserJson = "UserJson"                //UserJson
private const val Employee = "Employee"                //用户是不是员工
private const val EmployeeId = "EmployeeId"                //公司EmployeeId
private const val ClickJPush = "ClickJPush"              //点击JPush通知
private const val SHOW_SQUARE = "showSquare"   //是否显示工作圈
private const val YQC_APP_TYPE = "YqcAppType"   //产品版本
private const val GUIDE_DIALOG_TYPE_PERSON = "guide_dialog_type_person"   //新手引导类型
private const val GUIDE_DIALOG_TYPE_COMPANY = "guide_dialog_type_company"   //新手引导类型

private const val FirstLoadPerson = "FirstLoadPerson"                //第一次加载个人
private const val SchoolId = "SchoolId"               // 入驻学校Id
private const val SchoolName = "SchoolName"       // 入驻学校名称
private const val SchoolType = "SchoolType"       // 用户类型为老师 or 学生

private const val Temporary = "Temporary"             // 是否显示临时入住浮窗

private const val Policy = "Policy"             // 是否同意协议


/**
 * 租户Id,用于获取图片（站点、教学点）
 */
private const val SiteTenantId = "SiteTenantId"
/**
 * 站点、教学点名称
 */
private const val SiteName = "SiteName"

private const val EditionVersion = "EditionVersion"   //版本
private const val NeedSetPassWord = "NeedSetPassWord"   //是否需要设置密码

private const val LOGIN_STATE = "login_state"  //登录状态

private const val IS_LAST_COMPANY = "IsLastCompany"  //记录是否从公司进去


/**
 * 按key保存字符串
 */
fun setKeepQa(key: String?, keepQa: String) {
    // The key is chosen by the caller and goes into the same store as the named keys, so a caller
    // key equal to one of them, for example "Mobile", would overwrite that value.
    MMKV.defaultMMKV().putString(key, keepQa)
}

fun getKeepQa(key: String?): String {
    // A missing key and a stored empty string both come back as "", because orEmpty turns a null
    // result into "".
    return MMKV.defaultMMKV().getString(key, "").orEmpty()
}

fun removeKeepQa(key: String?) {
    MMKV.defaultMMKV().remove(key)
}

/**
 * 网络分享IM密钥
 */
fun setNetImKey(imKey: String) {
    MMKV.defaultMMKV().putString(NetImKey, imKey)
}

fun getNetImKey(): String {
    return MMKV.defaultMMKV().getString(NetImKey, "").orEmpty()
}

fun removeNetImKey() {
    MMKV.defaultMMKV().remove(NetImKey)
}

/**
 * RequestTime
 */
fun setRequestTime(count: Long) {
    // Stored with putLong, so it must be read back with getRequestTime, which uses getLong on the
    // same key.
    MMKV.defaultMMKV().putLong(RequestTime, count)
}

fun getRequestTime(): Long {
    return MMKV.defaultMMKV().getLong(RequestTime, 0)
}

/**
 * RequestTime
 */
fun removeRequestTime() {
    MMKV.defaultMMKV().remove(RequestTime)
}

/**
 * ObtainTime
 */
fun setObtainTime(count: Long) {
    MMKV.defaultMMKV().putLong(ObtainTime, count)
}

fun getObtainTime(): Long {
    // Returns 0 until setObtainTime has run, and again after removeObtainTime.
    return MMKV.defaultMMKV().getLong(ObtainTime, 0)
}

/**
 * ObtainTime
 */
fun removeObtainTime() {
    MMKV.defaultMMKV().remove(ObtainTime)
}

/**
 * 手机号码
 */
fun setMobile(mobile: String) {
    MMKV.defaultMMKV().putString(Mobile, mobile)
}

fun getMobile(): String {
    // The elvis with "" does the same as orEmpty elsewhere in this file: the caller always
    // receives a non-null String.
    return MMKV.defaultMMKV().getString(Mobile, "") ?: ""
}

fun removeMobile() {
    MMKV.defaultMMKV().remove(Mobile)
}

/**
 * EmPower,默认为false
 */
fun setEmPower(flag: Boolean) {
    MMKV.defaultMMKV().putBoolean(EmPower, flag)
}

fun getEmPower(): Boolean {
    // Reads false both when the flag was stored as false and when it was never stored or was
    // removed.
    return MMKV.defaultMMKV().getBoolean(EmPower, false)
}

fun removeEmPower() {
    MMKV.defaultMMKV().remove(EmPower)
}

/**
 * ImToken
 */
fun setImToken(imToken: String?) {
    // The parameter is nullable, but getImToken still never hands back null, because a null read
    // is turned into "".
    MMKV.defaultMMKV().putString(ImToken, imToken)
}

fun getImToken(): String {
    return MMKV.defaultMMKV().getString(ImToken, "") ?: ""
}

/**
 * ImToken
 */
fun removeImToken() {
    MMKV.defaultMMKV().remove(ImToken)
}

/**
 * ImId
 */
fun setImId(imId: String?) {
    MMKV.defaultMMKV().putString(ImId, imId)
}

fun getImId(): String {
    return MMKV.defaultMMKV().getString(ImId, "") ?: ""
}

/**
 * ImId
 */
fun removeImId() {
    MMKV.defaultMMKV().remove(ImId)
}

/**
 * 保存点击JPush的消息
 *
 */
fun setClickJPush(jPushStr: String?) {
    // Stores the notification text as given, so the reader has to parse it; getClickJPush returns
    // "" when nothing was saved.
    MMKV.defaultMMKV().putString(ClickJPush, jPushStr)
}

fun getClickJPush(): String {
    return MMKV.defaultMMKV().getString(ClickJPush, "") ?: ""
}

fun removeClickJPush() {
    MMKV.defaultMMKV().remove(ClickJPush)
}

/**
 * 历史记录
 */
fun setHistory(history: String) {
    MMKV.defaultMMKV().putString(History, history)
}

fun getHistory(): String {
    return MMKV.defaultMMKV().getString(History, "") ?: ""
}

/**
 * Latitude
 */
fun setLatitude(latitude: String?) {
    // Coordinates are kept as text rather than numbers, so a caller needing a Double must parse
    // the result and handle "" when no position was saved.
    MMKV.defaultMMKV().putString(Latitude, latitude)
}

fun getLatitude(): String {
    return MMKV.defaultMMKV().getString(Latitude, "") ?: ""
}

fun setLongitude(longitude: String?) {
    MMKV.defaultMMKV().putString(Longitude, longitude)
}

fun getLongitude(): String {
    return MMKV.defaultMMKV().getString(Longitude, "") ?: ""
}

/**
 * VisitFlag
 */
fun setVisitFlag(visitFlag: String?) {
    MMKV.defaultMMKV().putString(VisitFlag, visitFlag)
}

fun getVisitFlag(): String {
    return MMKV.defaultMMKV().getString(VisitFlag, "") ?: ""
}

fun removeVisitFlag() {
    MMKV.defaultMMKV().remove(VisitFlag)
}

/**
 * logo是否显示
 */
fun setLogoDisplay(display: Boolean) {
    MMKV.defaultMMKV().putBoolean(Display, display)
}

fun getLogoDisplay(): Boolean {
    // A fresh install reads false here, so the logo counts as hidden until setLogoDisplay(true) is
    // called.
    return MMKV.defaultMMKV().getBoolean(Display, false)
}

fun removeLogoDisplay() {
    MMKV.defaultMMKV().remove(Display)
}

/**
 * ActiveId
 */
fun setActiveId(activeId: String) {
    MMKV.defaultMMKV().putString(ActiveId, activeId)
}

fun getActiveId(): String {
    return MMKV.defaultMMKV().getString(ActiveId, "") ?: ""
}

fun removeActiveId() {
    // removeValueForKey deletes the entry just as remove(key) does in the functions above;
    // afterwards getActiveId returns "".
    MMKV.defaultMMKV().removeValueForKey(ActiveId)
}

/**
 * 是否从扫码的公司内跳转学校
 */
fun setScanSchool(ccanSchool: Boolean) {
    MMKV.defaultMMKV().putBoolean(ScanSchool, ccanSchool)
}

fun getScanSchool(): Boolean {
    // False by default, so only an explicit setScanSchool(true) marks the jump as coming from a
    // scanned company.
    return MMKV.defaultMMKV().getBoolean(ScanSchool, false)
}

fun setShowedPermission(showedPermission: Boolean) {
    MMKV.defaultMMKV().putBoolean(PERMISSION_DIALOG, showedPermission)
}

fun getShowedPermission(): Boolean {
    // False until setShowedPermission(true) is stored; a caller can use it to show the permission
    // dialog at most once.
    return MMKV.defaultMMKV().getBoolean(PERMISSION_DIALOG, false)
}

fun removeScanSchool() {
    MMKV.defaultMMKV().remove(ScanSchool)
}

/**
 * CityName
 */
fun setCityName(cityName: String?) {
    MMKV.defaultMMKV().putString(CityName, cityName)
}

fun getCityName(): String {
    return MMKV.defaultMMKV().getString(CityName, "") ?: ""
}

/**
 * CityId
 */
fun setCityId(cityId: String?) {
    MMKV.defaultMMKV().putString(CityId, cityId)
}

fun getCityId(): String {
    return MMKV.defaultMMKV().getString(CityId, "") ?: ""
}

/**
 * 是否允许登录临时入驻
 */
fun setTemporary(temporary: Boolean) {
    MMKV.defaultMMKV().putBoolean(Temporary, temporary)
}

fun getTemporary(): Boolean {
    // Reads false unless setTemporary(true) was stored, so the temporary-stay option is off by
    // default.
    return MMKV.defaultMMKV().getBoolean(Temporary, false)
}

/**
 * 是否允许登录   协议
 */
fun setPolicy(policy: Boolean) {
    MMKV.defaultMMKV().putBoolean(Policy, policy)
}

fun getPolicy(): Boolean {
    // False by default, so on a fresh install the agreement counts as not yet accepted until
    // setPolicy(true) is stored.
    return MMKV.defaultMMKV().getBoolean(Policy, false)
}

fun setCourseName(courseName: String) {
    MMKV.defaultMMKV().putString(CourseName, courseName)
}

fun getCourseName(): String {
    // Returns "" before the first setCourseName, since no remove function exists for this key.
    return MMKV.defaultMMKV().getString(CourseName, "").orEmpty()
}

/**
 * 微信
 */
fun setWeChatCode(weChatCode: String) {
    MMKV.defaultMMKV().putString(WeChatCode, weChatCode)
}

fun getWeChatCode(): String {
    return MMKV.defaultMMKV().getString(WeChatCode, "").orEmpty()
}

fun removeWeChatCode() {
    MMKV.defaultMMKV().removeValueForKey(WeChatCode)
}

/**
 * 入驻学校Id
 */
fun setSchoolId(schoolId: String?) {
    MMKV.defaultMMKV().putString(SchoolId, schoolId)
}

fun getSchoolId(): String {
    // A missing school id comes back as "", so callers test with isEmpty rather than for null.
    return MMKV.defaultMMKV().getString(SchoolId, "") ?: ""
}

fun removeSchoolId() {
    MMKV.defaultMMKV().removeValueForKey(SchoolId)
}

/**
 * 入驻学校名称
 */
fun setSchoolName(schoolName: String?) {
    MMKV.defaultMMKV().putString(SchoolName, schoolName)
}

fun getSchoolName(): String {
    return MMKV.defaultMMKV().getString(SchoolName, "") ?: ""
}

fun removeSchoolName() {
    MMKV.defaultMMKV().removeValueForKey(SchoolName)
}

/**
 * 用户类型为老师 or 学生
 */
fun setSchoolType(schoolType: String?) {
    MMKV.defaultMMKV().putString(SchoolType, schoolType)
}

fun getSchoolType(): String {
    return MMKV.defaultMMKV().getString(SchoolType, "") ?: ""
}

fun removeSchoolType() {
    MMKV.defaultMMKV().removeValueForKey(SchoolType)
}

/**
 * 第一次加载个人
 */
fun setFirstLoadPerson(firstLoadPerson: Int) {
    MMKV.defaultMMKV().putInt(FirstLoadPerson, firstLoadPerson)
}

fun getFirstLoadPerson(): Int {
    // An Int flag with default 0; removeFirstLoadPerson brings the value back to 0.
    return MMKV.defaultMMKV().getInt(FirstLoadPerson, 0)
}

fun removeFirstLoadPerson() {
    MMKV.defaultMMKV().removeValueForKey(FirstLoadPerson)
}

/**
 * 站点、教学点租户Id,用于获取图片
 */
fun setSiteTenantId(siteTenantId: String?) {
    MMKV.defaultMMKV().putString(SiteTenantId, siteTenantId)
}

fun getSiteTenantId(): String {
    // Returns "" until set; the kdoc ties this id to image lookup for sites and teaching points.
    return MMKV.defaultMMKV().getString(SiteTenantId, "").orEmpty()
}

fun removeSiteTenantId() {
    MMKV.defaultMMKV().removeValueForKey(SiteTenantId)
}

/**
 * 站点、教学点名称
 */
fun setSiteName(siteName: String?) {
    MMKV.defaultMMKV().putString(SiteName, siteName)
}

fun getSiteName(): String {
    return MMKV.defaultMMKV().getString(SiteName, "").orEmpty()
}

fun removeSiteName() {
    MMKV.defaultMMKV().removeValueForKey(SiteName)
}

/**
 * EditionVersion
 */
fun setEditionVersion(editionVersion: String?) {
    MMKV.defaultMMKV().putString(EditionVersion, editionVersion)
}

fun getEditionVersion(): String {
    return MMKV.defaultMMKV().getString(EditionVersion, "") ?: ""
}

fun removeEditionVersion() {
    MMKV.defaultMMKV().removeValueForKey(EditionVersion)
}

/**
 * AuthStatus 认证状态
 */
fun setAuthStatus(authStatus: String?) {
    MMKV.defaultMMKV().putString(AuthStatus, authStatus)
}

fun getAuthStatus(): String {
    return MMKV.defaultMMKV().getString(AuthStatus, "") ?: ""
}

fun removeAuthStatus() {
    MMKV.defaultMMKV().removeValueForKey(AuthStatus)
}

/**
 * 是否需要设置密码，默认为1
 */
fun setNeedSetPassWord(needSetPassWord: Int) {
    MMKV.defaultMMKV().putInt(NeedSetPassWord, needSetPassWord)
}

fun getNeedSetPassWord(): Int {
    // The default is 1, not 0, so a missing key and a value cleared by removeNeedSetPassWord both
    // read as 1; a caller wanting the opposite state must store it explicitly.
    return MMKV.defaultMMKV().getInt(NeedSetPassWord, 1)
}

fun removeNeedSetPassWord() {
    MMKV.defaultMMKV().removeValueForKey(NeedSetPassWord)
}

/**
 *用户是否已登录
 */
fun setLoginState(isLogin: Boolean) {
    MMKV.defaultMMKV().putBoolean(LOGIN_STATE, isLogin)
}

fun getLoginState(): Boolean {
    // Returns false until setLoginState(true), so a fresh install counts as logged out.
    return MMKV.defaultMMKV().getBoolean(LOGIN_STATE, false)
}


/**
 * 获取验证
 */
fun getAuthToken(): String {
    // Joins APPID and APPSECRET with a colon, turns the text into bytes with the platform default
    // charset, and Base64-encodes them, the form used for HTTP Basic credentials; the result
    // depends only on those two values and not on any stored state.
    return EncodeUtils.base64Encode2String("$APPID:$APPSECRET".toByteArray())
}


/**
 * 登录成功后取到用户token
 */
fun setToken(token: String?) {
    MMKV.defaultMMKV().putString(TOKEN, token)
}

fun getToken(): String {
    // Returns "" when no login token has been saved or after removeToken.
    return MMKV.defaultMMKV().getString(TOKEN, "").orEmpty()
}

fun removeToken() {
    MMKV.defaultMMKV().removeValueForKey(TOKEN)
}

/**
 * ApplicationId
 */
fun setApplicationId(applicationId: String?) {
    MMKV.defaultMMKV().putString(ApplicationId, applicationId)
}

fun getApplicationId(): String {
    // Falls back to "1" rather than "", so a caller cannot tell a stored "1" from a missing value.
    return MMKV.defaultMMKV().getString(ApplicationId, "1") ?: "1"
}

fun removeApplicationId() {
    MMKV.defaultMMKV().removeValueForKey(ApplicationId)
}

/**
 * TenantId
 */
fun setTenantId(tenantId: String?) {
    MMKV.defaultMMKV().putString(TenantId, tenantId)
}

fun getTenantId(): String {
    // Like getApplicationId, a missing tenant id reads as "1", so code built on this getter always
    // receives some id.
    return MMKV.defaultMMKV().getString(TenantId, "1") ?: "1"
}

fun removeTenantId() {
    MMKV.defaultMMKV().removeValueForKey(TenantId)
}

/**
 * TenantName
 */
fun setTenantName(tenantName: String?) {
    MMKV.defaultMMKV().putString(TenantName, tenantName)
}

fun getTenantName(): String {
    return MMKV.defaultMMKV().getString(TenantName, "") ?: ""
}

fun removeTenantName() {
    MMKV.defaultMMKV().removeValueForKey(TenantName)
}

/**
 * UserId
 */
fun setUserId(userId: String?) {
    MMKV.defaultMMKV().putString(UserId, userId)
}

fun getUserId(): String {
    return MMKV.defaultMMKV().getString(UserId, "") ?: ""
}

/** The cloud school's user id (Polyv viewer, uploads): the logged-in user's id. */
fun getCloudUserId(): String? = getUserId()

/**
 * StudentId
 */
fun setStudentId(userId: String?) {
    // The parameter is named userId, but the value goes under the StudentId key, apart from the
    // user id.
    MMKV.defaultMMKV().putString(StudentId, userId)
}

fun getStudentId(): String {
    return MMKV.defaultMMKV().getString(StudentId, "") ?: ""
}

fun removeUserId() {
    // Clears only the UserId key; the StudentId value stays until it is overwritten.
    MMKV.defaultMMKV().removeValueForKey(UserId)
}

/**
 * 用户名称
 */
fun setUserName(userName: String?) {
    MMKV.defaultMMKV().putString(UserName, userName)
}

fun getUserName(): String {
    return MMKV.defaultMMKV().getString(UserName, "") ?: ""
}

fun removeUserName() {
    MMKV.defaultMMKV().removeValueForKey(UserName)
}

/**
 * 用户头像
 */
fun setUserAvatar(userAvatar: String?) {
    MMKV.defaultMMKV().putString(UserAvatar, userAvatar)
}

fun getUserAvatar(): String {
    return MMKV.defaultMMKV().getString(UserAvatar, "") ?: ""
}

fun removeUserAvatar() {
    MMKV.defaultMMKV().removeValueForKey(UserAvatar)
}

/**
 * Employee
 */
fun setEmployee(isEmployee: Int) {
    MMKV.defaultMMKV().putInt(Employee, isEmployee)
}

fun isEmployee(): Int {
    // Stored as an Int with default 0; a caller compares numbers rather than reading a Boolean.
    return MMKV.defaultMMKV().getInt(Employee, 0)
}

fun removeEmployee() {
    MMKV.defaultMMKV().removeValueForKey(Employee)
}

/**
 * EmployeeId
 */
fun setEmployeeId(employeeId: String?) {
    MMKV.defaultMMKV().putString(EmployeeId, employeeId)
}

fun getEmployeeId(): String? {
    // This getter returns the raw nullable result, unlike the others, so callers must handle null
    // as well as "".
    return MMKV.defaultMMKV().getString(EmployeeId, "")
}

fun removeEmployeeId() {
    MMKV.defaultMMKV().removeValueForKey(EmployeeId)
}

/**
 *UserJson
 */
fun setUserJson(user: User) {
    // Gson turns the whole User object into JSON, and the entire string is written under one key
    // on every call.
    val json = GsonUtils.toJson(user)
    MMKV.defaultMMKV().putString(UserJson, json)
}

fun getUserFormJson(): User? {
    val string = MMKV.defaultMMKV().getString(UserJson, "")
    // Both a missing key and an empty string yield null here, so Gson is only given non-empty
    // text.
    if (string.isNullOrEmpty()) return null
    // Parsing goes through GsonUtils with the User class; no error handling is added around it in
    // this function.
    return GsonUtils.fromJson(string, User::class.java)
}

fun removeUserJson() {
    MMKV.defaultMMKV().removeValueForKey(UserJson)
}


/**
 *UserInfoJson
 */
fun setUserInfoJson(userInfo: UserInfo2) {
    // The whole UserInfo2 object is written as one JSON string; a second call replaces the first.
    val json = GsonUtils.toJson(userInfo)
    MMKV.defaultMMKV().putString(UserInfoJson, json)
}

fun getUserInfoFormJson(): UserInfo2? {
    val string = MMKV.defaultMMKV().getString(UserInfoJson, "")
    // Returns null instead of parsing when nothing or an empty string was stored.
    if (string.isNullOrEmpty()) return null
    return GsonUtils.fromJson(string, UserInfo2::class.java)
}

fun removeUserInfoJson() {
    MMKV.defaultMMKV().removeValueForKey(UserInfoJson)
}

/**
 *  YqcAppType ： 产品实际版本
 */
fun getYqcAppType(): Int {
    // The default product version is 1, so a fresh install reads 1 before setYqcAppType is called.
    return MMKV.defaultMMKV().getInt(YQC_APP_TYPE, 1)
}

/**
 * 设置产品版本
 */
fun setYqcAppType(appType: Int) {
    MMKV.defaultMMKV().putInt(YQC_APP_TYPE, appType)
}

/**
 * 设置是否显示工作圈
 */
fun setShowSquare(showSquare: Boolean) {
    MMKV.defaultMMKV().putBoolean(SHOW_SQUARE, showSquare)
}

fun isShowSquare(): Boolean {
    // False until setShowSquare(true) is stored or after removeShowSquare.
    return MMKV.defaultMMKV().getBoolean(SHOW_SQUARE, false)
}

fun removeShowSquare() {
    MMKV.defaultMMKV().removeValueForKey(SHOW_SQUARE)
}

/**
 * 检测回到是否从公司内
 */
fun setLastIsCompany(lastIsCompany: Boolean) {
    MMKV.defaultMMKV().putBoolean(IS_LAST_COMPANY, lastIsCompany)
}

fun isLastCompany(): Boolean {
    // False when unset, so only an explicit setLastIsCompany(true) records that the user came from
    // the company side.
    return MMKV.defaultMMKV().getBoolean(IS_LAST_COMPANY, false)
}

fun removeCheckLastCompany() {
    MMKV.defaultMMKV().removeValueForKey(IS_LAST_COMPANY)
}

/**
 * 主体类型
 */
fun setHostType(hostType: Int) {
    MMKV.defaultMMKV().putInt(HOST_TYPE, hostType)
}

fun getHostType(): Int {
    // A missing host type reads as 0.
    return MMKV.defaultMMKV().getInt(HOST_TYPE, 0)
}

/**
 * 设置自定义H5地址
 */
fun setCustomH5PageHost(host: String) {
    MMKV.defaultMMKV().putString(CUSTOM_H5_PAGE_HOST, host)
}

fun getCustomH5PageHost(): String {
    // Returns "" when no custom H5 host has been set; there is no remove function, so storing ""
    // is the only way to bring back that result.
    return MMKV.defaultMMKV().getString(CUSTOM_H5_PAGE_HOST, "").orEmpty()
}


/**
 * 个人界面 是否显示新手引导弹窗
 */
fun setPersonPageIsShowGuide(isShow: Boolean) {
    // The setter and getPersonPageIsShowedGuide share one key, so a value written here is exactly
    // what the getter returns; it is false until first set.
    MMKV.defaultMMKV().putBoolean(GUIDE_DIALOG_TYPE_PERSON, isShow)
}

fun getPersonPageIsShowedGuide(): Boolean {
    return MMKV.defaultMMKV().getBoolean(GUIDE_DIALOG_TYPE_PERSON, false)
}

/**
 *  公司界面 是否显示新手引导弹窗
 */
fun setCompanyPageIsShowGuide(isShow: Boolean) {
    MMKV.defaultMMKV().putBoolean(GUIDE_DIALOG_TYPE_COMPANY, isShow)
}

fun getCompanyPageIsShowedGuide(): Boolean {
    // Uses a different key from the person-page flag, so the two guide dialogs are tracked
    // independently, both starting as false.
    return MMKV.defaultMMKV().getBoolean(GUIDE_DIALOG_TYPE_COMPANY, false)
}
