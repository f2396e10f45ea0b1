/*
 * A row that shows a left label and a right value, with an optional copy action. initView fills
 * both texts, toggles the copy view and wires it to copy the right-hand text and show a toast.
 */
package com.zentabex.generation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zentabex.generation.business.voiceroom.bottom.clip
import com.zentabex.generation.business.voiceroom.bottom.toast
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.databinding.ViewUserCenterBinding

/**
 * 通用（left - right）
 */
class UserCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var mBinding: ViewUserCenterBinding = ViewUserCenterBinding.inflate(LayoutInflater.from(context),this, true)

    fun initView(stringLeft: String,stringRight: String,showCopy: Boolean = false) {
        mBinding.tvLeft.text = stringLeft
        mBinding.tvRight.text = stringRight
        mBinding.tvCopy.visible(showCopy)
        // The listener reads tvRight at click time, so it copies the current text. It is attached
        // even when the copy view is hidden.
        mBinding.tvCopy.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                clip(mBinding.tvRight.text.toString(),context)
                toast("已复制到剪切板")
            }
        })
    }
}
