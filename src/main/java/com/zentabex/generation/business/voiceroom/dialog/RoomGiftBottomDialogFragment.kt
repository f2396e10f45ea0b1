/*
 * Shows a bottom-sheet dialog for sending gifts to microphone users in a voice room. The recipient
 * list and the showAllMic flag travel in the fragment arguments. initView sets up the recipient
 * picker, and the three-tab pager records the selected tab in pageIndex. The send button runs
 * checkParams, then passes recipient ids, quantity and room id to GiftViewModel. Observers on that
 * view model refresh the balance label and the follow state of the shown user.
 */
package com.zentabex.generation.business.voiceroom.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.adapter.GiftMicAdapter
import com.zentabex.generation.business.voiceroom.viewmodel.GiftViewModel
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.DialogRoomGiftBinding
import com.zentabex.generation.entity.RoomAnchor
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.widget.ItemGiftForUser
import com.zentabex.generation.utils.blockingClickListener
import com.zentabex.generation.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class RoomGiftBottomDialogFragment() :
    Hilt_RoomGiftBottomDialogFragment() {

    /**
     * The list is copied into an ArrayList so bundleOf can store it as a Serializable; the no-arg
     * constructor can then rebuild the fragment from these arguments.
     */
    constructor(micUserList: List<RoomAnchor>, showAllMic: Boolean = false) : this() {
        arguments = bundleOf("micUserList" to ArrayList(micUserList), "showAllMic" to showAllMic)
    }

    /**
     * Both getters read the arguments on every access, and requireArguments throws if the fragment
     * was created without them.
     */
    private val micUserList get() = requireArguments().getSerializable("micUserList") as List<RoomAnchor>
    private val showAllMic get() = requireArguments().getBoolean("showAllMic")

    private lateinit var binding: DialogRoomGiftBinding
    /**
     * Mirrors the pager's selected position; it is compared with TYPE_BACKPACK to choose the send
     * call and whether to check the balance.
     */
    private var pageIndex = 0
    private val titles = listOf("热门", "奢华", "背包")
    private val roomViewModel: VoiceRoomViewModel by activityViewModels()
    private val viewModel: GiftViewModel by viewModels()
    private val adapter: GiftMicAdapter = GiftMicAdapter()
    /**
     * Gift quantity sent with each request, starting at 1; checkParams multiplies it into the
     * total cost.
     */
    var number = 1

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Runs in onStart because the dialog window exists by then; the transparent sheet lets the
        // layout's own background show.
        bottomSheetDialog.window?.apply {
            // 获取dialog的根view，并设置透明背景
            findViewById<View?>(R.id.design_bottom_sheet)?.run {
                background = ColorDrawable(Color.TRANSPARENT)
            }

            // 获取dialog的布局参数，修改dim属性
            val attributes = attributes
            attributes?.dimAmount = 0f // 背景不变暗
            // The attributes are assigned back so the window applies the changed dimAmount.
            this.attributes = attributes
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRoomGiftBinding.inflate(inflater, container, false)
        // initView must follow the inflate call, since it reads binding.
        initView()

        val adapter = GiftChildPagerAdapter(this)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageIndex = position
            }
        })
        binding.pager.apply {
            // A limit of 2 with three tabs keeps every page alive once created, so switching tabs
            // does not recreate them.
            offscreenPageLimit = 2
            // The pager and its children neither save nor restore view state.
            isSaveEnabled = false
            isSaveFromParentEnabled = false
            this.adapter = adapter
        }
        // Tab labels are looked up in titles by position, so the pager's page count must not
        // exceed its size.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, pos ->
            tab.text = titles[pos]
        }.attach()

        binding.tvGiftNumber.blockingClickListener {
            val popupWindow = GiftNumberPopupWindow(this@RoomGiftBottomDialogFragment)
            popupWindow.setPopupGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            popupWindow.showPopupWindow(binding.tvGiftNumber)
            // The chosen value replaces number and the label, so the next send uses the new
            // quantity.
            popupWindow.setOnValueChanged { value ->
                number = value
                binding.tvGiftNumber.text = number.toString()
            }
        }

        binding.tvRecharge.setOnClickListener {
            PageRouter.navigate2Recharge()
        }

        binding.tvGiveGift.blockingClickListener {
            if (checkParams()) {
                // In all-mic mode every user_id in micUserList is a recipient; otherwise only the
                // user shown in itemForUser is.
                val microPhoneIds: List<Int> = if (binding.itemForUser.isAllMic) {
                    micUserList.map { it.user_id }
                } else {
                    listOf(binding.itemForUser.user!!.user_id)
                }
                // The third tab sends from the backpack; the other tabs send regular gifts.
                if (pageIndex == TYPE_BACKPACK) {
                    viewModel.sendBackpackGift(
                        microPhoneIds, number, roomViewModel.roomId
                    )
                } else {
                    viewModel.sendGift(
                        microPhoneIds, number, roomViewModel.roomId
                    )
                }
            }

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The requests are made before observing; LiveData hands the latest value to each observer
        // as it attaches.
        viewModel.requestUserBalance()
        viewModel.requestGiftList()
        viewModel.userBalance.observe(viewLifecycleOwner, Observer {
            binding.tvBalance.text = formatFloatNumber(it)
        })
        // Only a successful result with data updates the follow button; loading and error states
        // are ignored.
        viewModel.cardUserInfo.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {

                    resource.data?.let {
                        binding.itemForUser.isFollow(it.isFollow)
                    }
                }

                else -> {}
            }
        })
        viewModel.followUserResult.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.itemForUser.isFollow(true)
                }

                else -> {}
            }
        })
        viewModel.cancelFollowUserResult.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.itemForUser.isFollow(false)
                }

                else -> {}
            }
        })
    }

    private fun initView() {
        binding.rvMicList.adapter = adapter
        // With showAllMic the full list is shown plus a footer; tapping the footer hides the list
        // and switches itemForUser to all-mic with no single user.
        if (showAllMic) {
            adapter.setList(micUserList)
            val headerView =
                layoutInflater.inflate(R.layout.list_footer_all_mic, binding.root, false)
            adapter.addFooterView(headerView)
            headerView.setOnClickListener {
                binding.rvMicList.visibility = View.INVISIBLE
                binding.itemForUser.setValue(
                    null, isAllMic = true, showExpend = false
                )
            }
        } else {
            // Without showAllMic the first user is preselected and the list stays hidden, so
            // micUserList[0] throws on an empty list.
            binding.rvMicList.visibility = View.INVISIBLE
            getUserInfo(micUserList[0].user_id)
            binding.itemForUser.setValue(
                micUserList[0], isAllMic = false, showExpend = false
            )
        }

        binding.itemForUser.setChildClickListener(object :
            ItemGiftForUser.ChildItemClickListener {
            override fun onExpandClick() {
                binding.rvMicList.visibility = View.VISIBLE
            }

            // isFollow is the current state, so a followed user is unfollowed and vice versa; the
            // result observers then update the button.
            override fun onFollowClick(data: RoomAnchor, isFollow: Boolean) {
                if (isFollow) {
                    viewModel.cancelFollowUser(data.user_id)
                } else {
                    viewModel.followUser(data.user_id)
                }
            }

            override fun onInfoClick(data: RoomAnchor) {
                UserInfoDialogFragment(data.user_id).show(childFragmentManager, null)
            }
        })

        // A tapped row becomes the single recipient; showExpend is true so the list can be
        // reopened.
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            binding.rvMicList.visibility = View.INVISIBLE
            getUserInfo(data.user_id)
            binding.itemForUser.setValue(
                data, isAllMic = false, showExpend = true
            )
        }

    }

    /**
     * Checks run in order: a gift is selected, the picker is closed with at least one recipient,
     * then cost against balance. For example, coin 10, 3 mics and number 2 cost 60, which fails
     * against a balance of 50.
     */
    private fun checkParams(): Boolean {
        val gift = viewModel.selectGift.value
        val userSize = if (binding.itemForUser.isAllMic) micUserList.size else 1
        if (gift == null) {
            toast("请先选择礼物")
            return false
        }
        // A visible list means the recipient choice has not been confirmed yet.
        if (binding.rvMicList.visibility == View.VISIBLE || userSize == 0) {
            toast("请先选择主播")
            return false
        }

        // Backpack gifts skip the balance check.
        if (pageIndex == TYPE_BACKPACK) {
            return true
        }

        // userBalance.value is unwrapped with !!, so this line throws if the balance has not
        // loaded.
        return if (gift.coin * userSize * number > viewModel.userBalance.value!!) {
            toast("余额不足")
            false
        } else {
            true
        }
    }

    /**
     * The result arrives through cardUserInfo, which updates the follow state.
     */
    private fun getUserInfo(userId: Int) {
        viewModel.requestCardUserInfo(userId, roomViewModel.roomId)
    }

    fun formatFloatNumber(value: Double): String {
        // The '0' before the point keeps a leading zero, so 0.5 becomes "0.50"; zero is returned
        // as "0.00" directly; 1234.5 becomes "1234.50".
        return if (value != 0.0) DecimalFormat("#######0.00").format(value) else "0.00"
    }


    companion object {
        /**
         * Matches the third entry in titles, the backpack tab.
         */
        const val TYPE_BACKPACK = 2
    }
}
