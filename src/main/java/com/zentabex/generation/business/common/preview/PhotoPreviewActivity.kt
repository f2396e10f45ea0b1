/*
 * Shows a full-screen, swipeable gallery of image URLs, starting at a chosen page, with an
 * optional button that marks the current image as a cover. launch packs the list, start index and
 * button flag into Intent extras, and onCreate reads them back. onCreate then builds a
 * PreviewFragmentAdapter over the same list and keeps the "n / total" label in step with the pager
 * through a page-change callback. The button reads the current page from the pager and sends a
 * cover request through the injected repository, choosing set or unset from the user's stored
 * covers.
 */
package com.zentabex.generation.business.common.preview

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.utils.pageStyle
import com.zentabex.generation.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
@Route(path = "/generation/PhotoPreviewActivity")
class PhotoPreviewActivity : Hilt_PhotoPreviewActivity() {

    /**
     * Kept so the click handler can read the page currently shown, which indexes into data.
     */
    private lateinit var targetView: ViewPager2
    private lateinit var indexView: TextView
    private lateinit var tvSaveCover: TextView
    private lateinit var mAdapter: PreviewFragmentAdapter

    @Inject
    lateinit var roomRepository: RoomRepository
    var showButton: Boolean = false
    /**
     * The same list instance is handed to the adapter, so a pager position is also a valid index
     * here.
     */
    var data: ArrayList<String> = arrayListOf()

    companion object {
        // The extra keys must match the ones read in onCreate; leaving out showButton hides the
        // cover button.
        fun launch(context: Context, urlList: ArrayList<String>, index: Int, showButton: Boolean = false) {
            val intent = Intent(context, PhotoPreviewActivity::class.java)
                .putExtra("IMAGE_INDEX", index)
                .putExtra("IMAGE_URL_SET", urlList)
                .putExtra("showButton", showButton)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_preview)
        pageStyle(true, false, 0, false, false, true)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val index = intent.getIntExtra("IMAGE_INDEX", 0)
        // A missing extra becomes an empty list, so the pager simply has no pages.
        data = intent.getStringArrayListExtra("IMAGE_URL_SET") ?: arrayListOf()
        showButton = intent.getBooleanExtra("showButton", false)
        mAdapter = PreviewFragmentAdapter(this, data)
        indexView = findViewById(R.id.preview_index)

        tvSaveCover = findViewById(R.id.tv_setting_to_cover)
        tvSaveCover.visible(showButton)
        val vp = findViewById<ViewPager2>(R.id.preview_page)
        vp.adapter = mAdapter
        // Keeps two pages built on each side, so neighbouring images start loading before they are
        // swiped to.
        vp.offscreenPageLimit = 2
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndex(position)
            }
        })
        targetView = vp
        vp.setCurrentItem(index, false)

        // The label is also set directly here, so it shows the start page as soon as the screen
        // opens.
        updateIndex(index)

        tvSaveCover.setOnClickListener {
            lifecycleScope.launch {
                // orEmpty treats missing cover data as holding nothing, so the request then sets
                // the photo rather than unsetting it.
                val isCover = ShareData.User().user_video_cover.orEmpty().contains(data[targetView.currentItem])
                // Toggle: unset the photo if it is already a cover, otherwise set it
                roomRepository.setToCover(
                    data[targetView.currentItem],
                    if (isCover) 0 else 1
                ).collect {
                    // Only SUCCESS shows a toast, with a different message for setting and for
                    // unsetting; other statuses are ignored.
                    if (it.status == Status.SUCCESS) {
                        if (!isCover) {
                            toast("上传成功,审核中")
                        } else {
                            toast("上传成功")
                        }
                    }
                }
            }
        }

    }

    /**
     * Turns a zero-based position into a one-based label; for example, position 0 of 5 pages reads
     * "1 / 5".
     */
    private fun updateIndex(index: Int) {
        indexView.text = StringBuilder()
            .append(index.plus(1))
            .append(" / ")
            .append(mAdapter.itemCount)
            .toString()
    }

}
