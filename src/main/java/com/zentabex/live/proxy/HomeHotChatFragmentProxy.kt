/*
 * Wraps HomeHotChatFragment so it can sit inside the home scroll container and refresh chain; it
 * supplies no scrollable view and ignores pull-to-refresh requests.
 */
package com.zentabex.live.proxy

import android.view.View

import androidx.fragment.app.Fragment

import com.zentabex.generation.business.mainpage.view.HomeHotChatFragment
import com.zentabex.live.fragment.HnHomeChildFragment
import com.zentabex.live.widget.scollorlayout.Refreshable
import com.zentabex.live.widget.scollorlayout.ScrollableHelper

@Deprecated("这个首页重写了，这个代理类也不需要了")
class HomeHotChatFragmentProxy : HomeHotChatFragment(), ScrollableHelper.ScrollableContainer,
    Refreshable {
    /**
     * Completion is forwarded only when the parent fragment is an HnHomeChildFragment; under any
     * other parent, nothing happens.
     */
    override fun refreshComplete() {
        (parentFragment as? HnHomeChildFragment)?.refreshComplete()
    }

    override fun getScrollableView(): View? {
        return null
    }

    override fun pullToRefresh() {

    }

    companion object {
        fun getInstance(): HomeHotChatFragmentProxy =
            HomeHotChatFragmentProxy()

    }
}
