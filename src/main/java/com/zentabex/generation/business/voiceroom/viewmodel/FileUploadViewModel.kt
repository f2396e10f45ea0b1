/*
 * Turns picked media into file paths and uploads them, posts a video, text and images through the
 * repository, and prepares a video for posting by compressing it when large and saving a JPEG
 * cover frame. Results reach observers through LiveData: upload state in mutableList, post state
 * in postResult and video preparation state in compressType. compressVideo must run first because
 * it sets videoTargetPath, which getFirstImage reads. Observers should read videoCoverPath only
 * after compressType becomes SUCCESSED.
 */
package com.zentabex.generation.business.voiceroom.viewmodel

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hn.library.HnBaseApplication
import com.hn.library.utils.HnDateUtils
import com.luck.picture.lib.entity.LocalMedia
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.utils.FileSizeUtil
import com.zentabex.generation.videocompress.VideoCompress
import com.zentabex.generation.willpower.rxsupport.PathListUploadObservable
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class FileUploadViewModel @Inject constructor(private val roomRepository: RoomRepository) : ViewModel() {
    /**
     * Either the untouched source path or the compressed output path; getFirstImage decodes its
     * cover from here.
     */
    var videoTargetPath = ""
    /**
     * Stays empty until a cover JPEG has been written.
     */
    var videoCoverPath = ""

    /**
     * A single non-video item, or any selection of two or more items, goes to the else branch,
     * which adds one path per item.
     */
    fun mediaListFormat(chooseResult: List<LocalMedia>): List<String> {
        val paths = mutableListOf<String>()
        if (chooseResult.size == 1 && chooseResult[0].mimeType.contains("video")) {
            // a single video yields its compressed path followed by its original path
            val localMedia = chooseResult[0]
            paths.add(localMedia.compressPath)
            paths.add(localMedia.path)
        } else {
            chooseResult.forEach {
                // Uses the compressed file only when the picker marked the item compressed;
                // otherwise it uses the original path.
                paths.add(if (it.isCompressed) it.compressPath else it.path)
            }
        }
        return paths
    }

    /**
     * Holds upload state for the path list; success carries the value of the observable's success
     * field.
     */
    var mutableList = MutableLiveData<Resource<List<String>>>()

    fun uploadFile(chooseResult: List<LocalMedia>) {
        val paths = mediaListFormat(chooseResult)
        // Set synchronously so observers see loading before the background upload starts on the io
        // scheduler.
        mutableList.value = Resource.loading(null)
        PathListUploadObservable(paths, "/image/" + HnDateUtils.today() + "/")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {

                }
                .fastSubscribe(onError = {
                    mutableList.postValue(Resource.error(it.message ?: "上传失败", 0, null))
                }) {
                    // The observable can emit before the upload is finished, so success is posted
                    // only once isFinish is true.
                    if (it.isFinish) {
                        mutableList.postValue(Resource.success(it.success))
                    }
                }
    }


    var postResult = MutableLiveData<Resource<Any>>()

    /**
     * Each Resource emitted by the repository flow replaces postResult's value, so observers may
     * see several states for one call.
     */
    fun post(video: String?, content: String?, img: List<String>?) {
        viewModelScope.launch {
            roomRepository.post(null, video, content, img, null, null)
                    .collect {
                        postResult.value = it
                    }
        }
    }

    /**
     * Missing width or height metadata counts as 0. For example, a 1920x1080 video returns 3000.
     */
    fun videoWidthPlusHeight(path: String): Int {
        Log.e("2222", path)
        val media = MediaMetadataRetriever()
        media.setDataSource(path)
        val width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        media.release()
        return (width?.toInt() ?: 0) + (height?.toInt() ?: 0)
    }

    var compressType = MutableLiveData<CompressType>()


    fun compressVideo(resPath: String) {
        Log.e("222",resPath)
        // only large videos (width + height >= 2000 and at least 20 MB) get compressed
        if (videoWidthPlusHeight(resPath) < 2000 || FileSizeUtil.getFileOrFilesSize(resPath, 3) < 20) {
            videoTargetPath = resPath
            getFirstImage()
        } else {
            val videoCacheDir: File = File(
                    HnBaseApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "video"
            )
            if (!videoCacheDir.exists()) {
                // mkdir creates only this last directory level under the app's external pictures
                // folder.
                videoCacheDir.mkdir()
            }
            // The millisecond timestamp gives each compression run its own output file.
            videoTargetPath = videoCacheDir.absolutePath + "/" + System.currentTimeMillis() + ".mp4"
            Log.e("2222", videoTargetPath)
            VideoCompress.compressVideoLow(
                    resPath,
                    videoTargetPath,
                    object : VideoCompress.CompressListener {
                        override fun onStart() {
                            Log.e("2222", "开始")
                            compressType.value = CompressType.START
                        }

                        // Success is not posted here; compressType becomes SUCCESSED only after
                        // getFirstImage has written the cover.
                        override fun onSuccess() {
                            Log.e("2222", "成功")
                            getFirstImage()
                        }

                        override fun onFail() {
                            Log.e("2222", "onFail")
                            // After FAIL, no cover is extracted, and videoTargetPath still points
                            // at the intended output path.
                            compressType.value = CompressType.FAIL
                        }

                        override fun onProgress(percent: Float) {
                            Log.e("2222", "$percent")
                        }
                    }
            )
        }
    }

    /**
     * Uses whatever videoTargetPath holds at call time, so it must run after compressVideo has set
     * that field.
     */
    fun getFirstImage() {
        // grab the frame at 1 second (value in microseconds) as the cover
        val options = RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000000).centerCrop()
        Glide.with(HnBaseApplication.getContext()).asBitmap().load(videoTargetPath).apply(options)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val videoCacheDir: File = File(
                                HnBaseApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                "videoCover"
                        )
                        if (!videoCacheDir.exists()) {
                            videoCacheDir.mkdir()
                        }
                        // A timestamp file name keeps earlier covers from being overwritten.
                        val filename: String = System.currentTimeMillis().toString() + ".jpg"
                        val file = File(videoCacheDir, filename)
                        try {
                            FileOutputStream(file).use { fileOutputStream: FileOutputStream ->
                                resource.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream)
                                fileOutputStream.flush()
                            }
                            // The path is stored before SUCCESSED is set, so an observer reacting
                            // to SUCCESSED reads the new cover path.
                            videoCoverPath = file.absolutePath
                            Log.e("2222", videoCoverPath)
                            compressType.value = CompressType.SUCCESSED
                        } catch (e: FileNotFoundException) {
                            // On a write error, compressType is left unchanged, so observers get
                            // no completion signal.
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    /**
     * SUCCESSED means the cover image was saved, not just that compression finished.
     */
    enum class CompressType {
        START,
        SUCCESSED,
        FAIL
    }
}
