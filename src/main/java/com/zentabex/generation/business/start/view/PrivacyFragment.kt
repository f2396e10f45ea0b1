/*
 * Shows a consent dialog. One link opens the privacy page. Declining closes the dialog and
 * finishes its host activity. Agreeing closes it and passes "Ok" to the listener, if one is set.
 */
package com.zentabex.generation.business.start.view

import com.zentabex.generation.business.voiceroom.BaseDialogFragment
import com.zentabex.generation.databinding.FragmentPrivacyBinding
import com.zentabex.generation.temp.router.PageRouter

/**
 * 用户协议和隐私政策信息
 */
class PrivacyFragment : BaseDialogFragment<FragmentPrivacyBinding>() {

    override fun initClick() {
        mBinding.tvAll.setOnClickListener(){
            PageRouter.navigate2Web("http://h5.example/detail?id=7");
        }
        mBinding.tvNotAgree.setOnClickListener {
            dismiss()
            // Finishing the activity means declining leaves no screen behind this dialog.
            requireActivity().finish()
        }

        mBinding.tvAgree.setOnClickListener {
            dismiss()
            listener?.invoke("Ok")
        }
    }
}
