/*
 * Puts an emoji page adapter into a ViewPager2 with a dot indicator and exposes the adapter's
 * emoji events. The subject is handed to the adapter, so whatever the adapter publishes reaches
 * event subscribers on the main thread.
 */
package com.zentabex.generation.business.emoji

import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.zentabex.generation.business.emoji.adapter.EmojiPageAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class EmojiMediator(
    fragmentActivity: FragmentActivity,
    val targetView: ViewPager2,
    val indicatorView: LinearLayout
) {

    val event: Observable<Pair<Int, String>>
        get() = mEmojiSubject.hide().observeOn(AndroidSchedulers.mainThread())
    private val mEmojiSubject by lazy { PublishSubject.create<Pair<Int, String>>() }

    private val emojiPageAdapter: EmojiPageAdapter by lazy {
        EmojiPageAdapter(fragmentActivity, mEmojiSubject)
    }

    /**
     * The adapter must be set before attach, which throws when the pager has none.
     */
    init {
        targetView.adapter = emojiPageAdapter
        EmojiIndicatorMediator(targetView, indicatorView).attach()
    }
}
