/*
 * Shows the text chat gift picker, with the user's balance and a recharge button, and turns gift
 * actions into Event values pushed on the subject passed in. A GiftMediator drives the gift tabs
 * and pager and reports clicks and selections. A click sends a DirectGift at once, while a
 * selection is kept until the send button emits a ComboGift.
 */
package com.zentabex.generation.business.gift.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zentabex.generation.R
import com.zentabex.generation.business.gift.helper.GiftEvent
import com.zentabex.generation.business.gift.helper.GiftMediator
import com.zentabex.generation.business.textchat.model.Event
import com.zentabex.generation.business.textchat.viewmodel.TextChatViewModel
import com.zentabex.generation.entity.Gift
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.zentabex.generation.willpower.rxsupport.observe
import io.reactivex.rxjava3.subjects.PublishSubject

class TextChatTemplateGiftFragment(val subject: PublishSubject<Event>) :
    Fragment(R.layout.fragment_gift_template_text_chat) {
    /**
     * Scoped to the activity, so the state observed here is the one shared with the activity and
     * any of its other users of TextChatViewModel.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TextChatViewModel::class.java)
    }
    private lateinit var balanceView: TextView
    private lateinit var rechargeView: View
    private var giftMediator: GiftMediator? = null
    var currentSelectedGift: Gift? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the layout passed to the constructor; initView runs on it here so the
        // lateinit views are set before onViewCreated starts observing state.
        return super.onCreateView(inflater, container, savedInstanceState)?.also { initView(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel.state.observe(viewLifecycleOwner) { s ->
            balanceView.text = s.userBalance
            // An empty balance hides both the balance text and the recharge button; any other
            // value shows both.
            balanceView.visibility = if (s.userBalance.isNotEmpty()) View.VISIBLE else View.GONE
            rechargeView.visibility = if (s.userBalance.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun initView(view: View) {
        val tabLayout = view.findViewById<TabLayout>(R.id.gift_gen_tab)
        val viewPager2 = view.findViewById<ViewPager2>(R.id.gift_gen_target)
        val gm = GiftMediator(this, tabLayout, viewPager2)
        gm.getEvent().fastSubscribe {
            when (it) {
                is GiftEvent.GiftClick -> {
                    // A click sends the gift directly and drops the held selection, so a later
                    // send press shows the prompt until another gift is selected.
                    currentSelectedGift = null
                    subject.onNext(Event.DirectGift(it.data))
                }
                is GiftEvent.GiftSelected -> {
                    currentSelectedGift = it.data
                }
            }
        }
        giftMediator = gm
        balanceView = view.findViewById(R.id.text_chat_gift_template_balance)
        view.findViewById<View>(R.id.text_chat_gift_template_send).setOnClickListener {
            // Sends the held selection as a combo gift; with nothing selected, only a toast asking
            // to choose a gift first is shown.
            currentSelectedGift?.also {
                subject.onNext(Event.ComboGift(it))
            } ?: also {
                this@TextChatTemplateGiftFragment.toast("请先选择礼物")
            }
        }
        rechargeView =
            view.findViewById<View>(R.id.text_chat_gift_template_charge).also { it0 ->
                it0.setOnClickListener {
                    PageRouter.navigate2Recharge(false)
                }
            }
    }
}
