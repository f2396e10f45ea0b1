/*
 * Holder for GROUP_LUCKY_TYPE and ANCHOR_LUCKY_TYPE rows, using the lucky money layout with no
 * view lookups.
 */
package com.zentabex.generation.business.live.view.adapter.livemsgviewholer

import android.view.ViewGroup

import com.zentabex.generation.R

class LuckyMoneyViewHolder(type: Int, parent: ViewGroup) :
    LiveMessageViewHolder(type, R.layout.item_live_msg_lucky_money, parent)
