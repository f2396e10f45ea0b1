/*
 * Shows a masked copy of the account's real name and credential number, read from the AccountBean
 * that start puts under the "data" extra.
 */
package com.zentabex.generation.business.setting

import android.content.Context
import android.content.Intent
import com.zentabex.generation.business.mainpage.view.BaseActivity
import com.zentabex.generation.databinding.ActivityIdCardInfoBinding

class IdCardInfoActivity : BaseActivity<ActivityIdCardInfoBinding>() {

    override fun initView() {
        val bean = intent.getParcelableExtra<AccountBean>("data")
        val realName = bean?.user_realname
        val credNumber = bean?.crad_number

        // Only the last character of the name and the first/last of the number are shown
        mBinding.tvName.text = "**${realName?.last()}"
        // Always 16 asterisks between the first and last characters, whatever the length: "A1234B"
        // becomes "A****************B".
        mBinding.tvNumber.text =
            "${credNumber?.first()}****************${credNumber?.last()}"
    }

    companion object {
        /**
         * The "data" key here must match the one initView reads back.
         */
        fun start(context: Context, accountBean: AccountBean) {
            val intent = Intent(context, IdCardInfoActivity::class.java).apply {
                putExtra("data", accountBean)
            }
            context.startActivity(intent)
        }
    }
}
