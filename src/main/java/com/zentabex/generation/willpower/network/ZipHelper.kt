package com.zentabex.generation.willpower.network

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.zip.DataFormatException
import java.util.zip.GZIPInputStream
import java.util.zip.Inflater

/**
 * 日志拦截器用：把压缩过的响应体还原成文本。只用于打日志，解不开时返回
 * {"error": "..."}（与 LogInterceptor 读请求体失败时的写法一致），不让请求因此失败。
 */
object ZipHelper {

    /**
     * Content-Encoding: gzip
     */
    fun decompressForGzip(compressed: ByteArray, charsetName: String): String {
        return try {
            GZIPInputStream(compressed.inputStream()).use { gis ->
                String(gis.readBytes(), Charset.forName(charsetName))
            }
        } catch (e: IOException) {
            "{\"error\": \"${e.message}\"}"
        }
    }

    /**
     * Content-Encoding: zlib（带 zlib 头的 deflate）
     */
    fun decompressToStringForZlib(compressed: ByteArray, charsetName: String): String {
        val inflater = Inflater()
        inflater.setInput(compressed)
        val out = ByteArrayOutputStream(compressed.size)
        val buffer = ByteArray(1024)
        try {
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                // 数据不完整：保留已解出的部分
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                out.write(buffer, 0, count)
            }
        } catch (e: DataFormatException) {
            return "{\"error\": \"${e.message}\"}"
        } finally {
            inflater.end()
        }
        return String(out.toByteArray(), Charset.forName(charsetName))
    }
}
