package com.zentabex.generation.business.mainpage.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * [NineImageLayout] 的数据适配器：提供格子数量、创建并绑定每个格子，处理格子点击。
 */
abstract class NineImageAdapter {

    /**
     * Only the first nine items are shown.
     */
    abstract fun getItemCount(): Int

    abstract fun createView(layoutInflater: LayoutInflater, parent: ViewGroup, position: Int): View

    abstract fun bindView(view: View, position: Int)

    /**
     * Called when the cell at [position] is tapped. Does nothing by default.
     */
    open fun OnItemClick(position: Int, view: View) {
    }
}
