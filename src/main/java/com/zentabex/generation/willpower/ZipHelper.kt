/*
 * Extracts a zip archive into a target folder, streaming each entry through a fixed-size buffer.
 * The target folder is prepared first, and a plain file with the same name is replaced. A missing
 * archive, or one that is a directory, then returns silently, leaving the target folder in place.
 * Entries are read in archive order from one ZipInputStream.
 */
package com.zentabex.generation.willpower

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

object ZipHelper {

    /**
     * 解压
     */
    fun unzip(zipFile: File, targetFolder: File, bufferSize: Int = 4096) {
        createFolder(targetFolder)
        if (!zipFile.exists() || zipFile.isDirectory) return
        zipInputStream(zipFile).use { zis ->
            while (true) {
                // nextEntry returns null after the last entry. Reading the stream yields only the
                // current entry's bytes and ends with -1.
                val entry = zis.nextEntry ?: break
                if (entry.isDirectory) {
                    val folder = File(targetFolder, entry.name)
                    // skip entries whose path leads outside the target folder
                    if (!folder.canonicalPath.startsWith(targetFolder.canonicalPath + File.separator)) continue
                    createFolder(folder)
                } else {
                    // Parent folders are created here when the archive has no entry for them.
                    val file = File(targetFolder, entry.name)
                    // skip entries whose path leads outside the target folder
                    if (!file.canonicalPath.startsWith(targetFolder.canonicalPath + File.separator)) continue
                    file.parentFile?.mkdirs()
                    FileOutputStream(file).use { fos ->
                        val bytes = ByteArray(bufferSize)
                        while (true) {
                            val read = zis.read(bytes)
                            if (read == -1) break
                            fos.write(bytes, 0, read)
                        }
                        fos.flush()
                    }
                }
            }
        }
    }

    /**
     * ZipInputStream
     */
    private fun zipInputStream(file: File) = ZipInputStream(FileInputStream(file))

    /**
     * 文件夹
     */
    private fun createFolder(folder: File) {
        if (folder.exists()) {
            if (folder.isDirectory) return
            // A plain file at this path is deleted so that mkdirs can create the directory there.
            folder.delete()
        }
        folder.mkdirs()
    }

}
