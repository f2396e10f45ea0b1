/*
 * Turns one Anchor into a Parcelable live-list model that holds just that anchor.
 */
package com.zentabex.live.proxy.injector.datapacker

import android.os.Parcelable

import com.zentabex.generation.entity.Anchor
import com.zentabex.generation.willpower.injector.datapacker.ParcelableDataPacker
import com.zentabex.livelibrary.model.HnLiveListModel

class LiveListDataPacker : ParcelableDataPacker<Anchor> {
    override fun pack(data: Anchor): Parcelable {
        val model:HnLiveListModel = HnLiveListModel()
        // Position 0 points at the only entry of the one-element list built below.
        model.pos = 0
        model.list = arrayListOf(
            HnLiveListModel.LiveListBean(
                "",
                data.user_id.toString(),
                data.user_avatar,
            )
        )
        return model
    }
}
