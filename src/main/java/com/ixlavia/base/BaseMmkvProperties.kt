/*
 * No property here holds a value of its own: each read calls its getter again and each write calls
 * its setter at once, so a value written elsewhere through the functions shows on the next read.
 * The read-only properties wrap getters that have no setter in this file. Two pairs share one
 * getter, so both names in a pair read the same value.
 */
package com.ixlavia.base

/*
 * The values of BaseMmkvExt.kt as properties, the form most callers use: each reads and writes
 * through the get/set functions there (a separate file, so the JVM names of the two forms do not clash).
 */

var activeId: String
    get() = getActiveId()
    set(value) = setActiveId(value)

var applicationId: String
    get() = getApplicationId()
    set(value) = setApplicationId(value)

var authStatus: String
    get() = getAuthStatus()
    set(value) = setAuthStatus(value)

var cityId: String
    get() = getCityId()
    set(value) = setCityId(value)

var cityName: String
    get() = getCityName()
    set(value) = setCityName(value)

val companyPageIsShowedGuide: Boolean
    get() = getCompanyPageIsShowedGuide()

var emPower: Boolean
    get() = getEmPower()
    set(value) = setEmPower(value)

/**
 * The only nullable String property here, mirroring getEmployeeId, so callers must handle null,
 * while every other String property is non-null.
 */
var employeeId: String?
    get() = getEmployeeId()
    set(value) = setEmployeeId(value)

var firstLoadPerson: Int
    get() = getFirstLoadPerson()
    set(value) = setFirstLoadPerson(value)

var hostType: Int
    get() = getHostType()
    set(value) = setHostType(value)

var imId: String
    get() = getImId()
    set(value) = setImId(value)

var imToken: String
    get() = getImToken()
    set(value) = setImToken(value)

/**
 * Same getter as lastIsCompany below; this name can only be read, so writes go through
 * lastIsCompany.
 */
val isLastCompany: Boolean
    get() = isLastCompany()

/**
 * Reads the value that showSquare writes through setShowSquare.
 */
val isShowSquare: Boolean
    get() = isShowSquare()

/**
 * Reads isLastCompany() rather than a getter named after this property, so this and isLastCompany
 * always call the same function.
 */
var lastIsCompany: Boolean
    get() = isLastCompany()
    set(value) = setLastIsCompany(value)

var latitude: String
    get() = getLatitude()
    set(value) = setLatitude(value)

var loginState: Boolean
    get() = getLoginState()
    set(value) = setLoginState(value)

var logoDisplay: Boolean
    get() = getLogoDisplay()
    set(value) = setLogoDisplay(value)

var longitude: String
    get() = getLongitude()
    set(value) = setLongitude(value)

var mobile: String
    get() = getMobile()
    set(value) = setMobile(value)

var netImKey: String
    get() = getNetImKey()
    set(value) = setNetImKey(value)

var obtainTime: Long
    get() = getObtainTime()
    set(value) = setObtainTime(value)

val personPageIsShowedGuide: Boolean
    get() = getPersonPageIsShowedGuide()

var policy: Boolean
    get() = getPolicy()
    set(value) = setPolicy(value)

var requestTime: Long
    get() = getRequestTime()
    set(value) = setRequestTime(value)

var scanSchool: Boolean
    get() = getScanSchool()
    set(value) = setScanSchool(value)

var schoolId: String
    get() = getSchoolId()
    set(value) = setSchoolId(value)

var schoolName: String
    get() = getSchoolName()
    set(value) = setSchoolName(value)

var schoolType: String
    get() = getSchoolType()
    set(value) = setSchoolType(value)

/**
 * Read through isShowSquare(), the getter that isShowSquare also uses, so both names give the same
 * value.
 */
var showSquare: Boolean
    get() = isShowSquare()
    set(value) = setShowSquare(value)

var siteName: String
    get() = getSiteName()
    set(value) = setSiteName(value)

var siteTenantId: String
    get() = getSiteTenantId()
    set(value) = setSiteTenantId(value)

var studentId: String
    get() = getStudentId()
    set(value) = setStudentId(value)

var temporary: Boolean
    get() = getTemporary()
    set(value) = setTemporary(value)

var tenantId: String
    get() = getTenantId()
    set(value) = setTenantId(value)

var tenantName: String
    get() = getTenantName()
    set(value) = setTenantName(value)

var token: String
    get() = getToken()
    set(value) = setToken(value)

/**
 * Nullable: getUserFormJson may give no User, so callers check before use.
 */
val userFormJson: User?
    get() = getUserFormJson()

var userId: String
    get() = getUserId()
    set(value) = setUserId(value)

/**
 * Read-only and nullable like userFormJson, here for the UserInfo2 profile.
 */
val userInfoFormJson: UserInfo2?
    get() = getUserInfoFormJson()

var userName: String
    get() = getUserName()
    set(value) = setUserName(value)

var visitFlag: String
    get() = getVisitFlag()
    set(value) = setVisitFlag(value)

var weChatCode: String
    get() = getWeChatCode()
    set(value) = setWeChatCode(value)
