/*
 * Results page that loads the search keyword from the launching intent's extras into
 * SearchTargetViewModel and shows it in the search box. The result pages are hosted in a
 * ViewPager2. Pressing the search key hides the keyboard, stores the trimmed keyword on the view
 * model and calls anchorSearch(true). Toast messages arriving on the view model's event stream are
 * shown as they come.
 */
package com.zentabex.generation.business.search.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputEditText
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.search.view.adapter.SearchTargetFragmentAdapter
import com.zentabex.generation.business.search.viewmodel.SearchTargetViewModel
import com.zentabex.generation.utils.hideSoftInput
import com.zentabex.generation.utils.paddingStatusBarHeight
import com.zentabex.generation.utils.toast
import com.zentabex.generation.utils.transparentStatusBar

@Route(path = "/generation/SearchTargetActivity")
class SearchTargetActivity : BaseActivity() {

    private val mViewModel: SearchTargetViewModel by lazy {
        ViewModelProvider(this).get(SearchTargetViewModel::class.java)
    }

    private val mAdapter: SearchTargetFragmentAdapter by lazy {
        SearchTargetFragmentAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar()
        setContentView(R.layout.activity_search_target)
        paddingStatusBarHeight()
        // initData must run before the key is read into the search box below.
        mViewModel.initData(intent.extras)
        findViewById<TextInputEditText>(R.id.search_key_word)?.apply {
            setText(mViewModel.key)
        }

        findViewById<ViewPager2>(R.id.search_target)?.run {
            // Keeps up to five pages on each side of the current one alive, so swiping back does
            // not recreate them.
            offscreenPageLimit = 5
            adapter = mAdapter
        }

        catch_(mViewModel.event.subscribe {
            // Events without a toast message are ignored.
            it.toast?.let { toast(it) }
        })

        findViewById<TextInputEditText>(R.id.search_key_word)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput()
                // Trimming turns "  cat " into "cat". The key is set before anchorSearch so the
                // new search uses it.
                mViewModel.key = v.text.toString().trim()
                mViewModel.anchorSearch(true)
                return@setOnEditorActionListener true
            }
            false
        }

        findViewById<TextView>(R.id.search_cancel)?.setOnClickListener {
            finish()
        }
    }
}
