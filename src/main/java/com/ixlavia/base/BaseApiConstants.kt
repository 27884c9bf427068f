/*
 * Holds server error codes, host type ids and per-environment service addresses, and resolves the
 * values the app uses at runtime. The top-level vals are computed once by the getCurrent
 * functions, and most of these return the release constants outright. The two web hosts depend on
 * the APP manifest value, and the client id and secret also come from manifest values.
 */
package com.ixlavia.base

/**
 * 这里总管所有需要的一些常量（外部）
 */

const val API_ERROR_CODE_NOT_LOGIN = 40009
const val API_ERROR_CODE_OFFLINE = 40008
const val API_ERROR_CODE_USER_ENABLED = 40007
const val API_ERROR_TOKEN_EXPIRED = 40001

/**
 * Host type ids for comparison against the APP manifest value; only HOST_TYPE_RELEASE (4) is
 * checked in this file.
 */
const val HOST_TYPE_TEST = 1
const val HOST_TYPE_PRODUCE = 2
const val HOST_TYPE_PRE_RELEASE = 3
const val HOST_TYPE_RELEASE = 4

const val PreReleaseArkKey = "YOUR_PRE_RELEASE_ARK_KEY"
const val PreReleaseArkUrl = "https://saas-uat.portal.example"
const val PreReleaseCeHostUrl = "https://uat-school.campus.example"
const val PreReleaseHostUrl = "https://saas-uat.portal.example"
const val PreReleaseOrgWebHostUrl = "https://uat-organization.portal.example"
const val PreReleasePersonWebHostUrl = "https://uat-h5.portal.example"
const val PreReleaseWebHostUrl = "https://uatm.portal.example"

const val ProduceArkKey = "YOUR_PRODUCE_ARK_KEY"
const val ProduceArkUrl = "https://saas-dev.staging.example"
const val ProduceCeHostUrl = "https://dev-school.staging.example"
const val ProduceHostUrl = "https://saas-dev.staging.example"
const val ProduceOrgWebHostUrl = "https://dev-organization.staging.example"
const val ProducePersonWebHostUrl = "https://devh5.staging.example"
const val ProduceWebHostUrl = "https://devm.staging.example"

const val ReleaseArkKey = "YOUR_RELEASE_ARK_KEY"
const val ReleaseArkUrl = "https://saas.portal.example"
const val ReleaseCeHostUrl = "https://school.campus.example"
const val ReleaseHostUrl = "https://saas.portal.example"
const val ReleaseOrgWebHostUrl = "https://organization.portal.example"
const val ReleasePersonWebHostUrl = "https://h5.portal.example"
const val ReleaseWebHostUrl = "https://m.portal.example"

const val TestArkKey = "YOUR_TEST_ARK_KEY"
const val TestArkUrl = "https://saas-test.staging.example"
const val TestCeHostUrl = "https://testschool.staging.example"
const val TestHostUrl = "https://saas-test.staging.example"
const val TestOrgWebHostUrl = "https://test-organization.staging.example"
const val TestPersonWebHostUrl = "https://testh5.staging.example"
const val TestWebHostUrl = "https://testm.staging.example"


/**
 * Always false, since getCurrentDebugTip returns a constant.
 */
val DuBugTip: Boolean = getCurrentDebugTip()

fun checkLoginEnable(code: Int?): Boolean {
    // Returns true for 40001, 40008 or 40009, and false for null or any other code; for example,
    // 40007 gives false.
    return (code != null && code == API_ERROR_TOKEN_EXPIRED)
            || (code != null && code == API_ERROR_CODE_OFFLINE)
            || (code != null && code == API_ERROR_CODE_NOT_LOGIN)
}

/**
 * Evaluated once, when this file's top-level values are first accessed, and kept from then on.
 */
val ArkKey: String = getCurrentArkKey()

val ArkUrl: String = getCurrentArkUrl()

val HostUrl: String = getCurrentHostUrl()

val WebHostUrl: String = getCurrentWebHostUrl()

val CeHostUrl: String = getCurrentCeHostUrl()

val PersonWebHostUrl: String = getCurrentPersonWebHostUrl()

fun getCurrentWebHostUrl(): String {
    // With APP equal to 4 this returns ReleaseOrgWebHostUrl; any other value, such as 1, gives
    // ReleaseWebHostUrl.
    return if (ManifestPlaceholdersUtil.getInt("APP") == HOST_TYPE_RELEASE) ReleaseOrgWebHostUrl else ReleaseWebHostUrl
}

fun getCurrentPersonWebHostUrl(): String {
    // Same APP check: 4 gives ReleaseOrgWebHostUrl, and anything else gives
    // ReleasePersonWebHostUrl.
    return if (ManifestPlaceholdersUtil.getInt("APP") == HOST_TYPE_RELEASE) ReleaseOrgWebHostUrl else ReleasePersonWebHostUrl
}

val APPID = ManifestPlaceholdersUtil.getString("clientId")

val APPSECRET = ManifestPlaceholdersUtil.getString("clientSecret")

fun getCurrentArkKey(): String {
    return ReleaseArkKey
}

fun getCurrentArkUrl(): String {
    return ReleaseArkUrl
}

fun getCurrentHostUrl(): String {
    return ReleaseHostUrl
}

fun getCurrentCeHostUrl(): String {
    return ReleaseCeHostUrl
}

fun getCurrentDebugTip(): Boolean {
    return false
}
