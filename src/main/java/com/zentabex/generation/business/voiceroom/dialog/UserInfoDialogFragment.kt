/*
 * Shows a user's profile card in a transparent, undimmed bottom sheet, built from the user id and
 * a battle-list flag kept in the fragment arguments. The card data comes through a GiftViewModel
 * that is either this fragment's own or shared with the parent fragment. Its LiveData drive the
 * screen: card data fills every view, follow state relabels the follow button, and a successful
 * mute reloads the card. Click handlers send follow, report, kick and mute requests through the
 * same model and write an @-mention into the activity-scoped VoiceRoomViewModel.
 */
package com.zentabex.generation.business.voiceroom.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentabex.generation.R
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.business.voiceroom.adapter.UserCardGiftAdapter
import com.zentabex.generation.business.voiceroom.bottom.ReportDialogFragment
import com.zentabex.generation.business.voiceroom.bottom.clip
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.business.voiceroom.viewmodel.GiftViewModel
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.DialogUserInfoBinding
import com.zentabex.generation.entity.CardUserInfo
import com.zentabex.generation.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class UserInfoDialogFragment() :
    Hilt_UserInfoDialogFragment() {

    /**
     * Stores the values in the arguments bundle rather than in fields, so they are still there
     * when the system recreates the fragment through the no-argument constructor.
     */
    constructor(userId: Int, fromBattleList: Boolean = false) : this() {
        arguments = bundleOf("userId" to userId, "fromBattleList" to fromBattleList)
    }

    /**
     * Reads the arguments on every access and throws if none were set, so a bare no-argument
     * instance cannot use these getters.
     */
    val userId get() = requireArguments().getInt("userId")
    private val fromBattleList get() = requireArguments().getBoolean("fromBattleList")
    private lateinit var mBinding: DialogUserInfoBinding

    val charmIconList = listOf(
        R.drawable.icon_charmvalue_level1,
        R.drawable.icon_charmvalue_level2,
        R.drawable.icon_charmvalue_level3,
        R.drawable.icon_charmvalue_level4
    )

    val charmBgList = listOf(
        R.drawable.bg_charmvalue_level1,
        R.drawable.bg_charmvalue_level2,
        R.drawable.bg_charmvalue_level3,
        R.drawable.bg_charmvalue_level4
    )

    val wealthIconList = listOf(
        R.drawable.icon_wealthvalue_level1,
        R.drawable.icon_wealthvalue_level2,
        R.drawable.icon_wealthvalue_level3,
        R.drawable.icon_wealthvalue_level4
    )

    val wealthBgList = listOf(
        R.drawable.bg_wealthvalue_level1,
        R.drawable.bg_wealthvalue_level2,
        R.drawable.bg_wealthvalue_level3,
        R.drawable.bg_wealthvalue_level4
    )

    private val roomViewModel: VoiceRoomViewModel by activityViewModels()

    // Shares the parent's GiftViewModel unless opened from the battle list
    private val mViewModel: GiftViewModel by viewModels({
        // With its own scope, the model starts empty, and onViewCreated has to request the card
        // itself. With the parent's scope, this fragment sends no first request and shows what the
        // shared model already holds or later loads.
        if (fromBattleList) this else requireParentFragment()
    })

    override fun onStart() {
        super.onStart()
        // The dialog created by a BottomSheetDialogFragment is a BottomSheetDialog. The sheet
        // container gets a clear background so the layout's own shape shows through.
        val dialog = (dialog as BottomSheetDialog)
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)?.background = ColorDrawable(Color.TRANSPARENT)
        val attributes = dialog.window?.attributes
        attributes?.dimAmount = 0f
        // The edited attributes are assigned back so the window applies the zero dim amount.
        dialog.window?.attributes = attributes
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = DialogUserInfoBinding.inflate(inflater, container, false)
        // The @ handler dismisses the parent as a BottomSheetDialogFragment, and hiding the button
        // from the battle list keeps that handler from running there.
        mBinding.tvAt.visibility = if (fromBattleList) View.GONE else View.VISIBLE
        return mBinding.root
    }

    /**
     * Click handlers are set before the observers. The card request is sent only when this
     * fragment owns its model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initClick()
        if (fromBattleList) mViewModel.requestCardUserInfo(userId, roomViewModel.roomId)
        addLiveData()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun addLiveData() {
        mViewModel.cardUserInfo.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS)
                refreshUI(it.data)
        }
        mViewModel.isFollow.observe(viewLifecycleOwner) {
            mBinding.tvFocus.text = if (it) "取消关注" else "+ 关注"
        }
        mViewModel.reportUserResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                toast("举报成功")
            }
        }

        // A successful mute change reloads the card, so the mute label, isForbid and the
        // permission flags follow the server state.
        mViewModel.forbidUserResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                mViewModel.requestCardUserInfo(userId, roomViewModel.roomId)
            }
        }
    }

    private fun refreshUI(data: CardUserInfo?) {
        data?.apply {
            mBinding.imgHeader.loadWithGlide(userAvatar)
            mBinding.tvUserName.text = userNickname
            mBinding.tvUserId.text = "ID:$userId"
            mBinding.tvLocation.text = city
            mBinding.tvNumberFocus.text = "$followTotal"
            mBinding.tvNumberFan.text = "${fansTotal}"
            mBinding.tvNumberGain.text = charmExp
            mBinding.tvNumberSend.text = wealthExp
            mBinding.tvLevelCharm.text = this.charm
            mBinding.tvLevelWealth.text = this.wealthLevel
            mBinding.tvLevelGuizu.text = "${nobleRank}"
            // The follow label is set here from the card and again later by the isFollow observer.
            mBinding.tvFocus.text = if (isFollow) "取消关注" else "+ 关注"
            mBinding.tvMute.text = if (isForbid) "取消禁言" else "禁言"
            // A new adapter is built on each refresh, so the gift icons match the latest card.
            mBinding.recyclerView.adapter = UserCardGiftAdapter().apply {
                setList(giftIcon)
            }
            mBinding.tvKick.visible(canKick)
            mBinding.tvMute.visible(canForbid)
            // The level is divided by ten and capped at 3 to pick one of the four drawables. For
            // example, charm "25" gives 2, the third icon, and "47" gives 4, which is capped to 3,
            // the last icon.
            mBinding.imgCharming.setImageResource(charmIconList[(Integer.parseInt(charm) / 10).let { if (it >= 3) 3 else it }])
            mBinding.rlCharm.setBackgroundResource(charmBgList[(Integer.parseInt(charm) / 10).let { if (it >= 3) 3 else it }])
            mBinding.imgWealth.setBackgroundResource(wealthIconList[(wealth_level / 10).let { if (it >= 3) 3 else it }])
            mBinding.rlWealth.setBackgroundResource(wealthBgList[(wealth_level / 10).let { if (it >= 3) 3 else it }])
        }

    }

    private fun initClick() {
        mBinding.tvCopy.setOnClickListener {
            // Removes the "ID:" prefix that refreshUI adds, so only the number is copied.
            mBinding.tvUserId.text.toString().replace("ID:", "").clip(context)
            toast("已复制到剪切板")
        }
        mBinding.tvReport.setOnClickListener {
            ReportDialogFragment().apply {
                show(this@UserInfoDialogFragment.childFragmentManager, "")
                // The report content arrives untyped and is cast to String before it goes to the
                // model, together with the id from the arguments.
                setOnDialogConfirmClick { content ->
                    mViewModel.report(userId.toString(), content as String)
                }
            }

        }

        mBinding.tvFocus.setOnClickListener {
            // The current follow state picks which request to send. It expects isFollow to hold a
            // value by the time of the tap.
            if (mViewModel.isFollow.value!!) {
                mViewModel.cancelFollowUser(userId)
            } else {
                mViewModel.followUser(userId)
            }
        }

        mBinding.tvAt.setOnClickListener {
            // Closes this card and its parent sheet, then posts "@" plus the loaded nickname to
            // the shared room model.
            dismiss()
            (requireParentFragment() as BottomSheetDialogFragment).dismiss()
            roomViewModel.atName.value = "@" + mViewModel.cardUserInfo.value?.data?.userNickname
        }

        mBinding.tvKick.setOnClickListener {
            KickPersonDialogFragment("您确定要将此人踢出房间?").apply {
                this.show(this@UserInfoDialogFragment.childFragmentManager, null)
                setOnDialogConfirmClick {
                    // The kick is sent only after card data has loaded. It uses the loaded card's
                    // userId and passes the canKick value on with the request.
                    mViewModel.cardUserInfo.value?.data?.canKick?.let { canKick ->
                        mViewModel.kickUser(roomViewModel.roomId, mViewModel.cardUserInfo.value?.data?.userId.toString(), canKick)
                    }
                }
            }
        }

        mBinding.tvMute.setOnClickListener {
            // Muting only proceeds once card data has loaded; a muted user is unmuted.
            mViewModel.cardUserInfo.value?.data?.isForbid?.let { isForbid ->
                mViewModel.forbidUser(roomViewModel.roomId, mViewModel.cardUserInfo.value?.data?.userId.toString(), !isForbid)
            }

        }

        mBinding.imgHeader.setOnClickListener {
            // Opens the profile screen for the id from the arguments, not the id on the loaded
            // card.
            UserCenterActivity.start(requireActivity(), userId.toString())
        }
    }

}
