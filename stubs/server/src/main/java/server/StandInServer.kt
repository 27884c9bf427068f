// Stand-in for the app's own server (https://saas.portal.example and its test hosts), which can't be had
// here: a small HTTPS server on this machine that answers the ApiService endpoints the jobs call, computing
// each answer from state kept in memory (seeded from the files in stubs/server/data) and the request, in the
// AppResponse envelope {code, msg, data}. The run points the host names at a loopback address (stubs/server/hosts,
// through -Djdk.net.hosts.file) and trusts this server's own certificate (stubs/server/trust.p12).
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** A field as text, null when missing or null. */
fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

/** The time now as the server writes it. */
fun now(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date())

/** A refusal with the server's code and message (40001: token expired or missing). */
class Refused(val code: Int, message: String) : Exception(message)

class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val body: JsonElement?,
    private val exchange: HttpExchange,
) {
    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** The body as sent (an upload's multipart bytes). */
    val bytes: ByteArray get() = exchange.getAttribute("body") as ByteArray

    fun param(name: String): String? = query[name] ?: body?.takeIf { it.isJsonObject }?.asJsonObject?.get(name)
        ?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    /** The logged-in user's record, or a 40001 refusal when the Token header names no live session. */
    fun user(): JsonObject {
        val token = header("Token") ?: ""
        val account = StandInServer.sessions[token] ?: throw Refused(40001, "登录已过期，请重新登录")
        return StandInServer.userByMobile(account) ?: throw Refused(40009, "用户不存在")
    }
}

object StandInServer {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    private val routes = HashMap<String, (Request) -> Any?>()
    private var server: HttpsServer? = null

    /** The data: users, schools, companies … (the files in stubs/server/data, merged), changed by the requests. */
    lateinit var data: JsonObject

    /** token -> mobile of the logged-in user */
    val sessions = HashMap<String, String>()

    fun route(method: String, path: String, handler: (Request) -> Any?) {
        check(routes.put("$method $path", handler) == null) { "two handlers for $method $path" }
    }

    fun list(name: String) = data.getAsJsonArray(name)

    fun userByMobile(mobile: String): JsonObject? =
        list("users").map { it.asJsonObject }.firstOrNull { it["mobile"].asString == mobile }

    /** Starts a session for the user and returns its token. */
    fun login(mobile: String): String {
        val token = UUID.randomUUID().toString()
        sessions[token] = mobile
        return token
    }

    fun start(port: Int = Integer.getInteger("server.port", 443)) {
        if (server != null) return
        data = JsonObject()
        File(dir(), "data").listFiles()!!.filter { it.name.endsWith(".json") }.sorted().forEach { file ->
            JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { (key, value) ->
                val old = data[key]
                when {
                    old == null -> data.add(key, value)
                    old.isJsonArray -> old.asJsonArray.addAll(value.asJsonArray)
                    else -> value.asJsonObject.entrySet().forEach { (k, v) -> old.asJsonObject.add(k, v) }
                }
            }
        }
        routes.clear()
        allRoutes()
        val password = "standin".toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream(File(dir(), "server.p12")).use { keyStore.load(it, password) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, password)
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(keys.keyManagers, null, null)
        // the address the run's hosts file gives the server's name (a loopback address of this machine)
        val https = HttpsServer.create(InetSocketAddress(InetAddress.getByName("saas.portal.example"), port), 0)
        https.httpsConfigurator = HttpsConfigurator(ssl)
        https.createContext("/") { handle(it) }
        https.start()
        server = https
    }

    fun stop() {
        server?.stop(0)
        server = null
        sessions.clear()
    }

    fun dir(): File = File(System.getProperty("server.dir", "stubs/server"))

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val query = uri.rawQuery?.split("&")?.filter { it.contains("=") }?.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        } ?: emptyMap()
        val raw = exchange.requestBody.readBytes()
        exchange.setAttribute("body", raw)
        val text = raw.toString(Charsets.UTF_8)
        val body = if (text.isBlank() || exchange.requestHeaders.getFirst("Content-Type")?.contains("json") != true) null
        else JsonParser.parseString(text)
        val key = "${exchange.requestMethod} ${uri.path}"
        // a route ending in "*" answers every path under it (ids in the path)
        val handler = routes[key] ?: routes.entries.firstOrNull { it.key.endsWith("*") && key.startsWith(it.key.dropLast(1)) }?.value
        val envelope = JsonObject()
        try {
            if (handler == null) throw Refused(404, "no such endpoint here: ${uri.path}")
            val result = handler(Request(exchange.requestMethod, uri.path, query, body, exchange))
            if (result is ByteArray) return send(exchange, "image/png", result)
            if (result is File) return send(exchange, "application/octet-stream", result.readBytes())
            envelope.addProperty("code", 0)
            envelope.addProperty("msg", "")
            envelope.add("data", gson.toJsonTree(result))
        } catch (e: Refused) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("msg", e.message)
            envelope.add("data", null)
        }
        send(exchange, "application/json; charset=utf-8", gson.toJson(envelope).toByteArray())
    }

    private fun send(exchange: HttpExchange, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Each job's endpoints. */
    private fun allRoutes() {
        startRoutes()
        imRoutes()
        shellRoutes()
        authRoutes()
        companyRoutes()
        profileRoutes()
        schoolRoutes()
        courseRoutes()
        webRoutes()
    }
}
