/*
 * Prints every outgoing OkHttp request to standard output as a curl command line, then forwards
 * the same request unchanged. The body is copied into an okio Buffer and read as UTF-8. Headers
 * become one -H flag per value, and JSON values are escaped so they fit inside double quotes.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.io.IOException

class CurlLoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.method
        val headers = request.headers.toMultimap()
        val body = request.body?.let { bodyToString(it) } ?: ""

        // 构建cURL命令
        val curlCommand = buildCurlCommand(request, method, headers, body)
        println("cURL Command:\n$curlCommand")

        return chain.proceed(request)
    }

    @Throws(IOException::class)
    fun bodyToString(body: RequestBody): String {
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    fun buildCurlCommand(
        request: Request,
        method: String,
        headers: Map<String, List<String>>,
        body: String
    ): String {
        val curl = StringBuilder()

        // 基础命令
        curl.append("curl -X $method '${request.url}'")

        // 添加请求头
        headers.forEach { (name, values) ->
            values.forEach { value ->
                // 检查头信息值是否为JSON
                val escapedValue = if (isJsonString(value)) {
                    escapeForShell(value)
                } else {
                    value
                }
                curl.append(" -H \"$name: $escapedValue\"")
            }
        }

        // 添加请求体（针对POST/PUT方法）
        if ((method == "POST" || method == "PUT") && body.isNotEmpty()) {
            curl.append(" -d '$body'")
        }

        return curl.toString()
    }

    /**
     * For example, {"a":1} becomes {\"a\":1}, so the value can sit inside the double-quoted -H
     * argument.
     */
    fun escapeForShell(str: String): String {
        return str.replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\t", "\\t")
    }

    /**
     * Only text that parses as a JSON object counts; an array such as [1] or plain text makes
     * JSONObject throw, which returns false.
     */
    fun isJsonString(str: String): Boolean {
        return try {
            JSONObject(str)
            true
        } catch (e: Exception) {
            false
        }
    }
}
