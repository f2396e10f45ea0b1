/*
 * Fixed four-row menu of cover and beauty settings whose taps are published as row positions.
 * onCreateViewHolder stores each holder in its item view's tag and attaches one shared listener.
 * That listener reads the holder back from the tag and pushes its bindingAdapterPosition into a
 * subject, which subscribers read through clickEvent. onBindViewHolder chooses the icon and texts
 * by position alone, so getItemCount and the when branches must stay in step.
 */
package com.zentabex.generation.business.auth.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.createItemView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class AnchorAuthInfoChange : RecyclerView.Adapter<AnchorAuthInfoChange.ViewHolder>() {

    private val onClickSubject = PublishSubject.create<Int>()

    /**
     * Each read builds a new chain. hide keeps callers from emitting into the subject, and
     * throttleFirst passes the first tap and drops any others for one second; for example, taps at
     * 0 ms and 400 ms yield one event.
     */
    val clickEvent: Observable<Int>
        get() = onClickSubject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(1, TimeUnit.SECONDS)


    private val mItemClick: (View) -> Unit = {
        val holder = it.tag as ViewHolder
        onClickSubject.onNext(holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).apply {
            itemView.tag = this
            itemView.setOnClickListener(mItemClick)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (position) {
            0 -> {
                holder.iconView?.setImageResource(R.drawable.ic_image)
                holder.nameView?.text = "更换图片封面"
                holder.hintView?.text = "提交新的图片作为展示封面"
            }
            1 -> {
                holder.iconView?.setImageResource(R.drawable.ic_video)
                holder.nameView?.text = "更换视频封面"
                holder.hintView?.text = "提交新的视频作为展示封面"
            }
            2 -> {
                holder.iconView?.setImageResource(R.drawable.ic_recommend)
                holder.nameView?.text = "更换推荐视频"
                holder.hintView?.text = "提交新的推荐视频"
            }
            3 -> {
                holder.iconView?.setImageResource(R.drawable.ic_beauty)
                holder.nameView?.text = "美颜配置"
                holder.hintView?.text = "定制您的个性化美颜效果"
            }
        }
    }

    override fun getItemCount(): Int = 4


    class ViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.createItemView(R.layout.item_anth_info)) {

        val iconView = byID<ImageView>(R.id.auth_info_icon)
        val nameView = byID<TextView>(R.id.auth_info_text)
        val hintView = byID<TextView>(R.id.auth_info_hint)

    }

}
