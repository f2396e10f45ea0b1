/*
 * Row showing whom a gift is sent to: either one user, with avatar, follow and info buttons, or
 * the all-mic choice. setValue fills the row and rewires the click handlers on each call, and the
 * clicks are forwarded to ChildItemClickListener. isFollow sets both the follow label and the flag
 * that is passed back on follow clicks.
 */
package com.zentabex.generation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zentabex.generation.databinding.ItemGiftForUserBinding
import com.zentabex.generation.entity.RoomAnchor
import com.zentabex.generation.utils.ImageUtils
import com.zentabex.generation.utils.blockingClickListener

class ItemGiftForUser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this layout as the attached parent, so the bound views become its children.
     */
    private val binding: ItemGiftForUserBinding =
        ItemGiftForUserBinding.inflate(LayoutInflater.from(context), this, true)

    var clickListener: ChildItemClickListener? = null

    var user: RoomAnchor? = null

    var isAllMic: Boolean = false

    var isFollow: Boolean = false

    fun setValue(data: RoomAnchor?, isAllMic: Boolean, showExpend: Boolean) {
        // Visibility is restored here because the expand click hides the row.
        visibility = View.VISIBLE
        this.user = data
        this.isAllMic = isAllMic
        binding.ivAvatar.visibility = if (!isAllMic) View.VISIBLE else View.GONE
        binding.ivAllMic.visibility = if (isAllMic) View.VISIBLE else View.GONE
        binding.tvFollowUser.visibility = if (!isAllMic) View.VISIBLE else View.GONE
        binding.tvUserInfo.visibility = if (!isAllMic) View.VISIBLE else View.GONE
        // The expand icon is hidden only when showExpend is false and the row is not all-mic.
        binding.ivExpend.visibility = if (!showExpend && !isAllMic) View.GONE else View.VISIBLE
        if (isAllMic) {
            binding.tvName.text = "送给全麦"
        } else if (data != null) {
            binding.tvName.text = "送给 ${data.userName}"
            ImageUtils.loadImage(context, binding.ivAvatar, data.user_avatar)
        }

        binding.ivExpend.setOnClickListener {
            visibility = View.GONE
            clickListener?.onExpandClick()
        }

        // The lambda reads the isFollow property when the click happens, so a later isFollow()
        // call is reflected, while data stays fixed to this setValue call.
        binding.tvFollowUser.blockingClickListener {
            data?.let {
                clickListener?.onFollowClick(it, isFollow)
            }
        }

        binding.tvUserInfo.blockingClickListener {
            data?.let {
                clickListener?.onInfoClick(it)
            }
        }
    }

    fun setChildClickListener(listener: ChildItemClickListener) {
        this.clickListener = listener
    }

    /**
     * setValue does not touch the follow state, so this must be called separately to set the label
     * and flag.
     */
    fun isFollow(follow: Boolean) {
        this.isFollow = follow
        binding.tvFollowUser.text = if (follow) "已关注" else "关注"
    }

    interface ChildItemClickListener {

        fun onExpandClick()

        fun onFollowClick(data: RoomAnchor, isFollow: Boolean)

        fun onInfoClick(data: RoomAnchor)

    }

}
