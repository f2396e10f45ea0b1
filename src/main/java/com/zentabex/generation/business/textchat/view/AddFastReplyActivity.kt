/*
 * Lets the user add a new quick reply or edit one passed in the "data" extra. The view model reads
 * that extra; when it holds a reply, the title changes, the text is prefilled and the counter
 * starts at its length. Tapping add checks the trimmed text and hands it to the view model, whose
 * submitResult shows a message and closes the screen.
 */
package com.zentabex.generation.business.textchat.view

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.zentabex.generation.business.textchat.ReplayBean
import com.zentabex.generation.business.voiceroom.bottom.doOnTextChange
import com.zentabex.generation.business.voiceroom.bottom.showKeyboard
import com.zentabex.generation.business.voiceroom.bottom.toast
import com.zentabex.generation.databinding.ActivityAddFastReplyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.zentabex.generation.business.mainpage.view.BaseActivity::class)
class AddFastReplyActivity : Hilt_AddFastReplyActivity<ActivityAddFastReplyBinding>() {
    companion object {
        /**
         * Passing null opens the screen in add mode; a non-null reply opens it for editing.
         */
        fun start(context: Context, replyBean: ReplayBean?) {
            context.startActivity(Intent(context, AddFastReplyActivity::class.java).apply {
                putExtra("data", replyBean)
            })
        }
    }

    private val mViewModel: AddFastReplyViewModel by viewModels()

    override fun initData() {
        mViewModel.initData(intent)
    }

    override fun initView() {
        if (mViewModel.replyBean != null) {
            mBinding.title.setTitle("编辑快捷回复")
            mBinding.etInput.setText(mViewModel.replyBean?.content)
            // Puts the cursor after the prefilled text; missing content gives position 0.
            mBinding.etInput.setSelection(mViewModel.replyBean?.content?.length ?: 0)
            mBinding.tvLimit.text = "${mViewModel.replyBean?.content?.length ?: 0} / 15"
        }
    }

    override fun initClick() {
        mBinding.etInput.doOnTextChange {
            // Counts the untrimmed text, so "  ab " shows 5 / 15 while the submit check sees 2.
            mBinding.tvLimit.text = it.length.toString() + " / 15"
        }
        mBinding.tvAdd.setOnClickListener {
            if (mBinding.etInput.text.trim().isEmpty()) {
                "不能为空".toast()
                return@setOnClickListener
            }
            if (mBinding.etInput.text.trim().length > 15) {
                "最长15个字符".toast()
                return@setOnClickListener
            }
            mViewModel.submit(mBinding.etInput.text.trim().toString())
        }
    }

    override fun addLiveData() {
        // Only successful results are posted, so the screen closes only after the repository
        // reports success.
        mViewModel.submitResult.observe(this) {
            it.message?.toast()
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.etInput.post {
            mBinding.etInput.showKeyboard()
        }
    }
}
