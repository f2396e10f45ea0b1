package com.zentabex.generation.business.voiceroom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.zentabex.generation.business.voiceroom.bottom.ViewBindingUtil

/**
 * 对话框基类：按泛型创建 ViewBinding，回调 initView -> initClick；确认类操作通过 listener 把结果交给调用方
 * (setOnDialogConfirmClick { result -> }); what result holds is up to each dialog.
 * The window is transparent so the layout's own background shows; it is centred at 80% of the
 * screen width unless getWidthSpec / getGravity say otherwise.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var mBinding: VB

    var listener: ((Any?) -> Unit)? = null

    fun setOnDialogConfirmClick(listener: (Any?) -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClick()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val defaultWidth = (resources.displayMetrics.widthPixels * 0.8f).toInt()
            window.setLayout(getWidthSpec(defaultWidth), WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(getGravity(Gravity.CENTER))
        }
    }

    /**
     * Window width: width is the default (80% of the screen); a px value or MATCH_PARENT/WRAP_CONTENT.
     */
    open fun getWidthSpec(width: Int): Int = width

    /**
     * Window gravity: gravity is the default, Gravity.CENTER.
     */
    open fun getGravity(gravity: Int): Int = gravity

    open fun initView() {}

    open fun initClick() {}
}
