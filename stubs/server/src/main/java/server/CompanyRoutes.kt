// Stand-in server (see StandInServer.kt): joining and binding companies (search, invite codes, applications
// and their status, departments, the default tenant) and the student verification at a school.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private val statusNames = mapOf("PASS" to "已通过", "WAIT" to "审核中", "REFUSE" to "未通过", "LEAVE" to "已离职", "CANCEL" to "已取消")



fun StandInServer.companyRoutes() {
    fun objects(name: String) = list(name).map { it.asJsonObject }
    fun company(tenantId: String?) = objects("companies").firstOrNull { it.str("tenantId") == tenantId }
    fun school(tenantId: String?) = objects("schools").firstOrNull { it.str("tenantId") == tenantId }
    // the user's companies: those joined (the user's "companies") and the applications ("companyApplies")
    fun joined(user: JsonObject) = user.getAsJsonArray("companies") ?: JsonArray().also { user.add("companies", it) }
    fun applies(user: JsonObject) = objects("companyApplies").filter { it.str("userId") == user.str("id") }
    // the user's standing in a company: PASS for a member, else the status of the latest application, or null
    fun status(user: JsonObject, tenantId: String?) = if (joined(user).any { it.asString == tenantId }) "PASS"
        else applies(user).lastOrNull { it.str("tenantId") == tenantId }?.str("status")
    // 1: a member or waiting (nothing to apply for), 4: has left, 0: may apply
    fun btnStatus(user: JsonObject, tenantId: String?) = when (status(user, tenantId)) {
        "PASS", "WAIT" -> 1
        "LEAVE" -> 4
        else -> 0
    }
    fun echoMap(company: JsonObject) = JsonObject().apply {
        add("DEF__TENANT__LOGO", JsonArray().apply {
            add(JsonObject().apply { addProperty("url", company.str("logo")); addProperty("path", company.str("logo")) })
        })
    }
    fun byName(name: String?) = objects("companies").filter { !name.isNullOrBlank() && it.str("name")!!.contains(name.trim()) }
    // an invite code names a company or a school
    fun byInviteCode(code: String?): JsonObject? {
        val tenantId = objects("inviteCodes").firstOrNull { code != null && it.str("code").equals(code, true) }?.str("tenantId")
        return company(tenantId) ?: school(tenantId)
    }

    // Records an application; a valid invite code joins at once, otherwise the company's audit decides.
    fun recordApply(user: JsonObject, tenantId: String?, name: String?, inviteCode: String?, orgName: String?): String {
        val company = company(tenantId) ?: throw Refused(1, "企业不存在")
        if (name.isNullOrBlank()) throw Refused(1, "请输入姓名")
        if (!inviteCode.isNullOrEmpty() && byInviteCode(inviteCode)?.str("tenantId") != tenantId) throw Refused(1, "邀请码无效，请核对后重新输入")
        when (status(user, tenantId)) {
            "PASS" -> throw Refused(1, "你已是该企业的员工，无需重复申请")
            "WAIT" -> throw Refused(1, "你已申请加入该企业，请耐心等待审核")
        }
        if (!inviteCode.isNullOrEmpty()) {
            joined(user).add(tenantId)
            return "PASS"
        }
        list("companyApplies").add(JsonObject().apply {
            addProperty("userId", user.str("id"))
            addProperty("tenantId", tenantId)
            addProperty("name", name)
            addProperty("orgName", orgName)
            addProperty("status", "WAIT")
            addProperty("createdTime", now())
        })
        return "WAIT"
    }

    route("POST", "/api/system/tenant/app/defTenant/selectGList") { request ->
        val user = request.user()
        byName(request.param("name")).map {
            JsonObject().apply {
                addProperty("id", it.str("tenantId"))
                addProperty("name", it.str("name"))
                addProperty("platformTenantName", it.str("platformTenantName"))
                add("echoMap", echoMap(it))
                addProperty("btnStatus", btnStatus(user, it.str("tenantId")))
            }
        }
    }
    route("POST", "/api/enterprise/app/enterpriseOpen/getSearchPage") { request ->
        request.user()
        val model = request.body?.asJsonObject?.getAsJsonObject("model")
        val found = byName(model?.str("companyName"))
        JsonObject().apply {
            addProperty("current", 1)
            addProperty("pages", 1)
            add("records", JsonArray().apply {
                found.forEach {
                    add(JsonObject().apply {
                        addProperty("companyName", it.str("name"))
                        addProperty("companyTenantId", it.str("tenantId"))
                        addProperty("industryName", it.str("industryName"))
                        add("echoMap", echoMap(it))
                    })
                }
            })
        }
    }
    route("GET", "/api/enterprise/app/employeeInvite/getAuthStatus") { request ->
        btnStatus(request.user(), request.param("tenantId"))
    }
    fun inviteAnswer(company: JsonObject) = JsonObject().apply {
        addProperty("tenantId", company.str("tenantId"))
        addProperty("tenantName", company.str("name"))
        addProperty("tenantLogo", company.str("logo"))
    }
    route("GET", "/api/company/app/employeeInvite/anyTenant/verifyInviteCode") { request ->
        inviteAnswer(byInviteCode(request.param("code")) ?: throw Refused(1, "邀请码无效，请核对后重新输入"))
    }
    // this one answers an unknown code with an empty result, which the app reports itself
    route("GET", "/api/enterprise/app/employeeInvite/anyTenant/verifyInviteCode") { request ->
        byInviteCode(request.param("code"))?.let { inviteAnswer(it) } ?: JsonObject()
    }
    route("GET", "/api/enterprise/app/enterpriseOpen/anyTenant/getSimpleInfo") { request ->
        val company = company(request.param("id")) ?: throw Refused(1, "企业不存在")
        val open = company.str("openStatus") ?: "OPEN"
        JsonObject().apply {
            addProperty("companyName", company.str("name"))
            add("openStatus", JsonObject().apply {
                addProperty("code", open)
                addProperty("desc", if (open == "OPEN") "开启" else "下架")
            })
            addProperty("platformType", company.get("platformType")?.asInt ?: 1)
        }
    }
    route("POST", "/api/base/baseOrg/anyTenant/tree") { request ->
        company(request.param("tenantId"))?.getAsJsonArray("departments") ?: JsonArray()
    }
    route("POST", "/api/company/app/employeeInvite/getApplyAddCompany") { request ->
        recordApply(request.user(), request.param("tenantId"), request.param("name"), request.param("inviteCode"), request.param("orgName"))
        null
    }
    route("POST", "/api/enterprise/app/employeeInvite/applyCompany") { request ->
        val status = recordApply(request.user(), request.param("tenantId"), request.param("name"), request.param("inviteCode"), request.param("orgName"))
        val company = company(request.param("tenantId"))!!
        JsonObject().apply {
            add("regStatus", JsonObject().apply {
                addProperty("code", if (status == "PASS") "JOIN" else "APPLYSUCCESS")
                addProperty("desc", statusNames[status])
                addProperty("parent", "RegStatus")
            })
            addProperty("tenantId", company.str("tenantId"))
            addProperty("tenantName", company.str("name"))
        }
    }
    route("POST", "/api/base/app/baseEmployee/invitationUser") { request ->
        recordApply(request.user(), request.param("tenantId"), request.param("name"), null, null)
        null
    }
    route("POST", "/api/company/app/employeeInvite/getMyApplyList") { request ->
        val user = request.user()
        val current = request.param("current")?.toInt() ?: 1
        val size = request.param("size")?.toInt() ?: 10
        val wanted = request.body?.asJsonObject?.getAsJsonObject("model")?.str("applyStatus")
        val members = joined(user).map { it.asString }
        val all = (members.map { it to "PASS" } + applies(user).filter { it.str("tenantId") !in members }
            .map { it.str("tenantId") to it.str("status") }).filter { wanted == null || it.second == wanted }.reversed()
        JsonObject().apply {
            addProperty("current", current)
            addProperty("pages", (all.size + size - 1) / size)
            addProperty("total", all.size)
            add("records", JsonArray().apply {
                all.drop((current - 1) * size).take(size).forEach { (tenantId, status) ->
                    val company = company(tenantId)!!
                    add(JsonObject().apply {
                        addProperty("id", company.str("id"))
                        addProperty("tenantId", company.str("tenantId"))
                        addProperty("tenantName", company.str("name"))
                        addProperty("platformTenantName", company.str("platformTenantName"))
                        add("echoMap", echoMap(company))
                        add("applyStatus", JsonObject().apply {
                            addProperty("code", status)
                            addProperty("desc", statusNames[status])
                        })
                    })
                }
            })
        }
    }
    // a member makes the company the default tenant: a new session in it, and later calls see it
    route("GET", "/api/oauth/anyone/switchTenantAndSetDefault") { request ->
        val user = request.user()
        val tenantId = request.param("tenantId")
        val company = company(tenantId) ?: throw Refused(1, "企业不存在")
        if (status(user, tenantId) != "PASS") throw Refused(1, "你还不是该企业的员工")
        user.addProperty("tenantId", tenantId)
        user.addProperty("tenantName", company.str("name"))
        JsonObject().apply {
            addProperty("tenantId", tenantId)
            addProperty("token", login(user.str("mobile")!!))
            addProperty("userId", user.str("id"))
        }
    }

    // student verification: the user's applications to schools, state -1 refused, 0 waiting, 1 approved
    fun verifies(user: JsonObject) = objects("studentApplies").filter { it.str("userId") == user.str("id") }
    fun verifyAnswer(record: JsonObject) = record.deepCopy().apply {
        val school = school(record.str("tenantId")) ?: return@apply
        add("qrCodeTenantResultVO", JsonObject().apply {
            addProperty("name", school.str("name"))
            addProperty("logo", school.str("logo"))
            addProperty("abbreviation", school.str("projectName"))
        })
    }
    route("GET", "/api/userCenter/anyTenant/studentAuthenticationApply/getStudentApplyAuth") { request ->
        val user = request.user()
        val tenantId = request.param("tenantId")
        verifyAnswer(verifies(user).lastOrNull { it.str("tenantId") == tenantId }
            ?: JsonObject().apply { addProperty("tenantId", tenantId); addProperty("state", "-2") })
    }
    route("POST", "/api/userCenter/anyTenant/studentAuthenticationApply/add") { request ->
        val user = request.user()
        val tenantId = request.param("tenantId")
        school(tenantId) ?: throw Refused(1, "学校不存在")
        if (request.param("name").isNullOrBlank()) throw Refused(1, "请输入姓名")
        when (verifies(user).lastOrNull { it.str("tenantId") == tenantId }?.str("state")) {
            "0" -> throw Refused(1, "你已提交认证申请，请等待学校审核")
            "1" -> throw Refused(1, "你已通过该校的学生认证")
        }
        list("studentApplies").add(JsonObject().apply {
            addProperty("id", "verify${list("studentApplies").size() + 1}")
            addProperty("userId", user.str("id"))
            addProperty("tenantId", tenantId)
            addProperty("name", request.param("name"))
            addProperty("departmentName", request.param("departmentName"))
            addProperty("state", "0")
            addProperty("isShow", true)
            addProperty("createdTime", now())
        })
        null
    }
    route("GET", "/api/userCenter/anyTenant/studentAuthenticationApply/checkApplyRecords") { request ->
        verifies(request.user()).count { it.str("state") == "0" }
    }
}
