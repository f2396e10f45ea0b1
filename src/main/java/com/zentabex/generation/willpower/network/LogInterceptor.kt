/*
 * Logs each request and its response to Logcat under one tag without changing either. The request
 * line, headers and decoded body are written before the call proceeds, and the status and a
 * formatted copy of the response body are written after it. Request bodies are URL-decoded when
 * they look percent-encoded and are pretty-printed as JSON. Response bodies are copied, gunzipped
 * or inflated according to Content-Encoding, and re-indented by jsonTrans.
 */
package com.zentabex.generation.willpower.network

import android.text.TextUtils
import android.util.Log
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

/**
 * 请求日志拦截器
 */
class LogInterceptor : Interceptor {

    private val TAG_REQUEST = "RequestLog"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        Log.i(TAG_REQUEST, "== Request start ==========================================")
        Log.i(TAG_REQUEST, "URL : " + request.url)
        Log.i(TAG_REQUEST, "Method : " + request.method)
        val headers = request.headers.toString()
        Log.i(TAG_REQUEST, "Headers :")
        // Headers.toString() puts one header per line, so splitting gives one log entry per
        // header.
        for (item in headers.split("\n")) {
            Log.i(TAG_REQUEST, "\t$item")
        }
        // Any failure while reading the request body is only printed, so logging never stops the
        // call from proceeding.
        try {
            request.body?.run { Log.i(TAG_REQUEST, "Body : ${parseParams(this)}") }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

        Log.i(TAG_REQUEST, "== Request end ============================================")

        val response = chain.proceed(request)

        Log.i(TAG_REQUEST, "== Response start =========================================")
        Log.i(TAG_REQUEST, "URL : " + request.url)
        Log.i(TAG_REQUEST, "Code : " + response.code)
        Log.i(TAG_REQUEST, "Msg : " + response.message)
        parseResponseBody(response).run {
            jsonTrans(this).let {
                Log.i(TAG_REQUEST, "Body :")
                for (item in it.split("\n")) {
                    Log.i(TAG_REQUEST, item)
                }
            }
        }
        Log.i(TAG_REQUEST, "== Response end ===========================================")

        return response
    }

    /**
     * Writes the body into a fresh buffer and reads it with the charset from its content type, or
     * UTF-8 when none is given; an IOException yields a small JSON error string instead.
     */
    private fun parseParams(body: RequestBody): String {
        return try {
            val requestBuffer = Buffer()
            body.writeTo(requestBuffer)
            var charset = Charset.forName("UTF-8")
            val contentType = body.contentType()
            charset = contentType?.charset(charset) ?: charset
            var content = requestBuffer.readString(charset)
            // For example, a body containing name%20x is detected and decoded to name x before
            // formatting.
            if (hasUrlEncoded(content)) {
                content = URLDecoder.decode(
                    content,
                    convertCharset(charset)
                )
            }
            content.run { jsonFormat(this) }
        } catch (e: IOException) {
            e.printStackTrace()
            "{\"error\": \"${e.message}\"}"
        }
    }

    private fun parseResponseBody(response: Response): String {
        // The rebuilt response shares the original body. request(Long.MAX_VALUE) loads the whole
        // body into the source's buffer, and clone() reads from a copy, so the bytes stay
        // available to whoever consumes the returned response.
        val responseClone = response.newBuilder().build()
        responseClone.body?.also { responseBody ->
            val charset = Charset.forName("UTF-8")
            val contentType = responseBody.contentType()
            val byteStream = responseBody.source().run {
                request(Long.MAX_VALUE)
                buffer.clone()
            }
            val encoding = responseClone.headers["Content-Encoding"]
            // Content-Encoding is compared case-insensitively. The decompression helpers get the
            // charset as a plain name, while the uncompressed branch reads as UTF-8.
            if ("gzip".equals(encoding, true)) {

                return ZipHelper.decompressForGzip(
                    byteStream.readByteArray(),
                    convertCharset(contentType?.charset(charset) ?: charset)
                )
            } else if ("zlib".equals(encoding, true)) {
                return ZipHelper.decompressToStringForZlib(
                    byteStream.readByteArray(),
                    convertCharset(contentType?.charset(charset) ?: charset)
                )
            } else {
                return byteStream.readString(charset)
            }
        }
        // Reached only when the response has no body.
        return ""
    }

    /**
     * Returns true only when the first '%' with two characters after it is followed by two hex
     * digits: "a%20b" gives true and "100%zz" gives false.
     */
    private fun hasUrlEncoded(str: String): Boolean {
        var encode = false
        var i = 0
        while (i < str.length) {
            val c = str[i]
            // only the first '%' followed by two characters decides
            if (c == '%' && i + 2 < str.length) {
                val item1 = str[i + 1]
                val item2 = str[i + 2]
                if (isValidHexChar(item1) && isValidHexChar(item2)) {
                    encode = true
                }
                break
            }
            i++
        }
        return encode
    }

    /**
     * When a bracket is present, returns the text between the first '[' and the last character, so
     * "X[UTF-8]" gives "UTF-8"; otherwise returns the string unchanged.
     */
    private fun convertCharset(charset: Charset): String {
        val s = charset.toString()
        val i = s.indexOf("[")
        return if (i == -1) {
            s
        } else s.substring(i + 1, s.length - 1);
    }

    /**
     * Objects and arrays are re-serialized with indentation; other text, or JSON that fails to
     * parse, comes back trimmed but otherwise unchanged.
     */
    private fun jsonFormat(json: String): String {
        if (TextUtils.isEmpty(json)) {
            return "Empty/Null json content"
        }
        var message: String = json
        try {
            message = message.trim { it <= ' ' }
            message = message.let {
                when {
                    it.startsWith("{") ->
                        JSONObject(it)
                            .toString(4)//返回格式化的json字符串，其中的数字4是缩进字符数
                    it.startsWith("[") -> JSONArray(it).toString(4)
                    else -> it
                }
            }
            return message
        } catch (e: JSONException) {
            return message
        } catch (e: OutOfMemoryError) {
            return "Output omitted because of Object size"
        }
    }

    /**
     * Adds a newline after every brace and comma and indents one tab per open brace, so {"a":1}
     * becomes {, a newline, a tab, "a":1} and a final newline. Depth is clamped at zero so that an
     * extra '}' never asks repeat for a negative count.
     */
    private fun jsonTrans(source: String): String {

        val stringBuilder = StringBuilder()
        val length = source.length
        var number = 0
        for (i in 0 until length) {
            when (val key = source[i]) {
                '{' -> {
                    stringBuilder.append(key).append("\n")
                    stringBuilder.append("\t".repeat((++number).coerceAtLeast(0)))
                }
                '}' -> {
                    stringBuilder.append(key).append("\n")
                    stringBuilder.append("\t".repeat((--number).coerceAtLeast(0)))
                }
                ',' -> {
                    stringBuilder.append(key).append("\n").append("\t".repeat(number.coerceAtLeast(0)))
                }
                else -> stringBuilder.append(key)
            }
        }
        return stringBuilder.toString()
    }

    private companion object {
        private val LINE_SEPARATOR = System.getProperty("line.separator")
        /**
         * Accepts ASCII hex digits in either case.
         */
        private fun isValidHexChar(c: Char): Boolean {
            return (c in '0'..'9'
                    || c in 'a'..'f'
                    || c in 'A'..'F')
        }
    }
}
