/*
 * Holds one voice room as a parcelable record, with Moshi and Gson both mapping the JSON keys
 * groupId and roomToken onto imGroup and agoraToken. Equality and hashing use eight of the ten
 * fields, and the DiffUtil callback matches list rows by room_id and then uses that equality to
 * decide whether a row needs rebinding.
 */
package com.zentabex.generation.entity

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VoiceRoom(
    val images: String,
    val name: String,
    val room_id: String,
    val tag: Int,
    val hot: String,
    @Json(name = "groupId") @SerializedName("groupId")
    val imGroup: String,
    @Json(name = "roomToken") @SerializedName("roomToken")
    val agoraToken: String,
    val bg_id: Int = 1,
    val isKick: Boolean = false,
    val count: Int = 0
) : Parcelable {
    // bg_id and isKick are deliberately left out of equality
    override fun equals(other: Any?): Boolean {
        return if (other is VoiceRoom) {
            images == other.images &&
                    name == other.name &&
                    room_id == other.room_id &&
                    tag == other.tag &&
                    hot == other.hot &&
                    count == other.count &&
                    imGroup == other.imGroup &&
                    agoraToken == other.agoraToken
        } else false
    }

    /**
     * Folds the same eight fields as equals, multiplying by 31 at each step, so rooms that compare
     * equal always hash equal; a field added to one method must be added to the other.
     */
    override fun hashCode(): Int {
        var result = images.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + room_id.hashCode()
        result = 31 * result + tag
        result = 31 * result + hot.hashCode()
        result = 31 * result + count
        result = 31 * result + imGroup.hashCode()
        result = 31 * result + agoraToken.hashCode()
        return result
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<VoiceRoom>() {
            // The same room, also when it is fetched again as a new instance.
            override fun areItemsTheSame(oldItem: VoiceRoom, newItem: VoiceRoom): Boolean = oldItem.room_id == newItem.room_id
            // A room that changed only in bg_id or isKick counts as unchanged here, so its row is
            // not rebound.
            override fun areContentsTheSame(oldItem: VoiceRoom, newItem: VoiceRoom): Boolean = oldItem == newItem
        }
    }
}
