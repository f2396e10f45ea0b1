package com.zentabex.generation.utils

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 文件/文件夹大小
 */
object FileSizeUtil {

    /**
     * 文件或文件夹(含全部子文件)的大小，按 sizeType 换算并保留两位小数：
     * 1 = B，2 = KB，3 = MB，4 = GB（1024 进制）。A path that does not exist gives 0.
     */
    @JvmStatic
    fun getFileOrFilesSize(filePath: String, sizeType: Int): Double {
        val file = File(filePath)
        val bytes = if (file.isDirectory) sizeOfDir(file) else file.length()
        val unit = when (sizeType) {
            2 -> 1024.0
            3 -> 1024.0 * 1024
            4 -> 1024.0 * 1024 * 1024
            else -> 1.0
        }
        return BigDecimal(bytes / unit).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    private fun sizeOfDir(dir: File): Long =
        dir.listFiles()?.sumOf { if (it.isDirectory) sizeOfDir(it) else it.length() } ?: 0L
}
