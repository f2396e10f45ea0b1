/*
 * Builds one RecyclerView from a ConcatAdapter whose sections depend on whether the user is
 * treated as an anchor. Anchors get the header, the offline switch and the info-change rows;
 * applicants get the header, the option rows and the submit button. Clicks from these adapters
 * arrive as observable events and go either to AnchorAuthViewModel (form, uploads, submission) or
 * to AnchorCertificationViewModel (chat on/off state). The auth view model's state drives the
 * loading dialog. Its ViewEvents refresh single rows, show the union picker or leave for the
 * review-status page. Media is picked through ChoosePhotoUtil, behind the storage permission
 * check.
 */
package com.zentabex.generation.business.auth.view

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.alibaba.android.arouter.facade.annotation.Route
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.auth.view.adapter.AnchorAuthHeader
import com.zentabex.generation.business.auth.view.adapter.AnchorAuthInfoChange
import com.zentabex.generation.business.auth.view.adapter.AnchorAuthOptionAdapter
import com.zentabex.generation.business.auth.view.adapter.AnchorAuthSubmit
import com.zentabex.generation.business.auth.view.adapter.AnchorOfflineController
import com.zentabex.generation.business.auth.viewmodel.AnchorAuthViewModel
import com.zentabex.generation.business.auth.viewmodel.AnchorCertificationViewModel
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityAuthAnchorBinding
import com.zentabex.generation.entity.Union
import com.zentabex.generation.entity.VerifiedInfo
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.dialog.LoadingDialog
import com.zentabex.generation.utils.ChoosePhotoUtil
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.generalStyle
import com.zentabex.generation.utils.storePermission
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.TopBarHelper
import com.zentabex.generation.willpower.rxsupport.observe
import dagger.hilt.android.AndroidEntryPoint

/**
 * 主播认证
 *
 * Two faces on one list:
 * - a user who is not an anchor yet fills the application: real-name check, union, cover, six
 *   photos, two videos, then submits for review;
 * - an anchor sets the offline switch and replaces covers, the recommended video, or the beauty
 *   settings.
 *
 * Opened by PageRouter.navigate2AnchorAuth; status 0 (from the rejected-review page) always opens
 * the application.
 */
@AndroidEntryPoint(BaseActivity::class)
@Route(path = "/generation/AnchorAuthActivity")
class AnchorAuthActivity : Hilt_AnchorAuthActivity() {

    private lateinit var binding: ActivityAuthAnchorBinding

    /**
     * The application form and the media uploads.
     */
    private val authViewModel: AnchorAuthViewModel by lazy {
        // ViewModelProvider scopes it to this activity, so the form and upload state survive
        // configuration changes.
        ViewModelProvider(this)[AnchorAuthViewModel::class.java]
    }

    /**
     * The anchor's chat (online) state.
     */
    private val certificationViewModel: AnchorCertificationViewModel by viewModels()

    private val loadingDialog by lazy { LoadingDialog(this, this) }

    private val mHeader by lazy { AnchorAuthHeader() }
    /**
     * The adapter is given the view model's optionInfo directly, so a row only needs the matching
     * update call in onViewEvent to redraw.
     */
    private val mOptionAdapter by lazy { AnchorAuthOptionAdapter(authViewModel.optionInfo) }
    private val mSubmit by lazy { AnchorAuthSubmit() }
    private val mOffline by lazy { AnchorOfflineController() }
    private val mInfoChange by lazy { AnchorAuthInfoChange() }

    /**
     * Set once in onCreate and fixed for the screen's life. It chooses both the adapter set and
     * which observers get wired.
     */
    private var isAnchor = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalStyle()
        binding = ActivityAuthAnchorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        TopBarHelper(this).apply {
            title("主播认证")
            backgroundColor(Color.WHITE)
            leftClick { finish() }
            elevation(dp2px(1f).toFloat())
        }

        // Status 0 forces the application face even for a user who is already an anchor. A missing
        // extra (-1) or any other value falls back to the stored user flag.
        val reapply = intent.getIntExtra("ANCHOR_AUTH_STATUS", -1) == 0
        isAnchor = !reapply && UserConfig.user().isAnchor()
        mHeader.isSuccess = isAnchor
        binding.authAnchorTarget.layoutManager = LinearLayoutManager(this)
        binding.authAnchorTarget.adapter = if (isAnchor) {
            ConcatAdapter(mHeader, mOffline, mInfoChange)
        } else {
            ConcatAdapter(mHeader, mOptionAdapter, mSubmit)
        }

        // The dialog is shown or dismissed on every state emission, so it follows the latest
        // loadingDialogShow value.
        authViewModel.state.observe(this) {
            if (it.loadingDialogShow) loadingDialog.show(this) else loadingDialog.dismiss()
        }
        authViewModel.event.observe(this, ::onViewEvent)

        // Only one of the two setup paths runs, so the other face's adapters never get observers.
        if (isAnchor) initAnchor() else initApply()
    }

    override fun onResume() {
        super.onResume()
        // The real-name page is a separate screen, so its result is read again on return.
        if (!isAnchor) authViewModel.checkVerified()
    }

    /**
     * Submission is refused on the client until the view model reports the real-name check as
     * allowed. The submit section starts from the view model's current progress.
     */
    private fun initApply() {
        mOptionAdapter.clickEvent.observe(this, ::onOptionClick)
        mSubmit.getSubmitEvent().observe(this) {
            if (authViewModel.isAllowed) {
                authViewModel.submit()
            } else {
                toast("请先完成用户身份验证")
            }
        }
        mSubmit.progress = authViewModel.submitData.progress
    }

    /**
     * The chat state is requested last, after the observers are attached, so the first result
     * reaches the switch.
     */
    private fun initAnchor() {
        // The switch means "offline", the server keeps "chat enabled".
        mOffline.getSwitchEvent().observe(this) { offline ->
            certificationViewModel.updateChatStatus(!offline)
        }
        // data is the server's chat-enabled flag, so the offline switch is its inverse: true (chat
        // on) unchecks it.
        certificationViewModel.chatStateInfo.observe(this) {
            if (it.status == Status.SUCCESS && it.data != null) mOffline.isChecked = !it.data
        }
        certificationViewModel.updateChatStatusResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> it.data?.let { online ->
                    mOffline.isChecked = !online
                    toast(if (online) "已开启接听" else "已设置为离线")
                }
                // The switch goes back to what the server still has.
                Status.ERROR -> certificationViewModel.getChatStateInfo()
                else -> {
                }
            }
        }
        certificationViewModel.getChatStateInfo()
        mInfoChange.clickEvent.observe(this, ::onInfoChangeClick)
    }

    /**
     * Each non-null field of the event acts on its own, so one event can show a message and
     * refresh several rows at once. updateProgress re-reads progress from submitData rather than
     * carrying a value.
     */
    private fun onViewEvent(event: AnchorAuthViewModel.ViewEvent) {
        event.msg?.let { toast(it) }
        event.updateVerifiedStatus?.let { mOptionAdapter.updateVerifiedStatus() }
        event.updateAlbumStatus?.let { mOptionAdapter.updateAlbumStatus() }
        event.updateImageStatus?.let { mOptionAdapter.updateImageStatus() }
        event.updateVideoStatus?.let { mOptionAdapter.updateVideoStatus() }
        event.updateUnionStatus?.let { mOptionAdapter.updateUnionStatus() }
        event.updateProgress?.let { mSubmit.progress = authViewModel.submitData.progress }
        event.showUnionDialog?.let(::showUnionDialog)
        event.submitFinish?.let {
            // The application now waits for review.
            PageRouter.navigate2AnchorAuthStatus(1)
            finish()
        }
    }

    /**
     * The click carries the row's view type.
     */
    private fun onOptionClick(type: Int) {
        // Any other view type does nothing.
        when (type) {
            // Only a status other than success or under review opens the real-name page; those two
            // just report the state in a toast.
            AnchorAuthOptionAdapter.OPTION_VERIFIED -> when (authViewModel.optionInfo.verifiedStatus) {
                VerifiedInfo.AUTH_SUCCESS -> toast("已通过身份验证")
                VerifiedInfo.AUTH_UNDER_REVIEW -> toast("身份验证审核中")
                else -> PageRouter.navigate2Authentication()
            }
            // This only requests the list. The picker appears later, when the view model emits
            // showUnionDialog.
            AnchorAuthOptionAdapter.OPTION_UNION -> authViewModel.unionList()
            // The album row allows up to MAX_USER_IMAGE photos and the picture row up to
            // MAX_USER_VIDEO_COVER; each hands its pairs to a separate upload.
            AnchorAuthOptionAdapter.OPTION_ALBUM -> choosePhotos(AnchorAuthViewModel.AuthInfoCache.MAX_USER_IMAGE) {
                authViewModel.uploadCover(it)
            }
            AnchorAuthOptionAdapter.OPTION_PIC -> choosePhotos(AnchorAuthViewModel.AuthInfoCache.MAX_USER_VIDEO_COVER) {
                authViewModel.uploadPic(it)
            }
            AnchorAuthOptionAdapter.OPTION_VIDEO -> chooseVideo { authViewModel.uploadVideo(it) }
        }
    }

    /**
     * Rows: 0 image cover, 1 video cover, 2 recommended video, 3 beauty settings.
     */
    private fun onInfoChangeClick(position: Int) {
        // Any position other than 0 to 3 is ignored.
        when (position) {
            0 -> choosePhotos(AnchorAuthViewModel.AuthInfoCache.MAX_USER_VIDEO_COVER) {
                authViewModel.updateCover(it)
            }
            1 -> chooseVideo { authViewModel.updateVideoCover(it) }
            2 -> chooseVideo { authViewModel.updateRecommendedVideo(it) }
            3 -> BeautySettingActivity.start(this)
        }
    }

    private fun showUnionDialog(data: List<Union>) {
        MaterialDialog(this).show {
            // The tapped index maps back into data, because the labels are built from data in the
            // same order.
            listItems(items = data.map { it.union_name }) { _, index, _ ->
                authViewModel.selectUnion(data[index])
            }
            // Tying the dialog to this activity's lifecycle dismisses it when the activity is
            // destroyed.
            lifecycleOwner(this@AnchorAuthActivity)
        }
    }

    /**
     * Hands on each picked image as its content Uri and the path that is uploaded (the compressed
     * copy when there is one).
     */
    private fun choosePhotos(max: Int, upload: (List<Pair<Uri, String>>) -> Unit) {
        storePermission({
            ChoosePhotoUtil.choosePhotoHelper(this, max, mutableListOf()) {
                upload(ChoosePhotoUtil.mediaListFormat(it))
            }
        }, {
            // A denied permission only shows a toast; nothing is picked or uploaded.
            toast("需要存储权限")
        })
    }

    /**
     * Videos longer than 15 seconds are refused; the path handed on is the file on the device.
     */
    private fun chooseVideo(upload: (String) -> Unit) {
        storePermission({
            ChoosePhotoUtil.chooseVideoHelper(this, 15) {
                // it[0] needs a non-empty list, and any further items are ignored.
                val item = it[0]
                // duration is in milliseconds, and 15000 matches the 15 passed to
                // chooseVideoHelper. A 15.2-second clip (15200) is refused; exactly 15000 passes.
                if (item.duration > 15000) {
                    toast("不能选择大于15秒的视频")
                    return@chooseVideoHelper
                }
                upload(item.realPath)
            }
        }, {
            toast("需要存储权限")
        })
    }
}
