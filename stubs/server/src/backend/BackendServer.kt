// Stands in for the app's REST backend (not obtainable): a small HTTP server on 127.0.0.1, routed by path only.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/** A refusal: the {code, msg} envelope with a non-2xx status, which the app's request wrappers show and parse. */
class Err(val code: Int, msg: String, val http: Int = 400) : Exception(msg)
fun fail(code: Int, msg: String, http: Int = 400): Nothing = throw Err(code, msg, http)
class Raw(val bytes: ByteArray, val type: String, val status: Int = 200)
class Page(val rows: List<Any?>, val total: Int)
class Ok(val msg: String, val data: Any? = null)

class Ctx(val s: Store, val method: String, val path: Map<String, String>, val query: Map<String, String>,
          val bytes: ByteArray, val headers: Headers) {
    val body: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(bytes, Charsets.UTF_8)).asJsonObject }.getOrNull() ?: JsonObject()
    }
    val now get() = s.now()
    fun p(n: String) = path[n]!!
    fun pi(n: String) = p(n).toIntOrNull() ?: fail(10404, "记录不存在")
    fun q(n: String) = query[n]?.takeIf { it.isNotEmpty() }
    fun qi(n: String, d: Int) = q(n)?.toIntOrNull() ?: d
    fun qb(n: String) = q(n)?.toBooleanStrictOrNull()
    fun qset(n: String) = q(n)?.split(",")?.mapNotNull { it.trim().toIntOrNull() }?.toSet()
    fun qrange(n: String) = q(n)?.split(",")?.mapNotNull { it.trim().toLongOrNull() }?.takeIf { it.size == 2 }
        ?.let { minOf(it[0], it[1])..maxOf(it[0], it[1]) }
    fun b(n: String): String? = body[n]?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun bl(n: String) = b(n)?.toDoubleOrNull()?.toLong()
    fun bi(n: String) = bl(n)?.toInt()
    fun bb(n: String) = b(n)?.toBooleanStrictOrNull()
    fun bs(n: String) = (body[n] as? JsonArray)?.filter { !it.isJsonNull }?.map { it.asString } ?: listOf()
    val token = headers.getFirst("Authorization")?.trim()?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() && it != "null" }
    val sess: Session? by lazy { token?.let { s.tokens[it] }?.takeIf { !it.revoked && it.exp > now && it.role != 'P' } }
    val asK get() = sess?.role == 'K'
    fun me(): Account {
        // HTTP 200: the home screen asks for the user's info and sign while logged out, and must stay quiet.
        if (token == null) fail(10401, "请先登录", 200)
        return sess?.let { s.acc(it.uid) }?.takeIf { !it.revoked } ?: fail(401, "账号已在其它地方登录", 401)
    }
    fun opt(): Account? = sess?.let { s.acc(it.uid) }
    fun kc(): Consultant = s.consultants[me().uid] ?: fail(10403, "您还不是咨询师")
    fun <T> page(list: List<T>, f: (T) -> Any?): Page {
        val size = qi("page_size", 10).coerceAtLeast(1)
        val from = (qi("page", 1).coerceAtLeast(1) - 1).toLong() * size
        return Page(list.drop(minOf(from, list.size.toLong()).toInt()).take(size).map(f), list.size)
    }
}

class BackendServer {
    val store = Store()
    private var http: HttpServer? = null
    val port get() = http!!.address.port
    val url get() = "http://127.0.0.1:$port"
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val table = routes.map { (k, h) ->
        val (m, p) = k.split(" ")
        Triple(m, p.split("/").filter { it.isNotEmpty() }, h)
    }

    fun start(port: Int = 0): BackendServer {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        store.base = url
        return this
    }

    fun stop() { http?.stop(0); http = null }

    private fun match(method: String, segs: List<String>): Pair<(Ctx.() -> Any?), Map<String, String>>? =
        table.filter { (m, p) -> m == method && (p.size == segs.size || p.lastOrNull()?.startsWith("{*") == true && segs.size >= p.size) }
            .mapNotNull { (_, p, h) ->
                val vars = mutableMapOf<String, String>()
                val ok = p.indices.all { i ->
                    when {
                        p[i].startsWith("{*") -> { vars[p[i].drop(2).dropLast(1)] = segs.drop(i).joinToString("/"); true }
                        p[i].startsWith("{") -> { vars[p[i].drop(1).dropLast(1)] = segs[i]; true }
                        else -> p[i] == segs[i]
                    }
                }
                if (ok) Triple(p.count { !it.startsWith("{") }, h, vars) else null
            }.maxByOrNull { it.first }?.let { it.second to it.third }

    private fun handle(ex: HttpExchange) = ex.use {
        val segs = ex.requestURI.rawPath.split("/").filter { it.isNotEmpty() }.map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        val query = ex.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val kv = it.split("=", limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }
        val bytes = ex.requestBody.readBytes()
        var status = 200
        val out: Any? = try {
            val (h, vars) = match(ex.requestMethod, segs) ?: fail(10404, "接口不存在", 404)
            synchronized(store) {
                store.tick()
                when (val r = Ctx(store, ex.requestMethod, vars, query, bytes, ex.requestHeaders).h()) {
                    is Raw -> r
                    is Page -> envelope(r.rows, r.total)
                    is Ok -> envelope(r.data, 0, r.msg)
                    is List<*> -> envelope(r, r.size)
                    else -> envelope(r, 0)
                }
            }
        } catch (e: Err) {
            status = e.http; mapOf("code" to e.code, "msg" to e.message, "data" to null, "total_count" to 0)
        } catch (e: Exception) {
            status = 500; mapOf("code" to 500, "msg" to e.toString(), "data" to null, "total_count" to 0)
        }
        val raw = out as? Raw ?: Raw(gson.toJson(out).toByteArray(), "application/json; charset=utf-8", status)
        ex.responseHeaders["Content-Type"] = raw.type
        ex.sendResponseHeaders(raw.status, if (raw.bytes.isEmpty()) -1 else raw.bytes.size.toLong())
        ex.responseBody.write(raw.bytes)
    }

    private fun envelope(data: Any?, total: Int, msg: String = "ok") = mapOf("code" to 0, "msg" to msg, "data" to data, "total_count" to total)
}

fun main(args: Array<String>) {
    val s = BackendServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println("backend listening on ${s.url}")
}
