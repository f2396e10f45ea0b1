/*
 * Shows one comment row with the avatar, a bold nickname, a gender and age badge, the text and a
 * formatted time, and a tap on the avatar opens the author's user center. A CommentBean fills the
 * row as a plain comment. A ParentBean fills it as a reply, with the text prefixed by the nickname
 * being replied to.
 */
package com.zentabex.generation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zentabex.generation.business.mainpage.view.adapter.CommentBean
import com.zentabex.generation.business.mainpage.view.adapter.ParentBean
import com.zentabex.generation.business.mainpage.view.adapter.dateFormat
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.business.voiceroom.bottom.loadWithGlide
import com.zentabex.generation.business.voiceroom.bottom.setBoldWidth
import com.zentabex.generation.databinding.CustomPostCommentBinding

class CommentItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so the row's views exist before either
     * initView is called.
     */
    var mBinding: CustomPostCommentBinding = CustomPostCommentBinding.inflate(LayoutInflater.from(context), this, true)

    fun initView(item: CommentBean) {
        mBinding.imgHeader.loadWithGlide(item.user_avatar)
        mBinding.tvUserName.text = item.user_nickname
        mBinding.tvUserName.setBoldWidth()
        mBinding.tvGender.setGenderAndAge( item.user_sex,  item.user_birth)
        mBinding.tvContent.text = item.content
        mBinding.tvTime.text = item.create_time.dateFormat()
        // Each call sets a new listener that replaces the old one, so a reused row opens the
        // profile of the author bound most recently.
        mBinding.imgHeader.setOnClickListener {
            UserCenterActivity.start(context,item.user_id.toString())
        }
    }

    fun initView(item: ParentBean) {
        mBinding.imgHeader.loadWithGlide(item.user_avatar)
        mBinding.tvUserName.text = item.user_nickname
        mBinding.tvUserName.setBoldWidth()
        mBinding.tvGender.setGenderAndAge( item.user_sex,  item.user_birth)
        // For to_user_nickname Bob and content ok, the row shows "回复 Bob: ok".
        mBinding.tvContent.text = "回复 ${item.to_user_nickname}: ${item.content}"
        mBinding.tvTime.text = item.create_time.dateFormat()
        mBinding.imgHeader.setOnClickListener {
            UserCenterActivity.start(context,item.user_id.toString())
        }
    }
}
