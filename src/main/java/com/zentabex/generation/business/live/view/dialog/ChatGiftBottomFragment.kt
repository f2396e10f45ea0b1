/*
 * Bottom-sheet dialog for picking a gift from three tabbed pages, choosing a quantity and sending
 * it. The arguments built by newInstance go to GiftViewModel in onCreateView. The selected tab,
 * kept in pageIndex, decides both the balance check and which send call runs. onViewCreated loads
 * the balance and the gift list and observes the results. onStart makes the sheet background
 * transparent and removes the dimming.
 */
package com.zentabex.generation.business.live.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.dialog.GiftChildPagerAdapter
import com.zentabex.generation.business.voiceroom.dialog.GiftNumberPopupWindow
import com.zentabex.generation.business.voiceroom.viewmodel.GiftViewModel
import com.zentabex.generation.databinding.DialogRoomGiftBinding
import com.zentabex.generation.entity.GiftItem
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.blockingClickListener
import com.zentabex.generation.utils.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 文字直播间叠加礼物弹框
 */
@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class ChatGiftBottomFragment : Hilt_ChatGiftBottomFragment() {
    private lateinit var binding: DialogRoomGiftBinding
    private val viewModel: GiftViewModel by viewModels()

    /**
     * Quantity to send, set from the number popup and multiplied by the gift's coin cost in
     * checkParams.
     */
    var number = 1

    /**
     * Receives the selected gift, a flag that is true only when refreshTextChatPage fires and
     * false after a direct send, and the quantity.
     */
    var giftSendListener: ((GiftItem?, isHotRecharge: Boolean, Int) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes the Bundle from newInstance to the view model before any request or send uses it;
        // requireArguments throws if the fragment was created without arguments.
        viewModel.initWithArgument(requireArguments())

        binding = DialogRoomGiftBinding.inflate(inflater, container, false)
        binding.flUser.visibility = View.GONE

        val adapter = GiftChildPagerAdapter(this)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 2 is the third tab, which skips the balance check and sends through the
                // pack calls.
                pageIndex = position
            }
        })

        // With three tabs, a limit of 2 keeps every page alive whichever tab is selected.
        binding.pager.apply {
            //限制缓存数 init
            offscreenPageLimit = 2
            //不保存ID       init
            setSaveEnabled(false)
            //不缓存到父控件  init
            setSaveFromParentEnabled(false)
            this.adapter = adapter
        }
        // Tab labels are read from titles by position, so titles needs an entry for every adapter
        // page.
        TabLayoutMediator(
            binding.tabLayout, binding.pager
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()


        // Each click builds a new popup, and its callback writes the chosen value into both number
        // and the label.
        binding.tvGiftNumber.blockingClickListener {
            // 初始化PopupWindow
            val popupWindow = GiftNumberPopupWindow(this)
            popupWindow.apply {
                setPopupGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                showPopupWindow(binding.tvGiftNumber)
                setOnValueChanged {
                    number = it
                    binding.tvGiftNumber.setText("$number")
                }
            }
        }
        binding.tvRecharge.setOnClickListener {
            PageRouter.navigate2Recharge()
        }
        // With a non-empty charRoomId, userChatSendGift runs and the listener fires at once with
        // false. Otherwise the third tab uses sendChatPackGift, other tabs use sendChatGift, and
        // the listener is not called here.
        binding.tvGiveGift.setOnClickListener {
            if (checkParams()) {
                if (viewModel.charRoomId.isNotEmpty()) {
                    viewModel.userChatSendGift(number, pageIndex == 2)
                    giftSendListener?.invoke(viewModel.selectGift.value, false, number)
                } else if (pageIndex == 2) {
                    viewModel.sendChatPackGift(number)
                } else {
                    viewModel.sendChatGift(number)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.requestUserBalance()
        viewModel.requestGiftList()
        viewModel.userBalance.observe(viewLifecycleOwner, Observer {
            binding.tvBalance.text = it.toString()
        })
        // On a true value, the listener receives the current gift and number with the flag set to
        // true.
        viewModel.refreshTextChatPage.observe(viewLifecycleOwner, {
            if (it) giftSendListener?.invoke(viewModel.selectGift.value, true, number)
        })
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).apply {
            // Clears the container's own background so only the dialog layout's background shows.
            window?.findViewById<View>(R.id.design_bottom_sheet)?.background = ColorDrawable(
                Color.TRANSPARENT
            )
            // Writing the attributes back to the window is what applies the changed dimAmount.
            window?.attributes?.apply {
                //去除半透明灰色背景
                dimAmount = 0f
            }?.let {
                window?.attributes = it
            }
        }
    }

    /**
     * 校验礼物选择和余额
     */
    private fun checkParams(): Boolean {
        val giftItem = viewModel.selectGift.value
        if (giftItem == null) {
            toast("请先选择礼物")
            return false
        }
        if (pageIndex == 2) {
            return true
        }
        // Example: a gift costing 10 coins with number 5 against a balance of 40 gives 50 > 40, so
        // the toast appears and the method returns false.
        if (giftItem.coin * number > viewModel.userBalance.value!!) {
            toast("余额不足")
            return false
        }
        return true
    }


    /**
     * 聊天礼物赠送结果
     */
    fun setOnDialogConfirmClick(callback: (item: GiftItem?, isHotRecharge: Boolean, Int) -> Unit) {
        giftSendListener = callback
    }

    /**
     * Starts at 0, matching the pager's first page, and is updated only by the page-change
     * callback.
     */
    private var pageIndex = 0

    companion object {
        fun newInstance(charRoomId: String, toUserId: String): ChatGiftBottomFragment {
            val args = Bundle()
            args.putString("chat_room_id", charRoomId)
            args.putString("toUserId", toUserId)
            val fragment = ChatGiftBottomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This order makes index 2 the tab that checkParams and the send branches treat specially.
     */
    private val titles = listOf("热门", "奢华", "背包")
}
