// Stand-in for the filing-information service (the ICP lines the About screen shows): the items
// kept per project and client in extra-info.json beside this file, served over the JDK HTTP server.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder

object ExtraInfoService {
    private val gson = Gson()
    private val items: JsonObject =
        gson.fromJson(java.io.File("stubs/server/extra-info.json").readText(), JsonObject::class.java)

    /** Adds GET /extraInfo/list?projectId=&appClient= to [server]. */
    fun register(server: HttpServer) {
        server.createContext("/extraInfo/list") { ex ->
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val list = items.getAsJsonObject(query["projectId"] ?: "")?.getAsJsonArray(query["appClient"] ?: "")
            val reply = if (list == null) mapOf("code" to 404, "message" to "未找到该应用", "data" to JsonArray())
            else mapOf("code" to 200, "message" to "ok", "data" to list)
            val bytes = gson.toJson(reply).toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
    }
}
