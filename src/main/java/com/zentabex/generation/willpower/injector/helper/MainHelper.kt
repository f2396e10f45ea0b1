/*
 * Declares a helper that exposes three replaceable dependencies: a Parcelable packer for Anchor
 * values, a Serializable packer for lists of VideoShow, and a ServiceController that starts and
 * stops services by tag.
 */
package com.zentabex.generation.willpower.injector.helper

import com.zentabex.generation.entity.Anchor
import com.zentabex.generation.entity.VideoShow
import com.zentabex.generation.willpower.injector.datapacker.ParcelableDataPacker
import com.zentabex.generation.willpower.injector.datapacker.SerializableDataPacker
import com.zentabex.generation.willpower.injector.servicecontroller.ServiceController

interface MainHelper {

    var liveListPacker: ParcelableDataPacker<Anchor>

    var videoShowPacker: SerializableDataPacker<ArrayList<VideoShow>>

    var controller: ServiceController

}
