// Stand-in server (see StandInServer.kt): what the home screens ask for (counts, update check, sites,
// switching between personal and company and between companies, the cloud school's home).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun StandInServer.shellRoutes() {
    // unhandled to-dos of the logged-in user
    route("GET", "/api/base/app/imMsgItem/getUnHandleCountCategory") { request ->
        val user = request.user()
        val open = list("todos").map { it.asJsonObject }.filter {
            it["recipientId"].asString == user["id"].asString && it["handleState"].asInt == 0 &&
                (request.param("usingType") == null || it["usingType"].asString == request.param("usingType"))
        }
        JsonObject().apply { addProperty("totalUnHandleMessageNum", open.size) }
    }
    // the newest published version of the app
    route("GET", "/api/system/anyTenant/getAppVersion") { data["appVersion"] }

    // sites (operating provinces with their tenant) and their cities
    route("POST", "/api/personal/anyTenant/perArea/list/all/operateProvince") {
        val tenants = data.getAsJsonObject("operateTenants")
        list("provinces").map { it.asJsonObject.deepCopy().apply { add("tenantId", tenants[this["code"].asString]) } }
    }
    route("GET", "/api/system/anyTenant/getByParentId") { request ->
        list("cities").filter { it.asJsonObject["parentId"].asString == request.param("parentId") }
    }

    // the user's companies: the home's chooser, the switch, the company list with applications
    route("GET", "/api/enterprise/app/employeeInvite/getMyCompanyList") { request ->
        companiesOf(request.user()).map { company ->
            JsonObject().apply {
                addProperty("id", company["id"].asString)
                addProperty("tenantId", company["tenantId"].asString)
                addProperty("tenantName", company["name"].asString)
                add("platformTenantId", company["platformTenantId"])
                add("platformTenantName", company["platformTenantName"])
                addProperty("openPersonalState", company["openPersonalState"]?.asInt ?: 0)
                addProperty("openSquareState", company["openSquareState"]?.asInt ?: 0)
                addProperty("type", 2)
            }
        }
    }
    route("GET", "/api/company/app/employeeInvite/getMyCompanyList") { request ->
        val user = request.user()
        val joined = companiesOf(user).map { it to "PASS" }
        val applied = list("companyApplies").map { it.asJsonObject }.filter { it["userId"].asString == user["id"].asString }
            .mapNotNull { apply -> company(apply["tenantId"].asString)?.let { it to apply["status"].asString } }
        (joined + applied).map { (company, status) ->
            JsonObject().apply {
                addProperty("id", company["id"].asString)
                addProperty("tenantId", company["tenantId"].asString)
                addProperty("tenantName", company["name"].asString)
                add("platformTenantName", company["platformTenantName"])
                add("applyStatus", JsonObject().apply { addProperty("code", status) })
            }
        }
    }
    route("POST", "/api/oauth/anyone/switchPersonOrCompany") { request ->
        val user = request.user()
        val tenant = if (request.param("isPerson") == "true") user["siteTenantId"]?.asString ?: "1"
        else (request.param("tenantId") ?: request.header("TenantId")).also { id ->
            if (companiesOf(user).none { it["tenantId"].asString == id }) throw Refused(1, "您不是该企业的员工")
        }
        JsonObject().apply {
            addProperty("token", login(user["mobile"].asString))
            addProperty("tenantId", tenant)
        }
    }
    route("GET", "/api/oauth/anyone/switchTenantAndSetDefault") { request ->
        val user = request.user()
        val company = companiesOf(user).firstOrNull { it["tenantId"].asString == request.param("tenantId") }
            ?: throw Refused(1, "您不是该企业的员工")
        user.addProperty("tenantId", company["tenantId"].asString)
        user.addProperty("tenantName", company["name"].asString)
        JsonObject().apply {
            addProperty("token", login(user["mobile"].asString))
            addProperty("tenantId", company["tenantId"].asString)
            addProperty("userId", user["id"].asString)
        }
    }
    // lessons the user still has in a company, for the check when the company is gone
    route("POST", "/api/search/app/student/queryStudentInforListV2") { request ->
        val user = request.user()
        list("studentLessons").map { it.asJsonObject }.filter {
            it["userId"].asString == user["id"].asString && it["tenantId"].asString == request.param("sourceTenantId")
        }
    }

    // the cloud school's home: its details, joining it, the student application
    route("GET", "/api/universityAdvertise/anyUser/university/info/getInfoByTenantId") { request ->
        val school = list("schools").map { it.asJsonObject }.firstOrNull { it["tenantId"].asString == request.param("tenantId") }
            ?: throw Refused(1, "学校不存在")
        JsonObject().apply {
            add("projectName", school["projectName"])
            add("universityName", school["name"])
            add("logo", school["logo"])
        }
    }
    route("POST", "/api/userCenter/app/baseStudent/appUserLogin") { request ->
        val user = request.user()
        val schoolId = request.param("schoolId")
        if (list("schools").none { it.asJsonObject["tenantId"].asString == schoolId }) throw Refused(1, "学校不存在")
        val schools = user.getAsJsonArray("schools") ?: JsonArray().also { user.add("schools", it) }
        if (schools.none { it.asString == schoolId }) schools.add(schoolId)
        null
    }
    route("POST", "/api/userCenter/anyTenant/studentAuthenticationApply/add") { request ->
        val user = request.user()
        if (request.param("applyReason").isNullOrBlank()) throw Refused(1, "请填写申请理由")
        list("studentApplies").add(JsonObject().apply {
            addProperty("id", "apply${list("studentApplies").size() + 1}")
            addProperty("userId", user["id"].asString)
            addProperty("tenantId", request.param("tenantId"))
            addProperty("name", request.param("name"))
            addProperty("applyReason", request.param("applyReason"))
            addProperty("state", "0")
            addProperty("isShow", true)
        })
        null
    }
    route("GET", "/api/userCenter/anyTenant/studentAuthenticationApply/getStudentApplyAuth") { request ->
        request.user()
        list("studentApplies").map { it.asJsonObject }.lastOrNull {
            it["userId"].asString == request.param("userId") && it["tenantId"].asString == request.param("tenantId")
        } ?: JsonObject().apply { addProperty("state", "-2") }
    }
    route("PUT", "/api/userCenter/anyTenant/studentAuthenticationApply/updateIsShow") { request ->
        request.user()
        val apply = list("studentApplies").map { it.asJsonObject }.firstOrNull { it["id"].asString == request.param("id") }
            ?: throw Refused(1, "申请不存在")
        apply.addProperty("isShow", false)
        null
    }
}

private fun StandInServer.company(tenantId: String): JsonObject? =
    list("companies").map { it.asJsonObject }.firstOrNull { it["tenantId"].asString == tenantId }

/** The companies the user is an employee of (the user's "companies", by tenant id). */
private fun StandInServer.companiesOf(user: JsonObject): List<JsonObject> =
    user.getAsJsonArray("companies")?.mapNotNull { company(it.asString) } ?: emptyList()
