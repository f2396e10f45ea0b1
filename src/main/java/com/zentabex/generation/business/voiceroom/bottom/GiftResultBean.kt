/*
 * Holds one gift result and makes it Parcelable by hand. writeToParcel writes five strings and
 * then two ints, and Creator reads them back in the same order to call the constructor. CREATOR
 * exposes that Creator under the name Android looks up when it rebuilds the object.
 */
package com.zentabex.generation.business.voiceroom.bottom

import android.os.Parcel
import android.os.Parcelable

data class GiftResultBean(
    val animation: String,
    val detail: String,
    val icon: String,
    val icon_gif: String,
    val name: String,
    val num: Int,
    val gift_id:Int//礼物id
) : Parcelable {

    /**
     * The write order must match createFromParcel exactly. Swapping any two writes or reads shifts
     * values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(animation)
        parcel.writeString(detail)
        parcel.writeString(icon)
        parcel.writeString(icon_gif)
        parcel.writeString(name)
        parcel.writeInt(num)
        parcel.writeInt(gift_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftResultBean> {
        override fun createFromParcel(parcel: Parcel): GiftResultBean {
            // The `!!` reads succeed because every string field is non-null, so writeToParcel
            // never writes a null string.
            return GiftResultBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<GiftResultBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftResultBean> = Creator()
    }

}
