/*
 * Lists the current user's invite bonus records, with the record type chosen by the IS_ANCHOR
 * extra. The flag is read from the intent and then passed to the view model, which sends it as the
 * type request parameter, and to the adapter, which uses it for the amount label. The title bar is
 * set up after the base list setup in super.onCreate.
 */
package com.zentabex.generation.business.invitebouns

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zentabex.generation.common.listset.ListActivity
import com.zentabex.generation.common.listset.ListViewModel
import com.zentabex.generation.entity.InviteBonus
import com.zentabex.generation.entity.ListShellDX
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.willpower.TopBarHelper
import com.zentabex.generation.willpower.network.BaseResponse
import com.zentabex.generation.willpower.network.ResponseConvert
import com.dormevik.armory.httprookie.convert.Convert
import com.dormevik.armory.httprookie.request.PostRequest
import com.dormevik.armory.httprookie.request.params

@Route(path = "/generation/InviteBonusActivity")
class InviteBonusActivity : ListActivity<InviteBonus>() {
    private var isAnchor = false

    /**
     * Lazy so that isAnchor is read from the intent first; the flag is pushed on first access in
     * each activity instance, which also updates a view model kept across recreation.
     */
    override val mViewModel: ListViewModel<InviteBonus> by lazy {
        ViewModelProvider(this)
            .get(MyViewModel::class.java)
            .also {
                it.setAnchorState(isAnchor)
            }
    }

    override val mMainAdapter: RecyclerView.Adapter<*> by lazy {
        InviteBonusAdapter(mViewModel.dataList, isAnchor)
    }

    class MyViewModel : ListViewModel<InviteBonus>() {
        override val mConvert: Convert<BaseResponse<ListShellDX<InviteBonus>>> =
            object : ResponseConvert<ListShellDX<InviteBonus>>() {}
        override val request: String = "https://api.example/v1/user/amountrecord/inviteIncreaseCoin"
        override val diff: DiffUtil.ItemCallback<InviteBonus> = InviteBonus.DIFF
        /**
         * Evaluated on each request, so the value from setAnchorState applies even though isAnchor
         * is declared below: anchor gives "dot", otherwise "coin".
         */
        override val requestParams: (PostRequest<BaseResponse<ListShellDX<InviteBonus>>>) -> Unit = {
            it.params(
                "type" to if (isAnchor) "dot" else "coin"
            )
        }
        private var isAnchor = false

        fun setAnchorState(isAnchor: Boolean) {
            this.isAnchor = isAnchor
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra or null intent falls back to the non-anchor record type. Read before
        // super.onCreate, whose first request creates the view model.
        isAnchor = intent?.getBooleanExtra("IS_ANCHOR", false) ?: false
        super.onCreate(savedInstanceState)
        TopBarHelper(this).apply {
            title("邀请用户收益记录")
            backgroundColor(Color.WHITE)
            leftClick {
                onBackPressed()
            }
            elevation(dp2px(1f))
        }
    }
}
