/*
 * Dialog that lets the user pick one of two payment types and hands the choice to onPaySubmit. The
 * layout comes from the constructor's layout id. onCreateView then binds the views and click
 * listeners in initView. The currentPayType setter keeps the two state views' selected flags in
 * step with the chosen type. The setter touches lateinit views, so it must not run before initView
 * has assigned them. show and dismiss are guarded by isAdded, so a repeated show or a dismiss
 * while detached is ignored.
 */
package com.zentabex.generation.business.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zentabex.generation.R

class PayFragmentDialog : DialogFragment(R.layout.dialog_pay) {


    private lateinit var aliPayView: View
    private lateinit var wechatView: View
    private lateinit var aliPayState: View
    private lateinit var wechatState: View
    private lateinit var submitView: View
    /**
     * Receives the type chosen at submit time, which is null only if no type was ever set.
     */
    var onPaySubmit: ((String?) -> Unit)? = null

    companion object {
        const val PAY_TYPE_WECHAT = "PAY_TYPE_WECHAT"
        const val PAY_TYPE_ALIPAY = "PAY_TYPE_ALIPAY"
    }


    /**
     * Clears the old type's state view and selects the new one. For example, ALIPAY to WECHAT sets
     * aliPayState false and wechatState true. An equal value changes nothing, and a value matching
     * neither constant only clears the old view.
     */
    private var currentPayType: String? = null
        set(value) {
            if (field != value) {
                when (field) {
                    PAY_TYPE_WECHAT -> {
                        wechatState.isSelected = false
                    }
                    PAY_TYPE_ALIPAY -> {
                        aliPayState.isSelected = false

                    }
                }
                when (value) {
                    PAY_TYPE_WECHAT -> {
                        wechatState.isSelected = true
                    }
                    PAY_TYPE_ALIPAY -> {
                        aliPayState.isSelected = true
                    }
                }
                field = value
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the PayDialog theme; onCreate runs before the dialog is built, so the style
        // takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PayDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates the layout id given to the constructor, and initView runs only
        // if that yields a view.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        root?.let {
            initView(root)
        }
        return root
    }

    private fun initView(view: View) = view.run {

        submitView = view.findViewById<View>(R.id.pay_submit)
        submitView.setOnClickListener {
            onPaySubmit?.invoke(currentPayType)
        }
        aliPayView = view.findViewById<View>(R.id.pay_ali_layout)
        aliPayView.setOnClickListener {
            currentPayType = PAY_TYPE_ALIPAY
        }
        wechatView = view.findViewById<View>(R.id.pay_wechat_layout)
        wechatView.setOnClickListener {
            currentPayType = PAY_TYPE_WECHAT
        }
        // These lines sync the state views with any type kept from an earlier view of this same
        // fragment instance.
        aliPayState = view.findViewById<View>(R.id.pay_ali_state)
        aliPayState.isSelected = currentPayType == PAY_TYPE_ALIPAY
        wechatState = view.findViewById<View>(R.id.pay_wechat_state)
        wechatState.isSelected = currentPayType == PAY_TYPE_WECHAT

        view.findViewById<View>(R.id.pay_close).setOnClickListener {
            dismiss()
        }
        // Defaults to ALIPAY. If it already was ALIPAY, the setter skips, but the line above has
        // already selected the view.
        currentPayType = PAY_TYPE_ALIPAY
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded) return
        super.show(manager, tag)
    }

    override fun dismiss() {
        if (isAdded) {
            super.dismiss()
        }
    }
}
