/*
 * Starts the system camera so it saves a full-size photo into a file from FileHelper, shared
 * through a FileProvider content URI. The file path is stored in currentFilePath for reading once
 * the activity result for the given code returns.
 */
package com.zentabex.generation.willpower.filesupport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

class TakePhotoResult {
    var currentFilePath: String? = null

    fun takePhotoIntent(activity: Activity, code: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(activity.packageManager) != null) {
            val photoFile: File = FileHelper.createImageFile(activity) ?: return
            val photoURI: Uri = FileProvider.getUriForFile(
                activity,
                "com.zentabex.live.livetv.fileprovider",
                photoFile
            )

            // Set only after a camera app resolves and the file and URI exist; otherwise the
            // previous path stays.
            currentFilePath = photoFile.absolutePath

            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            activity.startActivityForResult(intent, code)
        }
    }
}
