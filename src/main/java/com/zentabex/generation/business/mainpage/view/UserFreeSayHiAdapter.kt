/*
 * Shows users in a selectable list and keeps a map of which user ids are chosen. Each bound row
 * takes its checkmark from the map, and tapping a row flips the mark and stores the new state.
 * Newly added items start as chosen, and chooseIdList reads the map against the current data.
 */
package com.zentabex.generation.business.mainpage.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.business.mainpage.model.UserSayHiItemBean
import com.zentabex.generation.business.voiceroom.bottom.loadWithCorner
import com.zentabex.generation.business.voiceroom.bottom.visible
import com.zentabex.generation.databinding.ItemUserSayHiBinding

class UserFreeSayHiAdapter : BaseBindingAdapter<UserSayHiItemBean, ItemUserSayHiBinding>() {

    /**
     * Keyed by user_id. An id with no entry counts as not chosen.
     */
    var userIdList = HashMap<Int, Boolean>()

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemUserSayHiBinding {
        return ItemUserSayHiBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ItemUserSayHiBinding>, item: UserSayHiItemBean) {
        holder.vb.imgHeader.loadWithCorner(item.user_avatar, 8f)
        holder.vb.tvName.text = item.user_nickname
        holder.vb.imgChoose.visible(userIdList[item.user_id] == true)

        holder.vb.root.setOnClickListener {
            holder.vb.imgChoose.visible(!holder.vb.imgChoose.isVisible)
            // The stored value is read back from the view after the toggle. Tapping a visible mark
            // stores false, and tapping a hidden one stores true.
            userIdList.put(item.user_id, holder.vb.imgChoose.isVisible)
        }
    }

    override fun addPendData(newData: MutableList<UserSayHiItemBean>, isRefresh: Boolean) {


        super.addPendData(newData, isRefresh)

        //默认全选
        newData.forEach {
            userIdList.put(it.user_id, true)
        }
    }

    /**
     * 获取选中id
     */
    fun chooseIdList(): List<Int> {
        val checkedList = arrayListOf<Int>()
        data.forEach {
            // Only ids still present in data are returned, in data order, so map entries left over
            // from replaced rows are ignored.
            if (userIdList.get(it.user_id) == true) {
                checkedList.add(it.user_id)
            }
        }
        return checkedList
    }

}
