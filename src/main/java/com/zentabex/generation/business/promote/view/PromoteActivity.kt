/*
 * Shows the invite promotion screen, backed by PromoteViewModel. onCreate subscribes to one-off
 * view events, sets up the top bar, asks the view model for the invite info, and then subscribes
 * to view state. Each subscription is handed to `catch`. Once a state carries info, tapping the
 * trigger text opens the share page with that info's url. The top bar's right text opens the
 * invite bonus page, passing the current user's anchor flag.
 */
package com.zentabex.generation.business.promote.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.promote.viewmodel.PromoteViewModel
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.promoteStyle
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.TopBarHelper

@Route(path = "/generation/PromoteActivity")
class PromoteActivity : BaseActivity() {
    /**
     * Created lazily on first use in onCreate; ViewModelProvider returns the same instance for
     * this activity across configuration changes.
     */
    private val mViewModel: PromoteViewModel by lazy {
        ViewModelProvider(this).get(PromoteViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promote)
        promoteStyle()

        mViewModel.observeEvent().subscribe {
            onViewEvent(it)
        }.also {
            `catch`(it)
        }

        val topBarHelper = TopBarHelper(this)
        topBarHelper.leftClick {
            onBackPressed()
        }

        topBarHelper.rightText {
            text = "我的邀请"
            setOnClickListener {
                PageRouter.navigateInviteBonus(UserConfig.user().isAnchor())
            }
        }

        topBarHelper.careStatusBar()

        // 请求 info
        mViewModel.getInfo()

        mViewModel.observeState().subscribe {
            onViewState(it)
        }.also {
            `catch`(it)
        }
    }

    /**
     * Runs on every state emission. A null info or a missing trigger view leaves the screen
     * untouched. A later state replaces the click listener, so a tap always uses the newest url.
     */
    private fun onViewState(state: PromoteViewModel.ViewState) {
        state.info?.let { info ->
            findViewById<TextView>(R.id.promote_trigger)?.let { tv ->
                tv.setOnClickListener {
                    PageRouter.navigate2PromoteShare(info.url)
                }
            }
        }
    }

    /**
     * Only events with a toastMsg produce a toast; the rest are ignored here.
     */
    private fun onViewEvent(event: PromoteViewModel.ViewEvent) {
        event.toastMsg?.let {
            toast(this, it)
        }
    }
}
