/*
 * Shows one switch row. Its state is pushed in through isChecked, and user toggles reach callers
 * through getSwitchEvent. Binding copies isChecked onto the switch, and the listener ignores
 * changes not caused by a press, so updates made in code do not emit.
 */
package com.zentabex.generation.business.auth.view.adapter

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.zentabex.generation.R
import com.zentabex.generation.utils.byID
import com.dormevik.armory.adapter.SingleItemAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class AnchorOfflineController : SingleItemAdapter(true) {

    override val layoutRes: Int = R.layout.item_anchor_auth_offline

    /**
     * 开关状态变化，不通知外部
     */
    var isChecked = false
        set(value) {
            // Equal values are skipped. Otherwise row 0 is rebound only when isEnable() returns
            // true.
            if (value != field) {
                if (isEnable()) notifyItemChanged(0)
                field = value
            }
        }

    private var mSwitchView: SwitchCompat? = null

    override val onViewHolderCreate: (ViewHolder) -> Unit = {
        mSwitchView = it.byID<SwitchCompat>(R.id.anchor_auth_offline_switch)?.apply {
            // The listener stays attached while binding sets the checked state, so it filters on
            // isPressed.
            setOnCheckedChangeListener(mSwitchClick)
        }
    }

    override val onViewHolderBind: (ViewHolder) -> Unit = {
        mSwitchView?.isChecked = isChecked
    }

    /**
     * 是否设置了离线状态
     */
    private val onSwitchSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * 开关点击
     */
    private val mSwitchClick: (buttonView: CompoundButton, isChecked: Boolean) -> Unit =
        { button, check ->
            if (button.isPressed) {
                onSwitchSubject.onNext(check)
            }
        }

    /**
     * 开关点击事件
     */
    fun getSwitchEvent(): Observable<Boolean> {
        // hide() stops callers from emitting into the subject. throttleFirst passes the first
        // toggle and drops further toggles for one second.
        return onSwitchSubject.hide().observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(1, TimeUnit.SECONDS)
    }

}
