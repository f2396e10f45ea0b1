/*
 * Shows four counter cells, each with a number line above a label line, for friends, follows, fans
 * and visitors. The counts come from ShareData: init takes a first copy, and updateInfo re-reads
 * them and refreshes only the cells that changed. A tap reports the cell's adapter position
 * through clickEvent, delivered on the main thread and throttled to one event per second. The
 * position-to-counter mapping 0 to 3 appears in both onBindViewHolder and updateInfo and must stay
 * the same in both.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import com.dormevik.armory.span.SpannableBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class MineExInfoAdapter : RecyclerView.Adapter<MineExInfoAdapter.ViewHolder>() {

    private val subject = PublishSubject.create<Int>()
    /**
     * observeOn comes before throttleFirst, so the one-second window is measured on events after
     * they reach the main thread.
     */
    val clickEvent: Observable<Int>

    /**
     * These copies are what cells display and what updateInfo compares against with string
     * equality.
     */
    private var mFollowNumber: String
    private var mFansNumber: String
    private var mFriendNumber: String
    private var mVisitorNumber: String

    init {
        clickEvent = subject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(1, TimeUnit.SECONDS)

        mFollowNumber = ShareData.spUserFollowTotal
        mFansNumber = ShareData.spUserFansTotal
        mFriendNumber = ShareData.spUserFriendTotal
        mVisitorNumber = ShareData.spUserVisitorTotal
    }


    /// 点击
    private val mItemClick = { v: View ->
        val holder = v.tag as ViewHolder
        subject.onNext(holder.bindingAdapterPosition)
    }


    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.createItemView(R.layout.item_mine_ex_info)
    ) {
        /**
         * The view is null if the layout has no view with this id, and every later use goes
         * through ?. for that reason.
         */
        val textView: TextView? = byID<TextView>(R.id.main_mine_ex_info_text)
            ?.let {
                it.setLineSpacing(0f, 1.1f)
                return@let it
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        // 绑定事件
        holder.itemView.tag = holder
        holder.itemView.setOnClickListener(mItemClick)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside 0 to 3 leave the text untouched, and getItemCount keeps them from
        // occurring.
        when (position) {
            0 -> holder.textView?.text = generalText(mFriendNumber, "好友")
            1 -> holder.textView?.text = generalText(mFollowNumber, "关注")
            2 -> holder.textView?.text = generalText(mFansNumber, "粉丝")
            3 -> holder.textView?.text = generalText(mVisitorNumber, "访客")
        }
    }

    /// 字体构建
    private fun generalText(number: String, text: String): SpannableString {
        // For example, number "12" and label "好友" give "12\n好友", with the first line at 1.4 times
        // size and the second at 0.8 times size.
        return SpannableBuilder()
            .append("$number\n") {
                relativeSize(1.4f)
                textColor(0xFF000000.toInt())
            }.append(text) {
                relativeSize(0.8f)
                textColor(0xFFB3B3B3.toInt())
            }.build()
    }


    /**
     * Only changed cells are notified. For example, if fans goes from "10" to "11" and nothing
     * else changes, only position 2 rebinds. The notify calls make this a main-thread call under
     * RecyclerView's rules.
     */
    fun updateInfo() {
        val friends = ShareData.spUserFriendTotal
        if (mFriendNumber != friends) {
            mFriendNumber = friends
            notifyItemChanged(0)
        }

        val follows = ShareData.spUserFollowTotal
        if (mFollowNumber != follows) {
            mFollowNumber = follows
            notifyItemChanged(1)
        }

        val fans = ShareData.spUserFansTotal
        if (mFansNumber != fans) {
            mFansNumber = fans
            notifyItemChanged(2)
        }

        val visitors = ShareData.spUserVisitorTotal
        if (mVisitorNumber != visitors) {
            mVisitorNumber = visitors
            notifyItemChanged(3)
        }
    }


    /**
     * The count is fixed at four to match the when in onBindViewHolder.
     */
    override fun getItemCount(): Int = 4
}
