/*
 * Shows a fixed grid or list of four feature entries, each an icon and a label, and reports taps
 * as Feature values. Each view holder gets one shared click listener when it is created. The
 * holder is stored in the item view's tag so the listener can find its current position. That
 * position indexes FEATURE_GROUP and the result is pushed into a subject. Subscribers of
 * clickEvent receive it on the main thread, with repeat taps throttled.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class MineFeatureAdapter : RecyclerView.Adapter<MineFeatureAdapter.ViewHolder>() {

    enum class Feature {
        WELFARE, WALLET, RECHARGE, INCOME
    }

    companion object {
        /**
         * Array order fixes row order. getItemCount, onBindViewHolder and the click listener all
         * index this array, so reordering it moves labels and click results together.
         */
        val FEATURE_GROUP = arrayOf(Feature.WELFARE, Feature.WALLET, Feature.RECHARGE, Feature.INCOME)
    }

    private val subject = PublishSubject.create<Feature>()

    /**
     * hide() keeps callers from casting back to the subject. throttleFirst passes the first tap
     * and drops any that follow within one second, so taps at 0 s and 0.4 s give one event.
     */
    val clickEvent: Observable<Feature> = subject.hide().observeOn(AndroidSchedulers.mainThread()).throttleFirst(1, TimeUnit.SECONDS)

    /**
     * The position is read at click time rather than captured at bind, so a recycled holder
     * reports its current row.
     */
    private val mItemClick: (View) -> Unit = {
        val holder = it.tag as ViewHolder
        subject.onNext(FEATURE_GROUP[holder.bindingAdapterPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent).apply {
        // The tag must be set here, because mItemClick casts it back to ViewHolder.
        itemView.tag = this
        itemView.setOnClickListener(mItemClick)
    }

    override fun getItemCount() = FEATURE_GROUP.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val feature = FEATURE_GROUP[position]
        // Adding a Feature needs both a branch here and an entry in FEATURE_GROUP.
        when (feature) {
            Feature.WELFARE -> {
                holder.iconView?.setImageResource(R.mipmap.ic_mine_welfare)
                holder.textView?.text = "福利中心"
            }
            Feature.WALLET -> {
                holder.iconView?.setImageResource(R.mipmap.ic_mine_wallet)
                holder.textView?.text = "钱包"
            }
            Feature.RECHARGE -> {
                holder.iconView?.setImageResource(R.mipmap.ic_mine_recharge)
                holder.textView?.text = "充值"
            }
            Feature.INCOME -> {
                holder.iconView?.setImageResource(R.mipmap.ic_mine_income)
                holder.textView?.text = "分享收益"
            }
        }
    }


    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.createItemView(R.layout.item_mine_feature)) {

        /**
         * Both views are nullable, and the bind code uses safe calls, so a missing view is skipped
         * instead of failing.
         */
        val iconView: ImageView? = byID(R.id.main_mine_feature_icon)
        val textView: TextView? = byID(R.id.main_mine_feature_text)

    }
}
