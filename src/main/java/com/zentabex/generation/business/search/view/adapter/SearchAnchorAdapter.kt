/*
 * Renders anchor search results (avatar, nickname, fan count and a follow button) and turns taps
 * into ClickEvent values on one throttled stream. The row and its follow button both carry the
 * holder in their tag and share one click handler. That handler tells them apart by view id and
 * wraps the list element as FollowClick or ItemClick. One oval outline provider is built per
 * adapter and handed to every holder to clip avatars.
 */
package com.zentabex.generation.business.search.view.adapter

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.entity.AnchorSearch
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SearchAnchorAdapter(private val mData: List<AnchorSearch>) :
    RecyclerView.Adapter<SearchAnchorAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, private val mOutlineProvider: ViewOutlineProvider) :
        RecyclerView.ViewHolder(parent.createItemView(R.layout.item_search_anchor)) {

        /**
         * clipToOutline makes the avatar draw only inside the oval given by the shared provider.
         */
        val avatarView = byID<ImageView>(R.id.item_search_avatar)?.apply {
            outlineProvider = mOutlineProvider
            clipToOutline = true
        }

        val vipMarkView = byID<ImageView>(R.id.item_search_vip_mark)

        val nameView = byID<TextView>(R.id.item_search_name)

        val userLevelView = byID<TextView>(R.id.item_search_user_level)

        val anchorLevelView = byID<TextView>(R.id.item_search_anchor_level)

        val desView = byID<TextView>(R.id.item_chat_type_detail_sign)

        val followView = byID<TextView>(R.id.item_search_follow)

    }

    private val outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            // A null view is skipped. Otherwise the oval spans the view's full size, so a 48x48
            // avatar is drawn as a circle.
            view ?: return
            outline?.setOval(0, 0, view.width, view.height)
        }
    }

    private val mPublishSubject = PublishSubject.create<ClickEvent>()

    private val mItemClick: (View) -> Unit = click@{
        val holder = it.tag as ViewHolder
        // The position is checked once, before either branch, so a click during removal emits
        // nothing of either kind.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@click
        if (it.id == R.id.item_search_follow) {
            mPublishSubject.onNext(ClickEvent.FollowClick(mData[holder.bindingAdapterPosition]))
        } else {
            mPublishSubject.onNext(ClickEvent.ItemClick(mData[holder.bindingAdapterPosition]))
        }
    }

    /**
     * One throttle covers both event kinds, so a follow tap within a second of a row tap is
     * dropped.
     */
    val clickEvent: Observable<ClickEvent> = mPublishSubject.throttleFirst(1, TimeUnit.SECONDS).hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            parent,
            outlineProvider
        ).also {
            it.itemView.tag = it
            it.itemView.setOnClickListener(mItemClick)
            // The follow button is tagged too, so mItemClick's cast to ViewHolder works for it.
            it.followView?.tag = it
            it.followView?.setOnClickListener(mItemClick)
        }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val search = mData[position]
        holder.avatarView?.let {
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context).data(search.user_avatar).target(it).build()
            )
        }
        holder.nameView?.text = search.user_nickname
        holder.desView?.text = "粉丝：${search.user_fans_total}"
        holder.followView?.let {
            // The button is hidden for the entry whose user_id equals ShareData.spUID.
            it.visibility = if (search.user_id == ShareData.spUID) View.GONE else View.VISIBLE
            it.text = if (search.isFollow) "已关注" else "加关注"
            // isSelected is the inverse of isFollow, true only for entries not yet followed.
            it.isSelected = !search.isFollow
        }
    }

    /**
     * data sits in the base class, so subscribers can read it without checking the subtype.
     */
    sealed class ClickEvent(val data: AnchorSearch) {
        class ItemClick(data: AnchorSearch) : ClickEvent(data)
        class FollowClick(data: AnchorSearch) : ClickEvent(data)
    }
}
