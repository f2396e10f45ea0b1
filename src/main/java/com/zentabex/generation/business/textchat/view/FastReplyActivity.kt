/*
 * Shows a reorderable list of quick replies passed in through the launching intent, and lets the
 * user drag rows, edit or delete one, and upload the new order. The view model owns replyBeanList,
 * and the adapter displays that same list. Drag moves swap it in place, and a successful delete
 * removes the clicked row from it. Tapping the title's right action uploads the current order; on
 * success the screen shows the returned message, posts a sort event and closes.
 */
package com.zentabex.generation.business.textchat.view

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zentabex.generation.R
import com.zentabex.generation.business.textchat.FastReplyBean
import com.zentabex.generation.business.textchat.FastReplyMangeAdapter
import com.zentabex.generation.business.textchat.ReplayBean
import com.zentabex.generation.business.voiceroom.bottom.toast
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.databinding.ActivityFastReplyBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections

/**
 * 快捷回复
 */
@AndroidEntryPoint(BaseTitleDbActivity::class)
class FastReplyActivity :
    Hilt_FastReplyActivity<ActivityFastReplyBinding>() {

    companion object {
        /**
         * The bean goes under the "data" extra, which FastReplyViewModel.initData reads; passing
         * null opens an empty list.
         */
        fun start(context: Context, fastReplyBean: FastReplyBean?) {
            context.startActivity(Intent(context, FastReplyActivity::class.java).putExtra("data", fastReplyBean))
        }
    }

    private val mViewModel: FastReplyViewModel by viewModels()

    override fun initData() {
        mViewModel.initData(intent)
    }

    private val mAdapter = FastReplyMangeAdapter()

    override fun initView() {
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView)
        // Reads replyBeanList, so initData must have filled it before this runs, or the hint and
        // rows will not match the data.
        visible(mBinding.tvHint, mViewModel.replyBeanList.isEmpty())
        mBinding.recyclerView.adapter = mAdapter
        // Rows are shown in ascending order of their sort field. The adapter shows replyBeanList
        // itself, so a delete or a move on it is what the rows show.
        if (mViewModel.replyBeanList.isNotEmpty()) {
            mViewModel.replyBeanList.sortBy { it.sort }
            mAdapter.setNewInstance(mViewModel.replyBeanList)
        }
    }

    val callback = object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Only vertical dragging is enabled; the swipe flags are zero, so rows cannot be
            // swiped and onSwiped has nothing to handle.
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }


        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            mAdapter.notifyItemMoved(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
            // Swapping the backing list keeps it in the displayed order, which sort() later turns
            // into sort numbers.
            Collections.swap(mViewModel.replyBeanList, viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
            return true
        }

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return true
        }

        // A long press on any row starts a drag.
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    }


    override fun addLiveData() {
        mViewModel.apply {
            deleteResult.observe(this@FastReplyActivity) {
                // clickPosition was set by the row click that triggered the delete, so this drops
                // that row, then redraws the whole list.
                mViewModel.replyBeanList.removeAt(clickPosition!!)
                mAdapter.notifyDataSetChanged()
            }
            sortResult.observe(this@FastReplyActivity) {
                // Posts true on "event_reply_sort" for any subscriber, then closes the screen.
                it.message?.toast()
                LiveEventBus.get<Boolean>("event_reply_sort").post(true)
                finish()
            }
        }
    }

    override fun initClick() {
        mBinding.run {
            title.doOnRightClick {
                mViewModel.sort()
            }
            tvAdd.setOnClickListener {
                AddFastReplyActivity.start(this@FastReplyActivity, null)
            }
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as ReplayBean
                // Recorded before the delete request so the deleteResult observer knows which row
                // to remove; the edit branch sets it too but does not read it here.
                mViewModel.clickPosition = position
                when (view.id) {
                    R.id.tv_edit -> {
                        AddFastReplyActivity.start(this@FastReplyActivity, item)
                    }

                    R.id.tv_delete -> {
                        mViewModel.delete(item.id.toString())
                    }
                }
            }
        }
    }
}
