/*
 * Shows a list of Option rows, each with a name and an icon, and publishes taps as a stream. The
 * group list starts empty, so no rows appear until updateInfo picks a list from the stored user
 * info and rebinds. Each ViewHolder is stored in its itemView tag, so one shared click lambda can
 * find the tapped position. That position is mapped to an Option and pushed into a PublishSubject.
 * Subscribers read clickEvent, which hops to the main thread and throttles taps.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hn.library.utils.HnUtils
import com.zentabex.datafusion.business.ShareData
import com.zentabex.datafusion.business.entity.User
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class MineOptionAdapter : RecyclerView.Adapter<MineOptionAdapter.ViewHolder>() {
    enum class Option {
        MY_MEMBER, INVITE_MEMBERS, MY_BLOG, MY_FRIENDS, FEEDBACK, ONLINE_SERVICE, SETTING
    }

    private val subject = PublishSubject.create<Option>()

    /**
     * hide() keeps subscribers from casting back to the subject. throttleFirst passes the first
     * tap and drops the rest for one second: taps at 0 ms and 400 ms give one event, and a tap at
     * 1100 ms gives another.
     */
    val clickEvent: Observable<Option> =
        subject.hide().observeOn(AndroidSchedulers.mainThread()).throttleFirst(1, TimeUnit.SECONDS)

    /**
     * Drives both the row count and binding. If this is assigned directly, the caller must also
     * notify the adapter; updateInfo does that itself.
     */
    var group: List<Option> = listOf()

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        createItemView(
            parent,
            R.layout.item_mine_option
        )
    ) {
        val nameView: TextView? = byID(R.id.main_mine_option_name)
        val iconView: ImageView? = byID(R.id.main_mine_option_icon)
    }

    /**
     * getOrNull covers a bindingAdapterPosition of -1 (NO_POSITION), which happens while a holder
     * is being removed. It also covers a position past the current list, so neither case emits an
     * event.
     */
    private val mItemClick: (View) -> Unit = {
        val holder = it.tag as ViewHolder
        group.getOrNull(holder.bindingAdapterPosition)?.let(subject::onNext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).also {
            // The tag is what lets mItemClick turn the clicked view back into its holder.
            it.itemView.tag = it
            it.itemView.setOnClickListener(mItemClick)
        }
    }

    override fun getItemCount(): Int {
        return group.size
    }

    /**
     * Each Option needs its own branch here, because the row text and icon come only from this
     * match.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (group[position]) {
            Option.MY_MEMBER -> {
                holder.nameView?.text = "我的会员"
                holder.iconView?.setImageResource(R.mipmap.ic_mine_my_member)
            }
            Option.INVITE_MEMBERS -> {
                holder.nameView?.text = "邀请会员"
                holder.iconView?.setImageResource(R.mipmap.ic_mine_invite_members)
            }
            Option.MY_BLOG -> {
                holder.nameView?.text = "我的动态"
                holder.iconView?.setImageResource(R.mipmap.ic_mine_my_blog)
            }
            Option.MY_FRIENDS -> {
                holder.nameView?.text = "我的交友"
                holder.iconView?.setImageResource(R.mipmap.ic_mine_my_friends)
            }
            Option.FEEDBACK -> {
                holder.nameView?.text = "意见反馈"
                holder.iconView?.setImageResource(R.mipmap.ic_mine_feedback)
            }
            Option.ONLINE_SERVICE -> {
                holder.nameView?.text = "在线客服"
                holder.iconView?.setImageResource(R.drawable.ic_online_service)
            }
            Option.SETTING -> {
                holder.nameView?.text = "系统设置"
                holder.iconView?.setImageResource(R.mipmap.ic_mine_setting)
            }
        }
    }

    /**
     * ifEmpty swaps an empty stored string for "{}", so Gson builds a User with default fields
     * instead of returning null. The only difference between the two lists is MY_FRIENDS at index
     * 3: a user_sex of "2" gives 7 rows, and anything else, including missing info, gives 6.
     */
    fun updateInfo() {
        group = if (HnUtils.gson.fromJson(ShareData.getAllUserInfo().ifEmpty { "{}" }, User::class.java).user_sex == "2") {
            listOf(
                Option.MY_MEMBER,
                Option.INVITE_MEMBERS,
                Option.MY_BLOG,
                Option.MY_FRIENDS,
                Option.FEEDBACK,
                Option.ONLINE_SERVICE,
                Option.SETTING
            )
        } else {
            listOf(
                Option.MY_MEMBER,
                Option.INVITE_MEMBERS,
                Option.MY_BLOG,
                Option.FEEDBACK,
                Option.ONLINE_SERVICE,
                Option.SETTING
            )
        }
        // A full refresh is used because the row count may change between 6 and 7.
        notifyDataSetChanged()
    }
}
