/*
 * Shows a list of OptionItem rows, each with a title and a second text, and publishes taps through
 * a throttled stream. The mutable type list sets the row order. It starts with six entries;
 * setAnchorDisplay inserts Anchor at index 4 or removes it. The SignIn row's second text depends
 * on signState, and the setter refreshes position 3, which SignIn keeps whether or not Anchor is
 * present. Clicks find their holder through the itemView tag and emit the matching item.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentabex.generation.R

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class MineOptionsAdapter : RecyclerView.Adapter<MineOptionsAdapter.ViewHolder>() {
    /**
     * The title becomes the row's name text when bound.
     */
    enum class OptionItem(val title: String) {
        Member("我的会员"), Account("我的账户"), Invitation("我的邀请码"), SignIn("签到中心"), Anchor("主播相关"), Help("帮助与反馈"), Setting(
            "设置"
        )
    }

    /**
     * Position 3 is SignIn: Member, Account, Invitation, SignIn. notifyItemChanged only schedules
     * a rebind, so the bind on the later layout pass reads the newly stored field. Setting the
     * same value again does nothing.
     */
    var signState: Boolean = false
        set(value) {
            if (value!=field) {
                notifyItemChanged(3)
                field = value
            }
        }

    private val subject = PublishSubject.create<OptionItem>()
    /**
     * Positions in this list are adapter positions, so any insert or remove here must be paired
     * with a matching notify call.
     */
    private val type =
        arrayListOf(
            OptionItem.Member,
            OptionItem.Account,
            OptionItem.Invitation,
            OptionItem.SignIn,
            OptionItem.Help,
            OptionItem.Setting
        )

    /**
     * The throttle is applied before hide(), so only the first tap in any one-second window
     * reaches subscribers. Each call builds a new chain on the same subject.
     */
    fun observeEvent(): Observable<OptionItem> = subject.throttleFirst(1, TimeUnit.SECONDS).hide()

    class ViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_mine_options, parent, false)
        )

    /**
     * Indexes type directly with the holder's current position to find the tapped item.
     */
    private val mItemClick: (View) -> Unit = {
        val holder = it.tag as ViewHolder
        subject.onNext(type[holder.bindingAdapterPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).also {
            it.itemView.tag = it
            it.itemView.setOnClickListener(mItemClick)
        }
    }

    override fun getItemCount(): Int {
        return type.size
    }

    /**
     * Every branch writes the second text, even when it is empty. A recycled view could otherwise
     * keep the "ext" text from an Invitation or SignIn row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.apply {
            val item = type[position]
            when (item) {
                OptionItem.Member -> {
                    this.findViewById<TextView>(R.id.item_mine_options_name)?.text =
                        item.title
                    this.findViewById<TextView>(R.id.item_mine_options_ext)?.text =
                        ""
                }
                OptionItem.Account -> {
                    this.findViewById<TextView>(R.id.item_mine_options_name)?.text =
                        item.title
                    this.findViewById<TextView>(R.id.item_mine_options_ext)?.text =
                        ""
                }
                OptionItem.Invitation -> {
                    this.findViewById<TextView>(R.id.item_mine_options_name)?.text =
                        item.title
                    this.findViewById<TextView>(R.id.item_mine_options_ext)?.text =
                        "立即邀请"
                }
                OptionItem.SignIn -> {
                    this.findViewById<TextView>(R.id.item_mine_options_name)?.text =
                        item.title
                    // Read at bind time, so a change in signState shows only after the rebind that
                    // the setter requests.
                    this.findViewById<TextView>(R.id.item_mine_options_ext)?.text =
                        if (signState) "已签到" else "未签到"
                }
                OptionItem.Help -> {
                    this.findViewById<TextView>(R.id.item_mine_options_name)?.text =
                        item.title
                    this.findViewById<TextView>(R.id.item_mine_options_ext)?.text =
                        ""
                }
                OptionItem.Setting -> {
                    this.findViewById<TextView>(R.id.item_mine_options_name)?.text =
                        item.title
                    this.findViewById<TextView>(R.id.item_mine_options_ext)?.text =
                        ""
                }
                OptionItem.Anchor ->{
                    this.findViewById<TextView>(R.id.item_mine_options_name)?.text =
                        item.title
                    this.findViewById<TextView>(R.id.item_mine_options_ext)?.text =
                        ""
                }
            }
        }
    }

    /**
     * A size under 7 means Anchor is absent. With 6 entries and display set to true, Anchor goes
     * to index 4, after SignIn and before Help, and the size becomes 7. With 7 entries and display
     * set to false, Anchor is removed from index 4. Any call that matches the current state leaves
     * the list unchanged.
     */
    fun setAnchorDisplay(display: Boolean) {
        if (type.size < 7) {
            if (display) {
                type.add(4, OptionItem.Anchor)
                notifyItemInserted(4)
            }
        } else {
            if (!display) {
                type.remove(OptionItem.Anchor)
                notifyItemRemoved(4)
            }
        }
    }
}
