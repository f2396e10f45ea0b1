/*
 * A settings row with a label on the left and a state text, optionally without the label's
 * compound drawable.
 */
package com.zentabex.generation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.zentabex.generation.databinding.ViewSettingInCountSafeBinding

class SettingInCountSafeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    var mBinding = run {
        ViewSettingInCountSafeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initView(leftString: String, stateString: String, showRightIcon: Boolean = true) {
        mBinding.tvItem.text = leftString
        mBinding.tvState.text = stateString
        // Passing false strips every compound drawable from the label. Passing true leaves the
        // current drawables untouched and does not restore removed ones.
        if (!showRightIcon) {
            mBinding.tvItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    fun refreshState(stateString: String) {
        // Changes only the state text and keeps the label and icon.
        mBinding.tvState.text = stateString
    }

}
