/*
 * Adapter for online users whose item count follows the list it is given. Holders are built
 * through createItemView with -1 as the layout id, and binding sets no user data on them.
 */
package com.zentabex.generation.business.voicechat.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zentabex.generation.entity.VoiceUserInfo
import com.zentabex.generation.utils.createItemView

class OnLineUserAdapter(
    private val mData: MutableList<VoiceUserInfo>
) : RecyclerView.Adapter<OnLineUserAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        createItemView(parent, -1)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The list is shared, so whoever changes it must call the notify methods themselves.
     */
    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

}
