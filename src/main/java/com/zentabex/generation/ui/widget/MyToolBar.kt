/*
 * Top bar whose title, left icon and optional right text come from XML attributes. By default the
 * left icon closes the hosting Activity. setLeftClickListener replaces that behaviour, and
 * setTitle and setRightClickListener adjust the bar after construction.
 */
package com.zentabex.generation.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zentabex.generation.R
import com.zentabex.generation.databinding.LayoutMyToolbarBinding

class MyToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutMyToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    init {

        // 解析自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyToolBar, defStyleAttr, 0)

        val title = typedArray.getString(R.styleable.MyToolBar_t_title)
        val leftIcon = typedArray.getDrawable(R.styleable.MyToolBar_leftIcon)
        val leftText = typedArray.getString(R.styleable.MyToolBar_leftText)
        val rightIcon = typedArray.getDrawable(R.styleable.MyToolBar_rightIcon)
        val rightText = typedArray.getString(R.styleable.MyToolBar_t_rightText)

        // 设置入参
        leftIcon?.let {
            binding.ivLeft.setImageDrawable(it)
        }

        // The default back action finishes the Activity that the view's context refers to, and a
        // listener set later through setLeftClickListener replaces it.
        binding.ivLeft.setOnClickListener {
            (context as Activity?)?.finish()
        }

        // The right text view is made visible only when a right text attribute exists; otherwise
        // its visibility stays as the layout defines it.
        rightText?.let {
            binding.tvRight.visibility = View.VISIBLE
            binding.tvRight.text = it
        }

        binding.tvTitle.text = title
        // 回收TypedArray
        typedArray.recycle()
    }

    fun setLeftClickListener(listener: OnClickListener) {
        binding.ivLeft.setOnClickListener(listener)

    }

   /**
    * The listener is attached to the right text view, so it only receives clicks while that text
    * is visible.
    */
   fun setRightClickListener(listener: OnClickListener) {
       binding.tvRight.setOnClickListener(listener)
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

}
