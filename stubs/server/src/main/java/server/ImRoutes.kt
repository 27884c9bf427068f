// Stand-in server (see StandInServer.kt): the chat area's endpoints: users by IM account, teachers of a student,
// the company tree, to-dos and system notices, and the report of an open chat. Friend groups come from the
// dictionaries (findDictMapItemListByKey, key EXIN_SYSTEM_GROUP_LIST).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

private fun JsonElement.obj() = asJsonObject


fun StandInServer.imRoutes() {
    fun users() = list("users").map { it.obj() }
    fun userById(id: String?) = users().firstOrNull { it.str("id") == id }
    fun mine(name: String, user: JsonObject) = list(name).map { it.obj() }.filter { it.str("recipientId") == user.str("id") }

    // a user found by mobile or future number (username), as the add-friend search shows it
    route("GET", "/api/contact/app/neteaseUser/searchNeteaseUser") { request ->
        request.user()
        val key = request.param("mobileOrAccname").orEmpty()
        val user = users().firstOrNull { key.isNotEmpty() && (it.str("mobile") == key || it.str("username") == key) }
            ?: throw Refused(1, "未找到该用户")
        JsonObject().apply {
            add("accid", user["imAccid"]); add("accname", user["username"]); add("name", user["nickName"])
            add("realName", user["realName"]); add("avatar", user["avatar"]); add("mobile", user["mobile"])
            add("gender", user["sex"]); add("userId", user["id"]); add("tenantId", user["tenantId"])
        }
    }

    // the classes a student is in (studentStatus/page) and the teachers of one class or of all the user's classes
    fun teachersOf(classes: List<JsonObject>) = classes.flatMap { it.getAsJsonArray("teachers").map { t -> t.obj() to it } }
    route("POST", "/api/search/app/studentStatus/page") { request ->
        val user = request.user()
        val model = request.body!!.obj().getAsJsonObject("model")
        val statuses = model.getAsJsonArray("classStatusList")?.map { it.asString }
        val records = list("imClasses").map { it.obj() }.filter { c ->
            c.getAsJsonArray("students").any { it.asString == user.str("id") } && c.str("tenantId") == model.str("tenantId") &&
                (statuses == null || c.str("classStatus") in statuses)
        }
        JsonObject().apply {
            add("records", JsonArray().apply { records.forEach { add(it) } })
            addProperty("total", records.size.toString()); addProperty("current", "1"); addProperty("pages", "1")
        }
    }
    route("GET", "/api/search/app/studentStatus/getTeacherListById") { request ->
        request.user()
        val classes = list("imClasses").map { it.obj() }.filter { it.str("id") == request.param("id") }
        teachersOf(classes).mapNotNull { (t, c) ->
            val teacher = userById(t.str("userId")) ?: return@mapNotNull null
            JsonObject().apply {
                addProperty("id", teacher.str("id")!!.toLong()); add("imAccid", teacher["imAccid"]); add("nickName", teacher["nickName"])
                add("headImg", teacher["avatar"]); add("roleName", t["roleName"]); addProperty("tenantId", c.str("tenantId")!!.toLong())
            }
        }
    }
    route("GET", "/api/search/app/class/getUserTeacherList") { request ->
        request.user()
        val classes = list("imClasses").map { it.obj() }.filter { c -> c.getAsJsonArray("students").any { it.asString == request.param("userId") } }
        teachersOf(classes).mapNotNull { (t, _) -> userById(t.str("userId")) }.distinct().map { teacher ->
            JsonObject().apply { add("imAccid", teacher["imAccid"]); add("nickName", teacher["nickName"]); add("headImg", teacher["avatar"]) }
        }
    }

    // companies whose address book the user is in, and their departments and people
    fun orgUsers(orgId: String?) = list("imOrgUsers").map { it.obj() }.filter { it.str("orgId") == orgId }.mapNotNull { ou ->
        userById(ou.str("userId"))?.let { u ->
            JsonObject().apply {
                add("userId", u["id"]); add("imAccid", u["imAccid"]); add("avatar", u["avatar"]); add("nickName", u["nickName"])
                add("realName", u["realName"]); add("positionName", ou["positionName"])
            }
        }
    }
    fun orgsUnder(tenantId: String?, parentId: String?) =
        list("imOrgs").map { it.obj() }.filter { it.str("tenantId") == tenantId && it.str("parentId") == parentId }
            .map { JsonObject().apply { add("id", it["id"]); add("name", it["name"]) } }
    route("GET", "/api/contact/app/org/getPersonScrmCompanyContact") { request ->
        val user = request.user()
        list("imCompanyContacts").map { it.obj() }.filter { c -> c.getAsJsonArray("members").any { it.asString == user.str("id") } }
            .map { c ->
                JsonObject().apply {
                    listOf("id", "name", "abbreviation", "contactType").forEach { add(it, c[it]) }
                    addProperty("total", c.getAsJsonArray("members").size().toString()); add("appendixList", JsonArray())
                }
            }
    }
    route("POST", "/api/contact/app/org/recursive/tree") { request ->
        request.user()
        val types = request.body!!.obj().getAsJsonArray("contactTypeList")?.map { it.asString } ?: listOf("BASE_ORG")
        val map = JsonObject()
        if ("BASE_ORG" in types) {
            map.add("BASE_ORG", JsonObject().apply {
                add("orgList", StandInServer.gson.toJsonTree(orgsUnder(request.param("tenantId"), request.param("parentId"))))
                add("userList", StandInServer.gson.toJsonTree(orgUsers(request.param("parentId"))))
            })
        }
        JsonObject().apply { add("recursiveContactMap", map) }
    }
    route("POST", "/api/contact/app/org/tree") { request ->
        request.user()
        JsonObject().apply {
            add("orgList", StandInServer.gson.toJsonTree(orgsUnder(request.param("tenantId"), request.param("parentId"))))
            add("userList", StandInServer.gson.toJsonTree(orgUsers(request.param("parentId"))))
        }
    }

    // to-dos: counts, pages grouped by day, handling one
    fun todoCounts(todos: List<JsonObject>) = JsonObject().apply {
        listOf("order", "teach", "exam", "assessment", "evaluate", "enroll").forEach { cat ->
            addProperty(cat, todos.count { it.str("bizType").equals(cat, ignoreCase = true) })
        }
        addProperty("totalUnHandleMessageNum", todos.count { it["handleState"].asInt == 0 })
    }
    route("GET", "/api/base/app/imMsgItem/getUnHandleCountCategory") { request ->
        todoCounts(mine("imTodos", request.user()).filter { it["handleState"].asInt == 0 })
    }
    route("GET", "/api/base/app/imMsgItem/getAllHandleCountCategory") { request ->
        todoCounts(mine("imTodos", request.user()))
    }
    route("POST", "/api/base/app/imMsgItem/queryImPage") { request ->
        val body = request.body!!.obj()
        val model = body.getAsJsonObject("model")
        val page = body["curPage"].asInt
        val size = body["pageSize"].asInt
        val todos = mine("imTodos", request.user()).filter {
            it["handleState"].asInt == model["handleState"].asInt && (model.str("bizType").isNullOrEmpty() || it.str("bizType") == model.str("bizType"))
        }.sortedByDescending { it.str("date") }
        val records = todos.drop((page - 1) * size).take(size).groupBy { it.str("date") }.map { (date, items) ->
            JsonObject().apply { addProperty("date", date); add("items", JsonArray().apply { items.forEach { add(it) } }) }
        }
        JsonObject().apply { addProperty("total", todos.size); add("records", JsonArray().apply { records.forEach { add(it) } }) }
    }
    route("GET", "/api/base/app/imMsgItem/updateHandleState") { request ->
        val todo = mine("imTodos", request.user()).firstOrNull { it.str("id") == request.param("id") } ?: throw Refused(1, "待办不存在")
        todo.addProperty("handleState", request.param("handleState")!!.toInt())
        1
    }

    // system notices: a page, the unread count, one notice (by id in the path), marking read
    route("POST", "/api/base/extendNotice/anyone/page") { request ->
        val body = request.body?.obj() ?: JsonObject()
        val page = body["current"]?.asInt ?: 1
        val size = body["size"]?.asInt ?: 10
        val notices = mine("imNotices", request.user()).sortedByDescending { it.str("createdTime") }
        JsonObject().apply {
            addProperty("current", page); addProperty("total", notices.size); addProperty("pages", (notices.size + size - 1) / size)
            add("records", JsonArray().apply { notices.drop((page - 1) * size).take(size).forEach { add(it) } })
        }
    }
    route("GET", "/api/base/extendNotice/anyone/getMyNotReadNoticeCount") { request ->
        val unread = mine("imNotices", request.user()).count { !it["isRead"].asBoolean }
        JsonObject().apply { addProperty("systemCount", unread.toString()); addProperty("schoolCount", "0"); addProperty("activityCount", "0") }
    }
    // a notice by its id, the last part of the path
    route("GET", "/api/base/extendNotice/anyone/*") { request ->
        val id = request.path.substringAfterLast('/')
        mine("imNotices", request.user()).firstOrNull { it.str("id") == id } ?: throw Refused(1, "消息不存在")
    }
    route("POST", "/api/base/extendNotice/anyone/markNotice") { request ->
        val ids = request.body!!.obj().getAsJsonArray("ids")?.map { it.asString }.orEmpty()
        mine("imNotices", request.user()).filter { it.str("id") in ids }.forEach { it.addProperty("isRead", true) }
        null
    }

    // a student's open chat, reported to the teacher's side
    route("POST", "/api/contact/app/neteaseUser/sendUserLocation") { request ->
        request.user()
        list("imChatReports").add(request.body)
        null
    }
}
