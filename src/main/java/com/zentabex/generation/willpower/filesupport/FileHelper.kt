package com.zentabex.generation.willpower.filesupport

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileHelper {

    /**
     * 拍照用的空图片文件，放在应用私有的 Pictures 目录（file_paths.xml 的 external-files-path 可共享给相机）。
     * 目录不可用或创建失败时返回 null。
     */
    fun createImageFile(context: Context): File? {
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return try {
            File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
        } catch (e: IOException) {
            null
        }
    }
}
