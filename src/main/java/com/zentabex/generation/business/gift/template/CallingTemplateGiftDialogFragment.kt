/*
 * Shows a bottom gift panel during a call. A gift can be sent once by tapping it, or selected and
 * sent repeatedly as a combo through the send button. Tap and selection events come from
 * GiftMediator. The send button feeds ComboController, whose events pre-deduct the cost of each
 * press and send the whole count when the combo ends. The balance label and the recharge button
 * follow the shared CallingViewModel state.
 */
package com.zentabex.generation.business.gift.template

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zentabex.generation.R
import com.zentabex.generation.business.gift.helper.ComboController
import com.zentabex.generation.business.gift.helper.ComboEffect
import com.zentabex.generation.business.gift.helper.GiftEvent
import com.zentabex.generation.business.gift.helper.GiftMediator
import com.zentabex.generation.business.live.viewmodel.CallingViewModel
import com.zentabex.generation.entity.Gift
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.saveToFloat
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.zentabex.generation.willpower.rxsupport.observe

class CallingTemplateGiftDialogFragment : DialogFragment(R.layout.fragment_gift_template_calling) {


    /**
     * The view model is scoped to the activity, so the panel shares the call screen's instance and
     * its balance state.
     */
    internal val mViewModel: CallingViewModel by lazy {
        ViewModelProvider(requireActivity())[CallingViewModel::class.java]
    }

    private lateinit var balanceView: TextView
    private var giftMediator: GiftMediator? = null
    private lateinit var rechargeView: View
    /**
     * This is set by selection events and cleared by direct gift clicks; only the send button
     * reads it.
     */
    internal var currentSelectedGift: Gift? = null

    private lateinit var comboEffectView: TextView
    private lateinit var giftComboEffect: ComboEffect

    internal val giftCombo: ComboController by lazy { ComboController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomDialog_New)
    }

    /**
     * FLAG_NOT_FOCUSABLE is set while super.onStart shows the window and cleared only after the
     * immersive flags are applied, so the window does not take focus before the system bars are
     * hidden.
     */
    override fun onStart() {
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        super.onStart()
        dialog?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        // super inflates the layout passed to the constructor, and initView binds the views here
        // so they exist before onViewCreated attaches observers.
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            initView(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        dialog?.window?.navigationBarColor = Color.TRANSPARENT

        giftCombo.getComboEvent().observe(viewLifecycleOwner, ::onGiftCombo)
        // An empty balance hides both the balance label and the recharge button. For example, ""
        // sets both to GONE and "12.5" sets both to VISIBLE.
        mViewModel.state.observe(viewLifecycleOwner) {
            balanceView.text = it.userBalance
            balanceView.visibility = if (it.userBalance.isNotEmpty()) View.VISIBLE else View.GONE
            rechargeView.visibility = if (it.userBalance.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun initView(root: View) {
        val tabLayout = root.findViewById<TabLayout>(R.id.gift_gen_tab)!!
        val target = root.findViewById<ViewPager2>(R.id.gift_gen_target)!!
        giftMediator = GiftMediator(this, tabLayout, target).apply {
            getEvent().fastSubscribe {
                when (it) {
                    is GiftEvent.GiftClick -> {
                        // A direct click clears any pending selection, so the send button cannot
                        // reuse it. The click sends exactly one gift, and only if the converted
                        // coin cost passes the balance check.
                        currentSelectedGift = null
                        if (mViewModel.checkPreDeduction(it.data.coin.saveToFloat())) {
                            mViewModel.sendGift(it.data.id.toString(), 1)
                        } else {
                            toast("余额不足")
                        }
                    }

                    is GiftEvent.GiftSelected -> {
                        currentSelectedGift = it.data
                    }
                }
            }
        }
        balanceView = root.findViewById(R.id.gift_template_calling_balance)!!
        // Each press is checked against the balance before it reaches the combo controller. With
        // no selection, only the "choose a gift first" prompt appears.
        root.findViewById<View>(R.id.gift_template_calling_send)!!.setOnClickListener {
            currentSelectedGift?.also {
                if (mViewModel.checkPreDeduction(it.coin.saveToFloat())) {
                    giftCombo.combo(it)
                } else {
                    toast("余额不足")
                }
            } ?: run {
                toast("请先选择礼物")
            }
        }
        rechargeView = root.findViewById<View>(R.id.gift_template_calling_charge)!!.apply {
            setOnClickListener {
                PageRouter.navigate2Recharge(false)
            }
        }
        root.findViewById<View>(R.id.gift_template_calling_out)!!.setOnClickListener {
            dismiss()
        }
        // Consumes clicks on the panel so they do not fall through
        root.findViewById<View>(R.id.gift_template_calling_layout)!!.setOnClickListener {

        }

        comboEffectView = root.findViewById(R.id.text_chat_gift_combo)
        giftComboEffect = ComboEffect(comboEffectView)
    }

    /**
     * Each TriggerCombo shows event.count and pre-deducts the cost of one gift. FinishCombo then
     * sends event.count gifts in a single request. For example, a finish event with count 3
     * produces one sendGift(id, 3).
     */
    private fun onGiftCombo(event: ComboController.Event) {
        when (event) {
            is ComboController.Event.TriggerCombo -> {
                view?.findViewById<TextView>(R.id.text_chat_gift_combo)?.text =
                    "连击\n${event.count}"
                mViewModel.giftPreDeduction(event.gift.coin.saveToFloat())

                giftComboEffect.start()
            }

            is ComboController.Event.FinishCombo -> {
                mViewModel.sendGift(event.gift.id.toString(), event.count)
                giftComboEffect.finish()
            }
        }
    }

    /**
     * Ignores the call when the dialog is already added.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded)
            super.show(manager, tag)
    }

    /**
     * This is guarded like show, so dismissing a panel that is not added does nothing.
     */
    override fun dismiss() {
        if (isAdded)
            super.dismiss()
    }
}
