/*
 * Holds the push address and three playback addresses for the local user and for the other party,
 * made Parcelable by hand. writeToParcel writes user and then opposite, each as four strings in a
 * fixed order. createFromParcel reads them back in that same order, so the field order in
 * writeToParcel and createFromParcel must stay in step.
 */
package com.zentabex.generation.entity

import android.os.Parcel
import android.os.Parcelable

data class CallBeforeLiveUrl(val user : LiveUrl, val opposite : LiveUrl) : Parcelable {

    data class LiveUrl(val push_url: String, val play_rtmp: String, val play_flv: String, val play_m3u8:String): Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(push_url)
            parcel.writeString(play_rtmp)
            parcel.writeString(play_flv)
            parcel.writeString(play_m3u8)
        }
        companion object CREATOR : Parcelable.Creator<LiveUrl> {
            override fun createFromParcel(parcel: Parcel): LiveUrl {
                // Each readString result is forced non-null with !!, so a parcel holding a null
                // string in any of the four slots throws instead of producing an empty address.
                val push_url = parcel.readString()!!
                val play_rtmp = parcel.readString()!!
                val play_flv = parcel.readString()!!
                val play_m3u8 = parcel.readString()!!
                return LiveUrl(push_url, play_rtmp, play_flv, play_m3u8)
            }
            override fun newArray(size: Int): Array<LiveUrl?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user.writeToParcel(parcel, 0)
        opposite.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<CallBeforeLiveUrl> {
        override fun createFromParcel(parcel: Parcel): CallBeforeLiveUrl {
            // Kotlin evaluates arguments left to right, so the first four strings become user and
            // the next four become opposite, matching writeToParcel.
            return CallBeforeLiveUrl(LiveUrl.CREATOR.createFromParcel(parcel),  LiveUrl.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CallBeforeLiveUrl?> {
            return arrayOfNulls(size)
        }
    }
}
