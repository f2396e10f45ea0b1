/*
 * Shows a single header row whose four tappable areas report clicks as Message objects with what
 * codes 0 to 3, and only the type area also carries obj. Clicks are created in onCreateViewHolder
 * and pushed into one PublishSubject, which observeEvent exposes with a one-second throttle.
 * onBindViewHolder only copies the fields of header into the views. Because those fields are
 * mutable, a caller that changes header must rebind the row to show the change.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class MineChatHeadAdapter(val header: MineChatHeaderData) :
    RecyclerView.Adapter<MineChatHeadAdapter.ViewHolder>() {

    /**
     * A PublishSubject keeps no history, so clicks made before anything subscribes are lost.
     */
    private val subject = PublishSubject.create<Message>()

    /**
     * The throttle covers every code together: a tap on the price area 0.5 s after a tap on the
     * auth area is dropped. hide() stops callers from casting back to the subject and emitting
     * into it.
     */
    fun observeEvent(): Observable<Message> {
        return subject
            .throttleFirst(1, TimeUnit.SECONDS)
            .hide()
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mine_chat_header, parent, false)
    )

    data class MineChatHeaderData(
        var authStr: String,
        var isChecked: Boolean,
        var chatType: String,
        var priceStr: String
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(parent)

        /**
         * Listeners are attached once per holder here, not on every bind; if byID finds no view,
         * that area simply gets no listener.
         */
        viewHolder.byID<FrameLayout>(R.id.item_main_mine_chat_auth)
            ?.let {
                it.setOnClickListener {
                    subject.onNext(Message().apply {
                        what = 0
                    })
                }
            }

        viewHolder.byID<TextView>(R.id.item_main_mine_chat_switch)
            ?.let {
                it.setOnClickListener {
                    subject.onNext(Message().apply {
                        what = 1
                    })
                }
            }

        viewHolder.byID<FrameLayout>(R.id.item_main_mine_chat_type)
            ?.let {
                it.setOnClickListener {
                    subject.onNext(Message().apply {
                        what = 2
                        // header.chatType is read when the tap happens, so obj holds the current
                        // value even if the row has not been rebound since.
                        obj = header.chatType
                    })
                }
            }

        viewHolder.byID<FrameLayout>(R.id.item_main_mine_chat_price)
            ?.let {
                it.setOnClickListener {
                    subject.onNext(Message().apply {
                        what = 3
                    })
                }
            }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.byID<TextView>(R.id.item_main_mine_chat_auth_text)
            ?.let {
                it.text = header.authStr
            }
        holder.byID<TextView>(R.id.item_main_mine_chat_switch)
            ?.let {
                // The switch shows its state only through isSelected and a tap does not toggle it.
                // A subscriber has to change header.isChecked and rebind the row.
                it.isSelected = header.isChecked
            }
        holder.byID<TextView>(R.id.item_main_mine_chat_type_text)
            ?.let {
                it.text = header.chatType
            }
        holder.byID<TextView>(R.id.item_main_mine_chat_price_text)
            ?.let {
                it.text = header.priceStr
            }
    }

    /**
     * There is always exactly one row, whatever header contains.
     */
    override fun getItemCount(): Int = 1
}
