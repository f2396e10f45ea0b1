/*
 * Shows the current user's profile as a vertical list with one status item above the profile rows.
 * onCreate sets up the top bar and the RecyclerView, subscribes onViewState to the view model's
 * state and then asks the view model for the user info. Each emitted state decides whether the
 * status item is present, which of its two layouts it shows and whether the profile rows are
 * inserted.
 */
package com.zentabex.generation.business.editinfo.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.editinfo.view.adapter.InfoLoadAdapter
import com.zentabex.generation.business.editinfo.view.adapter.UserInfoAdapter
import com.zentabex.generation.business.editinfo.viewmodel.EditUserInfoViewModel
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.willpower.TopBarHelper
import com.zentabex.generation.willpower.rxsupport.observe

@Route(path = "/generation/EditUserInfoActivity")
class EditUserInfoActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EditUserInfoActivity::class.java))
        }
    }

    private val mViewModel by lazy {
        ViewModelProvider(this).get(EditUserInfoViewModel::class.java)
    }

    private val loadAdapter by lazy {
        InfoLoadAdapter()
    }

    private val mMainAdapter by lazy {
        UserInfoAdapter()
    }

    /**
     * The combined list holds the load/hint item followed by the info rows.
     */
    private val mAdapter by lazy {
        ConcatAdapter(loadAdapter, mMainAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_user_info)

        TopBarHelper(this).apply {
            title("我的信息")
            leftClick { onBackPressed() }
            backgroundColor(Color.WHITE)
            elevation(0.4f.dp2px())
        }

        findViewById<RecyclerView>(R.id.edit_user_info_target)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }

        // The observer is attached first, so onViewState is already registered when obtainUserInfo
        // starts the request.
        mViewModel.state.observe(this, ::onViewState)
        mViewModel.obtainUserInfo()
    }

    private fun onViewState(state: EditUserInfoViewModel.ViewState) {
        loadAdapter.isEnable = state.isNeedHint
        // The status item's loading flag follows isSuccess: true shows the progress view and false
        // shows the error layout with its retry button.
        loadAdapter.setLoading(state.isSuccess)

        // Rows appear only when no hint is needed and the request succeeded; for example
        // isNeedHint=false and isSuccess=true disable the status item and insert all sixteen rows,
        // while isNeedHint=true keeps the rows out.
        mMainAdapter.setEnable(state.isNeedHint.not() && state.isSuccess)
    }

}
