/*
 * Stand-in for the Google Drive v3 server, which can't be had here: a small HTTP server on this
 * machine answering the calls DriveServiceHelper makes through the real Drive REST client - the
 * file list with its query (name, mimeType, parent, trashed), folder creation, multipart uploads and
 * content updates, deletion and the download of a file's content. Files and folders are kept in a
 * local folder (name, mimeType, parents, modifiedTime and content), so a later run finds them.
 * The app is pointed at it by the system property DriveServiceHelper.ROOT_URL_SETTING = rootUrl.
 */
package standin.drive

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.zip.GZIPInputStream

class DriveServer(private val folder: File) {

    private class DriveFile(
        var id: String? = null,
        var name: String? = null,
        var mimeType: String? = null,
        var parents: List<String>? = null,
        var modifiedTime: String? = null,
        var trashed: Boolean? = null
    )

    private class Failure(val code: Int, val reason: String, message: String) : Exception(message)

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val rootUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        folder.mkdirs()
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** The names of the files kept, trashed ones aside, each with its content. */
    fun files(): List<Pair<String?, ByteArray>> = all().map { it.name to content(it.id!!).readBytes() }

    private fun meta(id: String) = File(folder, "$id.json")
    private fun content(id: String) = File(folder, "$id.content")
    /**
     * Trashed files are left out of every listing here, whereas Drive's list includes them unless
     * the query asks for trashed = false.
     */
    private fun all() = folder.listFiles { f -> f.name.endsWith(".json") }.orEmpty()
        .map { gson.fromJson(it.readText(), DriveFile::class.java) }.filter { it.trashed != true }

    private fun find(id: String): DriveFile {
        val file = meta(id)
        if (!file.exists()) throw Failure(404, "notFound", "File not found: $id.")
        return gson.fromJson(file.readText(), DriveFile::class.java)
    }

    private fun save(file: DriveFile, body: ByteArray?): DriveFile {
        file.modifiedTime = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()
        // The content goes first and each file is swapped in whole, so a reader never meets a
        // listed file without its content.
        if (body != null) write(content(file.id!!), body)
        write(meta(file.id!!), gson.toJson(file).toByteArray())
        return file
    }

    private fun write(target: File, bytes: ByteArray) {
        val part = File(folder, target.name + ".part")
        part.writeBytes(bytes)
        part.renameTo(target)
    }

    private fun answer(exchange: HttpExchange) {
        try {
            // Any Bearer token is accepted; Drive answers 401 to a token it did not issue.
            if (exchange.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") != true)
                throw Failure(401, "required", "Login Required.")
            val method = exchange.requestHeaders.getFirst("X-HTTP-Method-Override") ?: exchange.requestMethod
            val path = exchange.requestURI.path
            val params = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val id = path.substringAfter("/files/", "")
            val upload = path.startsWith("/upload/")
            when {
                method == "GET" && path == "/drive/v3/files" ->
                    reply(exchange, 200, gson.toJson(mapOf("files" to all().filter { matches(it, params["q"]) })))
                method == "POST" && path.endsWith("/drive/v3/files") -> {
                    val (metadata, body) = if (upload) parts(exchange, params) else Pair(read(exchange), null)
                    val file = gson.fromJson(String(metadata), DriveFile::class.java) ?: DriveFile()
                    file.id = UUID.randomUUID().toString().replace("-", "")
                    reply(exchange, 200, gson.toJson(save(file, body ?: ByteArray(0))))
                }
                method == "PATCH" && id.isNotEmpty() -> {
                    val file = find(id)
                    val (metadata, body) = if (upload) parts(exchange, params) else Pair(read(exchange), null)
                    // Only name and mimeType change; addParents and removeParents are ignored,
                    // unlike Drive.
                    gson.fromJson(String(metadata), DriveFile::class.java)?.let { change ->
                        change.name?.let { file.name = it }
                        change.mimeType?.let { file.mimeType = it }
                    }
                    reply(exchange, 200, gson.toJson(save(file, body)))
                }
                method == "DELETE" && id.isNotEmpty() -> {
                    find(id)
                    meta(id).delete()
                    // Only this file is removed; Drive also deletes a folder's descendants.
                    content(id).delete()
                    exchange.sendResponseHeaders(204, -1)
                }
                method == "GET" && id.isNotEmpty() && params["alt"] == "media" -> {
                    find(id)
                    exchange.responseHeaders.add("Content-Type", "application/octet-stream")
                    val body = content(id).readBytes()
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.write(body)
                }
                method == "GET" && id.isNotEmpty() -> reply(exchange, 200, gson.toJson(find(id)))
                else -> throw Failure(404, "notFound", "Not Found: $method $path")
            }
        } catch (failure: Failure) {
            error(exchange, failure.code, failure.reason, failure.message!!)
        } catch (e: Exception) {
            error(exchange, 400, "badRequest", e.toString())
        }
    }

    /** Each term of the list query: name = '..', mimeType = '..', trashed = .., '..' in parents. */
    private fun matches(file: DriveFile, query: String?): Boolean = query.isNullOrBlank() || query.split(" and ").all {
        val term = it.trim()
        val parent = Regex("'(.*)' in parents").matchEntire(term)
        if (parent != null) return@all file.parents.orEmpty().contains(parent.groupValues[1])
        val (field, value) = Regex("(\\w+) = (.*)").matchEntire(term)?.destructured
            ?: throw Failure(400, "invalid", "Invalid Value: $term")
        val wanted = value.removeSurrounding("'")
        when (field) {
            "name" -> file.name == wanted
            "mimeType" -> file.mimeType == wanted
            "trashed" -> (file.trashed == true).toString() == wanted
            else -> throw Failure(400, "invalid", "Invalid Value: $term")
        }
    }

    private fun read(exchange: HttpExchange): ByteArray {
        val gzip = exchange.requestHeaders.getFirst("Content-Encoding") == "gzip"
        return (if (gzip) GZIPInputStream(exchange.requestBody) else exchange.requestBody).readBytes()
    }

    /** The metadata and the content of an upload: multipart/related, or the content alone. */
    private fun parts(exchange: HttpExchange, params: Map<String, String>): Pair<ByteArray, ByteArray> {
        val body = read(exchange)
        if (params["uploadType"] == "media") return Pair("{}".toByteArray(), body)
        // Resumable uploads, which Drive accepts, are refused here.
        if (params["uploadType"] != "multipart") throw Failure(400, "badContent", "Unsupported upload type.")
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = ("--" + type.substringAfter("boundary=").trim('"')).toByteArray()
        val starts = generateSequence(indexOf(body, boundary, 0)) { indexOf(body, boundary, it + boundary.size) }.toList()
        val parts = starts.zipWithNext { from, to ->
            val part = body.copyOfRange(from + boundary.size, to)
            val headersEnd = indexOf(part, "\r\n\r\n".toByteArray(), 0) ?: throw Failure(400, "badContent", "Bad part.")
            part.copyOfRange(headersEnd + 4, part.size - 2)
        }
        if (parts.size != 2) throw Failure(400, "badContent", "Expected metadata and media parts.")
        return Pair(parts[0], parts[1])
    }

    private fun indexOf(data: ByteArray, target: ByteArray, from: Int): Int? =
        (from..data.size - target.size).firstOrNull { i -> target.indices.all { data[i + it] == target[it] } }

    private fun reply(exchange: HttpExchange, code: Int, json: String) {
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun error(exchange: HttpExchange, code: Int, reason: String, message: String) {
        val detail = mapOf("domain" to "global", "reason" to reason, "message" to message)
        reply(exchange, code, gson.toJson(mapOf("error" to mapOf("code" to code, "message" to message, "errors" to listOf(detail)))))
    }
}
