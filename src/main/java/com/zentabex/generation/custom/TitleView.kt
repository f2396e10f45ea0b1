/*
 * A title bar that inflates its layout into itself, reads optional left icon, title, right icon
 * and right text settings from XML attributes, and configures each child view once during
 * construction. Children whose icon resource is 0 or whose text is empty are set to GONE. The
 * doOn*Click methods check that visibility afterwards, so a hidden child never receives a
 * listener. The left icon goes back by default, and paddingStatusBar can push the content below
 * the system status bar.
 */
package com.zentabex.generation.custom

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.bottom.setBoldWidth
import com.zentabex.generation.databinding.TitleviewBinding

/**
 * 标题
 */
class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated and attached as a property initializer, so the child views already exist when the
     * init block below configures them.
     */
    var mBinding: TitleviewBinding = TitleviewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Zero means no icon; initLeftIcon and initRightIcon hide the image when they see it.
     */
    var leftIconRes = 0
    var rightIconRes = 0
    var titleText: String = ""
    var rightText: String = ""
    //点击左图标finish(默认:true)
    var leftIconFinish: Boolean = true
    //左图标内边距
    var leftIconPadding: Int = 10
    //右图标内边距
    var rightIconPadding: Int = 10
    //标题文字大小
    var titleTextSize: Float = 16F
    //右边文字大小
    var rightTextSize: Float = 14F
    //右边文字左右内边距
    var rightTextHorizontalPadding: Int = 6
    //顶部 padding 高度(默认:false)
    var paddingStatusBar: Boolean = false
    /**
     * The 0 initial values of both colors are replaced by Color.BLACK in init whenever the
     * attribute is absent.
     */
    @ColorInt
    var titleTextColor: Int = 0
    @ColorInt
    var rightTextColor: Int = 0

    /**
     * 图标左图标
     * 标题
     * 右图标
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.TitleView).apply {
            // Defaults to the back arrow, so the left icon shows unless the attribute resolves to
            // 0.
            leftIconRes = getResourceId(R.styleable.TitleView_title_left_icon, R.drawable.ic_round_arrow_back_ios_new_24)
            leftIconFinish = getBoolean(R.styleable.TitleView_title_left_finish, true)
            // dp2px rounds to the nearest pixel; on a density of 3.0, 13dp gives 13 × 3 + 0.5 =
            // 39.5, which truncates to 39px.
            leftIconPadding = getDimensionPixelSize(R.styleable.TitleView_title_left_padding, dp2px(13F))

            rightIconRes = getResourceId(R.styleable.TitleView_title_right_icon, 0)
            rightIconPadding = getDimensionPixelSize(R.styleable.TitleView_title_right_padding, dp2px(10F))

            // An absent attribute becomes an empty string, which later hides the title view.
            titleText = getString(R.styleable.TitleView_title_text) ?: ""
            // Read in pixels and turned back into sp for the TextView textSize setter.
            titleTextSize = getDimension(R.styleable.TitleView_title_text_size, 17 * resources.displayMetrics.scaledDensity) / resources.displayMetrics.scaledDensity
            // With no attribute, the default of 17 × scaledDensity divided by scaledDensity gives
            // 17sp, which overrides the 16F field initializer.
            titleTextColor = getColor(R.styleable.TitleView_title_text_color, Color.BLACK)

            rightText = getString(R.styleable.TitleView_title_right_text) ?: ""
            rightTextSize = getDimension(R.styleable.TitleView_title_right_text_size, 14 * resources.displayMetrics.scaledDensity) / resources.displayMetrics.scaledDensity
            rightTextColor = getColor(R.styleable.TitleView_title_right_text_color, Color.BLACK)
            rightTextHorizontalPadding = getDimensionPixelSize(R.styleable.TitleView_title_right_text_horizontal_padding, dp2px(10F))

            // The typed array must be recycled after the last read; the fields above keep the
            // values.
            paddingStatusBar = getBoolean(R.styleable.TitleView_paddingStatusBar, false)
            recycle()
        }
        // Applies the top inset before the background color and child setup.
        if (paddingStatusBar) {
            paddingStatusBar()
        }
        //背景颜色
        setBackgroundColor(resources.getColor(R.color.white))
        //初始化左边图标
        initLeftIcon()
        //初始化右边图标
        initRightIcon()
        //初始化文字
        initTitleText()
        //初始化右边文字
        initRightText()
    }


    private fun initLeftIcon() {
        if (leftIconRes != 0) {
            mBinding.imgLeft.setImageResource(leftIconRes)
            mBinding.imgLeft.setPadding(leftIconPadding, leftIconPadding, leftIconPadding, leftIconPadding)
            // This default listener is replaced if doOnLeftClick is called later.
            if (leftIconFinish) {
                mBinding.imgLeft.setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View) {
                        (context as Activity).onBackPressed()
                    }
                })
            }
        } else {
            // Once the icon is GONE, doOnLeftClick ignores any listener passed to it.
            mBinding.imgLeft.visibility = GONE
        }
    }

    private fun initRightIcon() {
        if (rightIconRes != 0) {
            mBinding.imgRight.setImageResource(rightIconRes)
            mBinding.imgRight.setPadding(rightIconPadding, rightIconPadding, rightIconPadding, rightIconPadding)
        } else {
            mBinding.imgRight.visibility = GONE
        }
    }

    private fun initTitleText() {
        mBinding.tvTitle.setTextColor(titleTextColor)
        // Color and size are applied even when the title is hidden, so a later setTitle call shows
        // text that is already styled.
        setBoldWidth(mBinding.tvTitle, 0.5f)
        mBinding.tvTitle.textSize = titleTextSize
        if (titleText.isNotEmpty()) {
            mBinding.tvTitle.text = titleText
        } else {
            mBinding.tvTitle.visibility = GONE
        }
    }

    private fun initRightText() {
        // Color, size and padding are set only for non-empty text; otherwise the view stays GONE
        // and doOnRightClick skips it.
        if (rightText.isNotEmpty()) {
            mBinding.tvRight.text = rightText
            mBinding.tvRight.setTextColor(rightTextColor)
            mBinding.tvRight.textSize = rightTextSize
            mBinding.tvRight.setPadding(rightTextHorizontalPadding, 0, rightTextHorizontalPadding, 0)
        } else {
            mBinding.tvRight.visibility = GONE
        }
    }

    fun doOnLeftClick(listener: OnClickListener) {
        if (mBinding.imgLeft.visibility == VISIBLE) {
            mBinding.imgLeft.setOnClickListener(listener)
        }
    }

    /**
     * The right icon wins when both are visible; if neither is visible, the listener is discarded.
     */
    fun doOnRightClick(listener: OnClickListener) {
        if (mBinding.imgRight.visibility == VISIBLE) {
            mBinding.imgRight.setOnClickListener(listener)
            return
        }
        if (mBinding.tvRight.visibility == VISIBLE) {
            mBinding.tvRight.setOnClickListener(listener)
            return
        }
    }

    fun doOnTitleClick(listener: OnClickListener) {
        mBinding.tvTitle.setOnClickListener(listener)
    }

    /**
     * Forces the title visible even if initTitleText hid it because the title text was empty.
     */
    fun setTitle(text: String) {
        mBinding.tvTitle.visibility = VISIBLE
        mBinding.tvTitle.text = text
    }

    fun paddingStatusBar() {
        // Looks up the platform's status bar height dimension at runtime; an id of 0 means it was
        // not found and the padding stays 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var result = 0
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        // This replaces all four padding values on the binding root, so any left, right or bottom
        // padding becomes 0.
        mBinding.root.setPadding(0, result, 0, 0) // 第二个参数就是距离顶部的距离
    }

    /**
     * This uses the system display metrics rather than this view's own resources.
     */
    private fun dp2px(dpValue: Float): Int {
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
