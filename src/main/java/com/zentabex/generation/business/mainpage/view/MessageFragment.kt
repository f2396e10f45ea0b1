/*
 * Shows the message tab as one list built from three adapters: a system-message header, an empty
 * view and the conversation rows of MessageViewModel.messageList. A refresh runs on every resume,
 * on pull-to-refresh and on a chat or system-message push; it reloads the first page of
 * conversations and the system-message summary, and asks the activity-wide MainViewModel for the
 * unread count. View events from MessageViewModel notify changed rows, stop the refresh
 * indicators, show toasts and update the header, while its view state drives the empty view and
 * load-more. Clicks from the header and row adapters go to PageRouter, or to a confirm dialog for
 * deleting a conversation.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.mainpage.view.adapter.MessageAdapter
import com.zentabex.generation.business.mainpage.view.adapter.MessageHeadAdapter
import com.zentabex.generation.business.mainpage.viewmodel.MainViewModel
import com.zentabex.generation.business.mainpage.viewmodel.MessageViewModel
import com.zentabex.generation.databinding.FragmentMessageBinding
import com.zentabex.generation.entity.PushShell
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.commen.FullEmptyAdapter
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.PushRedistribute
import com.zentabex.generation.willpower.rxsupport.observe
import com.dormevik.armory.extend.statusBarHeight
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 消息tab：系统消息入口与会话列表
 */
class MessageFragment : BaseFragment<MessageViewModel>(), OnRefreshLoadMoreListener {

    /**
     * Scoped to this fragment, so the conversation list and its paging outlive each view of the
     * fragment.
     */
    override val viewModel: MessageViewModel by lazy {
        ViewModelProvider(this)[MessageViewModel::class.java]
    }

    override val layout: Int = R.layout.fragment_message

    /**
     * Shared with the main page, which shows the unread count on the message tab.
     */
    private val mMainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    private lateinit var binding: FragmentMessageBinding

    private val mHeadAdapter by lazy { MessageHeadAdapter() }
    private val mEmptyAdapter by lazy { FullEmptyAdapter() }
    /**
     * The adapter is built on viewModel.messageList, and row changes reach it only through
     * event.notifyItem in onViewEvent.
     */
    private val mMainAdapter by lazy { MessageAdapter(viewModel.messageList) }

    /**
     * Adapter order fixes row order: the system message header, the empty view, the dialogs.
     */
    private val mAdapter by lazy { ConcatAdapter(mHeadAdapter, mEmptyAdapter, mMainAdapter) }

    /**
     * Subscribed once per fragment instance, not per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHeadAdapter.observeEvent().subscribe(::onHeaderClick).`catch`()
        mMainAdapter.observeEvent().subscribe(::onItemEvent).`catch`()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentMessageBinding.bind(view)
        // The main page draws this tab under the status bar, so the content is pushed below it.
        binding.mainMessageLayout.setPadding(0, requireActivity().statusBarHeight(), 0, 0)
        binding.mainMessageList.layoutManager = LinearLayoutManager(requireContext())
        binding.mainMessageList.adapter = mAdapter
        // The header adapter writes through the views of its last holder: a change must rebind that holder.
        (binding.mainMessageList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.mainMessageRefresh.setOnRefreshLoadMoreListener(this)
        // Observed with viewLifecycleOwner, so a recreated view adds new observers only after the
        // old view's observers are removed, and events never reach a destroyed binding.
        viewModel.event.observe(viewLifecycleOwner, ::onViewEvent)
        viewModel.state.observe(viewLifecycleOwner, ::onViewState)
        // A new private message or system message updates the list, the header and the badge.
        PushRedistribute.pushEvent.observe(viewLifecycleOwner, ::onPushData)
    }

    /**
     * Runs on every return to this tab, e.g. from a chat whose messages are now read.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        // true is the refresh path; onLoadMore passes false to fetch the next page instead.
        viewModel.getMessage(true)
        viewModel.getSystemMessage()
        // The shared MainViewModel recounts unread messages, so the message tab's badge follows
        // what this list shows.
        mMainViewModel.getUnreadCount()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.getMessage(false)
    }

    private fun onViewEvent(event: MessageViewModel.ViewEvent) {
        event.notifyItem?.dispatch(mMainAdapter)
        // The value itself is not read: any finishLoad ends both the refresh and the load-more
        // indicator, whichever one was running.
        event.finishLoad?.let {
            binding.mainMessageRefresh.finishRefresh()
            binding.mainMessageRefresh.finishLoadMore()
        }
        event.toast?.let { toast(it) }
        event.systemMsg?.let {
            // The header gets a new SystemMsg built from the event's unread count, time and
            // content.
            mHeadAdapter.systemMsg = MessageHeadAdapter.SystemMsg(it.unread, it.time, it.content)
        }
    }

    private fun onViewState(state: MessageViewModel.ViewState) {
        mEmptyAdapter.setEmptyState(state.emptyState)
        // loadMoreEnable from the view model turns the load-more gesture on or off, e.g. off once
        // no more pages are left.
        binding.mainMessageRefresh.setEnableLoadMore(state.loadMoreEnable)
    }

    private fun onPushData(event: PushShell<*>) {
        when (event.type) {
            // Other push types are ignored by this tab.
            PushRedistribute.PUSH_SEND_CHAT, PushRedistribute.PUSH_SYSTEM_MSG -> refresh()
        }
    }

    private fun onHeaderClick(click: MessageHeadAdapter.HeaderClick) {
        when (click) {
            MessageHeadAdapter.HeaderClick.SYSTEM -> PageRouter.navigate2SystemMessage()
            MessageHeadAdapter.HeaderClick.VIDEO -> PageRouter.navigate2VideoMessage()
            // A USER header click does nothing here.
            MessageHeadAdapter.HeaderClick.USER -> {
            }
        }
    }

    private fun onItemEvent(event: MessageAdapter.Event) {
        // Both event kinds carry the conversation, so it is read once before choosing the action.
        val data = event.data
        when (event) {
            is MessageAdapter.Event.Open -> PageRouter.navigate2TextChat(
                data.user_id.toString(),
                data.user_nickname,
                data.user_avatar,
                data.chat_room_id
            )
            is MessageAdapter.Event.Delete -> MaterialDialog(requireContext())
                .title(text = "删除会话")
                .message(text = "确定删除与${data.user_nickname}的会话吗？")
                .positiveButton(text = "删除") { viewModel.deleteMessage(data) }
                .negativeButton(text = "取消")
                .lifecycleOwner(viewLifecycleOwner)
                .show()
        }
    }
}
