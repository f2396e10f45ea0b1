/*
 * Runs the gift panel of a voice chat room. It slides the bottom panel in and out, lets the user
 * pick a recipient from the on-mic users or all of them, and sends gifts either at once or as
 * counted combos. Room events from the parent's shared view model update the on-mic list and the
 * current target in the gift view model, and that model's state then redraws the balance and the
 * recipient header. Send-button taps go through ComboController: each trigger event pre-deducts
 * coins, and the finish event sends the whole count. The lateinit views bound in initView are read
 * by every observer set up in onViewCreated, so those observers rely on initView having run first.
 */
package com.zentabex.generation.business.voicechat.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.tabs.TabLayout
import com.zentabex.generation.R
import com.zentabex.generation.base.AnimateFragment
import com.zentabex.generation.business.gift.helper.ComboController
import com.zentabex.generation.business.gift.helper.ComboEffect
import com.zentabex.generation.business.gift.helper.GiftEvent
import com.zentabex.generation.business.gift.helper.GiftMediator
import com.zentabex.generation.business.voicechat.model.RoomCharacter
import com.zentabex.generation.business.voicechat.view.adapter.VoiceChatGiftPanelUserAdapter
import com.zentabex.generation.business.voicechat.viewmodel.VoiceChatGiftViewModel
import com.zentabex.generation.business.voicechat.viewmodel.VoiceChatRoomViewModel
import com.zentabex.generation.common.adapter.TryCatchLinearLayoutManager
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.oval
import com.zentabex.generation.utils.saveToFloat
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.rxsupport.observe

class VoiceChatGiftFragment : AnimateFragment(R.layout.fragment_voice_chat_gift) {

    /**
     * Scoped to the parent fragment, so this shares event, targetRoom and backMenu with the room
     * screen that hosts the panel; requireParentFragment throws if there is no parent fragment.
     */
    private val mViewModel: VoiceChatRoomViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(VoiceChatRoomViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so gift selection, balance and target state live only as long as
     * the panel.
     */
    private val mSubViewModel: VoiceChatGiftViewModel by lazy {
        ViewModelProvider(this).get(VoiceChatGiftViewModel::class.java)
    }

    /**
     * One controller per fragment; its combo events are observed in onViewCreated and handled by
     * onGiftCombo.
     */
    private val giftCombo by lazy {
        ComboController()
    }

    /**
     * Starts from the panel's current translationY rather than a fixed offset, so an interrupted
     * disappear turns back from where it stopped instead of jumping.
     */
    override fun appearAnimator(): Animator {
        val bottomAnimator = ObjectAnimator.ofFloat(bottomPanel, "translationY", bottomPanel.translationY, 0f)
        bottomAnimator.duration = 150L
        bottomAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator) {
                animation.removeAllListeners()
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}

        })

        return bottomAnimator
    }

    /**
     * Moves the panel down by its own height; only a run that ends normally collapses the user
     * list and returns to the room menu, while a cancelled run leaves both as they are.
     */
    override fun disappearAnimator(): Animator {
        val bottomAnimator = ObjectAnimator.ofFloat(bottomPanel, "translationY", bottomPanel.translationY, bottomPanel.height.toFloat())
        bottomAnimator.duration = 150L
        bottomAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeAllListeners()
                // Resets isCurrentExpend, so the next opening starts with the recipient header
                // shown rather than the list.
                expendUserSelected(false)
                mViewModel.backMenu()
            }

            override fun onAnimationCancel(animation: Animator) {
                animation.removeAllListeners()
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}

        })

        return bottomAnimator
    }

    private lateinit var bottomPanel: View

    private lateinit var mGiftTab: TabLayout
    private lateinit var mGiftTargetView: ViewPager2
    private lateinit var giftMediator: GiftMediator

    private lateinit var expendTriggerView: View
    private lateinit var checkedUserView: ImageView
    private lateinit var allMicView: ImageView
    private lateinit var userContainer: LinearLayout
    private lateinit var followUserView: TextView
    private lateinit var userInfoView: TextView
    private lateinit var checkedHint: TextView
    private lateinit var targetView: RecyclerView

    private lateinit var balanceView: TextView
    private lateinit var comboView: TextView
    private lateinit var giftComboEffect: ComboEffect

    override fun initView(view: View) {
        val outView = view.findViewById<View>(R.id.out_view)
        // Lookup result is nullable here; a layout without out_view simply gets no tap-outside
        // dismissal.
        outView?.setOnClickListener {
            triggerDisappear()
        }

        bottomPanel = view.findViewById(R.id.bottom_panel)
        bottomPanel.setOnClickListener {
            // 仅做事件拦截
        }

        // 礼物面板
        mGiftTab = view.findViewById(R.id.voice_chat_gift_tab)
        mGiftTargetView = view.findViewById(R.id.voice_chat_gift_target)
        giftMediator = GiftMediator(this, mGiftTab, mGiftTargetView)

        // 展开麦上用户按钮
        expendTriggerView = view.findViewById(R.id.voice_chat_gift_expend_user)
        expendTriggerView.setOnClickListener {
            expendUserSelected(true)
        }
        checkedUserView = view.findViewById(R.id.voice_chat_gift_checked_user)
        checkedUserView.oval()
        allMicView = view.findViewById(R.id.voice_chat_gift_all)
        checkedHint = view.findViewById(R.id.voice_chat_gift_text_hint)
        followUserView = view.findViewById(R.id.voice_chat_gift_follow_user)
        userInfoView = view.findViewById(R.id.voice_chat_gift_user_info)

        // 麦上用户列表
        targetView = view.findViewById(R.id.voice_chat_gift_mic_list)
        // Horizontal list of on-mic users that slides in from the left over the recipient header.
        targetView.layoutManager = TryCatchLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        targetView.adapter = mMicUserAdapter
        // Width is zero until the first layout pass, so hiding the list off to the left by its
        // full width waits until it has been measured.
        targetView.post {
            targetView.translationX = -targetView.width.toFloat()
        }
        userContainer = view.findViewById(R.id.voice_chat_gift_user_panel)

        // 发送礼物
        val voiceChatGiftSend = view.findViewById<View>(R.id.voice_chat_gift_send)
        // The selected gift reaches the combo controller only when checkPreDeduction returns true;
        // targetGift is dereferenced with !!, so this path expects a gift to have been selected
        // first.
        voiceChatGiftSend.setOnClickListener {
            if (mSubViewModel.checkPreDeduction()) {
                giftCombo.combo(
                    mSubViewModel.targetGift!!
                )
            }
        }

        val vipMember = view.findViewById<View>(R.id.voice_chat_gift_vip)
        vipMember.setOnClickListener {
            PageRouter.navigate2VipMember()
        }

        balanceView = view.findViewById(R.id.voice_chat_gift_balance)
        balanceView.setOnClickListener {
            PageRouter.navigate2Recharge()
        }

        comboView = view.findViewById(R.id.voice_chat_gift_combo)
        // The same effect is started on each combo step and finished when the combo ends.
        giftComboEffect = ComboEffect(comboView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each room event may carry a new on-mic list; when it does, the adapter is refreshed, and
        // the list's offset is recomputed if the list is collapsed.
        mViewModel.event.observe(viewLifecycleOwner) {
            val newData = it.newUserMicDataToRefreshGiftPanel
            if (newData != null) {
                // 用户列表更新时
                mMicUserAdapter.setData(newData)
                // 未展开时，按麦上人数调整列表的位移
                if (!isCurrentExpend) {
                    // Offset is one 40dp slot per user plus one, capped at the header's width; if
                    // dp2px(40f) is 80 and three users are on mic, that gives 80*4=320, and a
                    // 300-pixel container caps it so translationX becomes -300.
                    targetView.translationX = -userContainer.width
                        .coerceAtMost(dp2px(40f) * (newData.size + 1))
                        .toFloat()
                }
            }

            // 总是根据必要信息去更新下
            mSubViewModel.checkUser(it.targetUser, newData?.map { u -> u.userID })
        }

        mSubViewModel.getState().observe(viewLifecycleOwner, ::onViewState)
        mSubViewModel.getEvent().observe(viewLifecycleOwner, ::onViewEvent)

        // Any pick collapses the list first; All passes a null target with the adapter's data, and
        // Single passes one character.
        mMicUserAdapter.clickEvent.observe(viewLifecycleOwner) {
            expendUserSelected(false)
            if (it is VoiceChatGiftPanelUserAdapter.Event.All) {
                mSubViewModel.checkUser(null, it.data)
            } else if (it is VoiceChatGiftPanelUserAdapter.Event.Single) {
                mSubViewModel.checkUser(it.roomCharacter)
            }
        }

        giftCombo.getComboEvent().observe(viewLifecycleOwner, ::onGiftCombo)

        // A click clears the selection and, if one gift's coin cost passes the pre-deduction
        // check, sends exactly one gift straight away without going through the combo controller;
        // a selection only records the gift for the send button.
        giftMediator.getEvent().observe(viewLifecycleOwner) {
            when (it) {
                is GiftEvent.GiftClick -> {
                    mSubViewModel.selectedGift(null)
                    if (mSubViewModel.checkPreDeduction(it.data.coin.saveToFloat())) {
                        mSubViewModel.sendGift(
                            mViewModel.targetRoom,
                            it.data.id,
                            1
                        )
                    }
                }
                is GiftEvent.GiftSelected -> {
                    mSubViewModel.selectedGift(it.data)
                }
            }
        }

        // Requested after all observers are registered, so the result reaches onViewState.
        mSubViewModel.checkBalance()
    }

    /**
     * A single state updates both the balance text and the recipient header, so the two stay in
     * step.
     */
    private fun onViewState(state: VoiceChatGiftViewModel.ViewState) {
        balanceView.text = state.userCurrentBalance.toString()
        checkUser(state.targetUser)
    }

    private fun onViewEvent(event: VoiceChatGiftViewModel.ViewEvent) {
        event.toast?.let { toast(it) }
    }

    /**
     * Each trigger updates the label with the running count, pre-deducts that gift's coin value
     * and restarts the effect; the finish event sends the accumulated count in one request.
     */
    private fun onGiftCombo(event: ComboController.Event) {
        when (event) {
            is ComboController.Event.TriggerCombo -> {
                comboView.text = "连击\n${event.count}"
                mSubViewModel.giftPreDeduction(event.gift.coin.saveToFloat())
                giftComboEffect.start()
            }

            is ComboController.Event.FinishCombo -> {
                mSubViewModel.sendGift(mViewModel.targetRoom, event.gift.id, event.count)
                giftComboEffect.finish()
            }
        }
    }

    // ========================================用户列表相关开发====================================

    private val mMicUserAdapter by lazy {
        VoiceChatGiftPanelUserAdapter()
    }

    /**
     * Kept so that a new toggle can cancel the one still running before starting its own.
     */
    private var lastAnimatorSet: AnimatorSet? = null

    /**
     * Holds the requested state, not the visual one; it is set as soon as a toggle starts, so a
     * repeated request for the same state is ignored even mid-animation.
     */
    private var isCurrentExpend = false

    /**
     * Expanding slides the list to 0 and fades the header to alpha 0; collapsing slides the list
     * back to minus its width and fades the header in. Both animators start from current values,
     * so a reversal partway through carries on smoothly.
     */
    private fun expendUserSelected(isExpend: Boolean) {
        if (isExpend == isCurrentExpend) {
            return
        }

        // Stops the previous slide and fade so two sets never drive the same properties at once.
        lastAnimatorSet?.cancel()

        val selectedUserAnimator = ObjectAnimator
            .ofFloat(
                targetView,
                "translationX",
                targetView.translationX,
                if (isExpend) 0f else -targetView.width.toFloat()
            )

        val userPanelAnimator = ObjectAnimator
            .ofFloat(userContainer, "alpha", userContainer.alpha, if (isExpend) 0f else 1f)
        // The header is made visible at start so a fade-in can be seen, and at the end it is set
        // to GONE after expanding or left VISIBLE after collapsing.
        userPanelAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                userContainer.visibility = if (isExpend) View.GONE else View.VISIBLE
            }

            // Drops this listener on cancel so the set being replaced cannot apply its end
            // visibility.
            override fun onAnimationCancel(animation: Animator?) {
                userPanelAnimator.removeListener(this)
            }

            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {
                userContainer.visibility = View.VISIBLE
            }

        })

        // The set's duration overrides the duration of both child animators.
        val speedDuration = 150L
        val animatorSet = AnimatorSet()
        animatorSet.duration = speedDuration
        // When these callbacks run, lastAnimatorSet still points to this set, because a cancel
        // from the next toggle happens before that toggle reassigns the field.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                lastAnimatorSet?.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator?) {
                lastAnimatorSet?.removeAllListeners()
            }

            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {}

        })

        animatorSet.play(selectedUserAnimator)
            .with(userPanelAnimator)

        animatorSet.start()

        lastAnimatorSet = animatorSet

        isCurrentExpend = isExpend
    }

    /**
     * A null target means all on-mic users: the all icon replaces the avatar and the info is
     * hidden. Otherwise the avatar, info and name are shown; the follow view is hidden in both
     * cases.
     */
    private fun checkUser(target: RoomCharacter?) {
        if (target == null) {
            // 选中全麦
            allMicView.visibility = View.VISIBLE
            checkedUserView.visibility = View.GONE
            followUserView.visibility = View.GONE
            userInfoView.visibility = View.GONE
            // 全麦
            checkedHint.text = "送给 全麦"
        } else {
            allMicView.visibility = View.GONE
            checkedUserView.visibility = View.VISIBLE
            followUserView.visibility = View.GONE
            userInfoView.visibility = View.VISIBLE
            checkedHint.text = "送给 ${target.userName}"
            val avatar = target.userAvatar
            // An empty avatar string uses the bundled default image instead of sending a Coil
            // request.
            if (avatar.isEmpty()) {
                checkedUserView.setImageResource(R.mipmap.ic_default_avatar_b_2)
            } else {
                val loader = Coil.imageLoader(checkedUserView.context)
                loader.enqueue(
                    ImageRequest.Builder(checkedUserView.context)
                        .data(avatar)
                        .target(checkedUserView)
                        .build()
                )
            }
        }
    }
}
