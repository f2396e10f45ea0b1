/*
 * Shows the system message list with pull-to-refresh and load-more, driven by
 * SystemMessageViewModel. Gestures call getSystemMessage with true for refresh or false for
 * load-more. The view model's event stream dispatches item changes to the main adapter and ends
 * the spinners. Its state stream sets the empty view and whether load-more is allowed.
 */
package com.zentabex.generation.business.systemmsg.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.EventBusBean
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.systemmsg.model.SystemMessage
import com.zentabex.generation.business.systemmsg.viewmodel.SystemMessageViewModel
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.commen.FullEmptyAdapter
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.generalStyle
import com.zentabex.generation.willpower.TopBarHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

@Route(path = "/generation/SystemMessageActivity")
class SystemMessageActivity : BaseActivity(), OnRefreshLoadMoreListener {

    private val mViewModel: SystemMessageViewModel by lazy {
        ViewModelProvider(this)[SystemMessageViewModel::class.java]
    }

    private val mEmptyAdapter by lazy { FullEmptyAdapter() }
    /**
     * The adapter receives the view model's own list, so it shows whatever the view model puts
     * there; change notices arrive through notifyItem events.
     */
    private val mMainAdapter by lazy { SystemMessageAdapter(mViewModel.systemMsgList) }
    /**
     * The empty adapter comes first, so its view sits above the messages in the shared
     * RecyclerView.
     */
    private val mAdapter by lazy { ConcatAdapter(mEmptyAdapter, mMainAdapter) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_msg)
        generalStyle(this)

        // obtainData reads the launch extras before any request is made.
        mViewModel.obtainData(intent.extras)
        catch_(mViewModel.event.subscribe { onViewEvent(it) })
        catch_(mMainAdapter.event.subscribe { onItemClick(it) })
        TopBarHelper(this).apply {
            title("系统消息")
            elevation(1f.dp2px())
            backgroundColor(Color.WHITE)
            leftClick { onBackPressed() }
        }
        findViewById<RecyclerView>(R.id.system_message_list)?.apply {
            layoutManager = LinearLayoutManager(this@SystemMessageActivity)
            adapter = mAdapter
        }
        findViewById<SmartRefreshLayout>(R.id.system_message_refresh)?.apply {
            setOnRefreshLoadMoreListener(this@SystemMessageActivity)
        }

        catch_(mViewModel.state.subscribe(::onViewState))
        // autoRefresh fires onRefresh on the listener set above, so the first page loads through
        // getSystemMessage(true).
        findViewById<SmartRefreshLayout>(R.id.system_message_refresh)?.autoRefresh()
    }

    private fun onViewEvent(event: SystemMessageViewModel.ViewEvent) {
        event.notifyItem?.dispatch(mMainAdapter)
        // Any non-null finishLoad stops both the load-more and the refresh spinners, since the
        // event does not say which one ran.
        event.finishLoad?.let {
            findViewById<SmartRefreshLayout>(R.id.system_message_refresh)?.finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.system_message_refresh)?.finishRefresh()
        }
    }

    private fun onViewState(state: SystemMessageViewModel.ViewState) {
        mEmptyAdapter.setEmptyState(state.emptyState)
        findViewById<SmartRefreshLayout>(R.id.system_message_refresh)?.setEnableLoadMore(state.loadMoreEnable)
    }

    private fun onItemClick(data: SystemMessage) {
        // Only certification messages lead anywhere; every other type, listed or not, does nothing
        // on click.
        when (data.msg.type) {
            "follow" -> {
            }
            "certification" -> {
                PageRouter.navigate2AuthState()
            }
            "withdraw" -> {
            }
            "general" -> {
            }
            else -> {
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getSystemMessage(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getSystemMessage(true)
    }

    override fun onDestroy() {
        // Posted on every destroy, whether or not any page loaded.
        EventBus.getDefault().post(EventBusBean(0, "Clean_Unread", "0"))
        super.onDestroy()
    }
}
