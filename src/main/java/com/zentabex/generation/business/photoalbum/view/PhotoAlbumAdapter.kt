/*
 * Shows a list of photo URLs, plus one trailing add button while there are fewer than MAX photos,
 * and reports taps as Event objects. The adapter only reads the list it is given, so whoever owns
 * that list must change it and refresh the adapter. The image and delete views of every holder
 * share one click lambda. That lambda finds the holder through the view tag and pushes Add, Image
 * or Delete into a subject, which clickEvent exposes on the main thread with throttling.
 */
package com.zentabex.generation.business.photoalbum.view

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zentabex.crutch.Logger
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import com.zentabex.generation.utils.dp2px
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class PhotoAlbumAdapter(private val mData: MutableList<String>) : RecyclerView.Adapter<PhotoAlbumAdapter.ViewHolder>() {

    private val onClickSubject: PublishSubject<Event> = PublishSubject.create()
    /**
     * Each read builds a new chain, and throttleFirst passes the first event and drops any others
     * in the following second, so a quick double tap yields one Event.
     */
    val clickEvent: Observable<Event>
        get() = onClickSubject.hide()
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(1, TimeUnit.SECONDS)

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.createItemView(R.layout.item_photo_album)) {

        val imageView = byID<ImageView>(R.id.photo_album_image)?.apply {
            outlineProvider = PhotoAlbumAdapter.outlineProvider
        }

        val deleteView = byID<ImageView>(R.id.photo_album_delete)
    }

    override fun getItemCount(): Int {
        // There is one extra slot for the add button until the list holds MAX items: 3 photos give
        // 4 items, while 6 photos give 6 items and no button.
        return if (mData.size >= MAX) mData.size else mData.size + 1
    }

    // 0: image item, 1: add button
    override fun getItemViewType(position: Int): Int {
        return if (mData.size >= MAX) {
            0
        } else if (position == mData.size) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).apply {
            // The holder is stored as the tag so that the shared mItemClick lambda can get it, and
            // its view type, back from the clicked view.
            imageView?.tag = this
            imageView?.setOnClickListener(mItemClick)

            deleteView?.tag = this
            deleteView?.setOnClickListener(mItemClick)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.deleteView?.isVisible = holder.itemViewType == 0
        when (holder.itemViewType) {
            0 -> {
                holder.deleteView?.isVisible = true
                holder.imageView?.run {
                    // Only photo items clip to the rounded outline, and the add button turns
                    // clipping off again because holders are recycled between both types.
                    clipToOutline = true
                    load(mData[position]).also { _ ->
                        Logger.log(mData[position])
                    }
                }
            }
            1 -> {
                holder.deleteView?.isVisible = false
                holder.imageView?.run {
                    clipToOutline = false
                    setImageResource(R.mipmap.btn_add_picture)
                }
            }
        }
    }

    private val mItemClick = { view: View ->
        val holder = view.tag as ViewHolder
        when (view.id) {
            R.id.photo_album_image -> {
                if (holder.itemViewType == 1) {
                    onClickSubject.onNext(Event.Add())
                } else {
                    // The position is read at click time, so it follows the current list after
                    // removals, and it is -1 if the holder is no longer bound.
                    onClickSubject.onNext(Event.Image(holder.bindingAdapterPosition))
                }
            }
            R.id.photo_album_delete -> {
                onClickSubject.onNext(Event.Delete(holder.bindingAdapterPosition))
            }
        }
    }

    sealed class Event(val index: Int) {
        /**
         * Add carries -1 because it refers to no photo.
         */
        class Add : Event(-1)
        class Delete(index: Int) : Event(index)
        class Image(index: Int) : Event(index)
    }

    companion object {
        const val MAX = 6

        // rounds the image corners by 4dp
        private val outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view != null && outline != null) {
                    outline.setRoundRect(0, 0, view.width, view.height, dp2px(4f).toFloat())
                }
            }
        }
    }
}
