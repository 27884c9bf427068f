// Stand-in server (see StandInServer.kt): SMS codes, the logins, captcha images, the user's own info and passwords.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** An SMS code stays valid this long after it is sent. */
const val SMS_CODE_LIFE = 5 * 60 * 1000L

fun StandInServer.authRoutes() {
    data.add("smsCodes", JsonObject())
    data.add("captchas", JsonObject())

    route("GET", "/api/oauth/anyTenant/sendSmsCode") { request ->
        val mobile = request.param("mobile") ?: ""
        val template = request.param("templateCode") ?: ""
        if (!Regex("^1\\d{10}$").matches(mobile)) throw Refused(1, "手机号格式不正确")
        if (template != "MOBILE_LOGIN_REGISTER" && userByMobile(mobile) == null) throw Refused(1, "该手机号未注册")
        data.getAsJsonObject("smsCodes").add("$template:$mobile", JsonObject().apply {
            addProperty("code", (100000..999999).random().toString())
            addProperty("expires", System.currentTimeMillis() + SMS_CODE_LIFE)
        })
        null
    }
    route("GET", "/api/oauth/anyTenant/notClearKeyCheckCaptcha") { request ->
        checkSmsCode(request.param("templateCode"), request.param("key"), request.param("code"), false)
        true
    }

    // the captcha image for a key the app makes up, and its one-time check
    route("GET", "/api/oauth/anyTenant/createImgType") { request ->
        val len = request.param("captchaLen")?.toIntOrNull() ?: 4
        val text = (1..len).map { (0..9).random() }.joinToString("")
        data.getAsJsonObject("captchas").addProperty(request.param("key") ?: "", text)
        captchaPng(text)
    }
    route("GET", "/api/oauth/anyTenant/checkCaptcha") { request ->
        checkCaptcha(request.param("key"), request.param("code"))
        true
    }

    logins["MOBILE_LOGIN_REGISTER"] = { request ->
        val mobile = request.param("mobile") ?: ""
        checkSmsCode("MOBILE_LOGIN_REGISTER", mobile, request.param("code"), true)
        if (userByMobile(mobile) == null) list("users").add(JsonObject().apply {
            addProperty("id", ((list("users").maxOfOrNull { it.asJsonObject["id"].asLong } ?: 1000) + 1).toString())
            addProperty("mobile", mobile)
            addProperty("nickName", mobile.take(3) + "****" + mobile.takeLast(4))
            add("schools", JsonArray())
        })
        loginResult(mobile)
    }
    logins["CAPTCHA"] = { request ->
        checkCaptcha(request.param("key"), request.param("code"))
        val user = userByMobile(request.param("username") ?: "")
        if (user == null || user["password"]?.asString != request.param("password")) throw Refused(1, "账号或密码错误")
        loginResult(user["mobile"].asString)
    }
    logins["WXOPEN_OAUTH2"] = { request ->
        val code = request.param("code")
        if (code.isNullOrBlank()) throw Refused(1, "微信授权失败")
        val user = list("users").map { it.asJsonObject }.firstOrNull { it["wxCode"]?.asString == code }
            ?: throw Refused(40002, "该微信未绑定手机号，请先绑定")
        loginResult(user["mobile"].asString)
    }
    route("POST", "/api/oauth/app/oauthWxBinding") { request ->
        val user = request.user()
        val code = request.param("code")
        if (code.isNullOrBlank()) throw Refused(1, "微信授权失败")
        if (list("users").any { it.asJsonObject["wxCode"]?.asString == code && it !== user }) throw Refused(1, "该微信已绑定其他账号")
        user.addProperty("wxCode", code)
        null
    }

    route("POST", "/api/oauth/appUser/getUserInfo") { request ->
        request.user().deepCopy().apply { remove("password"); remove("wxCode") }
    }

    route("POST", "/api/oauth/anyTenant/forgetPasswordReset") { request ->
        val mobile = request.param("mobile") ?: ""
        checkSmsCode("FORGET_PASSWORD", mobile, request.param("code"), true)
        setPassword(userByMobile(mobile) ?: throw Refused(1, "该手机号未注册"), request)
    }
    route("PUT", "/api/system/anyone/password") { request ->
        val user = request.user()
        if (user["password"]?.asString != request.param("oldPassword")) throw Refused(1, "原密码错误")
        setPassword(user, request)
    }
}

/** The code last sent to [mobile] for [template], for tests. */
fun StandInServer.smsCode(template: String, mobile: String): String? =
    data.getAsJsonObject("smsCodes").getAsJsonObject("$template:$mobile")?.get("code")?.asString

/** The text of the captcha image served last, for tests. */
fun StandInServer.lastCaptcha(): String? = data.getAsJsonObject("captchas").entrySet().lastOrNull()?.value?.asString

private fun StandInServer.checkSmsCode(template: String?, mobile: String?, code: String?, use: Boolean) {
    val codes = data.getAsJsonObject("smsCodes")
    val sent = codes.getAsJsonObject("$template:$mobile")
    if (sent == null || sent["code"].asString != code) throw Refused(1, "验证码错误")
    if (sent["expires"].asLong < System.currentTimeMillis()) throw Refused(1, "验证码已过期，请重新获取")
    if (use) codes.remove("$template:$mobile")
}

private fun StandInServer.checkCaptcha(key: String?, code: String?) {
    val text = data.getAsJsonObject("captchas").remove(key ?: "")
    if (text == null || !text.asString.equals(code, true)) throw Refused(1, "图形验证码错误")
}

private fun setPassword(user: JsonObject, request: Request): Any? {
    val password = request.param("password")
    if (password.isNullOrEmpty()) throw Refused(1, "请输入密码")
    if (password != request.param("confirmPassword")) throw Refused(1, "两次输入的密码不一致")
    user.addProperty("password", password)
    return null
}

/** The digits drawn as seven-segment figures (no fonts needed), as a PNG. */
private fun captchaPng(text: String): ByteArray {
    val segments = intArrayOf(0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F)
    val image = BufferedImage(24 * text.length + 8, 40, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = Color.WHITE
    g.fillRect(0, 0, image.width, image.height)
    g.color = Color.DARK_GRAY
    text.forEachIndexed { i, c ->
        val x = 8 + i * 24
        val on = segments[c - '0']
        // a, b, c, d, e, f, g as rectangles
        listOf(intArrayOf(x, 6, 14, 3), intArrayOf(x + 12, 6, 3, 14), intArrayOf(x + 12, 19, 3, 14), intArrayOf(x, 31, 14, 3),
            intArrayOf(x - 1, 19, 3, 14), intArrayOf(x - 1, 6, 3, 14), intArrayOf(x, 18, 14, 3))
            .forEachIndexed { s, r -> if (on shr s and 1 == 1) g.fillRect(r[0], r[1], r[2], r[3]) }
    }
    g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}
