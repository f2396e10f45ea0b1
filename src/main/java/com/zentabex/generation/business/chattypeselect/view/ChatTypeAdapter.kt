/*
 * Lists chat categories in a RecyclerView and shows a check image on the row whose
 * chat_category_id equals id. Row taps are published through a subject that callers read with
 * observeEvent.
 */
package com.zentabex.generation.business.chattypeselect.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.datafusion.business.entity.ChatCategory
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ChatTypeAdapter(
    private val mData: ArrayList<ChatCategory>,
    var id: String = ""
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val subject = PublishSubject.create<ChatCategory>()

    /**
     * Taps are delivered on the main thread. throttleFirst keeps only the first tap in each
     * one-second window, so a second tap 0.4 s later is dropped. hide() stops callers from pushing
     * items into the subject.
     */
    fun observeEvent(): Observable<ChatCategory> = this.subject.hide().observeOn(AndroidSchedulers.mainThread())
        .throttleFirst(1, TimeUnit.SECONDS)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_type, parent, false)
        ) {}
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Changing id does not redraw any rows by itself; the adapter must be notified before the
        // check mark moves.
        byID<ImageView>(holder, R.id.item_chat_type_choose)?.isVisible = mData[position].chat_category_id == id
        byID<TextView>(holder, R.id.item_chat_type_name)?.text = mData[position].chat_category_name
        holder.itemView.setOnClickListener {
            subject.onNext(mData[position])
        }
    }

}
