/*
 * Holds a gift group's id, name and gifts, and is JSON-mapped through a Moshi-generated adapter
 * and passed between Android components as a Parcelable. writeToParcel writes the id, the name,
 * the item count and then each Gift. Creator reads these back in that same order, so the two must
 * change together.
 */
package com.zentabex.generation.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftGroup(
        val id: Int,
        val name: String,
        val items: List<Gift>
) : Parcelable {

    /**
     * apply returns the same Gift, so each item is changed in place with this group's id and name;
     * the result is a new list holding those same instances.
     */
    fun obtainGift(): List<Gift> = items.map {
        it.apply {
            groupID = this@GiftGroup.id
            groupName = this@GiftGroup.name
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.name)
        // The count comes before the items so createFromParcel knows how many Gift records to
        // read; an empty list writes only 0.
        parcel.writeInt(this.items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
    }

    class Creator : Parcelable.Creator<GiftGroup> {
        override fun createFromParcel(source: Parcel): GiftGroup {
            val id = source.readInt()
            val name = source.readString()!!
            val listSize = source.readInt()
            val gifts = mutableListOf<Gift>().apply {
                for (i in 0 until listSize) {
                    add(Gift.CREATOR.createFromParcel(source))
                }
            }
            return GiftGroup(id, name, gifts)
        }

        override fun newArray(size: Int): Array<GiftGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftGroup> = Creator()
    }
}
