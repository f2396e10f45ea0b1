/*
 * Shows one voice room ranking list, Income or Consume, in a pull-to-refresh RecyclerView with a
 * panel for the current user below it. Its arguments carry the ranking type and pageType. When the
 * view is created it subscribes to the list view model's state and events and to push events, then
 * requests the first page for the room that the shared room view model holds. Refresh, load-more
 * and matching push events all send new requests. Incoming state sets load-more, the empty state
 * and the header, and incoming events show toasts, stop the loading animations and apply item
 * changes to the main adapter.
 */
package com.zentabex.generation.business.voicechat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.voicechat.model.Ranking
import com.zentabex.generation.business.voicechat.view.adapter.RankHeader
import com.zentabex.generation.business.voicechat.view.adapter.RankItemAdapter
import com.zentabex.generation.business.voicechat.view.adapter.RankingEmptyAdapter
import com.zentabex.generation.business.voicechat.viewmodel.VoiceChatRoomViewModel
import com.zentabex.generation.business.voicechat.viewmodel.VoiceRoomRankingViewModel
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.utils.oval
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.PushRedistribute
import com.zentabex.generation.willpower.rxsupport.observe
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VoiceRoomRankingChildFragment() : Fragment(R.layout.fragment_voice_chat_ranking_child),
    OnRefreshLoadMoreListener {

    /**
     * Keeping the values in arguments lets the no-argument constructor rebuild the fragment; an
     * instance made without this constructor throws as soon as type or pageType is read.
     */
    constructor(type: Ranking.Type, pageType: Int) : this() {
        arguments = bundleOf("type" to type, "pageType" to pageType)
    }

    /**
     * Read from the bundle on each access; the cast throws if the "type" entry is absent.
     */
    private val type get() = requireArguments().getSerializable("type") as Ranking.Type
    private val pageType get() = requireArguments().getInt("pageType")

    private val mParentViewModel by lazy {
        // The view model is scoped to the fragment three levels up, so this fragment shares its
        // room state; a shallower nesting makes requireParentFragment throw.
        ViewModelProvider(requireParentFragment().requireParentFragment().requireParentFragment())
            .get(VoiceChatRoomViewModel::class.java)
    }

    private val mViewModel by lazy { ViewModelProvider(this).get(VoiceRoomRankingViewModel::class.java) }

    private val mHeader by lazy { RankHeader(type) }
    private val mEmptyAdapter by lazy { RankingEmptyAdapter() }
    /**
     * The adapter reads the view model's presentData list, so item change events dispatched to it
     * refer to positions in that list.
     */
    private val mMainAdapter by lazy { RankItemAdapter(mViewModel.presentData, type) }
    /**
     * The concatenation order places the empty view first, then the header, then the ranked items.
     */
    private val mAdapter by lazy { ConcatAdapter(mEmptyAdapter, mHeader, mMainAdapter) }

    private lateinit var targetView: RecyclerView

    private lateinit var refreshLayout: RefreshLayout

    private lateinit var selfPanelLayout: LinearLayout
    private lateinit var selfNumber: TextView
    private lateinit var selfAvatar: ImageView
    private lateinit var selfName: TextView
    private lateinit var selfAge: TextView
    private lateinit var selfWealth: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the layout passed to the constructor; initView runs here so that every
        // lateinit view is set before onViewCreated starts observing.
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            initView(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel.state.observe(viewLifecycleOwner, ::onViewState)
        mViewModel.event.observe(viewLifecycleOwner, ::onViewEvent)
        PushRedistribute.pushEvent.observe(viewLifecycleOwner, ::onPushData)

        // true requests the first page, as onRefresh does; onLoadMore passes false.
        mViewModel.getData(true, mParentViewModel.targetRoom, type, pageType)
    }

    private fun onViewState(viewState: VoiceRoomRankingViewModel.ViewState) {
        refreshLayout.setEnableLoadMore(viewState.isLoadMoreEnable)
        mEmptyAdapter.setEmptyState(viewState.emptyState)
        mHeader.data = viewState.topData
    }

    private fun onViewEvent(viewEvent: VoiceRoomRankingViewModel.ViewEvent) {
        viewEvent.toast?.let { str ->
            toast(str)
        }
        // Both animations are stopped, because the event does not say whether a refresh or a
        // load-more started it.
        viewEvent.finishLoad?.let {
            refreshLayout.finishLoadMore()
            refreshLayout.finishRefresh()
        }
        // A null notifyItem means the event carries no item change.
        viewEvent.notifyItem?.dispatch(mMainAdapter)
    }

    fun initView(view: View) {
        targetView = view.findViewById<RecyclerView>(R.id.voice_chat_ranking_target).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.voice_chat_ranking_refresh)
            .apply { setOnRefreshLoadMoreListener(this@VoiceRoomRankingChildFragment) }

        // The own-rank panel is hidden on the income ranking
        selfPanelLayout = view.findViewById<LinearLayout>(R.id.voice_chat_ranking_self)
            .apply {
                // The when has to list every Ranking.Type, so a new type needs its own branch
                // here.
                visibility = when (type) {
                    Ranking.Type.Income -> View.GONE
                    Ranking.Type.Consume -> View.VISIBLE
                }
            }

        selfNumber = view.findViewById<TextView>(R.id.voice_chat_ranking_self_number)

        selfAvatar = view.findViewById<ImageView>(R.id.voice_chat_ranking_self_avatar).apply {
            oval()

            // The avatar and name come from stored user data rather than from the ranking
            // response; selfNumber, selfAge and selfWealth are only bound here.
            val shareAvatar = ShareData.spUserAvatar
            Coil.imageLoader(context)
                .enqueue(
                    ImageRequest.Builder(context)
                        .data(shareAvatar)
                        .target(this)
                        .build()
                )
        }

        selfName = view.findViewById<TextView>(R.id.voice_chat_ranking_self_name)
            .apply { text = ShareData.spUserName }

        selfAge = view.findViewById<TextView>(R.id.voice_chat_ranking_self_age)

        selfWealth = view.findViewById(R.id.voice_chat_ranking_self_name_wealth)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getData(true, mParentViewModel.targetRoom, type, pageType)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getData(false, mParentViewModel.targetRoom, type, pageType)
    }

    /**
     * autoRefresh calls back into onRefresh, which reloads the first page.
     */
    private fun onPushData(data: PushShell<*>) {
        when (data.type) {
            "room_charm_user_change" -> {
                // A charm change reloads only the Income list, and a contribute change reloads
                // only the Consume list; all other push types are ignored.
                if (type == Ranking.Type.Income) {
                    refreshLayout.autoRefresh()
                }
            }

            "room_contribute_user_change" -> {
                if (type == Ranking.Type.Consume) {
                    refreshLayout.autoRefresh()
                }
            }

            else -> {

            }
        }
    }
}
