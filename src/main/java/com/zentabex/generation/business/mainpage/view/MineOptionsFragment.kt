/*
 * Shows the profile options list and opens a different page for each tapped entry. Both view
 * models come from the host activity, so their state is shared with the activity's other
 * fragments. Clicks are subscribed once in onCreate. The list, the anchor flag and the sign state
 * are wired in onViewCreated: the user's anchor level sets the adapter's anchor display flag, and
 * the main view model's signTips sets its signState.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseFragment
import com.zentabex.generation.business.mainpage.view.adapter.MineOptionsAdapter
import com.zentabex.generation.business.mainpage.viewmodel.MainViewModel
import com.zentabex.generation.business.mainpage.viewmodel.MineViewModel
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.willpower.ensuredata.EnsureData

class MineOptionsFragment: BaseFragment<MineViewModel>() {

    /**
     * Scoped to the activity, not the fragment, so every fragment of that activity gets the same
     * instance.
     */
    override val viewModel: MineViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MineViewModel::class.java)
    }

    private val mMainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }


    override val layout: Int = R.layout.fragment_mine_options

    private val mAdapter by lazy { MineOptionsAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layout, container, false).apply {
            // Every inflated root gets this id, replacing any id set in the layout.
            id = R.id.main_mine_options
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing in onCreate rather than onViewCreated means a recreated view does not add a
        // second click subscription; the subscription is handed to catch_.
        mAdapter.observeEvent().subscribe { onItemClick(it) }.run { catch_(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view!!.findViewById<RecyclerView>(R.id.main_mine_options_list)?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = mAdapter
        }
        // The callback receives the user; the true flag is passed through to EnsureData as it
        // stands.
        EnsureData.ensureUser(true, this) {
            // A level that is not an integer counts as 0, so "3" gives true, while "0" or "abc"
            // gives false.
            mAdapter.setAnchorDisplay((it.anchor_level.toIntOrNull()?:0)>0)
        }
        mMainViewModel.observeState().subscribe {
            // signState is the inverse of signTips: when the tips flag is true, the adapter gets
            // false.
            mAdapter.signState = !it.signTips
        }.run { catch_(this) }
    }

    fun onItemClick(item: MineOptionsAdapter.OptionItem){
        // Any entry not matched below reaches the else branch and does nothing.
        when(item){
            MineOptionsAdapter.OptionItem.Invitation ->{
                PageRouter.navigate2Promote()
            }
            MineOptionsAdapter.OptionItem.Account ->{
                PageRouter.navigate2MyAccount()
            }
            MineOptionsAdapter.OptionItem.SignIn ->{
                PageRouter.navigate2UrlInWebView("签到中心", "sign", "https://api.example/v1/user/signin/detail")
            }
            MineOptionsAdapter.OptionItem.Member->{
                PageRouter.navigate2VipMember()
            }
            MineOptionsAdapter.OptionItem.Help->{
                PageRouter.navigate2UrlInWebView("帮助与反馈", "help", "https://api.example/v1/user/help/hotQuestion")
            }
            MineOptionsAdapter.OptionItem.Setting ->{
                PageRouter.navigate2Setting()
            }
            MineOptionsAdapter.OptionItem.Anchor->{
                PageRouter.navigate2AnchorRelated()
            }
            else->{

            }
        }
    }

}
