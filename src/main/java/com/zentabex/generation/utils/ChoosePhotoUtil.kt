/*
 * Wraps PictureSelector gallery pickers for multi-image, single-image and single-video choice,
 * each using the Glide-based engine, and turns picked LocalMedia into (Uri, path) pairs. The image
 * pickers enable camera capture and compression at quality 70. Results reach the caller through
 * the supplied lambda, and cancelling calls nothing. mediaListFormat and chooseSingePhoto build
 * each pair the same way: a Uri resolved from the path through UriUtils with the application
 * context, next to the path string.
 */
package com.zentabex.generation.utils

import android.app.Activity
import android.net.Uri
import android.util.Log
import com.hn.library.HnBaseApplication
import com.huantansheng.easyphotos.utils.uri.UriUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zentabex.generation.custom.GlideEngine

/**
 * Holds no state; every Uri lookup uses the HnBaseApplication context rather than a passed
 * activity.
 */
object  ChoosePhotoUtil {
    fun mediaListFormat(chooseResult: List<LocalMedia>): List<Pair<Uri, String>> {
        // A single video yields two pairs, compressed path first and original path second. Any
        // other list, including an empty one or several videos, maps to one pair per item.
        return if (chooseResult.size == 1 && chooseResult[0].mimeType.contains("video")) {
            val media = chooseResult[0];
            arrayListOf<Pair<Uri, String>>().apply {
                add(
                    Pair(
                        UriUtils.getUriByPath(HnBaseApplication.getContext(), media.compressPath),
                        media.compressPath
                    )
                )
                add(Pair(UriUtils.getUriByPath(HnBaseApplication.getContext(), media.path), media.path))
            }
        } else {
            chooseResult.map {
                // Uses the compressed file only when the picker marked the item as compressed;
                // otherwise it uses the original path.
                val imageUrl = if (it.isCompressed) it.compressPath else it.path
                Pair(
                    UriUtils.getUriByPath(HnBaseApplication.getContext(), imageUrl),
                    imageUrl
                )
            };
        }
    }

    /**
     * Opens a multi-select image picker capped at size and passes chooseResult as the current
     * selection. The full result list goes to functions unchanged.
     */
    fun choosePhotoHelper(activity: Activity, size:Int,chooseResult: List<LocalMedia>, functions: (result: List<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(size)
            .selectionData(chooseResult)
            .isCamera(true)
            .isCompress(true)
            .compressFocusAlpha(false)
            .compressQuality(70)
            .isMaxSelectEnabledMask(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // The caller's lambda runs before the debug logging, which reads only the
                    // first item.
                    functions(result)
                    var media = result[0];
                    Log.e("1212122", "是否压缩:" + media.isCompressed)
                    Log.i("1212122", "压缩:" + media.compressPath)
                    Log.i("1212122", "原图:" + media.path)
                    Log.i("1212122", "绝对路径:" + media.realPath)
                    Log.i("1212122", "是否裁剪:" + media.isCut)
                    Log.i("1212122", "裁剪:" + media.cutPath)
                    Log.i("1212122", "是否开启原图:" + media.isOriginal)
                    Log.i("1212122", "原图路径:" + media.originalPath)
                    Log.i("1212122", "Android Q 特有Path:" + media.androidQToPath)
                    Log.i("1212122", "宽高: " + media.width + "x" + media.height)
                    Log.i("1212122", "Size: " + media.size)
                    Log.i("1212122", "all: " + media.toString())
                }

                // Cancelling does not call functions, so the caller receives no result.
                override fun onCancel() {

                }
            })
    }

    /**
     * Single-image variant that hands back (Uri, path) pairs instead of raw LocalMedia, so images
     * need no mediaListFormat call.
     */
    fun chooseSingePhoto(activity: Activity, functions: (result: List<Pair<Uri,String>>) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(true)
            .isCompress(true)
            .compressFocusAlpha(false)
            .compressQuality(70)
            .isMaxSelectEnabledMask(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    functions(result.map {
                        var imageUrl = if (it.isCompressed) it.compressPath else it.path
                        Pair(
                            UriUtils.getUriByPath(HnBaseApplication.getContext(), imageUrl),
                            imageUrl
                        )
                    })
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Single-video picker with preview, videoQuality 1 and a recording limit of recordVideoSecond
     * (20 by default). Raw LocalMedia go to functions, and mediaListFormat can turn them into the
     * compressed and original pairs.
     */
    fun chooseVideoHelper(activity: Activity, recordVideoSecond:Int=20,functions: (result: List<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isPreviewVideo(true)
            .isPreviewImage(true)
            .videoQuality(1)
            .compressQuality(70)
            .recordVideoSecond(recordVideoSecond)

            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // As in choosePhotoHelper, the lambda runs first and only result[0] is logged.
                    functions(result)
                    var media = result[0];
                    Log.e("1212122", "是否压缩:" + media.isCompressed)
                    Log.i("1212122", "压缩:" + media.compressPath)
                    Log.i("1212122", "原图:" + media.path)
                    Log.i("1212122", "绝对路径:" + media.realPath)
                    Log.i("1212122", "是否裁剪:" + media.isCut)
                    Log.i("1212122", "裁剪:" + media.cutPath)
                    Log.i("1212122", "是否开启原图:" + media.isOriginal)
                    Log.i("1212122", "原图路径:" + media.originalPath)
                    Log.i("1212122", "Android Q 特有Path:" + media.androidQToPath)
                    Log.i("1212122", "宽高: " + media.width + "x" + media.height)
                    Log.i("1212122", "Size: " + media.size)
                    Log.i("1212122", "all: " + media.toString())
                }

                override fun onCancel() {

                }
            })
    }




}
