/*
 * Holds account details as six strings with empty defaults and implements Parcelable by hand, so
 * they can be written to a Parcel and rebuilt from it.
 */
package com.zentabex.generation.business.setting

import android.os.Parcel
import android.os.Parcelable

data class AccountBean(
    val crad_number: String ="",
    val is_submit: String ="",
    val phone: String ="",
    val unionName: String ="",
    val user_realname: String ="",
    var wx: String ="",
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor argument order read in createFromParcel, or
     * values land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(crad_number)
        dest.writeString(is_submit)
        dest.writeString(phone)
        dest.writeString(unionName)
        dest.writeString(user_realname)
        dest.writeString(wx)
    }

    companion object CREATOR : Parcelable.Creator<AccountBean> {
        override fun createFromParcel(parcel: Parcel): AccountBean {
            // Each !! throws a NullPointerException if the parcel yields a null string.
            return AccountBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountBean?> {
            return arrayOfNulls(size)
        }
    }


}
