package com.dormevik.armory.httprookie.convert

import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Saves the body as [fileName] in [folder] (created when missing) and returns that file.
 *
 * The body goes to a temporary file first and is renamed at the end, so an interrupted download
 * never leaves a partial file under the final name. A non-2xx status is an error: the error page
 * is not saved.
 */
class FileConvert(private val folder: String, private val fileName: String) : Convert<File> {

    override fun convertResponse(response: Response): File {
        response.use {
            if (!it.isSuccessful) {
                throw IOException("HTTP ${it.code} ${it.message}: ${it.request.url}")
            }
            val body = it.body ?: throw IOException("No body: ${it.request.url}")
            val dir = File(folder)
            if (!dir.isDirectory && !dir.mkdirs()) {
                throw IOException("Cannot create folder $folder")
            }
            val target = File(dir, fileName)
            val temp = File(dir, "$fileName.download")
            body.byteStream().use { input ->
                temp.outputStream().use { output -> input.copyTo(output) }
            }
            if (target.exists() && !target.delete()) {
                temp.delete()
                throw IOException("Cannot replace ${target.path}")
            }
            if (!temp.renameTo(target)) {
                temp.delete()
                throw IOException("Cannot move the download to ${target.path}")
            }
            return target
        }
    }
}
