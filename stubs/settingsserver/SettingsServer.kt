/*
 * Stand-in for the remote settings endpoint (https://settings.example/api), which can't be had
 * here: a small HTTP server on 127.0.0.1. It takes the form POST that PLibNWTApi sends (sid, p,
 * ver, hash, and nr once known), checks that hash unpacks with the app's key, and answers
 * {"res": <the settings it was given, packed with Encryption>, "nr": <install ID>}, assigning a new
 * install ID to a request that brings none. Point the app at it with the system property
 * plib.settings.url = url.
 */
package settingsserver

import com.obroria.plib.encryption.Encryption
import com.obroria.plib.utils.Utils
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class SettingsServer(private val settings: Map<String, String>, port: Int = 0) {

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String
        get() = "http://127.0.0.1:${server.address.port}/api"

    init {
        server.createContext("/api") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): SettingsServer {
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return reply(exchange, HttpURLConnection.HTTP_BAD_METHOD, "")
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            .split('&').filter { it.contains('=') }
            .associate { pair ->
                val (name, value) = pair.split('=', limit = 2)
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
        val sid = form["sid"].orEmpty()
        val key = Utils.getBundleID(sid)
        if (sid.isEmpty() || Encryption.decompress(form["hash"].orEmpty(), key) == null) {
            return reply(exchange, HttpURLConnection.HTTP_BAD_REQUEST, "")
        }
        val response = JSONObject()
            .put("res", Encryption.compress(JSONObject(settings).toString(), key))
            .put("nr", form["nr"] ?: UUID.randomUUID().toString())
        reply(exchange, HttpURLConnection.HTTP_OK, response.toString())
    }

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}
