// Stand-in server (see StandInServer.kt): what the web container's page calls need (CustomWebActivity).
package server

import com.google.gson.JsonObject
import java.util.Base64
import java.util.UUID

fun StandInServer.webRoutes() {
    // an uploaded file is kept here and served at the URL the answer gives
    route("POST", "/api/base/file/anyTenant/upload") { request ->
        request.user()
        val (name, type, bytes) = filePart(request) ?: throw Refused(1, "请选择要上传的文件")
        val id = UUID.randomUUID().toString().replace("-", "")
        val path = "/files/$id/$name"
        route("GET", path) { Raw(type, bytes) }
        JsonObject().apply {
            addProperty("id", id)
            addProperty("url", "https://${request.header("Host")}$path")
        }
    }
    // the logged-in user's profile, as a page asks the app to refresh it
    route("POST", "/api/oauth/appUser/getUserInfo") { request ->
        val user = request.user()
        JsonObject().apply {
            listOf("id", "mobile", "nickName", "avatar", "sex", "imAccid", "imToken").forEach { add(it, user[it]) }
            add("employeeInfo", JsonObject().apply {
                addProperty("tenantId", user["tenantId"].asString)
                addProperty("tenantName", user["tenantName"].asString)
            })
        }
    }
    // the files the server serves (handouts, posters), as they are
    list("files").map { it.asJsonObject }.forEach { file ->
        route("GET", file["path"].asString) { Raw(file["type"].asString, Base64.getDecoder().decode(file["base64"].asString)) }
    }
    // a class's study rules, and what is left of today's allowed study time (seconds)
    list("classes").map { it.asJsonObject }.forEach { klass ->
        route("GET", "/api/teaching/anyone/classSetting/getClassSetting/${klass["id"].asString}") { request ->
            request.user()
            JsonObject().apply { add("settingResultVO", klass["settingResultVO"]) }
        }
    }
    route("POST", "/api/teaching/anyone/classStudentStudyLog/getStudentSurplusStudyDuration") { request ->
        val user = request.user()
        val klass = list("classes").map { it.asJsonObject }.firstOrNull { it["id"].asString == request.param("classId") }
            ?: throw Refused(1, "班级不存在")
        val hours = klass["settingResultVO"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("learningTimeLimit")
            ?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull() ?: 24
        val studied = list("studyLogs").map { it.asJsonObject }
            .filter { it["classId"].asString == klass["id"].asString && it["userId"].asString == user["id"].asString }
            .sumOf { it["seconds"].asInt }
        hours * 3600 - studied
    }
    // the companies the user works for, and whether each still has lessons
    route("GET", "/api/enterprise/app/employeeInvite/getMyCompanyList") { request ->
        myCompanies(request.user()).map { (company, member) ->
            JsonObject().apply {
                addProperty("id", company["id"].asString)
                addProperty("tenantId", company["tenantId"].asString)
                addProperty("tenantName", company["name"].asString)
                add("openPersonalState", member["openPersonalState"])
                add("openSquareState", member["openSquareState"])
                addProperty("type", 1)
            }
        }
    }
    route("POST", "/api/search/app/student/queryStudentInforListV2") { request ->
        myCompanies(request.user()).map { (company, member) ->
            JsonObject().apply {
                addProperty("companyName", company["name"].asString)
                add("openStatus", JsonObject().apply {
                    addProperty("code", if (member["lessons"].asInt > 0) "OPEN" else "CLOSE")
                    addProperty("desc", if (member["lessons"].asInt > 0) "已开通" else "课时已用完")
                })
                addProperty("platformType", 1)
            }
        }
    }
}

private fun StandInServer.myCompanies(user: JsonObject): List<Pair<JsonObject, JsonObject>> =
    list("companyMembers").map { it.asJsonObject }.filter { it["userId"].asString == user["id"].asString }
        .mapNotNull { member ->
            list("companies").map { it.asJsonObject }.firstOrNull { it["tenantId"].asString == member["tenantId"].asString }
                ?.let { it to member }
        }

/** The multipart body's "file" part: its file name, content type and bytes. */
private fun filePart(request: Request): Triple<String, String, ByteArray>? {
    val boundary = request.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: return null
    val text = String(request.raw, Charsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        if (!head.contains("name=\"file\"")) return@mapNotNull null
        val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: "file"
        val type = Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "application/octet-stream"
        Triple(name, type, part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }.firstOrNull()
}
