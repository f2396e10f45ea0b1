/*
 * Lets the user edit a list of image paths in a four-column grid: preview, delete, or add images
 * from the camera or the gallery. The intent goes to the view model, which holds `photoList` and
 * handles saving, deleting and adding. The adapter is built over that `photoList`, so after the
 * list changes the grid is refreshed with `notifyDataSetChanged`. `ViewState` drives the loading
 * dialog and `ViewEvent` drives toasts and refreshes. Camera and gallery results come back through
 * `onActivityResult` under request codes 1001 and 1002.
 */
package com.zentabex.generation.business.photoalbum.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.common.preview.PhotoPreviewActivity
import com.zentabex.generation.business.photoalbum.view.PhotoAlbumAdapter.Event
import com.zentabex.generation.business.photoalbum.viewmodel.PhotoAlbumViewModel
import com.zentabex.generation.business.photoalbum.viewmodel.PhotoAlbumViewModel.ViewEvent
import com.zentabex.generation.business.photoalbum.viewmodel.PhotoAlbumViewModel.ViewState
import com.zentabex.generation.ui.dialog.LoadingDialog
import com.zentabex.generation.utils.cameraPermission
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.generalStyle
import com.zentabex.generation.utils.storePermission
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.TopBarHelper
import com.zentabex.generation.willpower.filesupport.TakePhotoHelper
import com.zentabex.generation.willpower.rxsupport.observe

@Route(path = "/generation/PhotoAlbumActivity")
class PhotoAlbumActivity : BaseActivity() {

    companion object {
        /**
         * Puts the paths in a serializable `ArrayList` extra under "USER_PHOTO_ALBUM". `onCreate`
         * passes the whole intent to the view model.
         */
        fun start(context: Context, image: ArrayList<String>) {
            context.startActivity(Intent(context, PhotoAlbumActivity::class.java)
                .putExtra("USER_PHOTO_ALBUM", image)
            )
        }
    }

    private val mViewModel by lazy { ViewModelProvider(this).get(PhotoAlbumViewModel::class.java) }
    /**
     * Created lazily on first use, when the `RecyclerView` is set up, so this runs after
     * `initData` in `onCreate`.
     */
    private val mAdapter by lazy { PhotoAlbumAdapter(mViewModel.photoList) }

    /**
     * 加载对话框
     */
    private val mLoadingDialog by lazy { LoadingDialog(this, this) }

    /**
     * 图片获取
     */
    private val photoHelper by lazy { TakePhotoHelper() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_album)
        generalStyle()
        // Runs before any observer is registered, so the view model is filled before events or
        // state reach this activity.
        mViewModel.initData(intent)

        mViewModel.event.observe(this, ::onViewEvent)

        TopBarHelper(this).apply {
            title("相册")
            elevation(dp2px(0.4f))
            leftClick {
                onBackPressed()
            }
            backgroundColor(Color.WHITE)
            rightText {
                text = "保存"
                setOnClickListener {
                    mViewModel.saveData()
                }
            }
        }


        findViewById<RecyclerView>(R.id.photo_album_target)?.run {
            // Four columns per row.
            layoutManager = GridLayoutManager(this@PhotoAlbumActivity, 4)
            adapter = mAdapter
        }
        // The adapter reports image, delete and add clicks through `clickEvent`; `onItemClick`
        // handles each kind.
        mAdapter.clickEvent.observe(this, ::onItemClick)
        mViewModel.state.observe(this, ::onViewState)
    }

    private fun onViewEvent(event: ViewEvent) {
        // A message, if present, is shown no matter whether the event also asks for a refresh.
        event.msg?.run { toast(this) }
        // Only null or non-null matters here: any non-null `notifyAdapter` redraws the whole grid.
        when (event.notifyAdapter) {
            null -> {
            }
            else -> {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun onViewState(state: ViewState) {
        if (state.loadingDialogShow) {
            mLoadingDialog.show(this)
        } else {
            mLoadingDialog.dismiss()
        }
        // The text is set on every state, even when the dialog is being dismissed.
        mLoadingDialog.setLoadingText(state.loadText)
    }

    private fun onItemClick(event: Event) {
        when (event) {
            is Event.Image -> {
                // 点击图片查看.
                startFullPreview(event.index)
            }
            is Event.Delete -> {
                // 点击图片删除.
                mViewModel.deleteImage(event.index)
                // The grid is refreshed right after the view model deletes the item, because
                // `onItemClick` triggers no other refresh here.
                mAdapter.notifyDataSetChanged()
            }
            is Event.Add -> {
                // 点击 + 号添加新图片.
                showImageObtainFormDialog()
            }
        }
    }

    private fun startFullPreview(currentImage: Int) {
        // Passes a new `ArrayList` copied from `photoList`, plus the index of the tapped image.
        PhotoPreviewActivity.launch(this, java.util.ArrayList(mViewModel.photoList), currentImage, true)
    }

    /**
     * 显示图片获取方式的对话框.
     */
    private fun showImageObtainFormDialog() {
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(R.layout.dialog_image_obtain_form, noVerticalPadding = true)
        dialog.getCustomView().run {
            findViewById<TextView>(R.id.image_obtain_form_photo)?.setOnClickListener {
                // The camera starts only if the permission is granted; otherwise the second lambda
                // shows a toast.
                cameraPermission({
                    // 1001: 相机请求码
                    photoHelper.startCamera(this@PhotoAlbumActivity, 1001)
                }, {
                    toast("需要相机权限")
                })
            }
            findViewById<TextView>(R.id.image_obtain_form_album)?.setOnClickListener {
                storePermission({
                    // 1002: 相册请求码, 最多 6 张图片
                    photoHelper.startAlbum(this@PhotoAlbumActivity, 1002,
                        (6 - mViewModel.photoList.size)
                    )
                }, {
                    toast("需要存储权限")
                })
            }
            findViewById<TextView>(R.id.image_obtain_form_cancel)?.setOnClickListener {
                dialog.dismiss()
            }
        }
        // Ties the bottom sheet to this activity's lifecycle.
        dialog.lifecycleOwner(this)
        dialog.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes are handled by the same helper. An empty result, such as after a
        // cancel, leaves the list unchanged.
        if (requestCode == 1001 ||
            requestCode == 1002) {
            val datas = photoHelper.onResult(resultCode, data)
            if (datas.isNotEmpty()) {
                mViewModel.updateImage(datas)
            }
        }
    }

}
