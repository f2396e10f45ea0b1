/*
 * Models one gift, decoded from JSON by the Moshi-generated adapter. Moshi skips the @Transient
 * properties and leaves them at their defaults; they hold the group, local file paths and
 * selection state filled in later on the client. Parcel does carry them, so passing a gift between
 * components keeps that state. Gifts order by the numeric value of sort.
 */
package com.zentabex.generation.entity

import android.os.Parcel
import android.os.Parcelable
import com.zentabex.generation.utils.saveToInt
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Gift(
    val id: Int,
    val name: String,
    val detail: String,
    val status: String,
    val icon: String,
    val icon_gif: String,
    val animation: String,
    val coin: String,
    val sort: String,
    @Transient var groupID: Int = -1,
    @Transient var groupName: String = "",
    @Transient var staticGiftLocalPath: String = "",
    @Transient var dynamicGiftLocalPath: String = "",
    @Transient var zipLocalPath: String = "",
    @Transient var isChecked: Boolean = false
) : Parcelable, Comparable<Gift> {
    /**
     * A zip download is needed only when status is "1" and the animation URL is non-empty.
     */
    fun isNeedDownloadZip() = "1" == status && getZipDownloadUrl().isNotEmpty()

    val staticGiftUrl get() = icon

    val dynamicGiftUrl get() = icon_gif

    fun getZipDownloadUrl() = animation

    fun reverseCheck() {
        isChecked = !isChecked
    }

    // Local file paths and the check state are left out of equality
    override fun equals(other: Any?): Boolean {
        val gift = other as? Gift
        return gift != null && id == gift.id && name == gift.name
                && detail == gift.detail && status == gift.status
                && icon == gift.icon && icon_gif == gift.icon_gif
                && animation == gift.animation && coin == gift.coin
                && sort == gift.sort && groupName == gift.groupName
                && groupID == gift.groupID
    }

    /**
     * Hashes the same fields that equals compares, so equal gifts always share a hash code.
     */
    override fun hashCode(): Int = listOf(id, name, detail, status, icon, icon_gif, animation,
        coin, sort, groupName, groupID).hashCode()

    override fun compareTo(other: Gift): Int {
        // Lower sort values come first, using the integer that saveToInt derives from each string.
        return sort.saveToInt() - other.sort.saveToInt()
    }

    /**
     * Write order must match the read order in Creator exactly; a new field has to be added at the
     * same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(detail)
        parcel.writeString(status)
        parcel.writeString(icon)
        parcel.writeString(icon_gif)
        parcel.writeString(animation)
        parcel.writeString(coin)
        parcel.writeString(sort)
        parcel.writeInt(groupID)
        parcel.writeString(groupName)
        parcel.writeString(staticGiftLocalPath)
        parcel.writeString(dynamicGiftLocalPath)
        parcel.writeString(zipLocalPath)
        // The flag is stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel): Gift {
            // Each !! throws if a string slot reads back null.
            return Gift(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = Creator()
    }
}
