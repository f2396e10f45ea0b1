/*
 * Runs the bottom bar of the voice room screen, tying the chat log list, text input, mic controls
 * and several dialogs to the VoiceRoomViewModel it shares with its activity. initView attaches the
 * chat adapter and collects the three queue avatar views. initClick sets the click handlers and a
 * window insets listener that calls showInput or hideInput as the keyboard appears and disappears.
 * addLiveData observes the ViewModel to switch mic modes, append chat log entries, lock the input
 * when muted and close the screen on a kick. showInput and hideInput share mAnimatorOther: one
 * builds it to shift rlOther by the keyboard height, the other reverses it.
 */
package com.zentabex.generation.business.voiceroom

import android.animation.ObjectAnimator
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.business.textchat.view.TextChatActivity
import com.zentabex.generation.business.voiceroom.bottom.GameFragment
import com.zentabex.generation.business.voiceroom.bottom.VoiceRoomChatLogAdapter
import com.zentabex.generation.business.voiceroom.bottom.gone
import com.zentabex.generation.business.voiceroom.bottom.hideKeyboard
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.business.voiceroom.bottom.showKeyboard
import com.zentabex.generation.business.voiceroom.bottom.toast
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.business.voiceroom.dialog.MicQueueBottomDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.RoomGiftBottomDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.RoomNoticeDialog
import com.zentabex.generation.business.voiceroom.dialog.RoomOnlineUserDialogFragment
import com.zentabex.generation.business.voiceroom.dialog.ShareRoomDialog
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.FragmentBottomVoiceBinding
import com.zentabex.generation.entity.MicQueue
import com.zentabex.generation.entity.RoomAnchor
import dagger.hilt.android.AndroidEntryPoint

/**
 * 语音房底部操作栏：聊天记录、输入框、上麦、礼物等
 */
@AndroidEntryPoint(BaseFragment::class)
class BottomVoiceFragment :
    Hilt_BottomVoiceFragment<FragmentBottomVoiceBinding>() {
    /**
     * Scoped to the host activity, so roomInfo, the chat streams and the flags seen here are the
     * same ones the activity and other fragments use.
     */
    val viewModel: VoiceRoomViewModel by activityViewModels() // 与Activity共享ViewModel
    val mAdapter = VoiceRoomChatLogAdapter()
    /**
     * Queue avatar slots in display order. showWaitUser indexes it by queue position, so it must
     * be filled before roomInfo delivers a waiting list.
     */
    var imgList: MutableList<ImageView> = mutableListOf()
    /**
     * Stays null until the keyboard first shows. Until then hideInput's reverse does nothing, and
     * each showInput replaces it.
     */
    var mAnimatorOther: ObjectAnimator? = null
    override fun initView() {
        mBinding.rvChatLog.adapter=mAdapter
        imgList.add(mBinding.imgQueue1)
        imgList.add(mBinding.imgQueue2)
        imgList.add(mBinding.imgQueue3)
    }
    override fun initClick() {
        // Hiding the keyboard makes the insets listener report the IME as gone, which calls
        // hideInput.
        mBinding.view.setOnClickListener {
            mBinding.etInput.hideKeyboard()
        }
        // This only opens the keyboard. The input row itself is revealed by showInput once the
        // insets listener sees the IME.
        mBinding.tvInputText.setOnClickListener {
            mBinding.etInput.showKeyboard()
        }
        //房间麦控制
        mBinding.imgMicroPhone.setOnClickListener{
            viewModel.muteUser()
        }
        //点击私聊
        mBinding.imgChatWith.setOnClickListener{
            val roomOnlineUserDialogFragment=RoomOnlineUserDialogFragment(viewModel.roomId)
            roomOnlineUserDialogFragment.show(childFragmentManager,"")
            // Picking yourself (ids compared as strings with ShareData.spUserID) shows a toast and
            // stops. Any other user opens TextChatActivity with their id, nickname, avatar and the
            // room id as extras.
            roomOnlineUserDialogFragment.setOnUserChooseListener {  chooseUser->
                if (chooseUser.user_id.toString()==ShareData.spUserID){
                    toast("不能和自己聊天")
                    return@setOnUserChooseListener
                }
                val intent = Intent(requireActivity(), TextChatActivity::class.java)
                intent.putExtra("USER_ID", chooseUser.user_id.toString())
                intent.putExtra("USER_NAME", chooseUser.user_nickname)
                intent.putExtra("USER_AVATAR", chooseUser.user_avatar)
                intent.putExtra("voiceRoomId", viewModel.roomId)
                startActivity(intent)
            }
        }
        //点击游戏
        mBinding.imgGame.setOnClickListener {
            GameFragment().show(childFragmentManager,"")
        }
        //点击分享
        mBinding.imgShare.setOnClickListener {
            ShareRoomDialog().show(childFragmentManager,"")
        }
        //点击礼物
        mBinding.imgGift.setOnClickListener {
            // The compere comes first when present, then every user_list entry. If roomInfo has no
            // data yet, no dialog opens.
            val list = ArrayList<RoomAnchor>()
            viewModel.roomInfo.value?.data?.let {
                it.compere?.let { it1 -> list.add(it1) }
                if (!it.user_list.isNullOrEmpty()) list.addAll(it.user_list)
                RoomGiftBottomDialogFragment(list,true).show(childFragmentManager,"")
            }
        }
        //点击上麦
        mBinding.rlApplyMic.setOnClickListener {
            MicQueueBottomDialogFragment(viewModel.roomId,viewModel.isHost).show(childFragmentManager,"")
        }
        //发送消息
        mBinding.tvSendMessage.setOnClickListener {
            // Null or empty text is ignored silently. Longer than 30 characters shows a toast and
            // keeps the text for editing, so 31 characters is rejected and 30 is sent.
            val inputCharSequence = mBinding.etInput.text
            if (inputCharSequence ==null || inputCharSequence.isEmpty()) return@setOnClickListener
            val input = inputCharSequence.toString()
            if (input.length>30){
                toast("最多只能发送30个字符")
                return@setOnClickListener
            }
            viewModel.sendMessage(input)
            mBinding.etInput.setText("")
            mBinding.etInput.hideKeyboard()
        }

        // With decor fitting turned off, the decor view receives the IME insets read below. The
        // listener returns them unchanged so other views still get them.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        val rootView = requireActivity().window.decorView
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            // 获取键盘的高度
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom //键盘高度
            // 检查键盘是否显示或隐藏
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                // The bottom IME inset is the keyboard height; for example, 800 px translates
                // rlOther by 800.
                showInput(imeHeight)
            } else {
                hideInput()
            }
            insets
        }
        //点击聊天列表中的某个item
        mAdapter.onItemClick {bean->
            val item = listOf(RoomAnchor(bean.user_id, user_nickname = bean.user_nickname, user_avatar = bean.user_avatar))
            RoomGiftBottomDialogFragment(item).show(childFragmentManager,"")
        }
    }
    override fun addLiveData() {
        viewModel.roomInfo.observe(viewLifecycleOwner) {
            // Only SUCCESS results with data update the bar; other states leave it as it was.
            if (it.status== Status.SUCCESS) {
                it.data?.let { data ->
                    if (data.typeId!=0){
                        mBinding.imgMicroPhone.visible()    //自由上麦
                        mBinding.rlApplyMic.gone()
                    }else{
                        mBinding.imgMicroPhone.gone()   //申请上麦
                        mBinding.rlApplyMic.visible()
                        mBinding.tvApplyMic.visible()
                        mBinding.tvApplyCount.gone()
                        mBinding.llApplyCount.gone()
                    }
                    //待定的麦位数，进行展示
                    if (data.undetermined.isNotEmpty()){
                        mBinding.rlApplyMic.visible()
                        mBinding.tvApplyMic.gone()
                        mBinding.tvApplyCount.visible()
                        mBinding.llApplyCount.visible()
                        showWaitUser(data.undetermined)
                    }
                    Log.e("2222", "等待人数")
                    //进行房间内麦控
                    if (data.isMute()) mBinding.imgMicroPhone.setImageResource(R.drawable.ic_mic_off_24px)
                    else mBinding.imgMicroPhone.setImageResource(R.drawable.ic_btn_micro)
                }
            }
        }
        //系统信息
        viewModel.systemNotice.observe(viewLifecycleOwner) {
            // Each stream adds entries of its own TYPE to the same adapter, so entries appear in
            // arrival order across all four streams.
            mAdapter.addNewData(VoiceRoomChatLogAdapter.TYPE.SYSTEM, it, mBinding.rvChatLog)
        }
        //用户进入房间信息
        viewModel.pushUserBean.observe(viewLifecycleOwner) {
            mAdapter.addNewData(VoiceRoomChatLogAdapter.TYPE.COME, it, mBinding.rvChatLog)
        }
        //房间聊天信息
        viewModel.pushUserChatBean.observe(viewLifecycleOwner) {
            mAdapter.addNewData(VoiceRoomChatLogAdapter.TYPE.CHAT, it, mBinding.rvChatLog)
        }
        //房间送礼物信息
        viewModel.pushSendGiftBean.observe(viewLifecycleOwner) {
            mAdapter.addNewData(VoiceRoomChatLogAdapter.TYPE.GIFT, it, mBinding.rvChatLog)
        }
        //是否被禁言
        viewModel.isForbid.observe(viewLifecycleOwner) {
            // While forbidden, the placeholder is disabled so tapping cannot open the keyboard,
            // and its text becomes the muted notice.
            mBinding.tvInputText.isEnabled = !it
            mBinding.tvInputText.text=if (it) "您已被禁止发言" else "说点什么..."
        }
        //是否被踢出
        viewModel.isKick.observe(viewLifecycleOwner) {
            // False values are ignored; only true closes the activity.
            if (it){
                requireActivity().finish()
                toast("您已被踢出房间")
            }
        }
        /**艾特名字*/
        viewModel.atName.observe(viewLifecycleOwner){
            // A null isForbid counts as allowed. After a 100 ms delay the keyboard opens, the
            // mention text is filled in and the cursor moves to its end.
            if (viewModel.isForbid.value!=true){
                mBinding.etInput.postDelayed({
                    mBinding.etInput.showKeyboard()
                    mBinding.etInput.setText(it)
                    mBinding.etInput.setSelection(it.length)
                },100)
            }else{
                toast("您已禁止发言")
            }
        }
    }


    /**
     * The count shows the full queue size, but only the first three avatars are drawn. All slots
     * are reset with loadWithGlide(0) first so a shorter queue clears stale images. With 5
     * waiting, the count reads 5 and slots 0–2 get users 0–2. With 2 waiting, the third slot stays
     * reset.
     */
    private fun showWaitUser(userList: List<MicQueue.User>) {
        mBinding.tvApplyCount.text=userList.size.toString()
        imgList.forEach {
            it.loadWithGlide(0)
        }
        userList.forEachIndexed{ position,bean->
            if (position < 3) imgList[position].loadWithGlide(bean.userAvatar)
        }
    }

    /**
     * 向上动画，隐藏输入框
     */
    private fun hideInput() {
        // While the notice dialog is on top, only the rlOther shift is undone and the input row is
        // left alone.
        if (isNoticeDialogFragmentIsVisible()){
            mAnimatorOther?.reverse()
            return
        }
        // This guard stops repeated hide callbacks from clearing the text and reversing the
        // animator again.
        if (mBinding.llInput.visibility!= View.VISIBLE) return
        mBinding.llInput.gone()
        mBinding.etInput.setText("")
        mAnimatorOther?.reverse()
    }
    /**
     * 向下动画，显示输入框
     */
    private fun showInput(bottomHeight: Int) {
        // While the notice dialog is on top, rlOther is shifted at once (duration 0) and the input
        // row stays hidden.
        if (isNoticeDialogFragmentIsVisible()){
            mAnimatorOther = null
            mAnimatorOther = ObjectAnimator.ofFloat(mBinding.rlOther, View.TRANSLATION_Y, 0f, bottomHeight.toFloat())
            mAnimatorOther?.duration = 0
            mAnimatorOther?.start()
            return
        }
        // Skipped when the row is already shown, so repeated inset callbacks while the keyboard
        // stays open do not rebuild the animator.
        if (mBinding.llInput.visibility== View.VISIBLE) return
        mBinding.llInput.visible()
        mBinding.etInput.requestFocus()
        mBinding.etInput.findFocus()
        mAnimatorOther = null
        mAnimatorOther = ObjectAnimator.ofFloat(mBinding.rlOther, View.TRANSLATION_Y, 0f, bottomHeight.toFloat())
        mAnimatorOther?.duration = 0
        mAnimatorOther?.start()
    }
    private fun isNoticeDialogFragmentIsVisible(): Boolean {
        // Returns false when no fragment has the tag "topVoice" or it has no children. Returns
        // true only when the last fragment in its child list is a RoomNoticeDialog.
        val topVoiceFragment = requireActivity().supportFragmentManager.findFragmentByTag("topVoice")
        if (topVoiceFragment?.childFragmentManager?.fragments.isNullOrEmpty()) return false
        return topVoiceFragment?.childFragmentManager?.fragments?.last() is RoomNoticeDialog
    }
}
