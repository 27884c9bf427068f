// Stand-in server (see StandInServer.kt): what the app's start asks for (WelcomeActivity and the token refresh).
package server

import com.google.gson.JsonObject

fun StandInServer.startRoutes() {
    // IM key and the app's logo setting come from the server's own configuration
    route("POST", "/api/oauth/anyUser/parameter/findParamMapByKey") { request ->
        val config = data.getAsJsonObject("parameters")
        JsonObject().apply { request.body?.asJsonArray?.forEach { key -> add(key.asString, config[key.asString]) } }
    }
    route("GET", "/api/universityAdvertise/anyTenant/cloud/config/getLogoDisplay/V2") { request ->
        val display = data.getAsJsonObject("logoDisplay")
        JsonObject().apply {
            addProperty("version", request.param("version"))
            addProperty("display", if (display[request.param("applicationMarket") ?: ""]?.asBoolean == true) 1 else 0)
        }
    }
    // a school, a company, a province's operating tenant, looked up by id
    route("GET", "/api/universityAdvertise/anyBiz/buSchool/getDetailByTenantId") { request ->
        list("schools").firstOrNull { it.asJsonObject["tenantId"].asString == request.param("tenantId") }
    }
    route("GET", "/api/personal/anyTenant/perArea/getOperateTenantId/by/operateProvinceCod") { request ->
        data.getAsJsonObject("operateTenants")[request.param("operateProvinceCode") ?: ""]
            ?: throw Refused(1, "该省份暂未开通")
    }
    route("GET", "/api/company/app/applyCompany/getFlashFigures") { request ->
        request.user()
        list("companies").firstOrNull { it.asJsonObject["tenantId"].asString == request.param("tenantId") }
    }
    route("GET", "/api/scrm/app/companyUserApplyAudit/getSelectedCompany") { request ->
        val user = request.user()
        list("companies").firstOrNull { it.asJsonObject["tenantId"].asString == user["tenantId"]?.asString }
    }
    // the schools the user has joined
    route("GET", "/api/userCenter/anyTenant/qrCodeUser/queryLoginUserDefTenants") { request ->
        val user = request.user()
        val joined = user.getAsJsonArray("schools").map { it.asString }
        list("schools").map { it.asJsonObject }.filter { it["id"].asString in joined }.map { schoolBean(it, user) }
    }
    // one endpoint for every login: the refresh here, the other grant types in the login job's routes
    route("POST", "/api/oauth/anyTenant/login") { request ->
        when (val grant = request.param("grantType")) {
            "REFRESH_TOKEN" -> {
                val mobile = sessions.remove(request.param("refreshToken") ?: "") ?: throw Refused(40001, "登录已过期，请重新登录")
                loginResult(mobile)
            }
            else -> logins[grant]?.invoke(request) ?: throw Refused(1, "不支持的登录方式")
        }
    }
}

/** Login handlers by grant type, added by the login job's routes. */
val logins = HashMap<String?, (Request) -> Any?>()

/** A new session's answer to a login: the User the app stores. */
fun StandInServer.loginResult(mobile: String): JsonObject = JsonObject().apply {
    addProperty("token", login(mobile))
    addProperty("expire", 7200)
    addProperty("expiration", (System.currentTimeMillis() + 7_200_000).toString())
}
