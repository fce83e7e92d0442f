// Stand-in for the account (sign-in) service of the shop server: guest sessions, SMS codes (the
// code is "sent" by printing it and keeping it in sentCodes), phone login, logout and account
// cancel, served over the JDK HTTP server on the loopback address.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

object SignInService {
    private val gson = Gson()
    private val ids = AtomicLong(10000)
    private val accounts = ConcurrentHashMap<String, Long>() // mobile -> account id
    private val sessions = ConcurrentHashMap<String, String>() // token -> mobile ("" for a guest)
    val sentCodes = ConcurrentHashMap<String, String>()

    /** Adds the /user/... endpoints to [server]. */
    fun register(server: HttpServer) {
        route(server, "/user/touristLogin") { _, _ -> session("", ids.incrementAndGet()) }
        route(server, "/user/sendCode") { body, _ ->
            val mobile = body.str("mobile")
            if (mobile.length != 11) throw Refused("手机号格式错误")
            val code = "%06d".format(Random.nextInt(1000000))
            sentCodes[mobile] = code
            println("SMS to $mobile: $code")
            null
        }
        route(server, "/user/login") { body, _ ->
            val mobile = body.str("mobile")
            if (sentCodes[mobile] == null || sentCodes[mobile] != body.str("code")) throw Refused("验证码错误")
            sentCodes.remove(mobile)
            session(mobile, accounts.getOrPut(mobile) { ids.incrementAndGet() })
        }
        route(server, "/user/logout") { _, token -> sessions.remove(token) ?: throw Refused("未登录"); null }
        route(server, "/user/cancel") { _, token ->
            val mobile = sessions.remove(token) ?: throw Refused("未登录")
            accounts.remove(mobile)
            null
        }
    }

    /** A server of its own on 127.0.0.1:[port] (0 = any free port), started. */
    fun start(port: Int): HttpServer =
        HttpServer.create(java.net.InetSocketAddress("127.0.0.1", port), 0).also { register(it); it.start() }

    private class Refused(message: String) : Exception(message)

    private fun JsonObject.str(key: String) = get(key)?.asString ?: ""

    private fun session(mobile: String, id: Long): Map<String, Any?> {
        val token = UUID.randomUUID().toString()
        sessions[token] = mobile
        return mapOf(
            "id" to id, "token" to token, "mobile" to mobile.ifEmpty { null },
            "nickname" to if (mobile.isEmpty()) null else "用户" + mobile.takeLast(4),
        )
    }

    private fun route(server: HttpServer, path: String, handle: (JsonObject, String) -> Any?) {
        server.createContext(path) { ex: HttpExchange ->
            val reply = try {
                val body = gson.fromJson(ex.requestBody.reader().readText(), JsonObject::class.java) ?: JsonObject()
                mapOf("code" to 200, "message" to "ok", "data" to handle(body, ex.requestHeaders.getFirst("token") ?: ""))
            } catch (e: Refused) {
                mapOf("code" to 400, "message" to e.message)
            }
            val bytes = gson.toJson(reply).toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
    }
}
