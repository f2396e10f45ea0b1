package com.zentabex.generation.business.voiceroom.bottom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zentabex.generation.business.voiceroom.dialog.RoomGiftBottomDialogFragment
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.DialogGiftResultBinding
import com.zentabex.generation.entity.RoomAnchor
import com.zentabex.generation.utils.toast

/**
 * Result of opening boxes (box/separate) for GameFragment. On success the box list is loaded again,
 * since the opened boxes have left the count, and the prizes won are shown in the result dialog on
 * the background of the box size that was opened. A failure shows the server's message.
 */
class GiftResultObserver(private val fragment: GameFragment) :
    Observer<Resource<List<GiftResultBean>>> {

    companion object {
        /** Prizes per row of the result grid. */
        private const val SPAN = 4
    }

    override fun onChanged(result: Resource<List<GiftResultBean>>) {
        when (result.status) {
            Status.SUCCESS -> {
                fragment.mViewModel.getGiftList_2()
                val prizes = result.data
                if (!prizes.isNullOrEmpty()) showResult(prizes)
            }
            Status.ERROR -> fragment.toast(result.message)
            else -> {}
        }
    }

    private fun showResult(prizes: List<GiftResultBean>) {
        val context = fragment.context ?: return
        val binding = DialogGiftResultBinding.inflate(LayoutInflater.from(context))
        val dialog = AppCompatDialog(context).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The last row is filled up with empty slots, which GiftResultAdapter draws as blank
        // frames: 5 prizes give two rows, the second with 1 prize and 3 blanks.
        val slots = (prizes.size + SPAN - 1) / SPAN * SPAN
        val items = MutableList<GiftResultBean?>(slots) { prizes.getOrNull(it) }
        binding.recyclerView.layoutManager = GridLayoutManager(context, SPAN)
        binding.recyclerView.adapter = GiftResultAdapter().apply {
            // selectPosition is the box size opened (0 small, 1 middle, 2 big).
            setGiftBoxType(fragment.mViewModel.selectPosition)
            setList(items)
        }
        binding.imgClose.setOnClickListener { dialog.dismiss() }
        // The prizes go to the backpack, so giving them goes through the room gift panel, which
        // offers the host and the users on a mic (the panel's backpack tab sends owned gifts).
        binding.tvGive.setOnClickListener {
            dialog.dismiss()
            val users = ArrayList<RoomAnchor>()
            fragment.mRoomViewModel.roomInfo.value?.data?.let {
                it.compere?.let { compere -> users.add(compere) }
                if (!it.user_list.isNullOrEmpty()) users.addAll(it.user_list)
            }
            if (fragment.isAdded) {
                RoomGiftBottomDialogFragment(users, true).show(fragment.parentFragmentManager, "")
            }
        }
        dialog.show()
    }
}
