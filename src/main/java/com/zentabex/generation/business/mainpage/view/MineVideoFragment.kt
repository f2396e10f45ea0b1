/*
 * Shows the user's videos in one RecyclerView built from three stacked adapters: a header that
 * starts video publishing, an empty-state row and the video items. Header and item clicks arrive
 * as Rx streams subscribed in onCreate. The shared MineViewModel's state stream toggles the empty
 * row. Item taps find the video's index in viewModel.videoList and route to the detail page with
 * the packed list.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.EventBusBean
import com.hn.library.dialog.HnDelBlackReportDialog
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.mainpage.view.adapter.MineEmptyAdapter
import com.zentabex.generation.business.mainpage.view.adapter.MineVideoAdapter
import com.zentabex.generation.business.mainpage.view.adapter.MineVideoHeadAdapter
import com.zentabex.generation.business.mainpage.viewmodel.MineViewModel
import com.zentabex.generation.entity.VideoShow
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.cameraPermission
import com.zentabex.generation.utils.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineVideoFragment : BaseFragment<MineViewModel>() {

    /**
     * Scoped to the activity, so each fragment of that activity asking for MineViewModel shares
     * this instance and its videoList.
     */
    override val viewModel: MineViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MineViewModel::class.java)
    }
    override val layout: Int = R.layout.fragment_mine_video


    private val mHeadAdapter by lazy { MineVideoHeadAdapter() }
    private val mEmptyAdapter by lazy { MineEmptyAdapter() }
    private val mMainAdapter by lazy { MineVideoAdapter(arrayListOf()) }

    /**
     * Rows appear in the listed order: header, then the empty row, then the videos.
     */
    private val mAdapter by lazy {
        ConcatAdapter(
            mHeadAdapter,
            mEmptyAdapter,
            mMainAdapter
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; registration needs the @Subscribe method below.
        EventBus.getDefault().register(this)
        //发布视频
        `catch`(mHeadAdapter.observeEvent().subscribe { publishVideo() })
        `catch`(mMainAdapter.observeEvent().subscribe { onItemClick(it) })
        `catch`(viewModel.state.subscribe(::onViewState))
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list is wired only if the layout has this id; the adapters outlive view recreation
        // because they belong to the fragment.
        view.findViewById<RecyclerView>(R.id.main_mine_video_list)?.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun onViewState(viewState: MineViewModel.ViewState) {
        mEmptyAdapter.setEmptyState(viewState.videoEmptyState)
    }

    private fun onItemClick(msg: Message) {
        when (msg.what) {
            1 ->{
                // 跳转到详情页面
                val videoItem = msg.obj as VideoShow
                // Picks the last index whose id matches the tapped video, or -1 if none does; for
                // ids [a, b, a] and a tapped a, the matches are 0 and 2, so 2 is used.
                val options = viewModel.videoList.withIndex()
                    .filter { videoItem.id == it.value.id }
                    .map { it.index }
                    .lastOrNull() ?: -1
                PageRouter.navigate2VideoDetail(Bundle().apply {
                    // The host must be MainActivity or the cast throws; "pos" is omitted when no
                    // match was found.
                    putSerializable("data", (requireActivity() as MainActivity).videoShowPacker?.pack(viewModel.videoList))
                    if (options >= 0) putInt("pos", options)
                })
            }
            2 ->{
                msg.obj as VideoShow
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishRefresh(event: EventBusBean) {
    }
    /**
     * Only the delete button runs the given callback.
     */
    private fun blackDialog(call: () -> Unit) {
        HnDelBlackReportDialog.newInstance(1, false)
            .setClickListen(object : HnDelBlackReportDialog.SelDialogListener {
                override fun deleteClick() {
                    call.invoke()
                }

                override fun blackClick() {
                    //拉黑
                }

                override fun reportClick() {
                    //举报
                }
            }).show(requireActivity().fragmentManager, "delete")
    }
    private fun onViewEvent(viewEvent: MineViewModel.ViewEvent) {

    }

    //录制视频
    private fun publishVideo() {
        // One callback opens the video recording route, the other shows a toast that the camera
        // and audio permissions are off.
        cameraPermission(this, {
            PageRouter.navigate2TCVideoRecord()
        }, {
            toast("未开启摄像头和音频权限")
        })

    }
}
