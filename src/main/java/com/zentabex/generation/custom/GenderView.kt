/*
 * Shows a gender badge: the sex code picks both the icon and the background drawable, and the text
 * shows an age derived from a birthday string.
 */
package com.zentabex.generation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zentabex.generation.R
import com.zentabex.generation.business.mainpage.view.adapter.birthdayToAge
import com.zentabex.generation.databinding.CustomGenderViewBinding

class GenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var mBinding = run {
        CustomGenderViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // sex "1" is male, anything else female; age is a birthday string
    fun setGenderAndAge(sex: String, age: String) {
        mBinding.imageView.setImageResource(if (sex == "1") R.mipmap.ic_male else R.mipmap.ic_female)
        mBinding.root.setBackgroundResource(if (sex == "1") R.drawable.bg_gender_male else R.drawable.bg_gender_female)
        // An empty birthday shows "0" and is never passed to birthdayToAge.
        mBinding.textView.text = if (age == "") "0" else age.birthdayToAge()
    }

}
