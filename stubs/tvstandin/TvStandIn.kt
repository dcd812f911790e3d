/*
 * Stand-in for an Android TV on the local network: a small TCP server on 127.0.0.1 (a free port)
 * that speaks a line protocol with the lanteLin stand-in. It shows a pairing code (printed, and
 * kept in shownPairingCode), checks the code a client sends and then accepts that client's
 * command connections; it records keys, app links and searches, keeps a text field (focus, text,
 * cursor) that text and deletes edit, and reports that text field's state. Its volume is the one
 * its cast route (TvCastRouteProvider) shows and sets.
 *
 * Protocol, one line per request and one reply line ("OK", "ERR <reason>" or "STATUS ..."),
 * arguments URL-encoded:
 *   PAIR <protocol> <clientId> <clientName> <serviceName>, then CODE <code>
 *   COMMAND <protocol> <clientId>, then KEY <code> | TEXT <text> | DELETE | SEARCH | APP <package>
 *   | URL <link> | STATUS  (reply: STATUS <focused 0|1> <start> <end> <text>)
 */
package tvstandin

import java.io.BufferedReader
import java.io.Closeable
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class TvStandIn(
    val name: String = "Living Room TV",
    val protocolVersions: Set<Int> = setOf(1, 2),
) : Closeable {

    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    val port: Int get() = server.localPort

    @Volatile var shownPairingCode: String? = null
        private set
    val pairingRequests = CopyOnWriteArrayList<String>()
    val pairedClients = CopyOnWriteArrayList<String>()
    val keys = CopyOnWriteArrayList<Int>()
    val appLinks = CopyOnWriteArrayList<String>()
    val searches = CopyOnWriteArrayList<String>()

    // The TV's text field
    @Volatile var textFieldFocused = false
    private val text = StringBuilder()
    private var cursor = 0

    @Volatile var volume = 5
    val volumeMax = 20

    private val random = SecureRandom()

    init {
        thread(isDaemon = true, name = "tv-stand-in") {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { serve(socket) }
            }
        }
    }

    val textFieldText: String get() = synchronized(text) { text.toString() }

    /** The user opens a text field on the TV (a search box): it takes focus, empty. */
    fun focusTextField() = synchronized(text) {
        text.setLength(0)
        cursor = 0
        textFieldFocused = true
    }

    /** The user leaves the text field on the TV. */
    fun leaveTextField() {
        textFieldFocused = false
    }

    private fun serve(socket: Socket) = socket.use {
        val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
        val writer = PrintWriter(socket.getOutputStream().writer(Charsets.UTF_8), true)
        val request = reader.readLine()?.split(' ')?.map(::decode) ?: return@use
        val protocol = request.getOrNull(1)?.toIntOrNull()
        if (protocol !in protocolVersions) {
            writer.println("ERR protocol $protocol not supported")
            return@use
        }
        when (request[0]) {
            "PAIR" -> pair(request, reader, writer)
            "COMMAND" -> if (request.getOrNull(2) in pairedClients) {
                writer.println("OK")
                while (true) writer.println(command(protocol!!, reader.readLine() ?: break))
            } else {
                writer.println("ERR client not paired")
            }
            else -> writer.println("ERR unknown request")
        }
    }

    private fun pair(request: List<String>, reader: BufferedReader, writer: PrintWriter) {
        val clientId = request.getOrNull(2) ?: return writer.println("ERR no client id")
        val code = "%06X".format(random.nextInt(0x1000000))
        pairingRequests += "${request.getOrNull(3)}/${request.getOrNull(4)}"
        shownPairingCode = code
        println("$name shows pairing code $code")
        writer.println("OK")
        while (true) {
            val line = reader.readLine()?.split(' ') ?: break
            if (line[0] != "CODE") {
                writer.println("ERR expected CODE")
            } else if (line.getOrNull(1)?.let(::decode).equals(code, ignoreCase = true)) {
                pairedClients += clientId
                shownPairingCode = null
                writer.println("OK")
            } else {
                writer.println("ERR wrong pairing code")
            }
        }
    }

    private fun command(protocol: Int, line: String): String {
        val parts = line.split(' ', limit = 2)
        val argument = parts.getOrNull(1)?.let(::decode)
        return when (parts[0]) {
            "KEY" -> argument?.toIntOrNull()?.let { keys += it; "OK" } ?: "ERR bad key"
            "TEXT" -> edit { if (argument != null) { text.insert(cursor, argument); cursor += argument.length } }
            "DELETE" -> edit { if (cursor > 0) text.deleteCharAt(--cursor) }
            "SEARCH" -> edit { searches += text.toString() }
            "APP" -> if (protocol == 1 && argument != null) { appLinks += argument; "OK" } else "ERR open app is a V1 feature"
            "URL" -> if (protocol == 2 && argument != null) { appLinks += argument; "OK" } else "ERR open url is a V2 feature"
            "STATUS" -> synchronized(text) {
                "STATUS ${if (textFieldFocused) 1 else 0} $cursor $cursor ${encode(text.toString())}"
            }
            else -> "ERR unknown command"
        }
    }

    private fun edit(change: () -> Unit): String = synchronized(text) {
        if (!textFieldFocused) return "ERR no text field focused"
        change()
        "OK"
    }

    override fun close() = server.close()

    companion object {
        fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
        fun decode(value: String): String = URLDecoder.decode(value, "UTF-8")
    }
}
