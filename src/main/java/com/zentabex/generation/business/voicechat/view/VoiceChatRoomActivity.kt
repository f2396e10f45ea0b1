/*
 * Hosts a voice chat room screen: one fragment container shows the current room, and a side list
 * that slides in lets the user switch rooms. onCreate wires the views, reads the room extras from
 * the intent, and opens that room only on a fresh start. The view model feeds the list through
 * state and event streams, and adapter clicks go through changeRoom, which swaps the fragment only
 * when the room id changes. Before a back press or a room switch, the current fragment is asked to
 * check first.
 */
package com.zentabex.generation.business.voicechat.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.base.BaseActivity
import com.zentabex.generation.business.voicechat.view.adapter.VoiceChatSubRoomAdapter
import com.zentabex.generation.business.voicechat.viewmodel.VoiceChatViewModel
import com.zentabex.generation.common.adapter.TryCatchLinearLayoutManager
import com.zentabex.generation.entity.VoiceRoom
import com.zentabex.generation.ui.widget.InterceptChangeFragmentLayout
import com.zentabex.generation.utils.toast
import com.zentabex.generation.utils.voiceChatRoomStyle
import com.zentabex.generation.willpower.rxsupport.observe
import com.dormevik.armory.extend.statusBarHeight
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/generation/VoiceChatRoomActivity")
class VoiceChatRoomActivity : BaseActivity(),OnRefreshLoadMoreListener {

    private lateinit var clickInterceptLayout:InterceptChangeFragmentLayout
    private lateinit var listTargetLayout:LinearLayout
    private lateinit var roomListView:RecyclerView
    private lateinit var roomListRefresh:RefreshLayout
    private val mViewModel:VoiceChatViewModel by lazy { ViewModelProvider(this)[VoiceChatViewModel::class.java] }
    /**
     * The adapter shares the view model's roomData list, so item notifications sent through view
     * model events apply to that same list.
     */
    private val mMainAdapter:VoiceChatSubRoomAdapter by lazy { VoiceChatSubRoomAdapter(mViewModel.roomData) }
    /**
     * Holds the id of the room in the container. If the intent has no ROOM_ID, changeRoom receives
     * "", which equals this value, so no fragment is added.
     */
    private var currentRoom = ""

    /**
     * Kept so that a new slide can cancel one that is still running.
     */
    private var lastExpendAnimator:Animator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_chat_room)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        findViewById<FrameLayout>(R.id.voice_chat_room_main_layout)?.apply {
            setPadding(0, statusBarHeight(), 0,0)
        }

        voiceChatRoomStyle(this)

        mViewModel.initData(intent)

        //房间列表的触发器
        findViewById<TextView>(R.id.voice_chat_room_list_trigger)?.apply {
            text = "房\n间\n列\n表"
            setOnClickListener {
                onExpendList(true)
                // The flag stays true until a click on the intercept layout itself closes the
                // list.
                clickInterceptLayout.interceptMark = true
            }
        }

        //点击关闭按钮
        findViewById<View>(R.id.voice_chat_room_off)?.apply {
            setOnClickListener { onBackPressed() }
        }

        //房间列表显示时屏幕上其他部分的不捕获点击
        listTargetLayout = findViewById<LinearLayout>(R.id.voice_chat_room_list_entity).apply {
            setPadding(0,statusBarHeight(),0,0)
            // This empty listener makes the panel clickable, so taps on the list panel are
            // consumed there and never reach the close handler on the layout behind it.
            setOnClickListener {
                //handle intercept
            }
        }

        //房间列表
        roomListView = findViewById<RecyclerView>(R.id.voice_chat_room_list).apply {
            layoutManager = TryCatchLinearLayoutManager(this@VoiceChatRoomActivity)
            adapter = mMainAdapter
        }

        roomListRefresh = findViewById<SmartRefreshLayout>(R.id.voice_chat_room_refresh).apply {
            setOnRefreshLoadMoreListener(this@VoiceChatRoomActivity)
        }

        //接管房间列表背后的点击事件
        clickInterceptLayout = findViewById<InterceptChangeFragmentLayout>(R.id.voice_chat_room_list_layout).apply {
            setOnClickListener {
                if(it.id == R.id.voice_chat_room_list_layout){
                    onExpendList(false)
                    clickInterceptLayout.interceptMark = false
                }
            }
        }

        // Each stream is bound to this activity's lifecycle.
        observe(mViewModel.state,this,::onViewState)
        observe(mViewModel.event,this,::onViewEvent)
        observe(mMainAdapter.clickEvent,this,::onItemClick)

        val roomId = intent?.getStringExtra("ROOM_ID")?:""
        val roomName = intent?.getStringExtra("ROOM_NAME")?:""
        val imGroup = intent?.getStringExtra("IM_GROUP_ID")?:""
        val agoraToken = intent?.getStringExtra("ROOM_AGORA_TOKEN")?:""
        // After recreation the fragment manager restores the room fragment itself, so only
        // currentRoom is rebuilt from that fragment's arguments. Otherwise the first click on the
        // same room would replace it again.
        if (savedInstanceState == null) {
            changeRoom(roomId,roomName,imGroup,agoraToken)
        } else {
            currentRoom = supportFragmentManager.findFragmentById(R.id.voice_chat_room_container)
                ?.arguments?.getString("ROOM_ID") ?: ""
        }

        mViewModel.getRoomList(true)

    }

    //返回前先交给当前房间页面检查
    override fun onBackPressed() {
        // If backCheck returns true, the fragment has handled back. If micCheck returns true, the
        // activity also stays open. Only when both return false does the default back run.
        if ((supportFragmentManager.findFragmentById(R.id.voice_chat_room_container)
                    as? VoiceChatRoomFragment)?.backCheck() == true) {
            return
        }

        if ((supportFragmentManager.findFragmentById(R.id.voice_chat_room_container) as? VoiceChatRoomFragment)?.micCheck() == true) return
        super.onBackPressed()
    }

    private fun onViewEvent(event:VoiceChatViewModel.ViewEvent){
        event.toast?.also { toast(it) }

        // The event does not say which loader was active, so both are stopped.
        event.finishLoader?.also {
            roomListRefresh.finishLoadMore()
            roomListRefresh.finishRefresh()
        }

        event.notifyItem?.dispatch(mMainAdapter)
    }

    private fun onViewState(state:VoiceChatViewModel.ViewState){
        roomListRefresh.setEnableLoadMore(state.isLoadMoreEnable)
    }

    private fun onItemClick(data:VoiceRoom){
        // The list closes even when micCheck then blocks the switch.
        onExpendList(false)

        if((supportFragmentManager.findFragmentById(R.id.voice_chat_room_container) as? VoiceChatRoomFragment)?.micCheck() == true) return

        changeRoom(data.room_id,data.name,data.imGroup, data.agoraToken)
    }

    private fun onExpendList(isExpend:Boolean){
        lastExpendAnimator?.also {
            it.cancel()
        }
        // The animation starts from the current translationX, so a cancelled slide continues from
        // where it stopped. A panel 300 px wide closes to -300 over 200 ms.
        lastExpendAnimator = ObjectAnimator.ofFloat(listTargetLayout,"translationX",
            listTargetLayout.translationX,if(isExpend) 0f else -listTargetLayout.width.toFloat())
            .setDuration(200)
            .also { it.start() }
    }

    private fun changeRoom(roomId: String,roomName: String,mImId: String, token: String){
        // Tapping the room already open returns here, so only the list closes.
        if(currentRoom == roomId) return

        currentRoom = roomId

        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(R.id.voice_chat_room_container,
                VoiceChatRoomFragment().apply {
                    // These are the same keys as the intent extras. ROOM_ID is read back from
                    // these arguments after recreation.
                    arguments = bundleOf("ROOM_ID" to roomId,"ROOM_NAME" to roomName,"IM_GROUP_ID" to mImId, "ROOM_AGORA_TOKEN" to token)})
            commit()
        }
    }

    /**
     * Pull-to-refresh passes true, as the first load in onCreate does; load-more passes false.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getRoomList(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getRoomList(false)
    }
}
