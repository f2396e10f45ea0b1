package com.zentabex.generation.business.mainpage.view

import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.zentabex.generation.business.mainpage.view.adapter.PostImageAdapter
import com.zentabex.generation.business.voiceroom.bottom.gone
import com.zentabex.generation.business.voiceroom.bottom.toast
import com.zentabex.generation.business.voiceroom.viewmodel.FileUploadViewModel
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityPostBinding
import com.zentabex.generation.utils.ChoosePhotoUtil
import com.zentabex.generation.utils.storePermission
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发布动态：文字加最多 9 张图片，或文字加一段视频
 *
 * Opened from the blog tab (PersonalVideoFragment). The media go to the file store first, then
 * their URLs are posted with the text; the blog lists reload on "event_post_success".
 */
@AndroidEntryPoint(BaseActivity::class)
class PostActivity : Hilt_PostActivity<ActivityPostBinding>() {

    companion object {
        private const val MAX_IMAGE = 9
        private const val MAX_TEXT = 200
        /** 视频最长 15 秒，单位毫秒 */
        private const val MAX_VIDEO_DURATION = 15000
    }

    private val uploadViewModel: FileUploadViewModel by viewModels()
    private val imageAdapter = PostImageAdapter()

    /**
     * The chosen video: one item, or empty when the post carries images or only text.
     */
    private var videoChooseResult: MutableList<LocalMedia> = mutableListOf()

    /**
     * Set by the post button while the video is still being compressed, so the compression
     * observer starts the upload when it is done.
     */
    private var waitForCompress = false

    /**
     * True once the chosen video's compression and cover frame are done.
     */
    private var videoReady = false

    override fun initView() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = imageAdapter
        mBinding.videoItem.gone()
        showTextCount(0)
    }

    override fun initClick() {
        mBinding.imgFinish.setOnClickListener { finish() }
        mBinding.etInput.doAfterTextChanged { showTextCount(it?.length ?: 0) }
        mBinding.imgChoosePhoto.setOnClickListener { chooseImage() }
        imageAdapter.setOnAddClick { chooseImage() }
        imageAdapter.setOnDeleteClick { position ->
            imageAdapter.data.removeAt(position)
            imageAdapter.notifyDataSetChanged()
        }
        mBinding.imgChooseVideo.setOnClickListener {
            storePermission({ chooseVideo() }, { toast("需要存储权限") })
        }
        mBinding.videoItem.setOnDeleteClick {
            videoChooseResult = mutableListOf()
            waitForCompress = false
            videoReady = false
            mBinding.videoItem.gone()
        }
        mBinding.tvPost.setOnClickListener { post() }
    }

    override fun addLiveData() {
        uploadViewModel.mutableList.observe(this) {
            when (it.status) {
                Status.SUCCESS -> it.data?.let { urls -> postWithMedia(urls) }
                Status.ERROR -> {
                    hideLoading()
                    toast(it.message ?: "上传失败")
                }
                else -> {
                }
            }
        }
        uploadViewModel.compressType.observe(this) {
            if (videoChooseResult.size != 1) return@observe
            when (it) {
                FileUploadViewModel.CompressType.SUCCESSED -> {
                    // From here on path is the (compressed) video and compressPath its cover
                    // frame; the upload sends both.
                    videoChooseResult[0].path = uploadViewModel.videoTargetPath
                    videoChooseResult[0].compressPath = uploadViewModel.videoCoverPath
                    videoReady = true
                    if (waitForCompress) {
                        waitForCompress = false
                        uploadViewModel.uploadFile(videoChooseResult)
                    }
                }
                FileUploadViewModel.CompressType.FAIL -> {
                    if (waitForCompress) {
                        waitForCompress = false
                        hideLoading()
                    }
                    toast("视频处理失败，请重新选择")
                    videoChooseResult = mutableListOf()
                    videoReady = false
                    mBinding.videoItem.gone()
                }
                else -> {
                }
            }
        }
        uploadViewModel.postResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    toast("发布成功")
                    // The blog lists go back to their first page.
                    LiveEventBus.get<Any>("event_post_success").post(true)
                    finish()
                }
                // The repository toasts the failure; the draft stays for another try.
                Status.ERROR -> hideLoading()
                else -> {
                }
            }
        }
    }

    private fun showTextCount(count: Int) {
        mBinding.tvNumberCount.text = "$count/$MAX_TEXT"
    }

    private fun chooseImage() {
        if (videoChooseResult.isNotEmpty()) {
            toast("图片和视频只能选择一种")
            return
        }
        ChoosePhotoUtil.choosePhotoHelper(this, MAX_IMAGE, imageAdapter.data) {
            imageAdapter.addPendData(it)
        }
    }

    private fun chooseVideo() {
        if (imageAdapter.data.isNotEmpty()) {
            toast("图片和视频只能选择一种")
            return
        }
        ChoosePhotoUtil.chooseVideoHelper(this, MAX_VIDEO_DURATION / 1000) {
            val item = it[0]
            if (item.duration > MAX_VIDEO_DURATION) {
                toast("不能选择大于15秒的视频")
                return@chooseVideoHelper
            }
            videoChooseResult = it.toMutableList()
            videoReady = false
            mBinding.videoItem.init(item)
            // Compression (or, for a small video, just the cover frame) starts at once, so the
            // post usually finds it done.
            uploadViewModel.compressVideo(item.realPath)
        }
    }

    private fun post() {
        val content = mBinding.etInput.text.toString().trim()
        val images = imageAdapter.data
        if (content.isEmpty() && images.isEmpty() && videoChooseResult.isEmpty()) {
            toast("请输入要发布的内容")
            return
        }
        showLoading()
        when {
            videoChooseResult.isNotEmpty() -> {
                if (videoReady) {
                    uploadViewModel.uploadFile(videoChooseResult)
                } else {
                    waitForCompress = true
                }
            }
            images.isNotEmpty() -> uploadViewModel.uploadFile(images)
            else -> uploadViewModel.post(null, content, null)
        }
    }

    /**
     * A video upload returns the video and its cover frame: the .mp4 goes out as the video and the
     * cover as the post's image. An image upload returns the image URLs.
     */
    private fun postWithMedia(urls: List<String>) {
        val content = mBinding.etInput.text.toString().trim()
        if (videoChooseResult.isNotEmpty()) {
            val video = urls.firstOrNull { it.endsWith(".mp4") }
            uploadViewModel.post(video, content, urls.filter { it != video })
        } else {
            uploadViewModel.post(null, content, urls)
        }
    }
}
