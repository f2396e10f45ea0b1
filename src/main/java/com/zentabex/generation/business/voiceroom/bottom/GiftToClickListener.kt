package com.zentabex.generation.business.voiceroom.bottom

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zentabex.generation.R
import com.zentabex.generation.entity.RoomAnchor

/**
 * Click on GameFragment's "gift to" avatar: picks who the boxes bought with the give button go to,
 * among the room's host and the users on a mic (host first, as the room gift panel lists them).
 * The choice replaces GameViewModel's userId and userHeaderUrl, which start as the player's own,
 * and the avatar shown on the button. Before the room info has loaded, or with nobody on a mic,
 * the click does nothing.
 */
class GiftToClickListener(private val fragment: GameFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val room = fragment.mRoomViewModel.roomInfo.value?.data ?: return
        val users = ArrayList<RoomAnchor>()
        room.compere?.let { users.add(it) }
        if (!room.user_list.isNullOrEmpty()) users.addAll(room.user_list)
        if (users.isEmpty()) return
        AlertDialog.Builder(v.context)
            .setTitle(R.string.fixroom_gift_to_title)
            .setItems(users.map { it.user_nickname }.toTypedArray()) { _, which ->
                val user = users[which]
                fragment.mViewModel.userId = user.userID
                fragment.mViewModel.userHeaderUrl = user.user_avatar
                fragment.mBinding.imgGiftTo.loadWithGlide(user.user_avatar)
            }
            .show()
    }
}
