/*
 * Shows the user-home profile tab: a list of user info rows plus a strip of album thumbnails, both
 * filled from the activity-scoped UserHomeViewModel. onCreate subscribes to the view model's
 * events and asks for the user detail. When an event carries userInfoLoadFinishStatus, the album
 * strip is rebuilt and the adapter gets a fresh info list. onViewCreated wires up the list and
 * album views and builds the album once from whatever the view model already holds, so data loaded
 * before the view exists still appears.
 */
package com.zentabex.generation.business.userinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.utils.FrescoConfig
import com.hn.library.view.FrescoImageView
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.userinfo.view.adapter.UserHomeInfoAdapter
import com.zentabex.generation.business.userinfo.viewmodel.UserHomeViewModel
import com.zentabex.generation.ui.widget.UserHomeAlbumView

/**
 * 描述：用户首页个人信息
 */
class UserHomeInfoFragment : BaseFragment<UserHomeViewModel>() {

    /**
     * Scoped to the activity, so the sibling home fragments share this same view model instance
     * and its loaded data.
     */
    override val viewModel: UserHomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(UserHomeViewModel::class.java)
    }

    override val layout: Int =
        R.layout.fragment_user_home

    private val mAdapter by lazy { UserHomeInfoAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The replay and video fragments inflate the same layout, and each gives its root a
        // different id here.
        return inflater.inflate(layout, container, false).also { it.id = R.id.user_home_info }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        catch_(viewModel.observeEvent().subscribe(this::onViewState))
        viewModel.userDetail()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView?>(R.id.user_home_list)?.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
            setHasFixedSize(true)
        }
        requireView().findViewById<UserHomeAlbumView?>(R.id.user_home_album)?.apply {
            setOnClickListener { viewModel.startAlbumActivity() }
        }
        loadAlbum()
    }

    private fun onViewState(event: UserHomeViewModel.ViewState) {
        // Only the presence of the status matters; its value is not read.
        event.userInfoLoadFinishStatus?.let {
            loadAlbum()
            mAdapter.newData(viewModel.obtainUserInfoList())
            mAdapter.notifyDataSetChanged()
        }
    }

    // 加载相册
    private fun loadAlbum() {
        // Does nothing until the view exists, and clears old children first so that repeated calls
        // don't stack thumbnails.
        view?.findViewById<UserHomeAlbumView?>(R.id.user_home_album)?.apply {
            this.removeAllViews()
            for ((index, url) in this@UserHomeInfoFragment.viewModel.obtainUserAlbum().withIndex()) {
                val child = this@UserHomeInfoFragment.layoutInflater.inflate(R.layout.item_user_home_album, this, false)
                this@apply.addView(child)
                (child as FrescoImageView).controller = FrescoConfig.getHeadController(url)
                // The check runs after addView, so indices 0 to 3 are added: at most four
                // thumbnails.
                if (index + 1 > 3) {
                    break
                }
            }
            // Example: six urls give four thumbnails plus one extra "more" item, while exactly
            // four urls give no extra item.
            if (this@UserHomeInfoFragment.viewModel.obtainUserAlbum().size > 4) {
                this@UserHomeInfoFragment.layoutInflater.inflate(R.layout.item_user_home_album_more, this)
            }
        }
    }
}
