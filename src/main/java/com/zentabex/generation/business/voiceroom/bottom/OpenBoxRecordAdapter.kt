/*
 * Shows paged box-opening records. Each row gets a label built from draw_num and the box type, a
 * formatted create_time, and a nested DetailGiftAdapter listing that record's box_content.
 * addThisData either replaces or extends the data according to the page number, then redraws the
 * whole list.
 */
package com.zentabex.generation.business.voiceroom.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentabex.generation.base.BaseBindingAdapter
import com.zentabex.generation.base.VBViewHolder
import com.zentabex.generation.databinding.ItemOpenBoxRecordBinding
import java.text.SimpleDateFormat

class OpenBoxRecordAdapter :
    BaseBindingAdapter<OpenBoxResultDetailBean, ItemOpenBoxRecordBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemOpenBoxRecordBinding {
        return ItemOpenBoxRecordBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ItemOpenBoxRecordBinding>, item: OpenBoxResultDetailBean) {
        holder.vb.tvContent.text = "拆${item.draw_num}次 ${getBoxType(item.box_type)}"
        holder.vb.tvTime.text = item.create_time.openBoxTime()
        // Each bind builds a new nested adapter, so a recycled row never keeps the previous
        // record's gifts.
        holder.vb.recyclerView.adapter = DetailGiftAdapter().apply {
            setList(item.box_content)
        }
    }

    /**
     * Treats the value as seconds, so it multiplies by 1000 to get milliseconds (1,700,000 becomes
     * 1,700,000,000). It formats with the default time zone.
     */
    fun Long.openBoxTime():String{
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val d1 = java.util.Date(this*1000)
        return sdf.format(d1)
    }


    /**
     * An empty page returns early, even when page is 1, so existing rows stay. Page 1 clears old
     * rows before adding, and any later page appends.
     */
    fun addThisData(page: Int, data1: List<OpenBoxResultDetailBean>) {
        if (data1.isEmpty()) {
            return
        }
        if (page == 1) {
            data.clear()
        }
        data.addAll(data1)
        notifyDataSetChanged()
    }

    /**
     * 1 gives "小盒" and 2 gives "中盒". Every other value, including 0 or 3, gives "大盒".
     */
    fun getBoxType(boxType:Int):String{
        return if(boxType==1) "小盒" else if(boxType==2) "中盒" else "大盒"
    }

}
