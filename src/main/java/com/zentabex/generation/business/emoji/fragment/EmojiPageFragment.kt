/*
 * Hosts one page of emojis as a seven-column grid. It builds its EmojiAdapter from the start
 * offset passed in the arguments bundle and from the subject it was constructed with.
 */
package com.zentabex.generation.business.emoji.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.business.emoji.adapter.EmojiAdapter
import io.reactivex.rxjava3.subjects.PublishSubject

class EmojiPageFragment(
    val emojiSubject: PublishSubject<Pair<Int, String>>
) : Fragment(R.layout.part_emoji_page) {

    private lateinit var mAdapter: EmojiAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be set before onCreate; without them the fragment fails with
        // IllegalStateException.
        mAdapter = (arguments ?: throw IllegalStateException()).getInt("EMOJI_START").let {
            EmojiAdapter(it, emojiSubject)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       view.findViewById<RecyclerView>(R.id.emoji_group)?.also {
           // Seven columns with 21 items per page gives three rows.
           it.layoutManager = GridLayoutManager(requireContext(), 7)
           it.adapter = mAdapter
       }
    }
}
