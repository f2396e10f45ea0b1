/*
 * Runs a voice room screen. It is launched with either a full VoiceRoom parcel or only a room id,
 * passes that to VoiceRoomViewModel, builds the layout, then starts a one-second ticker, the
 * socket subscription and room entry, in that order. Observers on the view model set the
 * background, play enter-room animations, and push gift items through RoomGiftController into
 * ShowGiftAdapter while GiftSVGAHelper plays each gift's animation. The ticker and the gift pushes
 * both change the controller's list on the UI thread. Back press leaves the room but shows a
 * floating view, whose click reopens this activity by room id and whose clear leaves fully.
 */
package com.zentabex.generation.business.voiceroom

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentabex.generation.R
import com.zentabex.generation.base.MyApplication
import com.zentabex.generation.business.gift.GiftItemAnimator
import com.zentabex.generation.business.voiceroom.adapter.ShowGiftAdapter
import com.zentabex.generation.business.voiceroom.bottom.toast
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.custom.floatView.FloatingMagnetView
import com.zentabex.generation.custom.floatView.FloatingView
import com.zentabex.generation.custom.floatView.MagnetViewListener
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.databinding.ActivityVoiceRoomBinding
import com.zentabex.generation.entity.VoiceRoom
import com.zentabex.generation.entity.VoiceRoomEnter
import com.zentabex.generation.utils.voiceChatRoomStyle
import com.zentabex.generation.willpower.rxsupport.RxError
import com.zentabex.generation.willpower.rxsupport.observe
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class VoiceRoomActivity : Hilt_VoiceRoomActivity() {

    @Inject
    lateinit var giftSvgHelper: GiftSVGAHelper

    companion object {

        /**
         * A kicked room is refused with a toast before any intent is built; otherwise the room
         * travels as a Parcelable under "data", the activity starts for a result with request code
         * 0, and the transition animation is suppressed.
         */
        fun start(activity: Activity, data: VoiceRoom) {
            if (data.isKick) {
                toast("你已被踢出房间")
                return
            }
            val intent = Intent(activity, VoiceRoomActivity::class.java)
            intent.putExtra("data", data as Parcelable)
            activity.startActivityForResult(intent, 0)
            activity.overridePendingTransition(0, 0)
        }

        /**
         * Only the id travels here, so onCreate takes its roomId branch; unlike the VoiceRoom
         * overloads, this one starts without asking for a result.
         */
        fun start(activity: Activity, roomId: String) {
            val intent = Intent(activity, VoiceRoomActivity::class.java)
            intent.putExtra("roomId", roomId)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }

        /**
         * Starting through the fragment sends the result back to the fragment, but the transition
         * override must still go through its host activity.
         */
        fun start(fragment: Fragment, data: VoiceRoom) {
            if (data.isKick) {
                toast("你已被踢出房间")
                return
            }
            val intent = Intent(fragment.requireContext(), VoiceRoomActivity::class.java)
            intent.putExtra("data", data as Parcelable)
            fragment.startActivityForResult(intent, 0)
            fragment.requireActivity().overridePendingTransition(0, 0)
        }
    }

    private lateinit var binding: ActivityVoiceRoomBinding

    private val viewModel: VoiceRoomViewModel by viewModels()

    /**
     * The adapter is built over giftController.getHoldData(), so every change to the controller
     * must be followed by an adapter notification, as the gift observer and the timer both do.
     */
    private val giftController by lazy { RoomGiftController() }
    private val mGiftAdapter by lazy { ShowGiftAdapter(giftController.getHoldData()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getParcelableExtra<VoiceRoom>("data")
        val roomId = intent.getStringExtra("roomId")
        // A parcel takes precedence over roomId; with neither extra present, roomId becomes an
        // empty string.
        if (data != null) {
            viewModel.initVoiceRoom(data)
        } else {
            viewModel.roomId = roomId ?: ""
        }
        // initView must run before initData, because initData reads binding.
        initView()
        initData()
    }

    private fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        voiceChatRoomStyle(this)
        binding = ActivityVoiceRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvRoomListTrigger.setOnClickListener {
            binding.drawer.openDrawer(GravityCompat.START)
        }

        // stackFromEnd keeps the newest gift rows at the bottom of the list.
        binding.rvShowGiftList.apply {
            layoutManager = LinearLayoutManager(this@VoiceRoomActivity).apply {
                this.stackFromEnd = true
            }
            adapter = mGiftAdapter
            itemAnimator = GiftItemAnimator()
            setHasFixedSize(true)
        }
    }
    /**
     * Maps bg_id to a drawable; an id outside 1 to 7 gives null, and the observer then leaves the
     * current background as it is.
     */
    val bgMap = hashMapOf(
        1 to R.drawable.bg_party_1,
        2 to R.drawable.bg_party_2,
        3 to R.drawable.bg_party_3,
        4 to R.drawable.bg_party_4,
        5 to R.drawable.bg_party_5,
        6 to R.drawable.bg_party_6,
        7 to R.drawable.bg_party_7,
    )

    private fun initData() {
        startTimer()
        viewModel.subscribeToSocketEvents()
        viewModel.enterRoom()

        // The body is empty; showFloatView later reads roomInfo.value directly.
        viewModel.roomInfo.observe(this) {
            //do nothing
        }
        val enterRoomHelper = EnterRoomSVGAHelper(this, binding.svgEnter)
        viewModel.voiceRoom.observe(this) {
            bgMap[it.bg_id]?.let { bgId ->
                binding.clRoot.setBackgroundResource(bgId)
            }
        }
        viewModel.enterNotice.observe(this) {
            enterRoomHelper.execute(it)
        }

        giftSvgHelper.initView(binding.svgaGift)
        // Each push is appended, dispatched to the adapter, and then its animation is played by
        // live_gift_id.
        viewModel.pushSendGiftBean.observe(this) {
            giftController.addItem(it).dispatch(mGiftAdapter)
            giftSvgHelper.execute(it.liveGift.live_gift_id)
        }
    }


    /**
     * 每秒检查一次过期的礼物条目并从列表中移除
     */
    private fun startTimer() {
        // Ticks run off the main thread. checkItem and the adapter notice both run on the UI
        // thread, where gift pushes also change the list.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observe(this) {
                // checkItem takes the current time and returns how many items it dropped; the
                // removal is reported from position 0, so a count of 2 removes rows 0 and 1.
                RxError.runOnUiThread {
                    val clearCount = giftController.checkItem(System.currentTimeMillis())
                    if (clearCount > 0) {
                        mGiftAdapter.notifyItemRangeRemoved(0, clearCount)
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this screen removes any floating view left by an earlier back press.
        FloatingView.get().remove()
    }

    override fun onBackPressed() {
        // The room is left in float mode and the float is shown before super finishes the
        // activity.
        viewModel.leaveRoomButShowFloat()
        showFloatView()
        super.onBackPressed()
    }

    private fun showFloatView() {
        // Sets the global channel id to this room's group; onClear resets it.
        MyApplication.channelId = viewModel.imGroup
        // The room images come from roomInfo only when its value is a Resource with data;
        // otherwise null is passed.
        FloatingView.get().add((viewModel.roomInfo.value as? Resource<VoiceRoomEnter>?)?.data?.room?.images,
            viewModel.imRepository)

        FloatingView.get().listener(object : MagnetViewListener {
            override fun onRemove(magnetView: FloatingMagnetView) {}

            // The click reopens the activity with only roomId, so the new instance goes through
            // the roomId branch of onCreate.
            override fun onClick(magnetView: FloatingMagnetView) {
                startActivity(
                    Intent(magnetView.context, VoiceRoomActivity::class.java)
                        .putExtra("roomId", viewModel.roomId)
                )
            }

            // Clearing the float leaves the room on the server and empties the global channel id
            // that showFloatView set.
            override fun onClear(magnetView: FloatingMagnetView) {
                viewModel.onDestroy()
                MyApplication.channelId = ""
                FloatingView.get().remove()
            }
        })
    }

}
