/*
 * Unzips the receiver and returns true, or logs any thrown error tagged unzip and returns false.
 */
@file:JvmName("ZipHelperKt")

package com.zentabex.generation.willpower

import com.zentabex.crutch.umeng.UMManager
import java.io.File

fun File.unzip(targetFolder: File) = runCatching {
    ZipHelper.unzip(this, targetFolder)
    true
}.getOrElse {
    UMManager.generateCustomLog(it, "unzip")
    false
}
