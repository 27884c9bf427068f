// Stand-in server (see StandInServer.kt): the files a page in the web container downloads or shares (CustomWebActivity).
package server

import java.util.Base64

fun StandInServer.webRoutes() {
    list("files").map { it.asJsonObject }.forEach { file ->
        route("GET", file["path"].asString) { Base64.getDecoder().decode(file["base64"].asString) }
    }
}
