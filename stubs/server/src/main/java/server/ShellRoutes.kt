// Stand-in server (see StandInServer.kt): what the home screens ask for (the app's version, sites, the user's companies and
// switching between personal and company, the check when the company is gone, the school's application notice).
package server

import com.google.gson.JsonObject
import java.io.File

fun StandInServer.shellRoutes() {
    // the newest published version of the app, for the update prompt
    route("GET", "/api/system/anyTenant/getAppVersion") { data["appVersion"] }
    // the published builds that answer names (stubs/server/data/app), as a file host serves them
    route("GET", "/app/*") { request ->
        File(dir(), "data" + request.path).takeIf { it.isFile } ?: throw Refused(404, "no such file here: ${request.path}")
    }

    // sites (operating provinces with their tenant) and their cities
    route("POST", "/api/personal/anyTenant/perArea/list/all/operateProvince") {
        val tenants = data.getAsJsonObject("operateTenants")
        list("provinces").map { it.asJsonObject.deepCopy().apply { add("tenantId", tenants[this["code"].asString]) } }
    }
    route("GET", "/api/system/anyTenant/getByParentId") { request ->
        list("cities").filter { it.asJsonObject["parentId"].asString == request.param("parentId") }
    }

    // the companies the user works for, for the home's chooser
    route("GET", "/api/enterprise/app/employeeInvite/getMyCompanyList") { request ->
        companiesOf(request.user()).map { company ->
            JsonObject().apply {
                add("id", company["id"])
                add("tenantId", company["tenantId"])
                add("tenantName", company["name"])
                add("platformTenantName", company["platformTenantName"])
                addProperty("openPersonalState", company["openPersonalState"]?.asInt ?: 0)
                addProperty("openSquareState", company["openSquareState"]?.asInt ?: 0)
                addProperty("type", 2)
            }
        }
    }
    // those companies and the user's pending or closed applications, with their state
    route("GET", "/api/company/app/employeeInvite/getMyCompanyList") { request ->
        val user = request.user()
        val applied = list("companyApplies").map { it.asJsonObject }.filter { it["userId"].asString == user["id"].asString }
            .mapNotNull { apply -> company(apply["tenantId"].asString)?.let { it to apply["status"].asString } }
        (companiesOf(user).map { it to "PASS" } + applied).map { (company, status) ->
            JsonObject().apply {
                add("id", company["id"])
                add("tenantId", company["tenantId"])
                add("tenantName", company["name"])
                add("platformTenantName", company["platformTenantName"])
                add("applyStatus", JsonObject().apply { addProperty("code", status) })
            }
        }
    }
    // a new token for the personal side (the user's site) or for one of the user's companies
    route("POST", "/api/oauth/anyone/switchPersonOrCompany") { request ->
        val user = request.user()
        val tenant = if (request.param("isPerson") == "true") user["siteTenantId"]?.asString ?: "1"
        else (request.param("tenantId") ?: request.header("TenantId")).also { id ->
            if (companiesOf(user).none { it["tenantId"].asString == id }) throw Refused(1, "你还不是该企业的员工")
        }
        JsonObject().apply {
            addProperty("token", login(user["mobile"].asString))
            addProperty("tenantId", tenant)
        }
    }
    // lessons the user still has in a company, for the check when the company is gone
    route("POST", "/api/search/app/student/queryStudentInforListV2") { request ->
        val user = request.user()
        list("studentLessons").map { it.asJsonObject }.filter {
            it["userId"].asString == user["id"].asString && it["tenantId"].asString == request.param("sourceTenantId")
        }
    }
    // the approved application's notice, closed by the student
    route("PUT", "/api/userCenter/anyTenant/studentAuthenticationApply/updateIsShow") { request ->
        val id = request.user()["id"].asString
        val apply = list("studentApplies").map { it.asJsonObject }
            .firstOrNull { it["id"].asString == request.param("id") && it["userId"].asString == id }
            ?: throw Refused(1, "申请不存在")
        apply.addProperty("isShow", false)
        null
    }
}

private fun StandInServer.company(tenantId: String): JsonObject? =
    list("companies").map { it.asJsonObject }.firstOrNull { it["tenantId"].asString == tenantId }

/** The companies the user works for (the user's "companies", by tenant id). */
private fun StandInServer.companiesOf(user: JsonObject): List<JsonObject> =
    user.getAsJsonArray("companies")?.mapNotNull { company(it.asString) } ?: emptyList()
