/*
 * Shows a list of chat categories and returns the one the user taps as this activity's result.
 * onCreate subscribes to the view model's events and the adapter's item clicks, passes the
 * launching intent to the view model, sets up the list, subscribes to state and only then asks for
 * data. Events are subscribed before loading because the event stream does not replay, while state
 * can be subscribed late because it re-sends its latest value. The adapter reads the view model's
 * own list, so a notify event is enough to redraw fresh data.
 */
package com.zentabex.generation.business.chattypeselect.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.loadstate.HnLoadingLayout
import com.zentabex.datafusion.business.entity.ChatCategory
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.chattypeselect.viewmodel.ChatTypeSelectViewModel
import com.zentabex.generation.business.chattypeselect.viewmodel.ChatTypeSelectViewModel.ViewEvent
import com.zentabex.generation.business.chattypeselect.viewmodel.ChatTypeSelectViewModel.ViewState
import com.zentabex.generation.utils.baseCheck
import com.zentabex.generation.utils.theme
import com.zentabex.generation.utils.transparentStatusBar

@Route(path = "/generation/ChatTypeSelectActivity")
class ChatTypeSelectActivity : BaseActivity() {
    /**
     * Scoped to this activity through ViewModelProvider, so the same instance and its list outlive
     * a configuration change.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ChatTypeSelectViewModel::class.java] }

    /**
     * Holds the very list the view model clears and refills, so the adapter never needs a new
     * list, only a notify.
     */
    private val mAdapter by lazy { ChatTypeAdapter(viewModel.dataList) }

    // 生命周期
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar()
        setContentView(R.layout.activity_chat_type_select)
        theme()
        baseCheck(savedInstanceState)
        // 监听
        catch(viewModel.observeEvent().subscribe(this::onViewEvent))
        catch(mAdapter.observeEvent().subscribe(this::onItemEvent))
        // 绑定数据
        viewModel.obtainData(intent)
        // 初始化列表
        findViewById<RecyclerView>(R.id.chat_type_list)?.apply {
            layoutManager = LinearLayoutManager(this@ChatTypeSelectActivity)
            adapter = mAdapter
        }
        // 绑定事件
        setListener()
        // 绑定状态
        catch(viewModel.observeState().subscribe(this::onViewState))
        // 加载数据
        viewModel.getChatTypeData()
    }

    // 事件绑定
    private fun setListener() {
        findViewById<ImageButton>(R.id.chat_type_back)?.setOnClickListener { onBackPressed() }
    }

    // item事件
    private fun onItemEvent(category: ChatCategory) {
        val intent = Intent()
        intent.putExtra("id", category.chat_category_id)
        intent.putExtra("type", category.chat_category_name)
        // Result code 1001 carries "id" and "type", the same extra keys the view model reads from
        // the launching intent.
        setResult(1001, intent)
        finish()
    }

    // 事件处理
    private fun onViewEvent(event: ViewEvent) {
        // The checked id is set before notifying, so the redraw already marks the current
        // category.
        event.updateCheckedId?.let { mAdapter.id = it }
        // Only whether notify is non-null matters; its text is never shown.
        if (event.notify != null) mAdapter.notifyDataSetChanged()
        if (event.toastMsg != null) Toast.makeText(this, event.toastMsg, Toast.LENGTH_SHORT).show()
    }

    // 状态绑定
    private fun onViewState(state: ViewState) {
        findViewById<TextView>(R.id.chat_type_header)?.text = state.header
        // An empty emptyMsg means data is present and status 0 is shown; the first replayed state
        // has emptyMsg "" too, so status 0 appears before loading ends. With zero categories the
        // message is "暂无分类" and status 1 shows it.
        if (state.emptyMsg.isEmpty()) findViewById<HnLoadingLayout>(R.id.chat_type_load_state)?.setStatus(0)
        else {
            findViewById<HnLoadingLayout>(R.id.chat_type_load_state)?.setStatus(1)
            findViewById<HnLoadingLayout>(R.id.chat_type_load_state)?.setEmptyText(state.emptyMsg)
        }
    }
}
