/*
 * Provides a single-item header showing the current user's name, ID and avatar, and emits COPY and
 * EDIT events on taps. The values are snapshotted from ShareData when the adapter is constructed.
 * onViewHolderCreate caches the view references in adapter fields, and onViewHolderBind fills
 * those views from the snapshot. updateInfo re-reads ShareData and rebinds item 0 only when at
 * least one value differs.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.widget.ImageView
import android.widget.TextView

import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.oval
import com.zentabex.generation.willpower.biz.loadAvatar
import com.dormevik.armory.adapter.SingleItemAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class MineHeader : SingleItemAdapter(true) {

    enum class Event {
        COPY, EDIT
    }

    /**
     * These stay null until onViewHolderCreate runs. Until then, bind's safe calls do nothing.
     */
    private var nameView: TextView? = null
    private var idView: TextView? = null
    private var avatarView: ImageView? = null
    private var copyView: TextView? = null
    override val layoutRes: Int = R.layout.item_mine_header

    private val subject = PublishSubject.create<Event>()

    /**
     * COPY and EDIT share one throttle window, so an EDIT within one second after a COPY is
     * dropped.
     */
    val clickEvent: Observable<Event> = subject.hide().observeOn(AndroidSchedulers.mainThread()).throttleFirst(1, TimeUnit.SECONDS)

    /**
     * These hold the last values shown. Later ShareData changes appear only after updateInfo.
     */
    private var userName: String? = ShareData.spUserName
    private var userID: String? = ShareData.spUserID
    private var userAvatar: String? = ShareData.spUserAvatar

    public override val onViewHolderCreate: ((ViewHolder) -> Unit)? = {
        avatarView = it.byID<ImageView>(R.id.main_mine_avatar)?.apply { oval() }
        nameView = it.byID(R.id.main_mine_name)
        idView = it.byID(R.id.main_mine_id)
        copyView = it.byID<TextView>(R.id.main_mine_copy_id)?.apply {
            // The copy view handles its own tap, so tapping it emits COPY rather than the row's
            // EDIT.
            setOnClickListener { subject.onNext(Event.COPY) }
        }
        it.itemView.setOnClickListener { subject.onNext(Event.EDIT) }
    }


    public override val onViewHolderBind: ((ViewHolder) -> Unit)? = {
        nameView?.text = userName
        idView?.text = "ID:  $userID"
        avatarView?.loadAvatar(userAvatar)
    }

    fun updateInfo() {
        // The flag collects changes from all three fields, so at most one notify is sent.
        var hasChange = false
        ShareData.spUserName.let {
            if (userName != it) {
                userName = it
                hasChange = true
            }
        }
        ShareData.spUserID.let {
            if (userID != it) {
                userID = it
                hasChange = true
            }
        }
        ShareData.spUserAvatar.let {
            if (userAvatar != it) {
                userAvatar = it
                hasChange = true
            }
        }
        if (hasChange) {
            // The header is the adapter's only item, so it sits at position 0.
            notifyItemChanged(0)
        }
    }

}
