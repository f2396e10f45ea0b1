/*
 * Shows the user's friends in a paged pull-to-refresh list, and when started with a room id,
 * tapping a friend shares that room with them. RefreshHelper asks the view model for a page, the
 * friendList observer hands the result back through handleData, and a successful share result
 * closes the screen.
 */
package com.zentabex.generation.business.voiceroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import com.zentabex.datafusion.business.UserConfig
import com.zentabex.generation.R
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.business.voiceroom.adapter.FriendAdapter
import com.zentabex.generation.business.voiceroom.viewmodel.FriendListViewModel
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityFriendListBinding
import com.zentabex.generation.utils.RefreshHelper
import com.zentabex.generation.utils.initToolbar
import com.zentabex.generation.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import com.zentabex.generation.entity.VoiceUserInfo

@AndroidEntryPoint(AppCompatActivity::class)
class FriendListActivity : Hilt_FriendListActivity() {
    private val viewModel by viewModels<FriendListViewModel>()

    private lateinit var binding: ActivityFriendListBinding

    private val adapter = FriendAdapter()

    companion object {
        // The extra key "roomId" must match the key onCreate reads, otherwise the screen opens in
        // plain friend-list mode.
        fun start(context: Context, roomId: String) {
            val intent = Intent(context, FriendListActivity::class.java)
            intent.putExtra("roomId", roomId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With a room id the list is used to pick a friend to share the room with
        val roomId = intent.getStringExtra("roomId")
        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as no room, so
        // the title falls back to the friend-list wording.
        initToolbar(binding.root, if (TextUtils.isEmpty(roomId)) "我的好友" else "发送给...")

        binding.list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (!TextUtils.isEmpty(roomId)) {
                val item = adapter.getItem(position)
                viewModel.shareToUserRoom(roomId!!, item.user_id)
            }
        }
        // The child click listener only fires for registered view ids, so only the avatar opens
        // the profile.
        adapter.addChildClickViewIds(R.id.iv_header)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            UserConfig.user {
                UserCenterActivity.start(this@FriendListActivity, item.user_id.toString())
            }
        }
        subscribeUI()
    }

    private fun subscribeUI() {
        // The lambda receives the page number RefreshHelper wants loaded; the response arrives
        // later through the friendList observer.
        val refreshHelper = RefreshHelper<VoiceUserInfo>(binding.refresh) { page ->
            viewModel.requestFriendList(page)
        }
        viewModel.friendList.observe(this) { resource ->
            refreshHelper.handleData(resource) { page, list ->
                if (page == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
            }
        }
        viewModel.shareRoomResult.observe(this) { resource ->
            if (resource.status == Status.SUCCESS) {
                toast("发送成功")
                finish()
            }
        }
    }
}
