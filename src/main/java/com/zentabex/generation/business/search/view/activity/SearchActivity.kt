/*
 * Search screen that stacks a clear-history header, the saved keywords and the fuzzy matches into
 * one RecyclerView through a ConcatAdapter. Typing decides which part is enabled. An empty box
 * enables the header and the history, reloaded from SearchHistoryHelper. Any text enables the
 * fuzzy list instead. Each change also asks SearchViewModel for matches, and its notify events are
 * applied to the fuzzy adapter. Tapping a history item copies it into the input box. Tapping a
 * match, or pressing the search key, opens the target page, and the search key also saves the
 * keyword first.
 */
package com.zentabex.generation.business.search.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.search.view.adapter.SearchAdapter
import com.zentabex.generation.business.search.view.adapter.SearchHistoryHeader
import com.zentabex.generation.business.search.viewmodel.SearchViewModel
import com.zentabex.generation.entity.SearchContent
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.paddingStatusBarHeight
import com.zentabex.generation.utils.transparentStatusBar
import com.zentabex.generation.willpower.database.SearchHistoryHelper

/**************************************
 **@Description 搜索页 - 包括搜索历史、模糊搜索
 **************************************/
@Route(path = "/generation/SearchActivity")
class SearchActivity : BaseActivity() {

    /**
     * ViewModelProvider(this) scopes the model to this activity, so one SearchViewModel backs both
     * the fuzzy list data and the event stream.
     */
    private val mViewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    private val mSearchHelper: SearchHistoryHelper by lazy {
        SearchHistoryHelper(this)
    }

    private val mHistoryHeader: SearchHistoryHeader by lazy {
        SearchHistoryHeader()
    }

    /**
     * 历史记录数据源
     */
    private val mHistoryAdapter: SearchAdapter<String> by lazy {
        // Seeded with SearchHistoryHelper.total() only on first access; later refreshes happen in
        // onFuzzyHistorySwitch.
        SearchAdapter(
            mSearchHelper.total()
        )
    }

    /**
     * 模糊搜索
     */
    private val mFuzzySearch: SearchAdapter<SearchContent> by lazy {
        // Shares mViewModel.searchList, so the change notifications dispatched in onViewEvent
        // describe edits to this same list.
        SearchAdapter(
            mViewModel.searchList
        )
    }

    /**
     * 搜索历史 Adapter
     */
    private val mAdapter: ConcatAdapter by lazy {
        // The order sets the on-screen order: header first, then history, then fuzzy results.
        ConcatAdapter(
            mHistoryHeader,
            mHistoryAdapter,
            mFuzzySearch
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar()
        setContentView(R.layout.activity_search_generation)
        paddingStatusBarHeight()
        catch_(mViewModel.event.subscribe { onViewEvent(it) })
        // Null items are ignored. Calling setText fires afterTextChanged, which switches to fuzzy
        // mode and requests matches. The cursor is then moved to the end of the copied keyword.
        catch_(mHistoryAdapter.event().subscribe {
            if (it != null) {
                findViewById<TextInputEditText>(R.id.search_key_word)?.setText(it)
                findViewById<TextInputEditText>(R.id.search_key_word)?.setSelection(it.length)
            }
        })

        catch_(mHistoryHeader.event().subscribe {
            showClearDialog()
        })

        catch_(mFuzzySearch.event().subscribe {
            navigate2Target(it.content)
        })
        findViewById<RecyclerView>(R.id.search_history_list)?.run {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = mAdapter
        }

        findViewById<TextView>(R.id.search_cancel)?.setOnClickListener {
            finish()
        }

        findViewById<TextInputEditText>(R.id.search_key_word)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Null or empty text means history mode, so deleting the last character re-reads
                // the saved history and hides fuzzy results.
                onFuzzyHistorySwitch(s == null || s.isEmpty())
                // A query is sent on every change, with "" when the text is null.
                mViewModel.getSearchHistory(true, s?.toString() ?: "")
            }

        })

        findViewById<TextInputEditText>(R.id.search_key_word)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is stored before navigating. Returning true consumes the search
                // action, and any other action returns false so default handling still runs.
                mSearchHelper.insert(findViewById<TextInputEditText>(R.id.search_key_word)?.text?.toString() ?: "")
                navigate2Target(findViewById<TextInputEditText>(R.id.search_key_word)?.text?.toString() ?: "")
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * 处理模糊搜索业务逻辑
     */
    private fun onViewEvent(event: SearchViewModel.ViewEvent) {
        // Only events carrying a notifyItem change the fuzzy adapter; any other event is ignored
        // here.
        event.notifyItem?.dispatch(mFuzzySearch)
    }

    /**
     * 历史 & 模糊搜索切换
     * @params tag true：关键词为空&历史搜索生效；false：模糊搜索生效
     */
    private fun onFuzzyHistorySwitch(tag: Boolean) {
        if (tag) {
            // Only history mode re-reads the store, which picks up keywords saved after the
            // adapter was created.
            mHistoryAdapter.data = mSearchHelper.total()
        }

        mHistoryHeader.isEnable = tag
        mHistoryAdapter.isEnable = tag
        mFuzzySearch.isEnable = !tag
    }

    private fun showClearDialog() {
        MaterialDialog(this).run {
            title(text = "搜索历史")
            message(text = "是否清空历史记录？")
            positiveButton(text = "确定") {
                clearSearchHistory()
            }

            negativeButton(text = "取消")
            cornerRadius(8f)
            // Tying the dialog to this activity's lifecycle lets it go away with the activity.
            lifecycleOwner(this@SearchActivity)
            show()
        }
    }

    /**
     * 跳转页面
     */
    private fun navigate2Target(key: String) {
        PageRouter.navigate2SearchTarget(key)
    }

    private fun clearSearchHistory() {
        mSearchHelper.clear()
        // Both the stored history and the displayed list are emptied, so the screen matches
        // storage without a reload.
        mHistoryAdapter.clear()
    }
}
