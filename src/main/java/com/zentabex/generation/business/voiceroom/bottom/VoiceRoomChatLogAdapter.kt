/*
 * Renders a voice room's chat log in a RecyclerView, one row layout per PushCommonBean, where the
 * entry's type picks one of four binders and its payload is cast to the class that binder expects.
 * Rows are recycled, so each binder sets the visibility of the views it relies on before filling
 * them, and either rebinds or clears the row's click handler. addNewData appends an entry,
 * notifies the insert and scrolls toward the end. The callback registered through onItemClick
 * receives the user behind a tapped row.
 */
package com.zentabex.generation.business.voiceroom.bottom

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest

import com.zentabex.generation.R
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.voiceroom.PushCommonBean
import com.zentabex.generation.business.voiceroom.PushSendGiftBean
import com.zentabex.generation.business.voiceroom.PushUserBean
import com.zentabex.generation.business.voiceroom.PushUserChatBean
import com.zentabex.generation.databinding.ItemChatLogBinding

class VoiceRoomChatLogAdapter : BaseBindingAdapter<PushCommonBean, ItemChatLogBinding>() {

    /**
     * Index 0 colours the text of system and arrival rows; index 2 is applied in the chat binder.
     */
    val colorList = listOf("#E0DD6C", "#91D5FF", "#ffffff")

    /**
     * Wealth badge drawables indexed by level bracket; the fourth entry covers every level above
     * the third bracket.
     */
    val imgResList = listOf(
        R.drawable.chat_icon_wealthvalue_level1,
        R.drawable.chat_icon_wealthvalue_level2,
        R.drawable.chat_icon_wealthvalue_level3,
        R.drawable.chat_icon_wealthvalue_level4
    )

    /**
     * The payload stored with each type must be a String for SYSTEM, a PushUserChatBean for CHAT,
     * a PushUserBean for COME and a PushSendGiftBean for GIFT, or the cast in the binder throws.
     */
    enum class TYPE {
        SYSTEM, CHAT, COME, GIFT,
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemChatLogBinding.inflate(inflater, parent, false)

    override fun convert(holder: VBViewHolder<ItemChatLogBinding>, item: PushCommonBean) {
        when (item.type) {
            TYPE.SYSTEM -> initSystemMessage(holder, item)
            TYPE.CHAT -> initChatMessage(holder, item)
            TYPE.COME -> initComeMessage(holder, item)
            TYPE.GIFT -> initGiftMessage(holder, item)
        }
    }

    /**
     * Receives the user of a tapped row; while it is null, taps do nothing.
     */
    var listener: ((PushUserBean) -> Unit)? = null

    fun onItemClick(listener: ((PushUserBean) -> Unit)?) {
        this.listener = listener
    }

    /** 礼物信息处理 */
    private fun initGiftMessage(holder: VBViewHolder<ItemChatLogBinding>, item: PushCommonBean) {
        holder.vb.tvContent.gone()
        holder.vb.tvMore.gone()
        holder.vb.flLevel.visible()
        holder.vb.llGift.visible()
        holder.vb.tvName.visible()
        // The gift payload carries the sender in user, the receiver in anchor and the gift itself;
        // the name and level views show the sender.
        val any = item.any as PushSendGiftBean
        holder.vb.imgFirst.visible(any.user.sc_level == "Y")
        holder.vb.imgNew.visible(any.user.news_level == "Y")
        holder.vb.tvName.text = any.user.user_nickname
        holder.vb.tvLevel.text = any.user.wealthReal
        holder.vb.tvGiftTo.text = any.anchor.user_nickname
        holder.vb.tvGiftName.text = any.liveGift.live_gift_name
        holder.vb.tvGiftNumber.text = "x" + any.liveGift.live_gift_nunmer

        holder.vb.imgGift.run {
            val avatar = any.liveGift.live_gift_logo
            // The logo request goes to the context's shared Coil loader, which sets the image into
            // imgGift once it has loaded.
            val avatarRequest = ImageRequest.Builder(context).data(avatar).target(this).build()
            context.imageLoader.enqueue(avatarRequest)
        }

        holder.itemView.setOnClickListener {
            listener?.invoke(any.user)
        }
        // Inclusive ranges: a level of 10 gets index 0 here but index 1 in arrival and chat rows,
        // which compare with < 10. A negative level matches no range and falls to else, giving the
        // last badge.
        val level = when (any.user.wealth_level) {
            in 0..10 -> {
                imgResList[0]
            }

            in 11..20 -> {
                imgResList[1]
            }

            in 21..30 -> {
                imgResList[2]
            }

            else -> {
                imgResList[3]
            }
        }

        holder.vb.imgLevel.setImageResource(level)

    }

    /** 来了 */
    private fun initComeMessage(holder: VBViewHolder<ItemChatLogBinding>, item: PushCommonBean) {
        holder.vb.llGift.gone()
        holder.vb.tvMore.gone()
        holder.vb.flLevel.visible()
        holder.vb.tvContent.visible()
        holder.vb.tvName.visible()
        holder.vb.tvName.text = (item.any as PushUserBean).user_nickname
        holder.vb.imgFirst.visible((item.any as PushUserBean).sc_level == "Y")
        holder.vb.imgNew.visible((item.any as PushUserBean).news_level == "Y")
        holder.vb.tvLevel.text = (item.any as PushUserBean).wealthReal
        // Arrival rows show the user's name followed by this fixed text, coloured with
        // colorList[0].
        holder.vb.tvContent.text = "来了"
        holder.itemView.setOnClickListener {
            listener?.invoke(item.any as PushUserBean)
        }
        holder.vb.tvContent.setTextColor(Color.parseColor(colorList[0]))
        // Strict less-than brackets: level 9 gives index 0, 10 to 19 give index 1, 20 to 29 give
        // index 2, and 30 or more give index 3.
        val level = when {
            (item.any as PushUserBean).wealth_level < 10 -> {
                imgResList[0]
            }

            (item.any as PushUserBean).wealth_level < 20 -> {
                imgResList[1]
            }

            (item.any as PushUserBean).wealth_level < 30 -> {
                imgResList[2]
            }

            else -> {
                imgResList[3]
            }
        }

        holder.vb.imgLevel.setImageResource(level)

    }

    /** 普通聊天 */
    private fun initChatMessage(holder: VBViewHolder<ItemChatLogBinding>, item: PushCommonBean) {
        holder.vb.llGift.gone()
        holder.vb.tvContent.gone()
        holder.vb.tvMore.visible()
        holder.vb.tvName.visible()
        holder.vb.flLevel.visible()
        val any = item.any as PushUserChatBean
        holder.vb.imgFirst.visible(any.realUserModel.sc_level == "Y")
        holder.vb.imgNew.visible(any.realUserModel.news_level == "Y")
        holder.vb.tvName.text = any.realUserModel.user_nickname
        // Chat rows put the message in tvMore and keep tvContent hidden.
        holder.vb.tvMore.text = any.content
        // The nullable level text has each ".0" removed, so "12.0" shows as "12", and null shows
        // as empty.
        holder.vb.tvLevel.text = any.realUserModel.wealthReal?.replace(".0", "").orEmpty()
        holder.vb.tvContent.setTextColor(Color.parseColor(colorList[2]))


        holder.itemView.setOnClickListener {
            listener?.invoke(any.realUserModel)
        }
        val level = when {
            any.realUserModel.wealth_level < 10 -> {
                imgResList[0]
            }

            any.realUserModel.wealth_level < 20 -> {
                imgResList[1]
            }

            any.realUserModel.wealth_level < 30 -> {
                imgResList[2]
            }

            else -> {
                imgResList[3]
            }
        }

        holder.vb.imgLevel.setImageResource(level)

    }

    /** 系统信息 */
    private fun initSystemMessage(holder: VBViewHolder<ItemChatLogBinding>, item: PushCommonBean) {
        holder.vb.imgFirst.gone()
        holder.vb.imgNew.gone()
        holder.vb.flLevel.gone()
        holder.vb.llGift.gone()
        holder.vb.tvName.gone()
        holder.vb.tvMore.gone()
        holder.vb.tvContent.visible()
        holder.vb.tvContent.text = item.any as String
        // Clears any handler left over from a previous row type, so a recycled view cannot report
        // a stale user.
        holder.itemView.setOnClickListener(null)
        holder.vb.tvContent.setTextColor(Color.parseColor(colorList[0]))

    }


    /**
     * Notifies only the appended position. For example, with four items the new entry lands at
     * index 4, so notifyItemInserted(4) is called, and the scroll target is data.size, which is 5.
     */
    fun addNewData(type: TYPE, any: Any, recyclerView: RecyclerView) {
        data.add(PushCommonBean(type, any))
        this.notifyItemInserted(data.size - 1)
        recyclerView.smoothScrollToPosition(data.size)
    }
}
