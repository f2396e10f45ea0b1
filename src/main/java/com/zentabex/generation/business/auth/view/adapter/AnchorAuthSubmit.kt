/*
 * Shows one submit row: a hint with the completion percentage, a protocol checkbox with a
 * clickable link, and a button that is enabled only at 100 percent. Setting progress rebinds the
 * row, and button taps made while the checkbox is ticked reach callers through getSubmitEvent.
 */
package com.zentabex.generation.business.auth.view.adapter

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.zentabex.generation.R
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.utils.byID
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.ContextHelper
import com.dormevik.armory.adapter.SingleItemAdapter
import com.dormevik.armory.span.SpannableBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class AnchorAuthSubmit : SingleItemAdapter(true) {
    var progress: Int = 0
        set(value) {
            // Equal values are ignored. Only exactly 100 enables the button, so 99 or 101 leaves
            // it disabled.
            if (field != value) {
                //100% 代表完成
                isSubmitEnable = value == 100
                // isSubmitEnable is updated before the rebind is requested, and the rebind only
                // happens when isEnable() returns true.
                if (isEnable()) notifyDataSetChanged()
                field = value
            }
        }

    override val layoutRes: Int = R.layout.item_anchor_auth_submit

    //view
    private var hintView: TextView? = null
    private var btnView: Button? = null
    private var protocolView: CheckBox? = null
    private var protocolText: TextView? = null

    private var isSubmitEnable = false

    /**
     * The views are cached in fields because the adapter shows a single row, and binding reads
     * these fields.
     */
    override val onViewHolderCreate: (ViewHolder) -> Unit = {
        hintView = it.byID(R.id.anchor_auth_submit_hint)
        btnView = it.byID<Button>(R.id.anchor_auth_submit_btn)?.apply {
            setOnClickListener(mSubmitClick)
        }
        protocolView = it.byID(R.id.anchor_auth_submit_protocol)
        protocolText = it.byID(R.id.anchor_auth_submit_protocol_text)
    }
    override val onViewHolderBind: (ViewHolder) -> Unit = {
        hintView?.text = SpannableBuilder()
            .append("申请交友主播")
            .append("(已完成${progress}%)") {
                textColor(0xFFB3B3B3.toInt())
                relativeSize(0.9f)
            }.build()
        protocolText?.text = SpannableBuilder()
            .append("同意")
            .append("《开播协议》") {
                // This span responds to taps only because the text's movement method is set to
                // LinkMovementMethod after the text is built.
                click { PageRouter.navigate2Web("http://h5.host.example/detail?id=2") }
                textColor(0xFF353DFF.toInt())
            }
            .build()
        protocolText?.movementMethod = LinkMovementMethod.getInstance()
        btnView?.isEnabled = isSubmitEnable
    }

    private val onSubmitSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * If the checkbox is unticked or not yet created, a toast is shown and nothing is emitted.
     */
    private val mSubmitClick: (View) -> Unit = {
        if (protocolView?.isChecked == true) {
            onSubmitSubject.onNext("提交数据")
        } else {
            ContextHelper.context.toast("请先同意《开播协议》")
        }
    }

    fun getSubmitEvent(): Observable<String> {
        // throttleFirst passes the first tap and drops later ones for one second, so taps at 0,
        // 400 and 1200 ms give two events. Subscribers see only taps made after they subscribe.
        return onSubmitSubject.hide().observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(1, TimeUnit.SECONDS)
    }

}
