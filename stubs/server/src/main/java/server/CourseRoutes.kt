// Stand-in server (see StandInServer.kt): studying a course — the class's lessons (activities of classrooms),
// the player's progress reports, likes, sign-in, questions, notes, appraisals, supervision checks and live rooms.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Locale
import java.util.UUID


private fun newId() = UUID.randomUUID().toString().take(8)


private fun StandInServer.find(list: String, id: String?, key: String = "id"): JsonObject? =
    list(list).map { it.asJsonObject }.firstOrNull { it.str(key) == id }

private fun page(all: List<JsonElement>, request: Request) = JsonObject().apply {
    val current = request.param("current")?.toIntOrNull() ?: 1
    val size = request.param("size")?.toIntOrNull() ?: 10
    addProperty("current", current)
    addProperty("pages", (all.size + size - 1) / size)
    addProperty("total", all.size)
    add("records", JsonArray().apply { all.drop((current - 1) * size).take(size).forEach { add(it) } })
}

/** The request body's "model" object (the paged queries), or the body itself. */
private fun Request.model(name: String): String? =
    body?.asJsonObject?.getAsJsonObject("model")?.str(name) ?: param(name)

/** The logged-in user's student id in the class, or a refusal when the user isn't in it. */
private fun StandInServer.studentOf(request: Request, classId: String?): String {
    val user = request.user()
    val course = find("courseClasses", classId) ?: throw Refused(1, "班级不存在")
    return course.getAsJsonObject("students").str(user.str("id")!!) ?: throw Refused(1, "您不是该班级的学员")
}

private fun StandInServer.record(studentId: String?, classroomId: String?): JsonObject? =
    list("studyRecords").map { it.asJsonObject }.firstOrNull { it.str("studentId") == studentId && it.str("classroomId") == classroomId }

/** Percent learned of a classroom: how far the video was watched, 100 once it played to its end. */
private fun StandInServer.progressOf(studentId: String?, classroomId: String?): Double =
    record(studentId, classroomId)?.get("progress")?.asDouble ?: 0.0

private fun StandInServer.situation(studentId: String?, classroomId: String?, classId: String?, courseId: String?) = JsonObject().apply {
    val rec = record(studentId, classroomId)
    addProperty("classId", classId)
    addProperty("classroomId", classroomId)
    addProperty("courseId", courseId)
    addProperty("studentId", studentId)
    addProperty("learningDuration", rec?.str("position") ?: "0")
    addProperty("learningProgress", String.format(Locale.US, "%.2f", progressOf(studentId, classroomId)))
    addProperty("studyState", if (progressOf(studentId, classroomId) >= 100) "2" else if (rec == null) "0" else "1")
    addProperty("lastStudyTime", rec?.str("lastStudyTime"))
}

private fun StandInServer.activityDetail(activity: JsonObject, studentId: String?) = JsonObject().apply {
    listOf("id", "classId", "courseId", "activityName", "classroomType", "startTime", "endTime", "isRequired", "onlineType")
        .forEach { add(it, activity[it]) }
    addProperty("courseName", find("courses", activity.str("courseId"))?.str("courseName"))
    addProperty("signInNum", list("onlineSigns").count { it.asJsonObject.str("activityId") == activity.str("id") }.toString())
    val contents = activity.getAsJsonArray("contents").map { it.asJsonObject }
    addProperty("contentTotal", contents.size)
    addProperty("finishedContentTotal", contents.count { progressOf(studentId, it.str("contentId")) >= 100 })
    add("activityContentResultVOS", JsonArray().apply {
        contents.forEach { content ->
            val classroom = find("classrooms", content.str("contentId"))
            val rec = record(studentId, content.str("contentId"))
            val progress = progressOf(studentId, content.str("contentId"))
            add(content.deepCopy().apply {
                addProperty("activityId", activity.str("id"))
                addProperty("courseId", activity.str("courseId"))
                addProperty("duration", classroom?.str("duration"))
                addProperty("initValue", classroom?.str("duration"))
                addProperty("progress", String.format(Locale.US, "%.2f", progress))
                addProperty("learningProgress", progress)
                addProperty("learningDuration", rec?.str("position") ?: "0")
                addProperty("lastStudyTime", rec?.str("lastStudyTime"))
                addProperty("finStatus", if (progress >= 100) 2 else if (rec == null) 0 else 1)
                add("dutyRuleResultVOS", JsonArray().apply {
                    add(JsonObject().apply { addProperty("dutyType", "VIDEO_PROGRESS"); addProperty("targetValue", "100") })
                })
            })
        }
    })
}

private fun StandInServer.classroomDetail(classroom: JsonObject) = JsonObject().apply {
    listOf("id", "name", "classroomType", "duration", "introduce", "transCodeVideoList").forEach { add(it, classroom[it]) }
    addProperty("state", 1)
    classroom.str("videoUrl")?.let { url ->
        val page = JsonObject().apply {
            addProperty("type", "courseVidoe"); addProperty("name", classroom.str("name")); addProperty("url", url)
        }
        addProperty("classroomContent", gson.toJson(JsonObject().apply { add("pageData", JsonArray().apply { add(page) }) }))
    }
    classroom.getAsJsonObject("materialContent")?.let { material ->
        add("materialRelations", JsonArray().apply {
            add(JsonObject().apply { addProperty("materialContent", gson.toJson(material)) })
        })
    }
}

/** Milliseconds the student studied today (the players report what they played since the last report). */
private fun StandInServer.studiedToday(studentId: String?): Long {
    val today = now("yyyy-MM-dd")
    return list("studyRecords").map { it.asJsonObject }
        .filter { it.str("studentId") == studentId }
        .sumOf { it.getAsJsonObject("daily")?.get(today)?.asLong ?: 0L }
}

private fun counts(questions: Int, notes: Int, evaluations: Int) = JsonObject().apply {
    addProperty("questionTotal", questions)
    addProperty("noteTotal", notes)
    addProperty("evaluationTotal", evaluations)
}

fun StandInServer.courseRoutes() {
    // the class's study rules, read before a lesson opens; the time left today under its daily limit (s)
    route("GET", "/api/teaching/anyone/classSetting/getClassSetting/*") { request ->
        val classId = request.path.substringAfterLast('/')
        studentOf(request, classId)
        JsonObject().apply { add("settingResultVO", find("courseClasses", classId)!!["setting"]) }
    }
    route("POST", "/api/teaching/anyone/classStudentStudyLog/getStudentSurplusStudyDuration") { request ->
        val studentId = studentOf(request, request.param("classId"))
        val hours = find("courseClasses", request.param("classId"))!!.getAsJsonObject("setting").str("learningTimeLimit")
            ?.toDoubleOrNull() ?: return@route 24 * 3600
        ((hours * 3600_000 - studiedToday(studentId)) / 1000).toInt()
    }

    // the course, its activities and classrooms
    route("GET", "/api/teaching/anyone/studentCourse/getCoursePlanDetail") { request ->
        studentOf(request, request.param("classId"))
        find("courses", request.param("courseId"))?.let { JsonObject().apply { add("courseName", it["courseName"]) } }
            ?: throw Refused(1, "课程不存在")
    }
    route("GET", "/api/teaching/anyone/classActivity/getClassOnlineActivityIds") { request ->
        studentOf(request, request.param("classId"))
        list("courseActivities").map { it.asJsonObject }.filter { it.str("classId") == request.param("classId") }.map { it.str("id") }
    }
    route("GET", "/api/teaching/anyone/classActivity/getUserClassActivityDetail") { request ->
        val studentId = studentOf(request, request.param("classId"))
        activityDetail(find("courseActivities", request.param("activityId")) ?: throw Refused(1, "课堂不存在"), studentId)
    }
    route("GET", "/api/library/anyone/classroom/detail/*") { request ->
        request.user()
        classroomDetail(find("classrooms", request.path.substringAfterLast('/')) ?: throw Refused(1, "课件不存在"))
    }
    route("GET", "/api/teaching/anyone/studentCourse/getStudentClassroomSituation") { request ->
        val studentId = studentOf(request, request.param("classId"))
        situation(studentId, request.param("classroomId"), request.param("classId"), request.param("courseId"))
    }
    route("GET", "/api/teaching/anyone/studentCourse/getStudentClassroomDetail") { request ->
        val studentId = studentOf(request, request.param("classId"))
        val classroom = find("classrooms", request.param("classroomId")) ?: throw Refused(1, "课件不存在")
        val progress = progressOf(studentId, classroom.str("id"))
        JsonObject().apply {
            addProperty("courseUserId", studentId)
            addProperty("classId", request.param("classId"))
            addProperty("classroomId", classroom.str("id"))
            addProperty("courseId", request.param("courseId"))
            addProperty("courseName", find("courses", request.param("courseId"))?.str("courseName"))
            addProperty("learningProgress", progress)
            add("userStudyCourseDetailResultVO", JsonObject().apply {
                addProperty("studyTime", classroom.str("duration"))
                addProperty("finishLearningProcess", progress)
                addProperty("needLearnNumber", 1)
            })
            add("courseChapterInfo", JsonObject().apply {
                addProperty("chapterName", classroom.str("name"))
                addProperty("classroomId", classroom.str("id"))
                addProperty("duration", classroom.str("duration"))
            })
        }
    }
    route("GET", "/api/teaching/anyone/studentCourse/getCourseChapterTree") { request ->
        val studentId = studentOf(request, request.param("classId"))
        val course = find("courses", request.param("courseId")) ?: throw Refused(1, "课程不存在")
        course.getAsJsonArray("chapters").map { chapter ->
            chapter.asJsonObject.deepCopy().apply {
                add("children", JsonArray().apply {
                    getAsJsonArray("children").forEach { section ->
                        add(JsonObject().apply {
                            add("id", section.asJsonObject["id"]); add("name", section.asJsonObject["name"])
                            add("children", JsonArray().apply {
                                section.asJsonObject.getAsJsonArray("classrooms").forEach { id ->
                                    val classroom = find("classrooms", id.asString)!!
                                    add(JsonObject().apply {
                                        addProperty("classroomId", id.asString)
                                        add("name", classroom["name"]); add("classroomType", classroom["classroomType"])
                                        add("classroomDuration", classroom["duration"])
                                        record(studentId, id.asString)?.let {
                                            addProperty("learnProcess", String.format(Locale.US, "%.2f", progressOf(studentId, id.asString)))
                                        }
                                    })
                                }
                            })
                        })
                    }
                })
            }
        }
    }
    route("GET", "/api/library/anyone/course/getCourseTeacherList") { request ->
        request.user()
        find("courses", request.param("courseId"))?.get("teachers") ?: JsonArray()
    }
    route("GET", "/api/teaching/anyone/studentCourse/getStudentCourseSituation") { request ->
        val studentId = studentOf(request, request.param("classId"))
        val classrooms = find("courses", request.param("courseId"))?.getAsJsonArray("chapters")
            ?.flatMap { it.asJsonObject.getAsJsonArray("children") }
            ?.flatMap { it.asJsonObject.getAsJsonArray("classrooms").map { id -> id.asString } }.orEmpty()
        JsonObject().apply {
            addProperty("learningProgress", String.format(Locale.US, "%.2f", classrooms.map { progressOf(studentId, it) }.average().takeIf { !it.isNaN() } ?: 0.0))
            addProperty("learningDuration", classrooms.sumOf { record(studentId, it)?.get("studied")?.asLong ?: 0L }.toString())
        }
    }

    // the player's reports: where it is and how long it played since the last report
    route("POST", "/api/teaching/anyone/studentCourse/updateClassroomStudentInfo") { request ->
        val studentId = studentOf(request, request.param("classId"))
        if (studentId != request.param("studentId")) throw Refused(1, "学员信息不符")
        val classroom = find("classrooms", request.param("classroomId")) ?: throw Refused(1, "课件不存在")
        val rec = record(studentId, classroom.str("id")) ?: JsonObject().apply {
            addProperty("studentId", studentId); addProperty("classroomId", classroom.str("id"))
            addProperty("progress", 0.0); addProperty("studied", 0L); add("daily", JsonObject())
            list("studyRecords").add(this)
        }
        val position = request.param("learningDuration")?.toLongOrNull() ?: 0L
        val played = request.param("remainStudyDuration")?.toLongOrNull() ?: 0L
        val duration = classroom.str("duration")?.toLongOrNull() ?: 0L
        val reached = if (request.param("isFinishedVideo") == "1" || duration <= 0) 100.0 else minOf(100.0, position * 100.0 / duration)
        rec.addProperty("position", position.toString())
        rec.addProperty("progress", maxOf(rec["progress"].asDouble, reached))
        rec.addProperty("studied", rec["studied"].asLong + played)
        val daily = rec.getAsJsonObject("daily")
        daily.addProperty(now("yyyy-MM-dd"), (daily[now("yyyy-MM-dd")]?.asLong ?: 0L) + played)
        rec.addProperty("lastStudyTime", now())
        null
    }
    // a lesson's progress reports (also of lessons studied outside a course): the time played, and its end
    route("POST", "/api/teaching/anyone/classActivityStudentContent/reportStudyProcess") { request ->
        val user = request.user()
        val classroom = find("classrooms", request.param("classroomId")) ?: throw Refused(1, "课件不存在")
        val key = "${user.str("id")}/${request.param("activityContentId")}"
        val rec = find("processReports", key) ?: JsonObject().apply {
            addProperty("id", key); addProperty("studied", 0L); addProperty("classroomId", classroom.str("id"))
            list("processReports").add(this)
        }
        rec.addProperty("studied", rec["studied"].asLong + (request.param("studyDuration")?.toLongOrNull() ?: 0L))
        if (request.param("isFinished") == "1") rec.addProperty("finished", true)
        null
    }
    route("GET", "/api/teaching/anyone/classActivityStudentContent/getReportRecord") { request ->
        val user = request.user()
        val rec = find("processReports", "${user.str("id")}/${request.param("activityContentId")}")
        val duration = find("classrooms", request.param("bizId"))?.str("duration")?.toLongOrNull() ?: 0L
        val progress = when {
            rec == null -> 0.0
            rec["finished"]?.asBoolean == true || duration <= 0 -> 100.0
            else -> minOf(100.0, rec["studied"].asLong * 100.0 / duration)
        }
        JsonObject().apply { addProperty("id", rec?.str("id")); addProperty("progress", String.format(Locale.US, "%.2f", progress)) }
    }
    route("POST", "/api/teaching/anyone/classStudent/recordEnterPlayPageAction") { request -> request.user(); null }

    // likes: one per student and classroom
    route("GET", "/api/teaching/anyone/studentCourse/getStudentLike") { request ->
        request.user()
        val liked = list("courseLikes").any {
            it.asJsonObject.str("relateId") == request.param("relateId") && it.asJsonObject.str("studentId") == request.param("studentId")
        }
        JsonObject().apply { addProperty("isLikes", if (liked) "1" else "0") }
    }
    route("POST", "/api/teaching/anyone/studentCourse/studentLike") { request ->
        val studentId = studentOf(request, request.param("classId"))
        if (list("courseLikes").any { it.asJsonObject.str("relateId") == request.param("relateId") && it.asJsonObject.str("studentId") == studentId }) {
            throw Refused(1, "您已经点过赞了")
        }
        list("courseLikes").add(JsonObject().apply {
            addProperty("relateId", request.param("relateId")); addProperty("relateType", request.param("relateType"))
            addProperty("studentId", studentId)
        })
        null
    }

    // sign-in: recorded once; saveOnlineSign answers 1 for a new sign-in, 0 when it was done before
    route("POST", "/api/teaching/anyone/userAttendance/saveOnlineSign") { request ->
        val activity = find("courseActivities", request.param("activityId")) ?: throw Refused(1, "课堂不存在")
        val studentId = studentOf(request, activity.str("classId"))
        if (list("onlineSigns").any { it.asJsonObject.str("activityId") == activity.str("id") && it.asJsonObject.str("studentId") == studentId }) {
            return@route 0
        }
        list("onlineSigns").add(JsonObject().apply {
            addProperty("activityId", activity.str("id")); addProperty("studentId", studentId); addProperty("signInTime", now())
        })
        1
    }
    route("POST", "/api/teaching/anyone/userAttendance/getUserClassroomOfflineAttendance") { request ->
        val activity = find("courseActivities", request.param("activityId")) ?: throw Refused(1, "课堂不存在")
        val studentId = studentOf(request, activity.str("classId"))
        val signs = list("onlineSigns").map { it.asJsonObject }.filter { it.str("activityId") == activity.str("id") }
        val mine = signs.firstOrNull { it.str("studentId") == studentId }
        JsonObject().apply {
            addProperty("activityStatus", 1)
            addProperty("onlineAttendance", activity["isRequired"].asInt)
            addProperty("classStartTime", activity.str("startTime")); addProperty("classEndTime", activity.str("endTime"))
            addProperty("isSignIn", if (mine != null) 1 else 0)
            addProperty("signInTime", mine?.str("signInTime"))
            addProperty("signInTotal", signs.size)
        }
    }
    route("POST", "/api/teaching/anyone/classActivityDynamic/queryClassActivityPage") { request ->
        request.user()
        val activity = find("courseActivities", request.model("activityId")) ?: throw Refused(1, "课堂不存在")
        JsonObject().apply {
            addProperty("activityId", activity.str("id"))
            add("records", JsonArray().apply {
                activity.getAsJsonArray("dynamics").forEach { add(it.asJsonObject.deepCopy().apply { addProperty("activityId", activity.str("id")!!.toLong()) }) }
            })
        }
    }

    // what the classroom's tabs count: its questions, my notes on it, the course's appraisals
    val countRoute = { request: Request ->
        val studentId = studentOf(request, request.param("classId"))
        val classroomId = request.param("classroomId")
        counts(
            list("classroomQuestions").count { it.asJsonObject.str("classroomId") == classroomId },
            list("studentNotes").count { it.asJsonObject.str("classroomId") == classroomId && it.asJsonObject.str("studentId") == studentId },
            list("courseEvaluations").count { it.asJsonObject.str("courseId") == request.param("courseId") },
        )
    }
    route("POST", "/api/teaching/anyone/classActivity/getClassActivityInteractionCount", countRoute)
    route("POST", "/api/teaching/anyone/classroomStudent/getClassClassroomInteractionCount", countRoute)

    // questions: everyone's on the classroom, or one student's
    fun questions(request: Request) = list("classroomQuestions").filter {
        val q = it.asJsonObject
        q.str("classroomId") == request.model("classroomId") && (request.model("studentId") == null || q.str("studentId") == request.model("studentId"))
    }.reversed()
    route("POST", "/api/teaching/anyone/studentCourse/getClassroomQuestionList") { request ->
        studentOf(request, request.model("classId"))
        page(questions(request), request)
    }
    route("POST", "/api/teaching/anyone/studentCourse/classroomQuestion") { request ->
        val studentId = studentOf(request, request.param("classId"))
        val title = request.param("title")?.trim()
        if (title.isNullOrEmpty()) throw Refused(1, "请输入问题内容")
        val user = request.user()
        list("classroomQuestions").add(JsonObject().apply {
            addProperty("id", newId()); addProperty("title", title)
            listOf("classId", "classroomId", "courseId").forEach { addProperty(it, request.param(it)) }
            addProperty("studentId", studentId); add("studentName", user["nickName"]); add("studentAvatar", user["avatar"])
            addProperty("createdTime", now()); add("answerList", JsonArray())
        })
        null
    }

    // notes: each student's own, per classroom
    fun notes(request: Request, studentId: String) = list("studentNotes").filter {
        it.asJsonObject.str("classroomId") == request.model("classroomId") && it.asJsonObject.str("studentId") == studentId
    }.reversed()
    route("POST", "/api/teaching/anyone/studentNotes/queryNotesPage") { request ->
        page(notes(request, studentOf(request, request.model("classId"))), request)
    }
    route("POST", "/api/teaching/anyone/studentNotes") { request ->
        val studentId = studentOf(request, request.param("classId"))
        val content = request.param("content")
        if (content.isNullOrBlank() || content.replace(Regex("<[^>]*>|&nbsp;"), "").isBlank()) throw Refused(1, "笔记内容不能为空")
        list("studentNotes").add(JsonObject().apply {
            addProperty("id", newId()); addProperty("content", content); addProperty("createdTime", now())
            listOf("classId", "classroomId", "courseId").forEach { addProperty(it, request.param(it)) }
            addProperty("studentId", studentId)
        })
        null
    }
    route("DELETE", "/api/teaching/anyone/studentNotes") { request ->
        val user = request.user()
        val students = list("courseClasses").mapNotNull { it.asJsonObject.getAsJsonObject("students").str(user.str("id")!!) }
        val ids = request.body?.asJsonArray?.map { it.asString }.orEmpty()
        val mine = list("studentNotes").filter { it.asJsonObject.str("id") in ids && it.asJsonObject.str("studentId") in students }
        if (mine.isEmpty()) throw Refused(1, "笔记不存在")
        mine.forEach { list("studentNotes").remove(it) }
        null
    }

    // appraisals of the course: one per student (a new one replaces it), pinned ones first
    route("POST", "/api/teaching/anyone/evaluation/page") { request ->
        studentOf(request, request.model("classId"))
        val all = list("courseEvaluations").filter { it.asJsonObject.str("courseId") == request.model("courseId") }
        page(all.sortedByDescending { it.asJsonObject.str("isTop") == "1" }, request)
    }
    route("POST", "/api/teaching/anyone/evaluation") { request ->
        val studentId = studentOf(request, request.param("classId"))
        val score = request.param("score")?.toFloatOrNull()?.toInt() ?: 0
        if (score !in 1..5) throw Refused(1, "请为课程打分")
        if (request.param("content").isNullOrBlank()) throw Refused(1, "请输入评价内容")
        val user = request.user()
        list("courseEvaluations").removeAll { it.asJsonObject.str("studentId") == studentId && it.asJsonObject.str("courseId") == request.param("courseId") }
        JsonObject().apply {
            addProperty("id", newId()); addProperty("classId", request.param("classId")); addProperty("courseId", request.param("courseId"))
            addProperty("studentId", studentId); add("userId", user["id"]); add("userName", user["nickName"]); add("avatar", user["avatar"])
            addProperty("score", score.toString()); addProperty("content", request.param("content"))
            addProperty("createdTime", now()); addProperty("isAnonymous", request.param("isAnonymous") ?: "0"); addProperty("isTop", "0")
            list("courseEvaluations").add(this)
        }
    }

    // supervision: a face check is opened (the face SDK then checks it) and its outcome recorded (picture codes: the login routes)
    route("POST", "/api/teaching/anyone/learningSupervisionLog/createFaceId") { request ->
        val studentId = studentOf(request, request.param("classId"))
        JsonObject().apply {
            addProperty("id", newId()); addProperty("faceId", newId()); addProperty("agreementNo", newId())
            addProperty("openApiNonce", newId()); addProperty("openApiUserId", request.param("userId")); addProperty("openApiSign", newId())
            list("supervisionLogs").add(deepCopy().apply { addProperty("type", "face"); addProperty("studentId", studentId); addProperty("status", "0") })
        }
    }
    route("PUT", "/api/teaching/anyone/learningSupervisionLog/updateRecordStatus/*") { request ->
        request.user()
        val (id, status) = request.path.split('/').takeLast(2)
        val log = find("supervisionLogs", id) ?: throw Refused(1, "记录不存在")
        log.addProperty("status", status)
        null
    }

    // live classes: the room and a token to join it
    route("POST", "/api/liveStreaming/anyone/liveRoomData/getLiveRoom/*") { request ->
        request.user()
        find("liveRooms", request.path.substringAfterLast('/'), "liveId") ?: throw Refused(1, "直播间不存在")
    }
    route("POST", "/api/liveStreaming/anyone/vCloud163Live/getToken") { request ->
        request.user()
        find("liveRooms", request.param("classroomId"), "roomId") ?: find("liveRooms", request.param("classroomId"), "classroomId")
            ?: throw Refused(1, "直播间不存在")
        "token-" + newId()
    }
}
