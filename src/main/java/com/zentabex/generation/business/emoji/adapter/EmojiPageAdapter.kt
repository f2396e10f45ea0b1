/*
 * Splits Emoji.EMOJI_LIST into pages of PAGE_SIZE entries, with one EmojiPageFragment per page.
 * Each page gets its start offset as an argument and the same subject for emitting picks.
 */
package com.zentabex.generation.business.emoji.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentabex.generation.business.emoji.Emoji
import com.zentabex.generation.business.emoji.fragment.EmojiPageFragment
import io.reactivex.rxjava3.subjects.PublishSubject

class EmojiPageAdapter(
    fragmentActivity: FragmentActivity,
    val subject: PublishSubject<Pair<Int, String>>
) :
    FragmentStateAdapter(fragmentActivity) {

    companion object {
        const val PAGE_SIZE = 21
    }

    override fun getItemCount(): Int {
        // Rounds up: 43 entries give 2 full pages plus 1 partial page, so 3.
        val int = Emoji.EMOJI_LIST.size / PAGE_SIZE
        return if (Emoji.EMOJI_LIST.size % PAGE_SIZE > 0) {
            int + 1
        } else {
            int
        }
    }

    override fun createFragment(position: Int): Fragment {
        return EmojiPageFragment(subject).apply {
            arguments = Bundle().apply {
                // Page 2 gets offset 42; EmojiPageFragment reads this key in onCreate.
                putInt("EMOJI_START", position * PAGE_SIZE)
            }
        }
    }
}
