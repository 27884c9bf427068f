// Stand-in server (see StandInServer.kt): the user's profile and its dictionaries, future number, company,
// WeChat binding, uploads and feedback.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun StandInServer.profileRoutes() {
    data.add("feedbacks", JsonArray())
    uploads.clear()
    uploadedBytes.clear()

    route("GET", "/api/contact/app/neteaseUser/getByAccid") { request ->
        request.user()
        val user = list("users").map { it.asJsonObject }.firstOrNull { it["imAccid"]?.asString == request.param("accid") }
            ?: throw Refused(1, "用户不存在")
        JsonObject().apply {
            add("accid", user["imAccid"]); add("accname", user["username"]); add("userId", user["id"])
            add("gender", user["sex"]); add("birth", user["birthday"]); add("sign", user["workDescribe"]); add("name", user["nickName"])
            listOf("id", "mobile", "nickName", "avatar", "email", "realName", "nation", "education", "tenantId", "companyName",
                "departmentName", "postName", "workYear", "approvalStatus", "isCertificated", "educationLevel",
                "educationLevelName", "industryId", "industryName").forEach { add(it, user[it]) }
        }
    }
    route("POST", "/api/system/app/defUser/editUserInfo") { request ->
        val user = request.user()
        val changes = request.body!!.asJsonObject.entrySet().filter { !it.value.isJsonNull }
        changes.forEach { (key, value) -> checkEdit(key, value.asString) }
        changes.forEach { (key, value) -> user.add(key, value) }
        null
    }
    route("POST", "/api/system/app/defUser/editRealName") { request ->
        val user = request.user()
        val realName = request.param("realName")
        if (request.param("id") != user["id"].asString) throw Refused(1, "无权修改")
        if (user["isCertificated"]?.asInt == 1) throw Refused(1, "已实名认证，不能修改")
        if (realName.isNullOrBlank()) throw Refused(1, "请输入姓名")
        user.addProperty("realName", realName)
        1
    }
    route("GET", "/api/contact/app/neteaseUser/updateAccname") { request ->
        val user = request.user()
        val accname = request.param("accname") ?: ""
        if (request.param("accid") != user["imAccid"]?.asString) throw Refused(1, "无权修改")
        if (!Regex("^\\w{6,20}$").matches(accname)) throw Refused(1, "前程号为6-20位字母、数字或下划线")
        if (list("users").any { it !== user && it.asJsonObject["username"]?.asString == accname }) throw Refused(1, "该前程号已被占用")
        user.addProperty("username", accname)
        null
    }

    // dictionaries: nations and education levels by key, and the education levels and industries of the profile
    route("POST", "/api/oauth/anyUser/dict/findDictMapItemListByKey") { request ->
        val dicts = data.getAsJsonObject("dicts")
        JsonObject().apply { request.body!!.asJsonArray.forEach { val key = it.asJsonObject["key"].asString; dicts[key]?.let { list -> add(key, list) } } }
    }
    route("POST", "/api/certificate/app/certificateProfession/listpage") { request ->
        page(list("yqcEducations").toList(), request.body!!.asJsonObject)
    }
    route("POST", "/api/universityAdvertise/anyBiz/trade/tree") { _ -> list("yqcIndustries") }
    route("POST", "/api/certificate/app/userInfo/save") { request ->
        val user = request.user()
        if (request.param("userId") != user["id"].asString) throw Refused(1, "无权修改")
        request.param("educationLevel")?.takeIf { it.isNotEmpty() }?.let { level ->
            val education = list("yqcEducations").map { it.asJsonObject }.firstOrNull { it["level"].asString == level }
                ?: throw Refused(1, "学历水平不存在")
            user.addProperty("educationLevel", level)
            user.add("educationLevelName", education["name"])
        }
        request.param("industryId")?.takeIf { it.isNotEmpty() }?.let { id ->
            val industry = list("yqcIndustries").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
                ?: throw Refused(1, "行业不存在")
            user.addProperty("industryId", id)
            user.add("industryName", industry["name"])
        }
        1
    }

    // company: name suggestions and the user's company, department and post (then awaiting review)
    route("POST", "/api/system/anyTenant/company/listpage") { request ->
        val body = request.body!!.asJsonObject
        val name = body.getAsJsonObject("model")["companyName"]?.asString ?: ""
        val names = list("companies").map { it.asJsonObject["name"].asString }.filter { it.contains(name) }
        page(names.map { JsonObject().apply { addProperty("companyName", it) } }, body)
    }
    route("POST", "/api/system/app/defUser/editCompanyInformation") { request ->
        val user = request.user()
        val fields = listOf("companyName", "departmentName", "postName", "realName").associateWith { request.param(it) ?: "" }
        if (fields.values.any { it.isBlank() }) throw Refused(1, "请填写完整的企业信息")
        val workYear = request.param("workYear")?.toIntOrNull()?.takeIf { it >= 0 } ?: throw Refused(1, "工作年限不正确")
        fields.forEach { (key, value) -> if (key != "realName" || user["isCertificated"]?.asInt != 1) user.addProperty(key, value) }
        user.addProperty("workYear", workYear)
        user.addProperty("approvalStatus", 1)
        1
    }

    // WeChat: a code from WeChat's sign-in names one of its accounts
    route("POST", "/api/oauth/app/directOauthWxBinding") { request ->
        val user = request.user()
        val code = request.param("code") ?: ""
        // Any key of the wxUsers data passes as a code and can be bound, unbound and bound again
        // as often as wanted, unlike a code from WeChat's sign-in, which works only once and
        // expires after a few minutes.
        if (data.getAsJsonObject("wxUsers")[code] == null) throw Refused(1, "微信授权失败")
        if (list("users").any { it !== user && it.asJsonObject["wxCode"]?.asString == code }) throw Refused(1, "该微信已绑定其他账号")
        user.addProperty("wxCode", code)
        null
    }
    route("POST", "/api/wxmp/app/wxUser/unbindUser") { request ->
        val user = request.user()
        if (request.param("userId") != user["id"].asString) throw Refused(1, "无权操作")
        user.remove("wxCode") ?: throw Refused(1, "当前账号未绑定微信")
        null
    }
    route("GET", "/api/wxmp/app/wxUser/getUser") { request ->
        request.user()["wxCode"]?.let { data.getAsJsonObject("wxUsers")[it.asString] }
    }

    // uploads are kept and served back at the url answered
    route("POST", "/api/base/file/anyTenant/upload") { request ->
        request.user()
        val (name, bytes) = request.filePart()
        if (bytes.isEmpty()) throw Refused(1, "文件为空")
        val id = (uploads.size + 1).toString()
        val path = "/api/base/file/anyTenant/download/$id/$name"
        uploads["https://saas.portal.example$path"] = request.param("bizType") ?: ""
        uploadedBytes[path] = bytes
        JsonObject().apply { addProperty("id", id); addProperty("url", "https://saas.portal.example$path") }
    }
    route("GET", "/api/base/file/anyTenant/download/*") { request ->
        uploadedBytes[request.path] ?: throw Refused(1, "文件不存在")
    }
    route("POST", "/api/system/app/defFeedbackLog/save") { request ->
        val user = request.user()
        val body = request.body!!.asJsonObject
        val content = request.param("content") ?: ""
        val images = body["images"]?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        if (content.isBlank()) throw Refused(1, "请填写您所遇到的问题")
        if (content.length > 500) throw Refused(1, "问题描述不能超过500字")
        if (images.size() > 5) throw Refused(1, "最多上传5张图片")
        if (images.any { it.asJsonObject["url"]?.asString !in uploads }) throw Refused(1, "图片不存在")
        list("feedbacks").add(body.deepCopy().apply { add("userId", user["id"]) })
        null
    }
}

/** The check of each profile field editUserInfo may change. */
private fun StandInServer.checkEdit(key: String, value: String) {
    when (key) {
        "nickName" -> if (value.isBlank() || value.length > 16) throw Refused(1, "昵称长度为1-16个字")
        "email" -> if (!Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$").matches(value)) throw Refused(1, "邮箱格式不正确")
        "sex" -> if (value != "1" && value != "2") throw Refused(1, "性别不正确")
        "education" -> if (dictText("GLOBAL_EDUCATION", value) == null) throw Refused(1, "教育程度不存在")
        "nation" -> if (dictText("GLOBAL_NATION", value) == null) throw Refused(1, "民族不存在")
        "workDescribe" -> if (value.length > 30) throw Refused(1, "最多30个字")
        "companyName", "departmentName", "postName", "avatar", "birthday" -> {}
        else -> throw Refused(1, "不能修改$key")
    }
}

/** The uploads kept: url -> bizType. */
val uploads = HashMap<String, String>()

/** The bytes of each upload, by the path of its url. */
private val uploadedBytes = HashMap<String, ByteArray>()

private fun StandInServer.dictText(key: String, value: String): String? =
    data.getAsJsonObject("dicts").getAsJsonArray(key).map { it.asJsonObject }.firstOrNull { it["value"].asString == value }?.get("text")?.asString

/** One page of [all] as the body's current and size ask. */
private fun page(all: List<JsonElement>, body: JsonObject): JsonObject {
    val current = body["current"]?.asInt ?: 1
    val size = body["size"]?.asInt ?: 10
    return JsonObject().apply {
        addProperty("current", current)
        addProperty("size", size)
        addProperty("total", all.size)
        addProperty("pages", (all.size + size - 1) / size)
        add("records", JsonArray().apply { all.drop((current - 1) * size).take(size).forEach { add(it) } })
    }
}

/** The file part of a multipart body: its name and bytes. */
private fun Request.filePart(): Pair<String, ByteArray> {
    val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
    if (boundary.isNullOrEmpty()) throw Refused(1, "请选择文件")
    // Only the first part holding a quoted filename is read, and the boundary is split on wherever
    // it occurs in the body, whereas a full multipart/form-data parser reads every part and
    // matches the boundary only at the start of a line.
    val part = String(bytes, Charsets.ISO_8859_1).split("--$boundary").firstOrNull { "filename=\"" in it }
        ?: throw Refused(1, "请选择文件")
    val name = part.substringAfter("filename=\"").substringBefore("\"")
    return name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
}
