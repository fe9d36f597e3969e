// Stand-in for the app's REST backend (the maker's cloud gateway, which can't be had here): a small HTTP server on
// this machine that keeps its data in memory and answers the endpoints the app calls, in the app's envelope
// {ERRORCODE, MESSAGE, RESULT}. The services are registered by the files beside this one; tests start it and point
// MyApplication.baseUrl at it.
package standin.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executors

/** A business error: HTTP 200 with ERRORCODE [code] and MESSAGE [message]. */
class Fail(val code: String, message: String) : Exception(message)

/** One request as a handler sees it. */
class Call(val body: JsonObject, val pathTail: String, val user: JsonObject?) {
    val uid: Int get() = user?.get("ID")?.asInt ?: throw Fail("no-user", "not signed in")
}

/** A table of JSON records keyed by a generated id (field ID unless told otherwise). */
class Table(private val idField: String = "ID", start: Long = 1) {
    private var next = start
    val rows = LinkedHashMap<Long, JsonObject>()

    @Synchronized
    fun insert(row: JsonObject): JsonObject {
        val id = next++
        row.addProperty(idField, id)
        rows[id] = row
        return row
    }

    @Synchronized
    fun all(): List<JsonObject> = rows.values.toList()
    fun find(id: Long?): JsonObject? = id?.let { rows[it] }
    fun get(id: Long?): JsonObject = find(id) ?: throw Fail("data-null", "no record $id")
    fun where(p: (JsonObject) -> Boolean): List<JsonObject> = all().filter(p)
    @Synchronized
    fun delete(id: Long?): Boolean = rows.remove(id) != null
    @Synchronized
    fun deleteWhere(p: (JsonObject) -> Boolean) { rows.values.removeIf(p) }
}

class StandInBackend {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    private val routes = mutableListOf<Triple<String, String, Pair<Boolean, (Call) -> Any?>>>()
    private var server: HttpServer? = null

    /** token → user record */
    val tokens = HashMap<String, JsonObject>()
    val users = Table()
    /** Tables of the services, made on first use. */
    private val tables = HashMap<String, Table>()

    @Synchronized
    fun table(name: String, idField: String = "ID", start: Long = 1): Table = tables.getOrPut(name) { Table(idField, start) }

    /** Registers [handler] for POST [path] (exact); [auth] = the token header must name a signed-in user. */
    fun post(path: String, auth: Boolean = true, handler: (Call) -> Any?) { routes += Triple("POST", path, auth to handler) }

    /** Registers [handler] for POST paths starting with [prefix] (an id at the end of the path); Call.pathTail is the rest. */
    fun postPrefix(prefix: String, auth: Boolean = true, handler: (Call) -> Any?) { routes += Triple("POST*", prefix, auth to handler) }

    /** Registers [handler] for GET paths starting with [prefix]; Call.pathTail is the rest of the path. */
    fun get(prefix: String, auth: Boolean = true, handler: (Call) -> Any?) { routes += Triple("GET", prefix, auth to handler) }

    init {
        UserService.register(this)
        ProjectService.register(this)
        DeviceService.register(this)
        ProjectConfigService.register(this)
        MaintainService.register(this)
        NetworkAndRoomControlService.register(this)
    }

    /** Starts on a free port of the loopback address; returns the base URL for MyApplication.baseUrl. */
    fun start(): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.executor = Executors.newFixedThreadPool(4)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}"
    }

    fun stop() { server?.stop(0); server = null }

    /** Signs [user] in: the token that later calls send in the header "token". */
    @Synchronized
    fun issueToken(user: JsonObject): String = UUID.randomUUID().toString().also { tokens[it] = user }

    private fun handle(ex: HttpExchange) {
        val method = ex.requestMethod
        val path = ex.requestURI.path
        val raw = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val route = routes.firstOrNull { it.first == method && (if (method == "GET") path.startsWith(it.second) else path == it.second) }
            ?: routes.firstOrNull { method == "POST" && it.first == "POST*" && path.startsWith(it.second) }
        if (route == null) return reply(ex, 404, "no such endpoint: $method $path")
        val user = synchronized(this) { ex.requestHeaders.getFirst("token")?.let { tokens[it] } }
        if (route.third.first && user == null) return reply(ex, 401, "unauthorized")
        val body = try {
            JsonParser.parseString(raw.ifBlank { "{}" }).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
        } catch (e: Exception) {
            JsonObject()
        }
        val envelope = JsonObject()
        try {
            val result = route.third.second(Call(body, path.removePrefix(route.second), user))
            envelope.addProperty("ERRORCODE", "0")
            envelope.addProperty("MESSAGE", "ok")
            envelope.add("RESULT", toJson(result))
        } catch (f: Fail) {
            envelope.addProperty("ERRORCODE", f.code)
            envelope.addProperty("MESSAGE", f.message)
            envelope.add("RESULT", JsonNull.INSTANCE)
        }
        reply(ex, 200, gson.toJson(envelope))
    }

    fun toJson(v: Any?): JsonElement = when (v) {
        null, Unit -> JsonNull.INSTANCE
        is JsonElement -> v
        else -> gson.toJsonTree(v)
    }

    private fun reply(ex: HttpExchange, status: Int, text: String) {
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** The PageHelper-style page of [rows] that a {page:{pageNum,pageSize}} request asks for. */
        fun page(body: JsonObject, rows: List<JsonElement>): JsonObject {
            val p = body.obj("page")
            val num = (p?.int("pageNum") ?: 1).coerceAtLeast(1)
            val size = (p?.int("pageSize") ?: 10).coerceAtLeast(1)
            val from = ((num - 1) * size).coerceAtMost(rows.size)
            val list = JsonArray().apply { rows.subList(from, minOf(rows.size, from + size)).forEach { add(it) } }
            return JsonObject().apply {
                addProperty("isFirstPage", num == 1)
                addProperty("isLastPage", from + size >= rows.size)
                addProperty("total", rows.size)
                add("list", list)
            }
        }
    }
}

// Small readers for request bodies: a missing or null field reads as null.
fun JsonObject.field(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }
fun JsonObject.str(name: String): String? = field(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.int(name: String): Int? = field(name)?.let { runCatching { it.asInt }.getOrNull() }
fun JsonObject.long(name: String): Long? = field(name)?.let { runCatching { it.asLong }.getOrNull() }
fun JsonObject.obj(name: String): JsonObject? = field(name)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.arr(name: String): JsonArray? = field(name)?.takeIf { it.isJsonArray }?.asJsonArray

/** Builds a JSON object from pairs; values go through Gson. */
fun json(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    val g = Gson()
    for ((k, v) in pairs) add(k, if (v == null) JsonNull.INSTANCE else if (v is JsonElement) v else g.toJsonTree(v))
}

/** The time the services stamp on records, as the app shows it. */
fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

fun List<JsonObject>.toArray(): JsonArray = JsonArray().also { a -> forEach { a.add(it) } }
