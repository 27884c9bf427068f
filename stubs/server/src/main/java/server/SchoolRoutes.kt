// Stand-in server (see StandInServer.kt): the cloud schools — finding and joining them, visits and
// applications, the school album with its likes and comments, a school's card.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

fun StandInServer.schoolRoutes() {
    fun school(tenantId: String?) = list("schools").map { it.asJsonObject }.firstOrNull { it["tenantId"].asString == tenantId }
    fun schoolsOf(user: JsonObject) = user.getAsJsonArray("schools") ?: JsonArray().also { user.add("schools", it) }
    fun joined(user: JsonObject) = schoolsOf(user).map { it.asString }
    fun named(s: JsonObject, name: String?) = name.isNullOrEmpty() || s.text("universityName").contains(name) || s.text("name").contains(name)
    fun visitedBy(user: JsonObject) = list("temporaryVisits").map { it.asJsonObject }.filter { it["userId"].asString == user.text("id") }

    // finding schools by name
    route("POST", "/api/universityAdvertise/app/university/accurateSearchUniversityList") { request ->
        val keyword = request.param("searchParam")
        if (keyword.isNullOrBlank()) throw Refused(1, "请输入搜索内容")
        list("schools").map { it.asJsonObject }.filter { named(it, keyword) }.map { s ->
            JsonObject().apply {
                for (key in listOf("id", "tenantId", "name", "universityName", "projectName", "logo", "tenantParentType")) add(key, s[key])
                add("schoolType", s["tenantChildType"])
            }
        }
    }

    // entering a school: an invitation (any inviteSource: poster, link, code) joins it; otherwise a
    // non-student visits, and the visit is recorded
    route("POST", "/api/userCenter/app/baseStudent/appUserLogin") { request ->
        val user = request.user()
        val s = school(request.param("schoolId")) ?: throw Refused(1, "网校不存在")
        val tenantId = s["tenantId"].asString
        if (tenantId !in joined(user) && !request.param("inviteSource").isNullOrEmpty()) schoolsOf(user).add(tenantId)
        JsonObject().apply {
            if (tenantId in joined(user)) {
                addProperty("visitFlag", "0")
                addProperty("studentId", "${user.text("id")}-$tenantId")
            } else {
                list("temporaryVisits").add(JsonObject().apply {
                    addProperty("userId", user.text("id"))
                    addProperty("tenantId", tenantId)
                    addProperty("time", now())
                })
                val applying = list("studentApplies").map { it.asJsonObject }
                    .any { it.text("userId") == user.text("id") && it.text("tenantId") == tenantId && it.text("state") == "0" }
                addProperty("visitFlag", if (applying) "1" else "-1")
            }
        }
    }
    route("GET", "/api/userCenter/anyTenant/studentAuthenticationApply/queryApplyRecords") { request ->
        val user = request.user()
        list("studentApplies").map { it.asJsonObject }.filter { it.text("userId") == user.text("id") }.map { record ->
            record.deepCopy().apply {
                val s = school(record.text("tenantId"))
                add("qrCodeTenantResultVO", JsonObject().apply {
                    addProperty("name", s?.text("name"))
                    addProperty("logo", s?.text("logo"))
                    addProperty("abbreviation", s?.text("projectName"))
                })
            }
        }
    }
    route("GET", "/api/userCenter/app/studentTemporaryLoginLog/queryTemporaryLoginTenantListMap") { request ->
        val user = request.user()
        JsonObject().apply {
            visitedBy(user).groupBy { it.text("time").take(10) }.forEach { (day, visits) ->
                add(day, JsonArray().apply {
                    visits.map { it.text("tenantId") }.distinct().mapNotNull { school(it) }.forEach { add(temporaryBean(it)) }
                })
            }
        }
    }

    // a school's card
    route("GET", "/api/universityAdvertise/anyUser/university/info/getInfoByTenantId") { request ->
        val s = school(request.param("tenantId")) ?: throw Refused(1, "网校不存在")
        JsonObject().apply {
            add("projectName", s["projectName"])
            addProperty("universityName", s.text("universityName"))
            add("logo", s["logo"])
        }
    }

    // the album: tabs, categories, pictures and videos; a like once per user; comments and replies
    fun material(id: String?) = list("albumMaterials").map { it.asJsonObject }.firstOrNull { it.text("id") == id }
        ?: throw Refused(1, "内容不存在")
    fun likes() = list("albumLikes").map { it.asJsonObject }
    fun comments() = list("albumComments").map { it.asJsonObject }
    route("POST", "/api/universityAdvertise/anyUser/materialCategoryTab/tabList") { request ->
        list("albumTabs").map { it.asJsonObject }.filter { it.text("tenantId") == request.param("tenantId") }
    }
    route("GET", "/api/universityAdvertise/anyUser/materialCategory/queryList") { request ->
        list("albumCategories").map { it.asJsonObject }
            .filter { it.text("tenantId") == request.param("tenantId") && it.text("categoryTabKey") == request.param("categoryTabKey") }
    }
    route("GET", "/api/universityAdvertise/anyBiz/material/queryListByMaterialCategoryId") { request ->
        val user = request.user()
        val category = list("albumCategories").map { it.asJsonObject }
            .firstOrNull { it.text("id") == request.param("materialCategoryId") && it.text("categoryTabKey") == request.param("categoryTabKey") }
            ?: return@route emptyList<JsonObject>()
        list("albumMaterials").map { it.asJsonObject }.filter { it.text("materialCategoryId") == category.text("id") }.map { m ->
            val liked = likes().filter { it.text("objectId") == m.text("id") }
            JsonObject().apply {
                for (key in listOf("id", "name", "introduce", "pic", "video")) add(key, m[key])
                add("materialCategoryName", category["name"])
                add("type", JsonObject().apply {
                    addProperty("code", m.text("type"))
                    addProperty("desc", if (m.text("type") == "PIC") "图片" else "视频")
                })
                addProperty("thumbs", liked.size.toString())
                addProperty("thumbed", if (liked.any { it.text("userId") == user.text("id") }) 1 else 0)
            }
        }
    }
    route("POST", "/api/universityAdvertise/anyBiz/thumbsUserRecord/thumbs") { request ->
        val user = request.user()
        val id = material(request.param("objectId")).text("id")
        if (likes().any { it.text("objectId") == id && it.text("userId") == user.text("id") }) throw Refused(1, "您已经点过赞了")
        list("albumLikes").add(JsonObject().apply {
            addProperty("objectId", id)
            addProperty("userId", user.text("id"))
        })
        null
    }
    route("POST", "/api/universityAdvertise/anyBiz/thumbsUserRecord/deleted") { request ->
        val user = request.user()
        val likes = list("albumLikes")
        val index = likes.indexOfFirst { it.asJsonObject.text("objectId") == request.param("objectId") && it.asJsonObject.text("userId") == user.text("id") }
        if (index < 0) throw Refused(1, "您还没有点赞")
        likes.remove(index)
        null
    }
    route("POST", "/api/universityAdvertise/app/comments/appPageByObjectId") { request ->
        request.user()
        val page = request.body!!.asJsonObject
        val model = page.getAsJsonObject("model")
        val all = comments().filter { it.text("objectId") == model.text("objectId") }.sortedByDescending { it.text("createdTime") }
        val size = page["size"].asInt
        JsonObject().apply {
            addProperty("total", all.size)
            add("records", JsonArray().apply {
                all.drop((page["current"].asInt - 1) * size).take(size).forEach { c ->
                    val author = list("users").map { it.asJsonObject }.firstOrNull { it.text("id") == c.text("userId") }
                    val parent = comments().firstOrNull { it.text("id") == c.text("parentId") }
                    add(JsonObject().apply {
                        for (key in listOf("id", "content", "userId", "createdTime")) add(key, c[key])
                        addProperty("nickName", author?.text("nickName"))
                        addProperty("avatar", author?.text("avatar"))
                        addProperty("parentName", list("users").map { it.asJsonObject }.firstOrNull { it.text("id") == parent?.text("userId") }?.text("nickName"))
                    })
                }
            })
        }
    }
    route("POST", "/api/universityAdvertise/app/comments/reply") { request ->
        val user = request.user()
        val content = request.param("content")
        if (content.isNullOrBlank()) throw Refused(1, "请输入评论内容")
        val objectId = material(request.param("objectId")).text("id")
        val parentId = request.param("parentId")
        if (!parentId.isNullOrEmpty() && comments().none { it.text("id") == parentId }) throw Refused(1, "该评论已删除")
        val id = UUID.randomUUID().toString()
        list("albumComments").add(JsonObject().apply {
            addProperty("id", id)
            addProperty("objectId", objectId)
            addProperty("userId", user.text("id"))
            addProperty("content", content.trim())
            addProperty("parentId", parentId)
            addProperty("createdTime", now())
        })
        id
    }
    route("GET", "/api/universityAdvertise/app/comments/removeById") { request ->
        val user = request.user()
        val all = list("albumComments")
        val index = all.indexOfFirst { it.asJsonObject.text("id") == request.param("id") }
        if (index < 0) throw Refused(1, "评论不存在或已删除")
        if (all[index].asJsonObject.text("userId") != user.text("id")) throw Refused(1, "只能删除自己的评论")
        all.remove(index)
        null
    }
}

/** A field as text, "" when missing or null. */
private fun JsonObject.text(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

/** A school as the app's SchoolBean: isDefault marks the user's own school. */
fun schoolBean(s: JsonObject, user: JsonObject): JsonObject = JsonObject().apply {
    for (key in listOf("tenantId", "name", "projectName", "logo", "tenantChildType", "tenantParentTypeName")) add(key, s[key])
    addProperty("universityName", s.text("universityName").ifEmpty { s.text("name") })
    addProperty("msg", "0")
    addProperty("isDefault", if (s.text("tenantId") == user.text("tenantId")) 1 else 0)
}

private fun temporaryBean(s: JsonObject): JsonObject = JsonObject().apply {
    for (key in listOf("tenantId", "logo", "projectName", "universityName")) add(key, s[key])
}
