/*
 * Shows LiveSearch results as cells and reports the tapped room through clickEvent. Each holder is
 * stored in its row's tag, so a single listener can read the row's current position and push that
 * item from mData into a PublishSubject, where throttleFirst lets one tap per second through.
 * Binding loads pictures with Coil and sets the paid mark and game logo to visible or gone on
 * every pass, so recycled cells do not keep another room's marks.
 */
package com.zentabex.generation.business.search.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.zentabex.generation.R
import com.zentabex.generation.entity.LiveSearch
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.corners
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.dp2px
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * 搜索结果：直播间（两列网格）。Each cell shows the room picture, its title, the number of people
 * watching, a paid-room mark and the game category's logo when the room has one.
 */
class SearchLiveAdapter(private val mData: List<LiveSearch>) :
    RecyclerView.Adapter<SearchLiveAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.createItemView(R.layout.item_search_live)) {

        val thumbView = byID<ImageView>(R.id.search_live_thumb)?.apply {
            corners(dp2px(6f).toFloat())
        }

        val nameView = byID<TextView>(R.id.search_live_name)

        val numberView = byID<TextView>(R.id.search_live_number)

        val typeView = byID<ImageView>(R.id.search_live_type)

        val gameMarkView = byID<ImageView>(R.id.search_live_game_mark)
    }

    /**
     * A PublishSubject does not replay, so taps made before clickEvent is subscribed are dropped.
     */
    private val mPublishSubject = PublishSubject.create<LiveSearch>()

    /**
     * NO_POSITION means the row is being removed or is not laid out yet; such taps are ignored.
     */
    private val mItemClick: (View) -> Unit = {
        val holder = it.tag as ViewHolder
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) mPublishSubject.onNext(mData[position])
    }

    /**
     * Only the first tap in each one-second window passes.
     */
    val clickEvent: Observable<LiveSearch> = mPublishSubject.throttleFirst(1, TimeUnit.SECONDS).hide()

    /**
     * Lets callers check for an empty result without reaching the list itself.
     */
    fun isEmpty(): Boolean = mData.isEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent).also {
            // mItemClick casts the tag back to ViewHolder, so it must be set here.
            it.itemView.tag = it
            it.itemView.setOnClickListener(mItemClick)
        }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val live = mData[position]
        holder.thumbView?.let { load(it, live.anchor_live_img) }
        // A room without a title is shown under the anchor's nickname.
        holder.nameView?.text = live.anchor_live_title.ifEmpty { live.user_nickname }
        // Example: anchor_live_onlines 128 shows "128人".
        holder.numberView?.text = "${live.anchor_live_onlines}人"
        holder.typeView?.apply {
            // anchor_live_pay "0" or empty means a free room.
            val isPay = live.anchor_live_pay.isNotEmpty() && live.anchor_live_pay != "0"
            visibility = if (isPay) View.VISIBLE else View.GONE
            if (isPay) setImageResource(R.mipmap.icon_pay)
        }
        holder.gameMarkView?.apply {
            val hasGame = live.anchor_game_category_logo.isNotEmpty()
            visibility = if (hasGame) View.VISIBLE else View.GONE
            // The logo is loaded only while it is shown.
            if (hasGame) load(this, live.anchor_game_category_logo)
        }
    }

    /**
     * Each call builds a new request with the view's context and the view as target.
     */
    private fun load(view: ImageView, url: String) {
        Coil.imageLoader(view.context).enqueue(
            ImageRequest.Builder(view.context).data(url).target(view).build()
        )
    }
}
