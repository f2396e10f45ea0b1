/*
 * Shows picked LocalMedia images in a list with a trailing add tile, and routes taps to the
 * preview, delete or add callbacks. getItemCount and onBindViewHolder share one rule: the add tile
 * exists only while 1 to 8 images are held.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.zentabex.generation.business.common.preview.PhotoPreviewActivity
import com.zentabex.generation.databinding.ItemPostImageBinding

class PostImageAdapter: RecyclerView.Adapter<PostImageAdapter.ViewHolder>() {
    var data= mutableListOf<LocalMedia>()

    var delete:((Int)->Unit)?=null

    var add:(()->Unit)?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPostImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // At 9 images every position is an image; at 0 the count is 0, so nothing is bound.
        if(data.size == 0||data.size==9){
            val item = data[position]
            holder.mBinding.imgItem.init(item)
        }else{
            if(position<data.size){
                val item = data[position]
                holder.mBinding.imgItem.init(item)
            }else{
                holder.mBinding.imgItem.showAdd()
            }
        }
        holder.mBinding.imgItem.setOnDeleteClick {
            if(position<data.size){
                delete?.invoke(position)
            }
        }
        holder.mBinding.root.setOnClickListener {
            if(position<data.size){
                // Preview receives every image's compressPath plus the tapped index.
                PhotoPreviewActivity.launch(holder.mBinding.imgItem.context,
                    ArrayList(data.map { it.compressPath }),position)
            }else{
                add?.invoke()
            }
        }
    }
    fun addPendData(newData: List<LocalMedia>) {
        // Replaces the list rather than appending to it, then redraws every item.
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        // 0 images give 0 items, 9 give 9, and 1 to 8 give one extra item for the add tile.
        if(data.size == 0||data.size==9){
            return data.size
        }else{
            return data.size + 1
        }
    }

    class ViewHolder(var mBinding: ItemPostImageBinding) :
        RecyclerView.ViewHolder(mBinding.root)
    fun setOnAddClick(listener:()->Unit){
        add = listener
    }
    fun setOnDeleteClick(listener: (Int) -> Unit) {
        delete = listener
    }
}
