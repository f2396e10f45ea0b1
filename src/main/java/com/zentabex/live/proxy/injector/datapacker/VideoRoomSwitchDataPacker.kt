/*
 * Converts a list of VideoShow items into a Serializable list of room-switch beans, keeping only
 * each item's id and cover, in the same order.
 */
package com.zentabex.live.proxy.injector.datapacker

import com.zentabex.generation.entity.VideoShow
import com.zentabex.generation.willpower.injector.datapacker.SerializableDataPacker
import com.zentabex.live.model.HnVideoRoomSwitchModel

import java.io.Serializable
import java.util.ArrayList

class VideoRoomSwitchDataPacker : SerializableDataPacker<ArrayList<VideoShow>> {
    override fun pack(data: ArrayList<VideoShow>): Serializable {
        val tempVideoList: MutableList<HnVideoRoomSwitchModel.DBean> = mutableListOf()
        for (item in data) {
            val dBean = HnVideoRoomSwitchModel.DBean()
            dBean.id = item.id
            dBean.cover = item.cover
            tempVideoList.add(dBean)
        }
        val videoSwitchModel = tempVideoList
        // mutableListOf gives an ArrayList on the JVM, which implements Serializable, so this cast
        // holds; an empty input yields an empty list.
        return videoSwitchModel as Serializable
    }

}
