/*
 * Activity holding a single PostFragment, built with "3" and the current user ID, in its
 * container.
 */
package com.zentabex.generation.business.mainpage.view

import android.content.Context
import android.content.Intent
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.R
import com.zentabex.generation.utils.addSingleFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MyPostActivity : Hilt_MyPostActivity<com.zentabex.generation.databinding.ActivityMyPostBinding>() {



    companion object {



        /**
         * Opens the activity with an explicit intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyPostActivity::class.java))
        }
    }



    override fun initView() {
        // The user ID comes from ShareData.
        addSingleFragment(PostFragment.newInstance("3",ShareData.spUserID),R.id.container)



    }
}
