/*
 * Shows an emoji picker in a fragment and forwards each picked emoji to a callback. The base
 * Fragment inflates the layout given to its constructor, the inflated root is handed to
 * EmojiMediator, and the mediator's events are relayed to onEmojiClick.
 */
package com.zentabex.generation.business.live.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zentabex.generation.R
import com.zentabex.generation.business.emoji.EmojiMediator

class LiveEmojiFragment : Fragment(R.layout.item_live_emoji) {

    private var emojiMediator: EmojiMediator? = null

    var onEmojiClick: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also { initView(it) }
    }

    private fun initView(rootView: View) {
        emojiMediator = EmojiMediator(
            requireActivity(),
            rootView.findViewById<ViewPager2>(R.id.emoji_target),
            rootView.findViewById<LinearLayout>(R.id.emoji_indicator)
        )
        emojiMediator?.event?.subscribe {
            // onEmojiClick is read on each event, so a callback set after the view is created
            // still receives later picks; while it is null, picks are dropped.
            onEmojiClick?.invoke(it.second)
        }
    }
}
