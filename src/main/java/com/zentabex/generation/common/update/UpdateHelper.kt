/*
 * Builds the path of the downloaded APK and starts the system package installer for it, using a
 * FileProvider content URI on Android 7 and later and a plain file URI on older versions.
 */
package com.zentabex.generation.common.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object UpdateHelper {

    const val fileName: String = "mishi.apk"

    fun apkSaveFolder(context: Context): String {
        // Ends with a separator so that fileName can be appended directly, giving
        // <filesDir>/apk/mishi.apk.
        return context.filesDir.path + File.separator + "apk" + File.separator
    }


    fun install(context: Activity, file: File? = null) {
        val intent = Intent(Intent.ACTION_VIEW)
        val apkFile = file ?: File(apkSaveFolder(context) + fileName)
        // From Android 7 a file URI can't be handed to another app, so a FileProvider content URI
        // is used and the installer is granted read access to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.data = FileProvider.getUriForFile(context, "com.zentabex.live.livetv.fileprovider", apkFile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.data = Uri.fromFile(apkFile)
        }
        // setDataAndType keeps the URI in place, whereas calling setType alone would clear the
        // data set above.
        intent.setDataAndType(intent.data, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
