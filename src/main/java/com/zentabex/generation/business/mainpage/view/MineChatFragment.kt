/*
 * Shows the user's chat settings list in a RecyclerView built from three adapters chained in one
 * ConcatAdapter: header rows, an empty-state placeholder, then chat items. The MineViewModel is
 * shared at activity scope and supplies each adapter's data. In onCreate the fragment subscribes
 * to both item adapters' event streams and to the model's state stream, before onViewCreated
 * attaches the list. Item events arrive as Message objects and are dispatched on msg.what to auth
 * dialogs, toasts or PageRouter screens, mostly chosen by viewModel.mAuthStatue.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.view.CommDialog
import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.mainpage.view.adapter.MineChatAdapter
import com.zentabex.generation.business.mainpage.view.adapter.MineChatHeadAdapter
import com.zentabex.generation.business.mainpage.view.adapter.MineEmptyAdapter
import com.zentabex.generation.business.mainpage.viewmodel.MineViewModel
import com.zentabex.generation.entity.FastVideo
import com.zentabex.generation.temp.TempParser
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.safeAs
import com.zentabex.generation.willpower.ContextHelper

class MineChatFragment : BaseFragment<MineViewModel>() {

    /**
     * Resolving against requireActivity() gives every fragment of the same host activity the same
     * MineViewModel instance, and lazy defers this until first access, which must happen after the
     * fragment is attached.
     */
    override val viewModel: MineViewModel by lazy {
        ViewModelProvider(requireActivity())[MineViewModel::class.java]
    }

    override val layout: Int = R.layout.fragment_mine_chat

    private val mHeadAdapter: MineChatHeadAdapter by lazy {
        MineChatHeadAdapter(viewModel.chatHeader)
    }
    private val mEmptyAdapter: MineEmptyAdapter by lazy {
        MineEmptyAdapter()
    }
    private val mMainAdapter: MineChatAdapter by lazy {
        MineChatAdapter(viewModel.chatList)
    }
    /**
     * Row order follows constructor order, so header rows come first, the empty placeholder next
     * and chat items last.
     */
    private val mAdapter: ConcatAdapter by lazy {
        ConcatAdapter(mHeadAdapter, mEmptyAdapter, mMainAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The head and main adapters feed the same handler, so their msg.what codes share one
        // switch in onItemEvent.
        catch_(
            mHeadAdapter.observeEvent()
                .subscribe(::onItemEvent)
        )
        catch_(
            mMainAdapter.observeEvent()
                .subscribe(::onItemEvent)
        )
        // State updates only change the empty placeholder; header and chat rows come from the
        // collections handed to their adapters.
        catch_(viewModel.state.subscribe(::onViewState))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe call means nothing is attached if the inflated layout has no view with this id.
        view.findViewById<RecyclerView>(R.id.main_mine_chat_list)?.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun onViewState(state: MineViewModel.ViewState) {
        mEmptyAdapter.setEmptyState(state.chatEmptyState)
    }

    private fun onViewEvent(event: MineViewModel.ViewEvent) {
    }

    private fun onItemEvent(msg: Message) {
        when (msg.what) {
            0 -> {
                // Statuses 0, 1, 2, 3 and 6 open the apply screen with the parsed type, and 4 and
                // 5 open the status screen; for example status 5 calls
                // navigate2VideoAuthStatue("5"), while any other value does nothing.
                when (viewModel.mAuthStatue) {
                    0, 1, 2, 3, 6 -> PageRouter.navigate2VideoAuthApply(
                        TempParser.parseVideoAuthType(
                            viewModel.mAuthStatue.toString()
                        )
                    )

                    4, 5 -> PageRouter.navigate2VideoAuthStatue(viewModel.mAuthStatue.toString())
                }
            }

            1 -> {
                val chatInfo = viewModel.chatInfo
                // Only a non-null chatInfo with is_anchor set reaches the status checks; any other
                // case shows the dialog that leads to the auth state page.
                if (chatInfo != null && chatInfo.is_anchor) {
                    if (viewModel.mAuthStatue == 0) {
                        //没有认证
                        showVideoAuthNoPassDialog {
                            PageRouter.navigate2VideoAuthApply(TempParser.parseVideoAuthType("0"))
                        }
                    } else if (viewModel.mAuthStatue == 1) {
                        Toast.makeText(
                            requireContext(),
                            "认证审核中，审核通过后才可开启",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (viewModel.mAuthStatue == 2) {
                        PageRouter.navigate2VideoAuthApply(
                            TempParser.parseVideoAuthType(
                                "2"
                            )
                        )
                    } else {
                        viewModel.chatInfo?.chat_status
                    }
                } else {
                    showVideoAuthNoPassDialog {
                        PageRouter.navigate2AuthState()
                    }
                }
            }

            2 -> {
                val category = ShareData.spChatCategory
                // msg.obj is passed only when it is a String, so a null or other type becomes "",
                // and the result callback reacts only when both request and result codes are 1001.
                PageRouter.navigate2ChatTypeForResult(requireActivity(), category,(msg.obj as? String?) ?: "") { requestCode, resultCode, data ->
                    if (requestCode == 1001 && resultCode == 1001) {
                        data?.let {
                            val type = it.getStringExtra("type")
                            val id = it.getStringExtra("id")
                        }
                    }
                }
            }
            4->{
                val it = msg.obj
                // The handler runs only when msg.obj is a FastVideo; if the current user is the
                // inviter, the invitee's nickname is shown, otherwise user_nickname is kept.
                it.safeAs<FastVideo>{
                    val v=it
                    var name=v.user_nickname
                    if(UserConfig.user()?.user_id==v.inviter_id){
                        name=v.invitee_nickname
                    }
                    PageRouter.navigate2ChatVideoDetail(name,v.id)
                }
            }
        }
    }

    /**
     * Only the right button runs the callback, and its label is set to a custom text; the left
     * button runs nothing.
     */
    private fun showVideoAuthNoPassDialog(call: () -> Unit) {
        CommDialog.newInstance(requireActivity())
            .setClickListen(
                object : CommDialog.TwoSelDialog {
                    override fun rightClick() {
                        call()
                    }

                    override fun leftClick() {
                    }
                }
            )
            .setTitle(ContextHelper.appName)
            .setContent("开启聊天需要实名认证及视频认证,两个认证通过后才能开启哦")
            .setRightText("去认证")
            .show()
    }

    /**
     * Same two-button dialog as above, but without a custom right-button label.
     */
    private fun showHintDialog(call: () -> Unit) {
        CommDialog.newInstance(requireActivity())
            .setClickListen(
                object : CommDialog.TwoSelDialog {
                    override fun rightClick() {
                        call()
                    }

                    override fun leftClick() {
                    }
                }
            )
            .setTitle(ContextHelper.appName)
            .setContent("开启聊天需要实名认证及视频认证,两个认证通过后才能开启哦")
            .show()
    }
}
